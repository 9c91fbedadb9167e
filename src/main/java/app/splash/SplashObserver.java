/*
 * Observer callbacks for the splash activity, with one class serving two roles chosen by branch.
 * Branch 0 receives a loading flag and shows or hides the progress bar. Any other branch receives
 * a SplashState and hands a SplashNavigation for the matching screen to ViewUtils.postAction with
 * the binding root. Every path reads activity.binding and throws if it has not been set yet.
 */
package app.splash;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.valvotec.util.ViewUtils;

import kotlin.Unit;

import databinding.SplashScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.valvotec.customview.ProgressView;
import ixvelio.app.valvotec.screen.splash.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int branch;
    public final SplashScreenActivity activity;

    public SplashObserver(SplashScreenActivity activity, int branch) {
        super(1);
        this.branch = branch;
        this.activity = activity;
    }

    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        SplashScreenActivity activity = this.activity;
        switch (i) {
            case 0:
                // The value is unboxed from Boolean, so the caller must pass a non-null Boolean
                // here.
                boolean loading = (Boolean) p1;
                SplashScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressView loadingProgress = binding.loadingProgress;
                Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
                // GONE rather than INVISIBLE frees the layout space. Through
                // ProgressView.setVisibility, this also starts its animator when it is shown with
                // auto start and cancels it when hidden.
                loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                return unit;
            default:
                SplashState state = (SplashState) p1;
                Intrinsics.checkNotNullParameter(state, "it");
                // State ordinals are mapped to navigation codes, not copied: ordinal 0 goes to
                // code 0 (home), 1 to code 2 (premium plan), 2 to code 1 (onboarding); any other
                // ordinal navigates nowhere.
                switch (state.ordinal()) {
                    case 0:
                        SplashScreenBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = binding2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // Each case wraps the navigation in a new SplashNavigation for this
                        // activity and passes it to ViewUtils.postAction with the root view
                        // instead of starting the screen directly.
                        ViewUtils.postAction(root, new SplashNavigation(activity, 0));
                        break;
                    case 1:
                        SplashScreenBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root2 = binding3.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        ViewUtils.postAction(root2, new SplashNavigation(activity, 2));
                        break;
                    case 2:
                        SplashScreenBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root3 = binding4.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        ViewUtils.postAction(root3, new SplashNavigation(activity, 1));
                        break;
                }
                return unit;
        }
    }
}
