package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

/**
 * One row of the plan list. id picks the row's label and badge in AdapterSubscriptionPlans
 * (1 Monthly, 2 Annual, 3 Special Sale, 11/22/33 Weekly/Monthly/Yearly, other ids Weekly);
 * durationPlan ("Weekly", "Monthly", "Yearly") picks the store key on click.
 */
data class CustomInAppModel(
    val id: Int,
    val durationPlan: String,
    val title: String,
    val price: String,
    val discountedPrice: String,
    val description: String,
    val isSelected: Boolean
)
