/*
 * Shows the saving dialog only while the activity is not finishing or destroyed, the same guard
 * used when it is dismissed.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

fun GridPhotoActivity.showImageSavingDialog() {
    if (!isFinishing && !isDestroyed) imageSavingDialogue.show()
}
