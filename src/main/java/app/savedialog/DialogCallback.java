package app.savedialog;

import android.app.Dialog;

/**
 * DialogClickListener calls onDialogClosed after dismissInternal(false, false), passing shownDialog.
 */
public interface DialogCallback {
    void onDialogClosed(Dialog dialog);

    String getLabel();
}
