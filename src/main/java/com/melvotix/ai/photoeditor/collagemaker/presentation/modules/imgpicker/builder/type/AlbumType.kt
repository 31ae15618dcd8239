package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type

/**
 * How the picker lists albums: DRAWER in a side drawer, DROP_DOWN in a list that opens under the
 * selected album's name, DEFAULT as a plain album list.
 */
enum class AlbumType {
    DEFAULT,
    DRAWER,
    DROP_DOWN
}
