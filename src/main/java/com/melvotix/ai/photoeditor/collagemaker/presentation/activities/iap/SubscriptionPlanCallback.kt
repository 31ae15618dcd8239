package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

/**
 * A plan row was tapped.
 */
interface SubscriptionPlanCallback {
    fun onPlanClick(position: Int, customInAppModel: CustomInAppModel)
}
