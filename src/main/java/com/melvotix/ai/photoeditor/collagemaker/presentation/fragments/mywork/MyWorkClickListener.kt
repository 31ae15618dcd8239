package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage

/** Taps on a saved image in the My Work grid. */
interface MyWorkClickListener {
    fun onImageClick(image: MediaStoreImage)
}
