/*
 * Deferred navigation step out of the splash screen: the destination code picks the next screen
 * and invoke performs it. Code 0 opens HomeActivity, 1 opens OnboardingActivity, and any other
 * value opens the premium plan intent tagged with the splash source.
 */
package app.splash;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.onboarding.OnboardingActivity;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.screen.splash.SplashScreenActivity;

import util.AppUtils;

public final class SplashNavigation extends Lambda<Object> implements Function0<Object> {

    public final int destination;
    public final SplashScreenActivity activity;

    public SplashNavigation(SplashScreenActivity splashScreenActivity, int destination) {
        super(0);
        this.destination = destination;
        this.activity = splashScreenActivity;
    }

    /**
     * Each branch starts the next screen and then finishes the splash activity, so pressing back
     * from the new screen does not return to the splash.
     */
    public final void navigate() {
        int i = this.destination;
        SplashScreenActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, OnboardingActivity.class));
                activity.finish();
                return;
            default:
                // Reading the field makes sure PremiumPlanActivity is initialized first.
                activity.startActivity(AppUtils.premiumIntent(activity, "splash_screen"));
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.destination;
        // All three branches make the same navigate call; the screen is chosen inside navigate
        // from the same field.
        switch (i) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
