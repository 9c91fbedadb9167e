package app.savedialog;

import android.widget.TextView;

import databinding.DownloadImageSelectionDialogBinding;

import ixvelio.app.valvotec.R;

import w9.f1_2;

/**
 * Holds the owner dialog and one int count applied to its tvSale badge.
 */
public final class SaleBadgeUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements qh.e_2 {
    public int saleCount;
    public final TierSelectDialog owner;

    public SaleBadgeUpdater(TierSelectDialog owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object D(Object p0, Object p1) {
        int count = ((Number) p0).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        // create builds a new instance carrying the count, so this instance's own saleCount is never
        // read on this path; only the new one runs invokeSuspend.
        SaleBadgeUpdater saleBadgeUpdater = (SaleBadgeUpdater) create(count, continuation);
        dh.n_2 unit = dh.n_2.a;
        saleBadgeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SaleBadgeUpdater saleBadgeUpdater = new SaleBadgeUpdater(this.owner, continuation);
        saleBadgeUpdater.saleCount = ((Number) obj).intValue();
        return saleBadgeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.X(obj);
        TierSelectDialog tierSelectDialog = this.owner;
        int i2 = this.saleCount;
        DownloadImageSelectionDialogBinding binding = tierSelectDialog.binding;
        if (binding == null) {
            f1_2.X("binding");
            throw null;
        }
        TextView textView = binding.tvSale;
        f1_2.l(textView);
        // The sale badge is only shown for a positive sale value.
        textView.setVisibility(i2 > 0 ? 0 : 8);
        // The text is set even when the badge is hidden, so a count of 0 still formats into the
        // string.
        textView.setText(tierSelectDialog.r(R.string.premium_plan_badge_sale, Integer.valueOf(i2)));
        return dh.n_2.a;
    }
}
