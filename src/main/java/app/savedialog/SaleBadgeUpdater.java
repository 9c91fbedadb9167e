/*
 * A two-argument Kotlin suspend lambda that takes a sale count and updates the tvSale badge in the
 * owning TierSelectDialog. invoke converts the first argument to an int. create then builds a
 * fresh instance holding that count. That instance runs invokeSuspend, which reads the owner's
 * binding and sets the badge's visibility and text. It depends on the owner's onCreateView having
 * assigned binding first, and it returns Unit.
 */
package app.savedialog;

import android.view.View;
import android.widget.TextView;

import databinding.DownloadImageSelectionDialogBinding;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.Intrinsics;

public final class SaleBadgeUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int saleCount;
    public final TierSelectDialog owner;

    public SaleBadgeUpdater(TierSelectDialog owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Number; any other type fails the cast with a
        // ClassCastException.
        int count = ((Number) p0).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        // create builds a new instance carrying the count, so this instance's own saleCount is never
        // read on this path; only the new one runs invokeSuspend.
        SaleBadgeUpdater saleBadgeUpdater = (SaleBadgeUpdater) create(count, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saleBadgeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SaleBadgeUpdater saleBadgeUpdater = new SaleBadgeUpdater(this.owner, continuation);
        // intValue truncates a non-integer Number, so a value of 2.9 becomes a count of 2.
        saleBadgeUpdater.saleCount = ((Number) obj).intValue();
        return saleBadgeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only if obj is a failed Result; invoke passes Unit, which goes straight
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        TierSelectDialog tierSelectDialog = this.owner;
        int i2 = this.saleCount;
        DownloadImageSelectionDialogBinding binding = tierSelectDialog.binding;
        // binding is set only by the owner's onCreateView, so running this before that call throws
        // instead of updating the badge.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.tvSale;
        Intrinsics.checkNotNull(textView);
        // The sale badge is only shown for a positive sale value.
        textView.setVisibility(i2 > 0 ? View.VISIBLE : View.GONE);
        // The text is formatted even when the badge is hidden, so a count of 0 leaves a GONE view
        // whose text was built from 0.
        textView.setText(tierSelectDialog.getString(R.string.premium_plan_badge_sale, Integer.valueOf(i2)));
        return kotlin.Unit.INSTANCE;
    }
}
