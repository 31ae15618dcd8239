package com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases

/**
 * Subscription keys.
 */
interface SubscriptionServiceListener {
    /** All product prices known to the connector, keyed by product id. */
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    /** A subscription the store already held when the connector connected. */
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)
}
