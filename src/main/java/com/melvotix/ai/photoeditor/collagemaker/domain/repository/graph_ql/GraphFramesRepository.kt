/*
 * Declares GraphQL lookups that return rows of the ParentCategoriesQuery and ChildCategoriesQuery
 * classes, both selected by an apiOption string.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql

import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.ParentCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import kotlinx.coroutines.flow.Flow

interface GraphFramesRepository {

    /**
     * Stickers come back as parent categories; frames, below, come back as child categories.
     */
    fun getStickers(apiOption: String): Flow<DataState<List<ParentCategoriesQuery.ParentCategory>>>

    fun getAllFrames(apiOption: String): Flow<DataState<List<ChildCategoriesQuery.ChildCategory>>>
}
