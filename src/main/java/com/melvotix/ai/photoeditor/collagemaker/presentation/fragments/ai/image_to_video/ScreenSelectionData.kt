/*
 * Groups a titled selection with its list of sample images, and every field defaults to null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import java.util.ArrayList

data class ScreenSelectionData(
    val id: String? = null,
    val title: String? = null,
    val sample_images: ArrayList<SampleImageModel>? = null
)
