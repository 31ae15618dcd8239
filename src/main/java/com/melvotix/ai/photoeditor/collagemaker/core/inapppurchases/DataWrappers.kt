package com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases

/**
 * Plain copies of the store's product and purchase data handed to the listeners.
 */
class DataWrappers {

    data class ProductDetails(
        val productId: String,
        /** Formatted price, e.g. "$4.99". */
        val price: String?,
        val priceAmount: Double?,
        val priceCurrencyCode: String?
    )

    data class PurchaseInfo(
        val sku: String,
        val purchaseToken: String,
        val orderId: String?,
        val isAcknowledged: Boolean
    )
}
