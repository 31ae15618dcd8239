package com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.ads.control.payment.api.error.BillingException
import com.ads.control.payment.api.result.ProductResult
import com.ads.control.payment.api.result.PurchaseResult
import com.ads.control.payment.internal.PaymentAdapter
import com.android.billingclient.api.BillingClient
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.IapCoinsActivityQwenAi
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's store connection for the given product keys, going through the ad library's
 * PaymentAdapter (Google Play Billing). Connecting starts at construction; listeners added right
 * after construction get every callback, all on the main thread.
 *
 * A purchase is handed to the listeners only when its signature verifies against [key] (the
 * store's base64 public key); a blank key verifies nothing.
 */
class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String> = emptyList(),
    private val consumableKeys: List<String> = emptyList(),
    private val subscriptionKeys: List<String> = emptyList(),
    private val key: String? = null,
    private val enableLogging: Boolean = false
) {
    private val appContext = context.applicationContext
    private val payment: PaymentAdapter get() = PaymentAdapter.getInstance()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val connectionListeners = CopyOnWriteArrayList<BillingClientConnectionListener>()
    private val purchaseListeners = CopyOnWriteArrayList<PurchaseServiceListener>()
    private val subscriptionListeners = CopyOnWriteArrayList<SubscriptionServiceListener>()

    /** Products the store answered for, by product id. */
    private val products = mutableMapOf<String, ProductResult>()

    init {
        scope.launch { connect() }
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /** Buys a one-time product (consumable or non-consumable key). */
    fun purchase(activity: Activity, sku: String) {
        val product = products[sku]
        if (product == null) {
            log("purchase: no product details for $sku, the purchase flow is not launched")
            return
        }
        scope.launch {
            payment.purchaseInApp(activity, product, isConsumable = sku in consumableKeys)
                .onSuccess { handlePurchase(it, isSubscription = false, restored = false) }
                .onFailure { log("purchase $sku failed: ${it.message}") }
        }
    }

    /** Buys a subscription key. */
    fun subscribe(activity: Activity, sku: String) {
        val product = products[sku]
        if (product == null) {
            log("subscribe: no product details for $sku, the purchase flow is not launched")
            return
        }
        scope.launch {
            payment.purchaseSubscription(activity, product)
                .onSuccess { handlePurchase(it, isSubscription = true, restored = false) }
                .onFailure { log("subscribe $sku failed: ${it.message}") }
        }
    }

    /** Opens the store's page for managing (cancelling) this subscription. */
    fun unsubscribe(activity: Activity, sku: String) {
        val uri = Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=$sku&package=${activity.packageName}"
        )
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private suspend fun connect() {
        val connected = payment.connect()
        if (connected.isFailure) {
            val error = connected.exceptionOrNull()
            val code = (error as? BillingException)?.error?.responseCode
                ?: BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
            log("billing connection failed ($code): ${error?.message}")
            connectionListeners.forEach { it.onConnected(false, code) }
            return
        }
        connectionListeners.forEach { it.onConnected(true, BillingClient.BillingResponseCode.OK) }
        queryProducts()
        restorePurchases()
    }

    private suspend fun queryProducts() {
        val found = mutableListOf<ProductResult>()
        if (subscriptionKeys.isNotEmpty()) {
            payment.querySubscriptions(subscriptionKeys)
                .onSuccess { found += it }
                .onFailure { log("subscription query failed: ${it.message}") }
        }
        val inAppKeys = nonConsumableKeys + consumableKeys
        if (inAppKeys.isNotEmpty()) {
            payment.queryInAppProducts(inAppKeys)
                .onSuccess { found += it }
                .onFailure { log("product query failed: ${it.message}") }
        }
        if (found.isEmpty()) return

        found.forEach { products[it.productId] = it }
        val prices = products.mapValues { (_, product) -> toProductDetails(product) }
        purchaseListeners.forEach { it.onPricesUpdated(prices) }
        subscriptionListeners.forEach { it.onPricesUpdated(prices) }
    }

    private suspend fun restorePurchases() {
        payment.restorePurchases(BillingClient.ProductType.INAPP)
            .onSuccess { list -> list.forEach { handlePurchase(it, isSubscription = false, restored = true) } }
            .onFailure { log("restore of products failed: ${it.message}") }
        payment.restorePurchases(BillingClient.ProductType.SUBS)
            .onSuccess { list -> list.forEach { handlePurchase(it, isSubscription = true, restored = true) } }
            .onFailure { log("restore of subscriptions failed: ${it.message}") }
    }

    private suspend fun handlePurchase(result: PurchaseResult, isSubscription: Boolean, restored: Boolean) {
        if (!result.isPurchased) {
            log("purchase ${result.products} is not completed (pending=${result.isPending})")
            return
        }
        if (!isSignatureValid(result)) {
            log("purchase ${result.products} has no valid signature, ignored")
            return
        }
        val sku = result.products.firstOrNull() ?: return
        val info = DataWrappers.PurchaseInfo(
            sku = sku,
            purchaseToken = result.purchaseToken,
            orderId = result.orderId,
            isAcknowledged = result.isAcknowledged
        )
        when {
            isSubscription && restored -> subscriptionListeners.forEach { it.onSubscriptionRestored(info) }
            isSubscription -> subscriptionListeners.forEach { it.onSubscriptionPurchased(info) }
            restored -> purchaseListeners.forEach { it.onProductRestored(info) }
            else -> purchaseListeners.forEach { it.onProductPurchased(info) }
        }
        if (!isSubscription && sku in consumableKeys) {
            if (!restored) IapCoinsActivityQwenAi.onCoinPurchaseSuccess(info)
            // A restored consumable is still owned: consume it so it is credited only once.
            else payment.consumePurchase(result.purchaseToken)
        }
    }

    private fun isSignatureValid(result: PurchaseResult): Boolean {
        val publicKey = key
        if (publicKey.isNullOrBlank() || result.originalJson.isEmpty() || result.signature.isEmpty()) {
            return false
        }
        return try {
            val decodedKey = Base64.decode(publicKey, Base64.DEFAULT)
            val rsaKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(rsaKey)
            verifier.update(result.originalJson.toByteArray())
            verifier.verify(Base64.decode(result.signature, Base64.DEFAULT))
        } catch (e: Exception) {
            log("signature check failed: ${e.message}")
            false
        }
    }

    private fun toProductDetails(product: ProductResult): List<DataWrappers.ProductDetails> {
        val details = product.productDetails
        if (details.productType == BillingClient.ProductType.SUBS) {
            val offer = details.subscriptionOfferDetails?.firstOrNull { it.offerToken == product.offerToken }
                ?: details.subscriptionOfferDetails?.firstOrNull()
            return offer?.pricingPhases?.pricingPhaseList.orEmpty().map { phase ->
                DataWrappers.ProductDetails(
                    productId = details.productId,
                    price = phase.formattedPrice,
                    priceAmount = phase.priceAmountMicros / 1_000_000.0,
                    priceCurrencyCode = phase.priceCurrencyCode
                )
            }
        }
        val offer = details.oneTimePurchaseOfferDetails ?: return emptyList()
        return listOf(
            DataWrappers.ProductDetails(
                productId = details.productId,
                price = offer.formattedPrice,
                priceAmount = offer.priceAmountMicros / 1_000_000.0,
                priceCurrencyCode = offer.priceCurrencyCode
            )
        )
    }

    private fun log(message: String) {
        if (enableLogging) Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "IapConnector"
    }
}
