package com.melvotix.ai.photoeditor.collagemaker.core.ads

/** Where in the app a full-screen ad is asked for. */
enum class AdPlacement {
    ENTER_GALLERY
}
