/*
 * Lets a ListAdapter diff subscription plan rows: a matching id means the same row, and a
 * difference under equals means it must be rebound.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

import androidx.recyclerview.widget.DiffUtil

class SubscriptionPlanDiffCallback : DiffUtil.ItemCallback<CustomInAppModel>() {
    override fun areItemsTheSame(oldItem: CustomInAppModel, newItem: CustomInAppModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CustomInAppModel, newItem: CustomInAppModel): Boolean =
        oldItem == newItem
}
