package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.mywork

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.mywork.MyWorkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Loads the saved images of one gallery folder (the My Work screen uses the app name).
 */
class MyWorkUseCase @Inject constructor(
    private val repository: MyWorkRepository
) {

    operator fun invoke(folderName: String): Flow<DataState<List<MediaStoreImage>>> {
        return repository.getGalleryImages(folderName)
    }
}
