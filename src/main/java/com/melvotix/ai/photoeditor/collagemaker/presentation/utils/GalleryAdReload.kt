package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

/**
 * Sets the shared [galleryAdReload] flag (declared in SharedData.kt).
 */
fun setGalleryAdReload(value: Boolean) {
    galleryAdReload = value
}
