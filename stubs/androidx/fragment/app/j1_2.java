// Library name kept by the code: fragment-ktx's merged producer lambdas (kind 14: the activity's
// ViewModelStore, 15: the activity's default factory, any other kind: the fragment itself as owner).
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class j1_2 implements Function0<Object> {
    private final int kind;
    private final Fragment fragment;

    public j1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return fragment.requireActivity().getViewModelStore();
            case 15:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
