/*
 * Closes a SaveDialog when a view is clicked and then tells one of the dialog's two callbacks.
 * Action 0 reports to firstCallback, and any other action reports to secondCallback. Both paths
 * pass the dialog's shownDialog.
 */
package app.savedialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only 0 picks firstCallback; every other value, such as 1 or 5, falls to the default branch
     * and picks secondCallback.
     */
    public final int action;
    public final SaveDialog saveDialog;

    public DialogClickListener(SaveDialog saveDialog, int action) {
        this.action = action;
        this.saveDialog = saveDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.saveDialog, "this$0");
                SaveDialog saveDialog = this.saveDialog;
                // The dialog is dismissed before the callback runs, so the callback is called
                // after dismissInternal returns.
                saveDialog.dismissInternal(false, false);
                DialogCallback dialogCallback = saveDialog.firstCallback;
                // A null callback still leaves the dialog dismissed, but nothing is notified.
                if (dialogCallback != null) {
                    dialogCallback.onDialogClosed(saveDialog.shownDialog);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.saveDialog, "this$0");
                SaveDialog saveDialog2 = this.saveDialog;
                saveDialog2.dismissInternal(false, false);
                DialogCallback dialogCallback2 = saveDialog2.secondCallback;
                if (dialogCallback2 != null) {
                    dialogCallback2.onDialogClosed(saveDialog2.shownDialog);
                }
                break;
        }
    }
}
