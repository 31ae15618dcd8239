package com.melvotix.ai.photoeditor.collagemaker.core.utils

/**
 * Process-wide values handed from the pickers and editors to the result screens.
 */
object Extras {

    /** The original image of a single-image edit; the result screens show it as "before". */
    var ORIGNAL_IMAGE: String? = null

    /** True when the edit started from one picked image, so a before/after slider is shown. */
    var isSingleImage: Boolean = false

    /** The same flag as [isSingleImage], under the name some editors set it by. */
    var singleImage: Boolean
        get() = isSingleImage
        @JvmName("setSingleImageFlag")
        set(value) {
            isSingleImage = value
        }
}
