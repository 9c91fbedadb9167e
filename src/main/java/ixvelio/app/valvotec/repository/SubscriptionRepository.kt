package ixvelio.app.valvotec.repository

import android.app.Activity
import android.app.Application
import android.content.Context
import app.billing.PremiumPlan
import app.network.auth.ValvoTecApi
import app.premium.PremiumStatusLogger
import app.valvotec.support.BillingResultHandler
import app.valvotec.support.PlanCatalog
import billing.BillingClientWrapper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The user's premium state and the store's plans, through the billing client. The premium plan
 * is set only from a purchase the store reports as bought; without one the user is unpaid.
 */
class SubscriptionRepository(
    context: Context,
    private val planCatalog: PlanCatalog,
    @Suppress("unused") private val api: ValvoTecApi,
) {
    /** Outlives the screens: purchase syncing and watching run here. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** True while a connection to the store is being set up; BillingResultHandler clears it. */
    @JvmField
    val isConnecting = MutableStateFlow(false)

    /** True while the subscription is being refreshed. */
    val isLoading = MutableStateFlow(false)

    /** The plan data entry of the plan the user bought; null while unpaid. */
    val premiumPlan = MutableStateFlow<ixvelio.app.valvotec.data.PremiumPlan?>(null)

    /** The bought purchases the store reports. */
    val plans = MutableStateFlow<List<Purchase>>(emptyList())

    /** The offered plans with the store's details; null until queried. */
    val productDetails = MutableStateFlow<List<PremiumPlan>?>(null)

    /** Results of the purchase flows, as the store reports them. */
    val purchaseUpdates = MutableSharedFlow<Pair<BillingResult, List<Purchase>?>>(extraBufferCapacity = 4)

    private val billingClient = BillingClientWrapper(context.applicationContext as Application).apply {
        setPurchasesUpdatedListener { result, purchases -> purchaseUpdates.tryEmit(result to purchases) }
    }

    /** Connected, with the plans' details at hand. */
    val isReady: Boolean get() = billingClient.isReady && productDetails.value != null

    init {
        if (planCatalog.plans == null) PlanCatalog.loadPlans(context)
    }

    /** Connects to the store unless connected; true when the connection is up. */
    suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        isConnecting.value = true
        return suspendCancellableCoroutine { cont ->
            val handler = BillingResultHandler(cont, this)
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) = handler.onBillingResult(result)
                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /** Asks the store for the details of the offered plans; true when they came. */
    suspend fun queryProducts(): Boolean {
        if (!connect()) return false
        val offered = planCatalog.plans.orEmpty().filter { !it.productId.isNullOrEmpty() }
        val details = suspendCancellableCoroutine<List<ProductDetails>?> { cont ->
            billingClient.queryProductDetails(offered) { result, list ->
                cont.resume(if (result.responseCode == BillingResponseCode.OK) list else null)
            }
        } ?: return false
        productDetails.value = details.mapNotNull { detail ->
            offered.firstOrNull { it.productId == detail.productId }?.let { PremiumPlan(it, detail) }
        }
        return true
    }

    /** Reads the user's purchases: the premium plan is the offered plan a bought purchase is for. */
    suspend fun loadSubscription() {
        if (!connect()) return
        val purchases = suspendCancellableCoroutine<List<Purchase>> { cont ->
            billingClient.queryPurchases { result, list ->
                cont.resume(if (result.responseCode == BillingResponseCode.OK) list else emptyList())
            }
        }
        val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        plans.value = bought
        val products = bought.flatMap { it.products }
        val plan = planCatalog.plans.orEmpty().firstOrNull { it.productId in products }
        premiumPlan.value = plan
        PlanCatalog.isPremium = plan != null
        PremiumStatusLogger(plan).log()
    }

    /** Reloads the subscription; true when the user holds a plan. */
    suspend fun checkSubscription(): Boolean {
        loadSubscription()
        return premiumPlan.value != null
    }

    /** Reloads the subscription, with isLoading set meanwhile. */
    suspend fun refreshSubscription() {
        isLoading.value = true
        try {
            loadSubscription()
        } finally {
            isLoading.value = false
        }
    }

    /** Starts the store's purchase flow for plan; its outcome comes through purchaseUpdates. */
    suspend fun purchase(activity: Activity, plan: PremiumPlan): Boolean {
        if (!connect()) return false
        return billingClient.launchBillingFlow(activity, plan.details).responseCode == BillingResponseCode.OK
    }
}
