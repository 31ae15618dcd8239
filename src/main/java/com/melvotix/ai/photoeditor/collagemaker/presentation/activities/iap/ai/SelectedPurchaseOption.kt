/*
 * Models a purchase choice as either a subscription plan or a coin pack, and both kinds expose one
 * purchaseSku so callers can read the SKU without knowing which kind they have. Derived properties
 * answer plan-specific questions without casting, falling back to null or -1 for coin choices. The
 * companion holds string key and type-tag constants, plus a factory that builds the default weekly
 * plan.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai

import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel

/**
 * SealedClass SelectedPurchaseOption.kt
 *
 * Lựa chọn mua hàng: gói subscription hoặc gói coin.
 */
sealed class SelectedPurchaseOption {

    // ── Identity chung ────────────────────────────────────────────────────
    abstract val purchaseSku: String

    // ── Subclasses ────────────────────────────────────────────────────────

    data class SubscriptionOption(
        val subscriptionSku: String,   // "weekly_iv"
        val planKey: String,           // "weekly"
        val position: Int,             // 0 / 1 / 2...
        val model: CustomInAppModel? = null   // có thể null
    ) : SelectedPurchaseOption() {
        /**
         * Maps the shared SKU to subscriptionSku, so the SKU is never stored twice.
         */
        override val purchaseSku get() = subscriptionSku
    }

    data class CoinOption(
        val coinSku: String
    ) : SelectedPurchaseOption() {
        override val purchaseSku get() = coinSku
    }

    // ── Derived properties ────────────────────────────────────────────────

    val subscriptionPlanKey: String?
        get() = (this as? SubscriptionOption)?.planKey

    /**
     * A CoinOption yields -1, so callers must treat -1 as "no position" rather than as an index.
     */
    val subscriptionPosition: Int
        get() = (this as? SubscriptionOption)?.position ?: -1

    /**
     * This is true only for CoinOption instances.
     */
    val isCoin: Boolean
        get() = this is CoinOption

    // ── Factory helpers ───────────────────────────────────────────────────

    companion object {

        // Keys
        const val KEY_SELECTED_SKU      = "selected_purchase_sku"
        const val KEY_SELECTED_TYPE     = "selected_purchase_type"   // "subscription" | "coin"
        const val KEY_PLAN_KEY          = "selected_plan_key"
        const val KEY_SELECTED_POSITION = "selected_purchase_position"

        const val TYPE_SUBSCRIPTION = "subscription"
        const val TYPE_COIN         = "coin"

        /** Tạo lựa chọn mặc định (gói weekly) */
        fun defaultWeekly() = SubscriptionOption(
            subscriptionSku = "weekly_iv",
            planKey         = "weekly",
            position        = 0
        )
    }
}
