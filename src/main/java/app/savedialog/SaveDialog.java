/*
 * The title and message go into the fragment arguments, while the callbacks live only in fields
 * set by newInstance. Where a callback is null, its button falls back to the OK or Cancel string.
 * onCreateDialog keeps the built dialog for the callbacks, and onViewCreated fills the inflated
 * layout and wires both buttons.
 */
package app.savedialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ixvelio.app.valvotec.R;

/**
 * A generic two-button dialog: a title, a message and two buttons labelled by their callbacks
 * (DialogCallback.getLabel). Each button dismisses the dialog, then calls its callback when set
 * (DialogClickListener 0 and 1).
 */
public final class SaveDialog extends DialogFragment {
    /**
     * Argument keys for the title and message strings.
     */
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";

    /**
     * Either may be null, which gives its button the default label.
     */
    public DialogCallback firstCallback;
    public DialogCallback secondCallback;
    /** The shown dialog, handed to the callbacks. */
    public Dialog shownDialog;

    /**
     * Either callback may be null; that button then shows the default label.
     */
    public static SaveDialog newInstance(String title, String message, DialogCallback first, DialogCallback second) {
        SaveDialog dialog = new SaveDialog();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_MESSAGE, message);
        dialog.setArguments(arguments);
        dialog.firstCallback = first;
        dialog.secondCallback = second;
        return dialog;
    }

    /** Dismisses the dialog (allowing state loss when asked). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss also works after the host has saved its state, where dismiss
        // would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the dialog; it is kept in shownDialog before being returned.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        shownDialog = dialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_save, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments, for instance when made without newInstance, the title and message are
        // set to null and show empty.
        Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.tvDialogTitle)).setText(arguments == null ? null : arguments.getString(KEY_TITLE));
        ((TextView) view.findViewById(R.id.tvDialogMessage)).setText(arguments == null ? null : arguments.getString(KEY_MESSAGE));
        Button first = view.findViewById(R.id.btnDialogFirst);
        first.setText(firstCallback != null ? firstCallback.getLabel() : getString(R.string.save_dialog_ok));
        // Index 0 picks the first callback in DialogClickListener, index 1 the second.
        first.setOnClickListener(new DialogClickListener(this, 0));
        Button second = view.findViewById(R.id.btnDialogSecond);
        second.setText(secondCallback != null ? secondCallback.getLabel() : getString(R.string.save_dialog_cancel));
        second.setOnClickListener(new DialogClickListener(this, 1));
    }
}
