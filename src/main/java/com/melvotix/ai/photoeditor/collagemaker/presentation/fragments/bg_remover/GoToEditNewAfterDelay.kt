/*
 * Waits briefly, then opens the multi-image picker in a drop-down album layout so the user picks
 * exactly one image, which is then passed on to EditorActivity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Intent
import android.os.Bundle

import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType

import kotlinx.coroutines.delay

internal suspend fun FragmentBGRemoverHome.goToEditNewAfterDelay() {
    delay(100)

    val own = Bundle()
    // If mActivity is null, no picker starts and the call just returns after the delay.
    mActivity?.let {
        // A max and min of 1 force exactly one image, and the empty Bundle is passed as extras.
        TedImagePicker.with(it, "editor")
            .destinationIntent(Intent(it, EditorActivity::class.java))
            .max(1, "cannot select more than 1 images")
            .min(1, "select at least 1 images for current Template")
            .bundleExtras(own)
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

}
