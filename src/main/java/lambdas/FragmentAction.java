package lambdas;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged click lambdas of the dialogs; kind picks the body. 19: the close icon dismisses the dialog. */
public final class FragmentAction implements Function1<View, Unit> {
    public final Object owner;
    public final int kind;

    public FragmentAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        switch (kind) {
            case 19:
                ((DialogFragment) owner).dismiss();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentAction kind " + kind + " has no body");
        }
    }
}
