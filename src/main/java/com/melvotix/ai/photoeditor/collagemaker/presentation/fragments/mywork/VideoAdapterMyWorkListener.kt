package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo

/** Taps on a generated video in the My Work "AI videos" grid. */
interface VideoAdapterMyWorkListener {
    fun onVideoClick(video: MediaStoreVideo)
}
