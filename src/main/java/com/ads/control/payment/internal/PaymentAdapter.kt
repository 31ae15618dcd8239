package com.ads.control.payment.internal

import android.app.Activity
import com.ads.control.payment.api.PurchaseOptions
import com.ads.control.payment.api.error.BillingError
import com.ads.control.payment.api.error.BillingException
import com.ads.control.payment.api.result.ProductResult
import com.ads.control.payment.api.result.PurchaseResult
import com.ads.control.payment.api.result.PurchaseUpdateResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Internal adapter that encapsulates the Google Play Billing Library.
 *
 * ## Responsibilities
 * - Connection management (via BillingClientManager singleton)
 * - Product queries
 * - Purchase operations
 * - Subscription management
 * - Purchase acknowledgment and consumption
 */
internal class PaymentAdapter private constructor() {

    /**
     * Resolved on every access, so each call uses whatever BillingClientManager.getInstance()
     * returns at that moment.
     */
    private val billingManager: BillingClientManager get() = BillingClientManager.getInstance()

    // ============================================
    // Connection Management (delegated to BillingClientManager)
    // ============================================

    /**
     * Connects to Google Play Billing.
     *
     * @return Result containing Unit on success, or an error on failure
     */
    suspend fun connect(): Result<Unit> = billingManager.connect()

    /**
     * Awaits the connection to be established.
     *
     * @return Result containing Unit on success, or an error on failure
     */
    suspend fun awaitConnect(): Result<Unit> = billingManager.awaitConnect()


    /**
     * Disconnects from Google Play Billing.
     */
    fun disconnect() = billingManager.disconnect()

    /**
     * Returns whether the billing client is connected and ready.
     */
    fun isConnected(): Boolean = billingManager.isReady()

    // ============================================
    // Product Queries
    // ============================================

    /**
     * Queries information about products available for purchase.
     *
     * @param productIds List of product IDs to query
     * @param productType Product type: [BillingClient.ProductType.INAPP] or [BillingClient.ProductType.SUBS]
     * @return Result containing a list of products or an error
     */
    suspend fun queryProducts(
        productIds: List<String>,
        productType: String
    ): Result<List<ProductResult>> {
        // Each public operation checks the connection first and may try to connect through
        // ensureConnected, so a dropped client is retried before reporting NOT_CONNECTED_MESSAGE.
        if (!checkConnection()) {
            return Result.failure(BillingException(NOT_CONNECTED_MESSAGE))
        }

        // An empty ID list succeeds without calling the library, but only after the connection
        // check, so a disconnected client still fails for empty input.
        if (productIds.isEmpty()) {
            return Result.success(emptyList())
        }

        return withContext(Dispatchers.IO) {
            try {
                val productList = productIds.map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                }

                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

                val result = billingManager.client.queryProductDetails(params)

                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    throw BillingException(BillingError.from(result.billingResult))
                }

                // A null details list is treated as no products found, not as an error.
                val products = result.productDetailsList?.map { ProductResult.from(it) }
                    ?: emptyList()

                Result.success(products)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }
    }

    /**
     * Convenience wrapper for querying INAPP products.
     */
    suspend fun queryInAppProducts(productIds: List<String>): Result<List<ProductResult>> =
        queryProducts(productIds, BillingClient.ProductType.INAPP)

    /**
     * Convenience wrapper for querying SUBS products.
     */
    suspend fun querySubscriptions(productIds: List<String>): Result<List<ProductResult>> =
        queryProducts(productIds, BillingClient.ProductType.SUBS)

    // ============================================
    // Purchase Operations
    // ============================================

    /**
     * Launches the purchase flow for a one-time purchase.
     *
     * @param activity The activity to launch the purchase flow from
     * @param product The [ProductResult] to purchase
     * @param isConsumable Whether the purchase is consumable
     * @param options Optional purchase options
     * @return Result containing the purchase result or an error
     */
    suspend fun purchaseInApp(
        activity: Activity,
        product: ProductResult,
        isConsumable: Boolean = false,
        options: PurchaseOptions = PurchaseOptions.EMPTY,
    ): Result<PurchaseResult> {
        return purchaseInternal(activity, product, isConsumable, options)
    }

    /**
     * Launches the purchase flow for a subscription.
     *
     * @param activity The activity to launch the purchase flow from
     * @param product The [ProductResult] to subscribe to
     * @param options Optional purchase options
     * @return Result containing the purchase result or an error
     */
    suspend fun purchaseSubscription(
        activity: Activity,
        product: ProductResult,
        options: PurchaseOptions = PurchaseOptions.EMPTY
    ): Result<PurchaseResult> {
        return purchaseInternal(activity, product, false, options)
    }

    private suspend fun purchaseInternal(
        activity: Activity,
        product: ProductResult,
        isConsumable: Boolean,
        options: PurchaseOptions
    ): Result<PurchaseResult> {
        if (!checkConnection()) {
            return Result.failure(BillingException(NOT_CONNECTED_MESSAGE))
        }

        // The flow carries exactly one product; subscriptions also carry an offer token chosen in
        // buildBillingFlowParams.
        val billingParams = buildBillingFlowParams(
            product.productDetails,
            product.offerToken,
            options
        )

        // Launch the billing flow
        val launchResult = billingManager.client.launchBillingFlow(activity, billingParams)

        // OK here only means the purchase screen was launched; the outcome arrives later as a
        // purchase update.
        if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return Result.failure(BillingException(BillingError.from(launchResult)))
        }

        // Suspends until the next purchase update, which is expected to belong to the flow just
        // launched.
        val updateResult = billingManager.awaitPurchaseUpdate()

        // Only Success continues. Cancelled and Error both end the call as failures carrying their
        // BillingError. An update with no purchase listing this productId fails with
        // PRODUCT_NOT_FOUND_MESSAGE.
        val purchases = when (updateResult) {
            is PurchaseUpdateResult.Success -> updateResult.purchases
            is PurchaseUpdateResult.Cancelled -> {
                return Result.failure(BillingException(updateResult.error))
            }

            is PurchaseUpdateResult.Error -> {
                return Result.failure(BillingException(updateResult.error))
            }
        }

        // Find the purchase for our product
        val targetPurchase =
            purchases.find { it.products.contains(product.productId) }
                ?: return Result.failure(
                    BillingException(PRODUCT_NOT_FOUND_MESSAGE)
                )

        var purchaseResult = PurchaseResult.from(targetPurchase)

        // A pending purchase is returned as is, with no consume or acknowledge attempt.
        // restorePurchases acknowledges it later, once it shows as purchased and unacknowledged.
        if (purchaseResult.isPending) {
            return Result.success(purchaseResult)
        }

        // A purchase that is already acknowledged is returned unchanged and sends no tracking
        // notification.
        if (purchaseResult.isPurchased && !purchaseResult.isAcknowledged) {
            // Consumables are consumed instead of acknowledged. The tracking listener gets the
            // same acknowledge notification either way.
            if (isConsumable) {
                // Consume the product
                val consumeResult = consumePurchase(purchaseResult.purchaseToken)
                // On failure the listener gets isSuccess = false with null purchase and product.
                PaymentTrackingListener.notifyAcknowledge(
                    isSuccess = consumeResult.isSuccess,
                    purchaseResult = if (consumeResult.isSuccess) purchaseResult else null,
                    productResult = if (consumeResult.isSuccess) product else null
                )
            } else {
                // Acknowledge the purchase
                val ackResult = acknowledgePurchase(purchaseResult.purchaseToken)
                // Only the local copy is updated, so the returned result shows whether this
                // acknowledge call succeeded.
                if (ackResult.isSuccess) {
                    purchaseResult = purchaseResult.copy(isAcknowledged = true)
                }

                PaymentTrackingListener.notifyAcknowledge(
                    isSuccess = ackResult.isSuccess,
                    purchaseResult = if (ackResult.isSuccess) purchaseResult else null,
                    productResult = if (ackResult.isSuccess) product else null
                )
            }
        }

        // A failed consume or acknowledge does not fail the purchase; the purchase is still
        // returned as a success.
        return Result.success(purchaseResult)
    }

    private fun buildBillingFlowParams(
        productDetails: ProductDetails,
        offerToken: String?,
        options: PurchaseOptions
    ): BillingFlowParams {
        val paramsBuilder = BillingFlowParams.newBuilder()
        val detailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // Subscriptions need an offer token. The caller's offerToken is used first, then the first
        // offer in the product details. INAPP products get no offer token.
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            val add =
                offerToken ?: productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    ?: ""
            detailsParamsBuilder.setOfferToken(add)
        }

        paramsBuilder.setProductDetailsParamsList(listOf(detailsParamsBuilder.build()))

        // Null or empty IDs are left off the builder entirely.
        options.obfuscatedAccountId?.let {
            if (it.isNotEmpty()) paramsBuilder.setObfuscatedAccountId(it)
        }
        options.obfuscatedProfileId?.let {
            if (it.isNotEmpty()) paramsBuilder.setObfuscatedProfileId(it)
        }

        return paramsBuilder.build()
    }

    /**
     * Acknowledges a purchase.
     *
     * @param purchaseToken The purchase token
     * @return Result indicating success or failure
     */
    private suspend fun acknowledgePurchase(purchaseToken: String): Result<Unit> {
        if (!checkConnection()) {
            return Result.failure(BillingException(NOT_CONNECTED_MESSAGE))
        }

        return withContext(Dispatchers.IO) {
            try {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()

                // Suspending extension; the BillingResult is checked below, not thrown by the
                // library.
                val result = billingManager.client.acknowledgePurchase(params)

                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    throw BillingException(BillingError.from(result))
                }

                Result.success(Unit)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }
    }

    /**
     * Consumes a purchase.
     *
     * @param purchaseToken The purchase token
     * @return Result indicating success or failure
     */
    internal suspend fun consumePurchase(purchaseToken: String): Result<Unit> {
        if (!checkConnection()) {
            return Result.failure(BillingException(NOT_CONNECTED_MESSAGE))
        }

        return withContext(Dispatchers.IO) {
            try {
                val params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()

                val result = billingManager.client.consumePurchase(params)

                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    throw BillingException(BillingError.from(result.billingResult))
                }

                Result.success(Unit)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }
    }

    // ============================================
    // Purchase Queries
    // ============================================

    /**
     * Queries the user's current purchases.
     *
     * @param productType Product type: [BillingClient.ProductType.INAPP] or [BillingClient.ProductType.SUBS]
     * @return Result containing a list of purchases or an error
     */
    suspend fun queryPurchases(productType: String): Result<List<PurchaseResult>> {
        if (!checkConnection()) {
            return Result.failure(BillingException(NOT_CONNECTED_MESSAGE))
        }

        return withContext(Dispatchers.IO) {
            try {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build()

                val result = billingManager.client.queryPurchasesAsync(params)

                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    throw BillingException(BillingError.from(result.billingResult))
                }

                // Each purchase from the library is mapped into a PurchaseResult. Acknowledge
                // state is read from the purchase as returned.
                val purchases = result.purchasesList.map { PurchaseResult.from(it) }
                Result.success(purchases)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }
    }

    /**
     * Convenience wrapper for querying INAPP purchases.
     */
    suspend fun queryInAppPurchases(): Result<List<PurchaseResult>> =
        queryPurchases(BillingClient.ProductType.INAPP)

    /**
     * Convenience wrapper for querying SUBS purchases.
     */
    suspend fun querySubscriptionPurchases(): Result<List<PurchaseResult>> =
        queryPurchases(BillingClient.ProductType.SUBS)

    /**
     * Queries all purchases (both INAPP and SUBS).
     * A failed query contributes an empty list.
     *
     * @return Result containing a combined list of purchases
     */
    suspend fun queryAllPurchases(): Result<List<PurchaseResult>> {
        // Always a success. A failed query and an empty purchase list look the same here. For
        // example, if the SUBS query fails, only the INAPP purchases are returned.
        val inAppPurchases = queryInAppPurchases().getOrElse { emptyList() }
        val subscriptionPurchases = querySubscriptionPurchases().getOrElse { emptyList() }

        return Result.success(inAppPurchases + subscriptionPurchases)
    }

    /**
     * Restores purchases for the given [productType].
     * Queries for existing purchases and acknowledges any that are purchased but not yet acknowledged.
     *
     * @param productType Product type: [BillingClient.ProductType.INAPP] or [BillingClient.ProductType.SUBS]
     *                    (defaults to [BillingClient.ProductType.INAPP])
     * @return Result containing the list of queried [PurchaseResult]s or an error
     */
    suspend fun restorePurchases(productType: String = BillingClient.ProductType.INAPP): Result<List<PurchaseResult>> {
        // A query failure is returned at once, and nothing is acknowledged.
        val purchaseResults = queryPurchases(productType).getOrElse { error ->
            return Result.failure(error)
        }

        // Acknowledge results are not collected, so one failure does not stop the others. The
        // returned list is the one queried before acknowledging, so entries acknowledged here
        // still carry their original isAcknowledged value.
        purchaseResults
            .filter { it.isPurchased && !it.isAcknowledged }
            .forEach { purchase ->
                acknowledgePurchase(purchase.purchaseToken)
            }

        return Result.success(purchaseResults)
    }

    // ============================================
    // Internal Helpers
    // ============================================

    private suspend fun checkConnection(): Boolean {
        // This fast path skips ensureConnected when the client is already ready.
        if (billingManager.isReady()) {
            return true
        }
        return billingManager.ensureConnected().isSuccess
    }

    companion object {
        @Volatile
        private var cachedInstance: PaymentAdapter? = null

        /**
         * Returns the singleton instance of PaymentAdapter.
         */
        fun getInstance(): PaymentAdapter {
            // Double-checked locking: the @Volatile read avoids locking once an instance exists,
            // and the second check inside synchronized stops two threads from each creating one.
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: PaymentAdapter().also { cachedInstance = it }
            }
        }

        private const val NOT_CONNECTED_MESSAGE = "Billing client is not connected"
        private const val PRODUCT_NOT_FOUND_MESSAGE = "Product not found"
    }
}
