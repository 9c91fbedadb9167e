// Library name kept by the code: material's BottomSheetDialogFragment under its shrunk name, with the shrunk
// member names the code overrides and calls (A = onAttach, C = onCreateView, M = onViewCreated,
// Z = onCreateDialog, Q = requireContext, r = getString, field h = the arguments); each hands on to the real one.
package ga;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class g_2 extends BottomSheetDialogFragment {
    /** The fragment's arguments. */
    public Bundle h;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        h = args;
    }

    public void A(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Context context) {
        h = getArguments();
        A(context);
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    public void M(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        M(view, savedInstanceState);
    }

    public Dialog Z() {
        return super.onCreateDialog(null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return Z();
    }

    public final Context Q() {
        return requireContext();
    }

    public final String r(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
