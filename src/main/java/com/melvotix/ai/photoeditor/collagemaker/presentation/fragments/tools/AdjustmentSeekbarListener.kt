package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools

import android.graphics.Bitmap

/**
 * Reports each change of the adjustment panel: the adjustment's type (for example brightness)
 * and the adjusted image; and, on tick, the adjusted image to commit.
 */
interface AdjustmentSeekbarListener {
    fun onAdjustmentChanged(typeFilter: String?, bitmap: Bitmap?)

    fun onAdjustmentDone(bitmap: Bitmap)
}
