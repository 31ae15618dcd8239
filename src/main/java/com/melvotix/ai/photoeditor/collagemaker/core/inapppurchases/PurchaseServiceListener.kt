package com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases

/**
 * One-time products (consumable and non-consumable keys).
 */
interface PurchaseServiceListener {
    /** All product prices known to the connector, keyed by product id. */
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)

    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    /** A purchase the store already held when the connector connected. */
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
}
