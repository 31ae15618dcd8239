package com.melvotix.ai.photoeditor.collagemaker.domain.repository.mywork

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage
import kotlinx.coroutines.flow.Flow

/**
 * The images the app has saved to the device, read from one gallery folder.
 */
interface MyWorkRepository {

    fun getGalleryImages(folderName: String): Flow<DataState<List<MediaStoreImage>>>
}
