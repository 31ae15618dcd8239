package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type

/**
 * SINGLE finishes the picker on the first tap; MULTI collects a selection shown in the selected
 * media row.
 */
enum class SelectType {
    SINGLE,
    MULTI
}
