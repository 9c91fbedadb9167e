/*
 * Drives the SubscriptionRepository from Koin against the test billing wrapper and checks where a
 * subscription check leaves the premium state: the repository's live values, the IS_PREMIUM
 * preference and PlanCatalog's ad decision. Each test starts from no plans, no premium, connection
 * response 0 and no test purchase. Afterwards the purchase is cleared and Koin is stopped.
 */
package ixvelio.app.valvotec.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.valvotec.support.PlanCatalog;
import billing.BillingClientWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionRepositoryTest {
    private SubscriptionRepository repository;

    @Before
    public void setUp() {
        PlanCatalog.setPlans(null);
        PlanCatalog.setPremium(false);
        BillingClientWrapper.setConnectionResponse(0);
        BillingClientWrapper.setTestPurchase(null);
        repository = KoinJavaComponent.get(SubscriptionRepository.class);
    }

    @After
    public void tearDown() {
        BillingClientWrapper.setTestPurchase(null);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs the suspending checkSubscription to completion on the calling thread and returns its
     * answer.
     */
    private boolean check() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.checkSubscription(cont));
    }

    /**
     * Defaults to true when the key is missing, so a false result shows that the check really
     * wrote false.
     */
    private static boolean storedPremium() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("IS_PREMIUM", true);
    }

    @Test
    public void unpaidUserStaysUnpaid() throws InterruptedException {
        // queryProducts succeeds and yields six product details; with no purchase the check
        // answers false, finishes with isConnecting false, stores non-premium and leaves ads on.
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.queryProducts(cont)));
        assertEquals(6, repository.getProductDetails().getValue().size());
        assertFalse(check());
        assertFalse(repository.isConnecting.getValue());
        assertFalse(storedPremium());
        assertTrue(PlanCatalog.shouldShowAds());
    }

    @Test
    public void purchaseTheStoreReportsMakesThePlanPremium() throws InterruptedException, JSONException {
        // A purchase whose productId is premium_yearly and whose purchaseState is 0 is enough for
        // the check to answer true, store premium and turn ads off.
        BillingClientWrapper.setTestPurchase(new Purchase("{\"productId\":\"premium_yearly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "s"));
        assertTrue(check());
        assertEquals("premium_yearly", repository.getPremiumPlan().getValue().getProductId());
        assertTrue(storedPremium());
        assertFalse(PlanCatalog.shouldShowAds());
    }
}
