/*
 * Forwards frame lookups to FramesRepository one for one, with the same arguments and return
 * types, and keeps no state.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.frames

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames.FramesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Frame headers, packs and home categories from the Xilli REST server, through the repository.
 */
class FramesUseCases @Inject constructor(
    private val repository: FramesRepository
) {

    /**
     * option selects which header list is fetched and is passed through unchecked.
     */
    fun getFramesHeader(option: String): Flow<DataState<List<ModelFrameHeader>>> {
        return repository.getFramesHeader(option)
    }

    /**
     * catId is the numeric category id; an unknown id is still forwarded.
     */
    fun getFramesPack(catId: Int): Flow<DataState<List<ModelFramePack>>> {
        return repository.getFramesPack(catId)
    }

    /**
     * Home categories take an option string, like the headers.
     */
    fun getAllFramesCategories(option: String): Flow<DataState<List<ModelFrameHomeCategories>>> {
        return repository.getAllFramesCategories(option)
    }
}
