/*
 * Holds one background-removal snapshot: the result image model, an error message and a loading
 * flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.bgremover.ModelBgRemover

data class BGRemoverState(
    val img:ModelBgRemover? = null ,
    val errorMsg:String? = null ,
    val isLoading:Boolean = false
)
