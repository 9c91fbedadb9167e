package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ixvelio.app.valvotec.R;
import kotlin.jvm.functions.Function0;

/**
 * Tells the user that photo access was denied for good and offers to open the settings;
 * confirming runs onConfirm, cancelling only closes the dialog.
 */
public final class PermissionDialog extends DialogFragment {
    public Function0<?> onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.picker_permission_title)
                .setMessage(R.string.picker_permission_message)
                .setPositiveButton(R.string.picker_permission_confirm, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(R.string.picker_permission_cancel, null)
                .create();
    }
}
