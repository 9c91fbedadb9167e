/*
 * Holds the splash screen's root and its loading progress view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.ProgressView;

/** View binding of layout/splash_screen. */
public final class SplashScreenBinding {
    private final ConstraintLayout rootView;
    public final ProgressView loadingProgress;

    private SplashScreenBinding(ConstraintLayout rootView, ProgressView loadingProgress) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root takes layout params only when it is attached.
     */
    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.splash_screen, null, false));
    }

    public static SplashScreenBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws; without a loadingProgress id the
        // field is null.
        return new SplashScreenBinding((ConstraintLayout) view, view.findViewById(R.id.loadingProgress));
    }
}
