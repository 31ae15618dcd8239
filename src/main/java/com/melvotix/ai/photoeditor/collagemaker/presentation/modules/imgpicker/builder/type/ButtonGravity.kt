package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type

/**
 * Where the picker's done button sits: in the top bar or at the bottom of the media grid.
 */
enum class ButtonGravity {
    TOP,
    BOTTOM
}
