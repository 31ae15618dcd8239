package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters

import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack

/**
 * How the filters panel reports to its editor: a filter tapped (its position in the list and the
 * filter), the filter kept, or the panel cancelled.
 */
interface FilterUpdateCallback {
    fun onFilterClick(position: Int, modelFilterPack: ModelFilterPack)

    fun onFilterDone()

    fun onFilterCancel()
}
