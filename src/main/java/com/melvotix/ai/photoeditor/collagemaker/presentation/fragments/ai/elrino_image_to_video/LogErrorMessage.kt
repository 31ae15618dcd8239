/*
 * Shows an error toast on the main thread, then logs the same message, or fixed text if it is
 * null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.util.Log
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logErrorMessage(activity: FragmentActivity, msg: String?) {
    withContext(Dispatchers.Main) {
        showErrorToast(activity, msg)
    }
    Log.e("Tag ElrinoQwen", msg ?: "unknown error")
}
