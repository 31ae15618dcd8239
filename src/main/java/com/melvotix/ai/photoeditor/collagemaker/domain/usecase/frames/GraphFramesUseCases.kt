/*
 * Passes the frame and sticker category requests from the presentation layer to
 * GraphFramesRepository. Each method hands apiOption on unchanged and returns the repository's
 * Flow as it is, so every DataState a caller sees was emitted by the repository.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.frames

import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.ParentCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Frame and sticker categories from the asset GraphQL server, through the repository.
 */
class GraphFramesUseCases @Inject constructor(
    private val repository: GraphFramesRepository
) {

    /**
     * Frames come back as the query's child categories, while stickers come back as parent
     * categories.
     */
    fun getAllFrames(apiOption: String): Flow<DataState<List<ChildCategoriesQuery.ChildCategory>>> {
        return repository.getAllFrames(apiOption)
    }

    /**
     * The same apiOption string selects the sticker source, just as it does for frames.
     */
    fun getStickers(apiOption: String): Flow<DataState<List<ParentCategoriesQuery.ParentCategory>>> {
        return repository.getStickers(apiOption)
    }
}
