package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.model

/**
 * One language of the app's own language list: the shown name, the language code stored under
 * Constants.IS_LANGUAGE, the flag image, and whether it is the ticked row.
 */
data class LanguageSelectionModel(
    val name: String,
    val lang: String,
    val icon: Int,
    var isSelected: Boolean = false
)
