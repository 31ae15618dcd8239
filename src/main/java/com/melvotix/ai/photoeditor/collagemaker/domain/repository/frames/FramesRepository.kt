/*
 * Declares frame lookups, each a Flow of DataState around a list. FramesUseCases forwards all
 * three.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import kotlinx.coroutines.flow.Flow

/**
 * Frame headers, packs and home categories of the Xilli REST server.
 */
interface FramesRepository {

    /**
     * Headers and home categories are chosen by an option string.
     */
    fun getFramesHeader(option: String): Flow<DataState<List<ModelFrameHeader>>>

    /**
     * Packs are chosen by a numeric category id instead.
     */
    fun getFramesPack(catId: Int): Flow<DataState<List<ModelFramePack>>>

    fun getAllFramesCategories(option: String): Flow<DataState<List<ModelFrameHomeCategories>>>
}
