package app.savedialog;

import android.view.View;

import listeners.TierSelectListener;

import util.AppUtils;

/**
 * The tier sheet's options: index 0 the free download, 1 the best quality. Each closes the sheet and
 * tells the host; the best quality without premium opens the premium plans instead.
 */
public final class TierOptionClickListener implements View.OnClickListener {
    public final TierSelectDialog dialog;
    public final int index;

    public TierOptionClickListener(TierSelectDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        TierSelectListener listener = dialog.listener;
        if (index != 0 && !AppUtils.isPremium(AppUtils.preferences())) {
            dialog.startActivity(AppUtils.premiumIntent(dialog.requireContext(), "select_tier_" + dialog.getServiceName()));
        } else if (listener != null) {
            if (index == 0) {
                listener.onFreeTierSelected();
            } else {
                listener.onProTierSelected();
            }
        }
        dialog.dismiss();
    }
}
