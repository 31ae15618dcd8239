/*
 * After a 100 ms delay, opens the image picker tagged "collage" and passes each picked URI to
 * receiveImageResult. Any exception from starting the picker is swallowed.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker

import kotlinx.coroutines.delay

suspend fun GridPhotoActivity.showInterstitialAdGalleryPicker() {
    delay(100)
    try {
        TedImagePicker.with(this, "collage").start { uri ->
            receiveImageResult(uri)
        }
    } catch (_: Exception) {
    }
}
