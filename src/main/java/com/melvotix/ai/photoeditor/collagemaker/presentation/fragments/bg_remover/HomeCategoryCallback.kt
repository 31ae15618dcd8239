package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/**
 * Clicks on the home category rows (AdapterHomeCategoriesParent / AdapterHomeCategoriesSub):
 * a pack, the "see all" of a category header, and the "see all" tile at the end of a row.
 */
interface HomeCategoryCallback {
    fun onSubItemClick(position: Int, modelFramePack: ModelFramePack)
    fun onSeeAllClick(position: Int, modelHomeCategories: ModelFrameHomeCategories)
    fun onSubItemSeeAllClick(position: Int, modelFramePack: ModelFramePack)
}
