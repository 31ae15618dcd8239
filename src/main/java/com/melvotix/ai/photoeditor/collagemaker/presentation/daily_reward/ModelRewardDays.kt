/*
 * Holds one reward day's labels and the flags that choose its tile style.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

data class ModelRewardDays(
    val day: String,
    val coin: String,
    val isPrevious: Boolean,
    val isCurrent: Boolean
)
