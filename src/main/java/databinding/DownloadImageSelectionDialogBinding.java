/*
 * Holds the tier dialog's views: the close icon, the free badge, the sale label and the free and
 * pro panels.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout/download_image_selection_dialog (TierSelectDialog looks the views up itself). */
public final class DownloadImageSelectionDialogBinding {
    private final ConstraintLayout rootView;
    public final ImageView icClose;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    public final View tvFreeBadge;
    public final TextView tvSale;
    public final ConstraintLayout vFree;
    public final ConstraintLayout vPro;

    /**
     * Takes every view ready-made; nothing is inflated or looked up here, and the root is
     * reachable only through getRoot.
     */
    public DownloadImageSelectionDialogBinding(ConstraintLayout rootView, ImageView icClose, View tvFreeBadge,
            TextView tvSale, ConstraintLayout vFree, ConstraintLayout vPro) {
        this.rootView = rootView;
        this.icClose = icClose;
        this.tvFreeBadge = tvFreeBadge;
        this.tvSale = tvSale;
        this.vFree = vFree;
        this.vPro = vPro;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
