// Stand-in for Google Play billing (not reachable here): connects, answers product details for the plans asked, reports no purchase (unpaid) and ends every purchase flow unpaid; only a test's own call (setTestPurchase) may set a purchase.
package billing;

import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ixvelio.app.valvotec.data.PremiumPlan;

public class BillingClientWrapper {
    private static int connectionResponse = BillingClient.BillingResponseCode.OK;
    private static Purchase testPurchase;

    private PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public BillingClientWrapper(Application application) {
    }

    /** Test hook of the stand-in: the response code the next connections finish with. */
    public static void setConnectionResponse(int responseCode) {
        connectionResponse = responseCode;
    }

    /** Test hook of the stand-in: the purchase the store reports (null: none, unpaid). */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public void setPurchasesUpdatedListener(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Finishes at once on the calling thread with the preset code and never contacts Google
        // Play, whose client reports setup later.
        ready = connectionResponse == BillingClient.BillingResponseCode.OK;
        listener.onBillingSetupFinished(result(connectionResponse));
    }

    /** Details for each plan's product: sample prices by billing period, with its free trial. */
    public void queryProductDetails(List<PremiumPlan> plans, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
            return;
        }
        // Built locally from fixed sample prices rather than fetched from the Play store.
        List<ProductDetails> details = new ArrayList<>();
        for (PremiumPlan plan : plans) {
            details.add(productDetails(plan));
        }
        listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), details);
    }

    /** The user's purchases of any type: none unless a test set one. */
    public void queryPurchases(PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (testPurchase != null) {
            purchases.add(testPurchase);
        }
        listener.onQueryPurchasesResponse(result(ready ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), purchases);
    }

    /** The store sheet can't be shown here: the flow ends as cancelled, nothing bought. */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails productDetails) {
        // No sheet opens: the listener and the caller both get USER_CANCELED, whereas Play billing
        // returns OK once its sheet shows.
        BillingResult cancelled = result(BillingClient.BillingResponseCode.USER_CANCELED);
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(cancelled, null);
        }
        return cancelled;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static ProductDetails productDetails(PremiumPlan plan) {
        boolean subscription = BillingClient.ProductType.SUBS.equals(plan.getType());
        long micros = samplePriceMicros(plan.getPeriod(), subscription);
        String price = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0);
        String phase = "{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price
                + "\",\"billingPeriod\":\"" + plan.getPeriod() + "\",\"recurrenceMode\":1,\"billingCycleCount\":0}";
        String json = "{\"productId\":\"" + plan.getProductId() + "\",\"type\":\"" + plan.getType() + "\",\"title\":\"" + plan.getProductId()
                + "\",\"name\":\"" + plan.getProductId() + "\",\"description\":\"\"";
        if (subscription) {
            String trial = plan.getFreeTrial().isEmpty() ? "" : "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\""
                    + plan.getFreeTrial() + "\",\"recurrenceMode\":2,\"billingCycleCount\":1},";
            json += ",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-" + plan.getProductId() + "\",\"basePlanId\":\"base\",\"offerTags\":[],\"pricingPhases\":["
                    + trial + phase + "]}]}";
        } else {
            json += ",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\"}}";
        }
        try {
            // Play billing has no public way to create ProductDetails, so its non-public JSON
            // constructor is used.
            Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(json);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long samplePriceMicros(String period, boolean subscription) {
        if (!subscription && (period == null || period.isEmpty())) {
            return 59_990_000L;
        }
        switch (period) {
            case "P1W":
                return 2_990_000L;
            case "P1M":
                return 6_990_000L;
            case "P3M":
                return 14_990_000L;
            default:
                return 29_990_000L;
        }
    }
}
