/*
 * The client connects, then two async queries run: one reads owned subscriptions into the upgrade
 * flags, and the other loads details and prices for the two product ids, publishing prices on
 * observeProducts and keeping the details for buy. The store's answer to buy comes back through
 * the client listener, which, like the restore, passes each purchase to handlePurchase to record
 * and acknowledge it. queryProducts and startConnection call each other when the client isn't
 * ready.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Play Billing for the two subscriptions. The stored flag `isUpgraded` follows what the store
 * reports: restored at connection, set by a purchase.
 */
@Singleton
class BillingManager @Inject constructor(context: Context, private val prefs: AppPrefs) {

    /** Price of one product: the recurring (last) pricing phase of its first offer. */
    data class Price(val price: Double, val currencyCode: String)

    /**
     * Starts empty and replays the latest list to each new subscriber, with one entry per product
     * the store returned.
     */
    private val products = BehaviorSubject.createDefault<List<Pair<String, List<Price>>>>(emptyList())
    /**
     * Filled only by queryProducts; buy can't open a sheet for an id absent here.
     */
    private val details = mutableMapOf<String, ProductDetails>()

    /**
     * Only OK results are handled; a cancelled or failed purchase arrives with another code and
     * changes nothing.
     */
    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases?.forEach(::handlePurchase) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun observeProducts(): Observable<List<Pair<String, List<Price>>>> = products

    /** Connects, then restores purchases into `isUpgraded` and loads the products. */
    fun startConnection() {
        if (client.isReady) return restorePurchases().also { queryProducts() }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Timber.d("billing setup: ${result.responseCode}")
                // A failed setup leaves isUpgraded at its stored value.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                restorePurchases()
                queryProducts()
            }

            // Nothing reconnects here; the next startConnection or queryProducts call does.
            override fun onBillingServiceDisconnected() {
                Timber.d("billing disconnected")
            }
        })
    }

    private fun restorePurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            val active = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // Pending purchases don't count: with only a pending subscription, this writes false.
            prefs.isUpgraded.set(active.isNotEmpty())
            active.forEach(::handlePurchase)
        }
    }

    fun queryProducts() {
        // Reconnects instead; on success, the setup listener calls back into queryProducts, and on
        // failure the chain stops.
        if (!client.isReady) return startConnection()
        val list = PRODUCTS.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build()) { result, found ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            found.forEach { details[it.productId] = it }
            // Converts micros to units, so 4_990_000 becomes 4.99. Only the first offer is read,
            // and only its last phase, so a trial phase before the paid one is skipped; a product
            // with no offers gets an empty list.
            products.onNext(found.map { pd ->
                pd.productId to pd.subscriptionOfferDetails.orEmpty().take(1).mapNotNull { offer ->
                    offer.pricingPhases.pricingPhaseList.lastOrNull()?.let { Price(it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode) }
                }
            })
        }
    }

    /** Opens the store's purchase sheet for [productId]; nothing opens while its details are unknown. */
    fun buy(activity: Activity, productId: String, productType: String) {
        val product = details[productId]
        if (product == null) {
            Timber.d("billing: no details for $productId ($productType)")
            // Loads the details instead, so the user has to tap again once they arrive.
            return queryProducts()
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        product.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
    }

    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Stores the first product id, or an empty string when the purchase lists none.
        prefs.skuPurchased.set(purchase.products.firstOrNull().orEmpty())
        prefs.isUpgraded.set(true)
        // Play refunds purchases that stay unacknowledged, so each new one is acknowledged here;
        // the result is only logged.
        if (!purchase.isAcknowledged) {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {
                Timber.d("billing acknowledge: ${it.responseCode}")
            }
        }
    }

    companion object {
        /**
         * The ids sent with every details query; a product the store doesn't return gets no entry
         * in products or details.
         */
        val PRODUCTS = listOf("buy_week_3days_trial", "buy_year")
    }
}
