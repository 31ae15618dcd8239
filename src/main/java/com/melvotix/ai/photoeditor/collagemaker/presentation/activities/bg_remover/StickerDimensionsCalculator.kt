/*
 * Returns the activity's screen dimensions as a pair; the caller reads its first value as screen
 * width.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import kotlin.Pair

internal class StickerDimensionsCalculator(private val activity: ClassicEditingActivity) {
    /**
     * Called on Dispatchers.Default
     */
    suspend fun calculate(): Pair<Int, Int> {
        return activity.getScreenDimensions()
    }
}
