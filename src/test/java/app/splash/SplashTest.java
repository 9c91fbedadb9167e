/*
 * Robolectric tests for app start. The splash, opened from the package's launcher intent, counts
 * sessions and stores the open time in preferences, animates a ProgressView for
 * SplashController.LOADING_MILLIS, then opens onboarding on the first session, the premium plans
 * on a later one without premium, or home when premium is stored. Other tests check that
 * onboarding's continue button leads home and that HomeActivity opens the image picker at once
 * only when KEY_SHOULD_PICK_IMAGE is true. launch() idles past the loading time so the splash's
 * next intent is queued, and opened() pops it.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ixvelio.app.valvotec.customview.ProgressView;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.onboarding.OnboardingActivity;
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.screen.splash.SplashScreenActivity;
import ixvelio.app.valvotec.util.SavePremiumStatus;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches the app from its launcher intent and lets the splash finish; returns the splash. */
    private static SplashScreenActivity launch() {
        // The launcher intent comes from the package manager, so the splash starts the way the
        // manifest declares for a launch.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        // The extra 500 ms past the loading time leaves a margin for the navigation to be posted
        // and run.
        idle(SplashController.LOADING_MILLIS + 500);
        return splash;
    }

    private static Intent opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachLaunchCountsTheSessionAndStoresTheOpenTime() {
        // Taken before launch so the stored open time can be bounded between this and the current
        // time.
        long before = System.currentTimeMillis();
        launch();
        // Preferences start empty in each test, so two launches here give 1 and then 2.
        assertEquals(1L, AppUtils.getLong(AppUtils.preferences(), "SESSION_COUNTER"));
        long opened = AppUtils.getLong(AppUtils.preferences(), "OPENED_APP_TIME");
        assertTrue(opened >= before && opened <= System.currentTimeMillis());
        launch();
        assertEquals(2L, AppUtils.getLong(AppUtils.preferences(), "SESSION_COUNTER"));
    }

    @Test
    public void progressRunsBackAndForthWhileLoadingThenHides() {
        // Only create() runs here, so the update listener is attached before start and resume
        // begin the animation.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        ProgressView progress = controller.get().binding.loadingProgress;
        List<Float> lefts = new ArrayList<>();
        progress.animator.addUpdateListener(animator -> {
            // Frames run while the splash loads (Robolectric moves the clock frame by frame).
            assertEquals(View.VISIBLE, progress.getVisibility());
            // The 0.01 allows for float rounding at the right edge.
            assertTrue(progress.progressRect.right <= progress.getWidth() + 0.01f);
            lefts.add(progress.progressRect.left);
        });
        controller.start().postCreate(null).resume().visible();
        idle(SplashController.LOADING_MILLIS);
        assertTrue(lefts.size() > 20);
        // A turn is counted where two successive steps have opposite signs: lefts 10, 20, 15 give
        // steps +10 and -5, signum product -1, one turn; a repeated value gives signum 0 and is
        // not counted.
        int turns = 0;
        for (int i = 2; i < lefts.size(); i++) {
            if (Math.signum(lefts.get(i) - lefts.get(i - 1)) * Math.signum(lefts.get(i - 1) - lefts.get(i - 2)) < 0) {
                turns++;
            }
        }
        assertTrue("the bar turns back", turns >= 1);
        // After exactly the loading time the bar keeps a nonzero width but is hidden and its
        // animator has stopped.
        assertTrue(progress.progressRect.width() > 0f);
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(progress.animator.isRunning());
    }

    @Test
    public void stillProgressShowsItsValue() {
        ProgressView progress = new ProgressView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(ixvelio.app.valvotec.R.attr.pvProgress, "40").build());
        progress.layout(0, 0, 200, 10);
        // A progress of 40 on a 200 px wide view gives a right edge of 200 × 40 / 100 = 80 at the
        // full height of 10.
        assertEquals(new android.graphics.RectF(0f, 0f, 80f, 10f), progress.progressRect);
    }

    @Test
    public void firstSessionGoesToOnboardingAndTheSplashFinishes() {
        SplashScreenActivity splash = launch();
        assertEquals(OnboardingActivity.class.getName(), opened(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterSessionWithoutPremiumGoesToThePremiumPlans() {
        // A counter of 3 set before launch makes this a later session, with no premium flag
        // stored.
        AppUtils.putLong(3L, AppUtils.preferences(), "SESSION_COUNTER");
        Intent intent = opened(launch());
        assertEquals(PremiumPlanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("splash_screen", intent.getStringExtra(PremiumPlanActivity.EXTRA_SOURCE));
    }

    @Test
    public void storedPremiumGoesHome() {
        AppUtils.preferences().edit().putBoolean(SavePremiumStatus.KEY_IS_PREMIUM, true).apply();
        assertEquals(HomeActivity.class.getName(), opened(launch()).getComponent().getClassName());
    }

    @Test
    public void onboardingLeadsHome() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(ixvelio.app.valvotec.R.id.btnContinue).performClick();
        assertEquals(HomeActivity.class.getName(), opened(onboarding).getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void homeOpensThePickerAtOnceOnlyWhenAsked() {
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("KEY_SHOULD_PICK_IMAGE", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, pick).setup().get();
        // With the extra true, home starts the picker during setup, with no click.
        assertEquals(ImagePickerActivity.class.getName(), opened(home).getComponent().getClassName());

        Intent plain = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("KEY_SHOULD_PICK_IMAGE", false);
        HomeActivity plainHome = Robolectric.buildActivity(HomeActivity.class, plain).setup().get();
        // With the extra false nothing starts until the pick button is clicked.
        assertNull(opened(plainHome));
        plainHome.findViewById(ixvelio.app.valvotec.R.id.btnPickImage).performClick();
        assertEquals(ImagePickerActivity.class.getName(), opened(plainHome).getComponent().getClassName());
    }
}
