package com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases

/**
 * Told whether the billing connection came up; billingResponseCode is the billing library's code
 * (BillingClient.BillingResponseCode).
 */
interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
