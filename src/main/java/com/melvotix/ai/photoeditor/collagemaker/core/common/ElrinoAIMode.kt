package com.melvotix.ai.photoeditor.collagemaker.core.common

/**
 * Generation modes of the AI image (qwen-editing) service; mode is the value sent to it.
 */
enum class ElrinoAIMode(val mode: String) {
    HUGGING("hugging"),
    POLAROID("polaroid"),
    IMAGE_EDITING("image_editing"),
    FIGURE_MAKER("figure_maker"),
    CUSTOM_FIGURE_MAKER("custom_figure_maker"),
    COMBINE_IMAGES("combine_images")
}
