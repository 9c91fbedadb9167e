/*
 * Robolectric tests of the premium plans screen and its purchase detail sheet. setUp clears the
 * catalog's plan list, the premium flag and the test purchase and makes billing connect with OK;
 * tearDown stops Koin. Helpers open the activity with its looper drained, read a TextView's text,
 * and tap a plan row to get the detail fragment found by DETAIL_TAG. The tests check the plan list
 * and scrolling backdrop, each plan's prompt and button, what subscribing leaves behind,
 * recreation, and the load error when there are no plans or billing is unavailable.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.billing.PremiumPlan;
import app.valvotec.support.PlanCatalog;
import billing.BillingClientWrapper;
import ixvelio.app.valvotec.repository.SubscriptionRepository;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PremiumPlansTest {

    @Before
    public void setUp() {
        // Each test starts from a null plan list, no premium and an OK billing connection; tests
        // that need something else set it before open().
        PlanCatalog.setPlans(null);
        PlanCatalog.setPremium(false);
        BillingClientWrapper.setConnectionResponse(BillingClient.BillingResponseCode.OK);
        BillingClientWrapper.setTestPurchase(null);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static PremiumPlanActivity open() {
        PremiumPlanActivity activity = Robolectric.buildActivity(PremiumPlanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static PremiumPurchaseDetailFragment detail(PremiumPlanActivity activity, int index) {
        // The tap on a row is handled on the main thread, so the looper is idled before the
        // fragment is looked up by tag.
        activity.binding.planList.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PremiumPurchaseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag(PremiumPlanActivity.DETAIL_TAG);
    }

    @Test
    public void plansScreenListsShownPlansInOrderAndScrollsItsBackdrop() {
        PremiumPlanActivity activity = open();
        LinearLayout list = activity.binding.planList;
        // Five rows in shown order, each as name · price: yearly first, weekly second, lifetime
        // last.
        assertEquals(5, list.getChildCount());
        assertEquals("Yearly · $29.99", text(list.getChildAt(0)));
        assertEquals("Weekly · $2.99", text(list.getChildAt(1)));
        assertEquals("Lifetime · $59.99", text(list.getChildAt(4)));
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
        int page = activity.binding.backdropPager.getCurrentItem();
        // After 3000 ms of looper time the backdrop pager has moved on by exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(page + 1, activity.binding.backdropPager.getCurrentItem());
        activity.binding.ibClose.performClick();
        // Closing after a plain launch starts nothing; launched with source "splash_screen", the
        // close starts HomeActivity and finishes the plans screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        PremiumPlanActivity splash = Robolectric.buildActivity(PremiumPlanActivity.class, AppUtils.premiumIntent(activity, "splash_screen")).setup().get();
        splash.binding.ibClose.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void trialPlanDetailPromptsTheTrialAndSubscribingEndsUnpaid() {
        PremiumPlanActivity activity = open();
        // Row 1 is the weekly plan with a 3-day trial, so its detail shows the trial title, the
        // day-3 line and "Start free trial".
        PremiumPurchaseDetailFragment fragment = detail(activity, 1);
        assertEquals("How your\nfree trial works", fragment.binding.tvTitle.getText().toString());
        assertEquals("Try 3 days free. Weekly plan: $2.99 a week after the trial. Cancel anytime.", text(fragment.binding.tvPurchaseGuideline));
        assertEquals("Day 3: your trial ends", text(fragment.binding.tvDayFinal));
        assertEquals("Start free trial", text(fragment.binding.btnSubscribe));
        assertTrue(fragment.binding.btnSubscribe.isEnabled());
        // Subscribing with no test purchase leaves no premium plan and an empty plans list in the
        // repository, and ads are still shown.
        fragment.binding.btnSubscribe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionRepository repository = KoinJavaComponent.get(SubscriptionRepository.class);
        assertNull(repository.getPremiumPlan().getValue());
        assertTrue(repository.getPlans().getValue().isEmpty());
        assertTrue(PlanCatalog.shouldShowAds());
    }

    @Test
    public void recreatedDetailClosesToThePlans() {
        org.robolectric.android.controller.ActivityController<PremiumPlanActivity> controller = Robolectric.buildActivity(PremiumPlanActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        detail(controller.get(), 1);
        // After recreate the detail fragment is gone, while the plans list is filled again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(PremiumPlanActivity.DETAIL_TAG));
        assertTrue(controller.get().binding.planList.getChildCount() > 0);
    }

    @Test
    public void eachKindOfPlanGetsItsPrompt() {
        PremiumPlanActivity activity = open();
        // Guideline and button per row: yearly renews; quarterly shows $14.99 as $5.00 a month
        // ($14.99 / 3 is about $5.00); half-yearly as 6 payments of $5.00; lifetime is a one-off
        // "Buy now".
        String[][] expected = {
                {"Renews automatically. Cancel anytime.", "Subscribe"},
                {"Pay $14.99 upfront, just $5.00 a month (Quarterly/$14.99).", "Subscribe"},
                {"Pay as you go: 6 payments of $5.00, $29.99 in all (Half-yearly/$29.99).", "Subscribe"},
                {"Pay $59.99 once and keep Premium for life.", "Buy now"},
        };
        // Row 1 is left out because the trial test covers its prompt.
        int[] rows = {0, 2, 3, 4};
        for (int i = 0; i < rows.length; i++) {
            PremiumPurchaseDetailFragment fragment = detail(activity, rows[i]);
            assertEquals(expected[i][0], text(fragment.binding.tvPurchaseGuideline));
            assertEquals(expected[i][1], text(fragment.binding.btnSubscribe));
            // Closing and idling before the next tap makes the next lookup by DETAIL_TAG return
            // the new row's fragment.
            fragment.binding.ibClose.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void emptyCatalogShowsTheLoadError() {
        // An empty plan list gives no rows and a visible load error message.
        PlanCatalog.setPlans(Collections.emptyList());
        PremiumPlanActivity activity = open();
        assertEquals(0, activity.binding.planList.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.tvMessage.getVisibility());
        assertEquals("The plans could not be loaded. Try again later.", text(activity.binding.tvMessage));
    }

    @Test
    public void failedConnectionQueriesNothingAndShowsTheLoadError() throws InterruptedException {
        // With BILLING_UNAVAILABLE the screen shows the load error, and queryProducts returns
        // false without leaving isConnecting set or storing any product details.
        BillingClientWrapper.setConnectionResponse(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        PremiumPlanActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.tvMessage.getVisibility());
        SubscriptionRepository repository = activity.getViewModel().getSubscriptionRepository();
        Boolean queried = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.queryProducts(cont));
        assertFalse(queried);
        assertFalse(repository.isConnecting.getValue());
        assertNull(repository.getProductDetails().getValue());
    }
}
