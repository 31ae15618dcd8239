/*
 * Keeps a process-wide billing-connected flag and builds IapConnector instances for the app's
 * products. Each connector gets one lifetime non-consumable key, three coin consumable keys, three
 * subscription keys and the license key from string resources. isCoinSku checks purchase IDs
 * against the coin constants declared below.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

import android.content.Context
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.IapConnector

object IapManager {


    @Volatile
    var isBillingConnected = false
        private set

        private var iapConnector: IapConnector? = null

    fun updateBillingConnectionStatus(connected: Boolean) {
        isBillingConnected = connected
    }

        /**
         * Each call made while iapConnector is null builds a connector with logging enabled.
         */
        fun getIapConnector(context: Context): IapConnector {
            if (iapConnector == null) {

                // Define SKU keys
                val skuKeyLifetime = "lifetime" // Lifetime purchase

                // Subscription SKU keys
                val skuKeyWeekNew = "weekly_iv"       // Weekly SKU
                val skuKeyMonthNew = "monthly_ivv"     // Monthly SKU
                val skuKeyYearNew = "yearly_ivv"       // Yearly SKU

                // These locals shadow the object constants of the same names and repeat their
                // values. A changed ID must be edited in both places.
                val skuKeyCoin200 = "coin_200"
                val skuKeyCoin400 = "coin_400"
                val skuKeyCoin2500 = "coin_2500"
                // Premium subscription options (weekly/monthly/yearly)
                val allSubscriptionIds = listOf(
                    skuKeyWeekNew,
                    skuKeyMonthNew,
                    skuKeyYearNew
                )

                val consumableSku = listOf(skuKeyCoin200, skuKeyCoin400, skuKeyCoin2500)
                // A new connector is returned without being stored
                return IapConnector(
                    context = context,
                    nonConsumableKeys = listOf(skuKeyLifetime),  // Lifetime purchase
                    consumableKeys = consumableSku,              // Coin packs
                    subscriptionKeys = allSubscriptionIds,         // Weekly/monthly/yearly subscriptions
                    key = context.getString(R.string.licenseKey),              // License key
                    enableLogging = true                  // Enable debug logs
                )
            }
            return iapConnector as IapConnector
        }


    /**
     * This is an exact, case-sensitive match. Subscription and lifetime IDs return false.
     */
    fun isCoinSku(sku: String): Boolean {
        return sku == skuKeyCoin200 || sku == skuKeyCoin400 || sku == skuKeyCoin2500
    }
    /**
 * All SKU keys used in the app.
 */

        const val skuKeyCoin200 = "coin_200"
        const val skuKeyCoin400 = "coin_400"
        const val skuKeyCoin2500 = "coin_2500"


    /**
     * These hold the same values as the local subscription keys passed to the connector.
     */
    const val skuKeyWeekNew = "weekly_iv"
    const val skuKeyMonthNew = "monthly_ivv"
    const val skuKeyYearNew = "yearly_ivv"

}
