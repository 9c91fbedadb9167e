package app.savedialog;

import android.app.Dialog;

/**
 * DialogClickListener calls onDialogClosed after X(false, false), passing U0.
 */
public interface DialogCallback {
    void onDialogClosed(Dialog dialog);

    String getLabel();
}
