package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage

/**
 * State of the My Work image list: loading, the images found in the app's folder, or an error
 * message. Each state is built fresh, so only one of the three is set.
 */
data class MyWorkState(
    val isLoading: Boolean = false,
    val images: List<MediaStoreImage>? = null,
    val errorMessage: String? = null
) {
    /** The same list as [images], under the name the list updater reads. */
    val imgList: List<MediaStoreImage>? = images
}
