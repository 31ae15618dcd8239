/*
 * Loads a named folder's images from MyWorkImageSource, maps each with toMediaStoreImage and
 * exposes the outcome as a cold DataState flow whose work runs on the injected dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.repository.mywork

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.MyWorkImageSource
import com.melvotix.ai.photoeditor.collagemaker.data.local.dto.mywork.toMediaStoreImage
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.mywork.MyWorkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyWorkRepositoryImpl @Inject constructor(
    private val myWorkImageSource: MyWorkImageSource, private val ioDispatcher: CoroutineDispatcher
) : MyWorkRepository {
    /**
     * Emits Loading, then Success with the mapped list; because catch comes after flowOn, an
     * exception from the source or the mapping emits Error instead, with the text "null" when the
     * exception has no message.
     */
    override fun getGalleryImages(folderName: String): Flow<DataState<List<MediaStoreImage>>> =
        flow {
            emit(DataState.Loading())
            val images = myWorkImageSource.getGalleryImages(folderName).map {
                it.toMediaStoreImage()
            }
            emit(DataState.Success(images))
        }.flowOn(
            ioDispatcher
        ).catch { e ->
            emit(DataState.Error(e.message.toString()))
        }
}
