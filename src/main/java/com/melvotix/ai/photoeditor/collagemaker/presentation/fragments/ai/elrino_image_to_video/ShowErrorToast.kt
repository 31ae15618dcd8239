/*
 * Shows the message in a short toast; the caller shown invokes it on the main dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

suspend fun showErrorToast(activity: FragmentActivity, msg: String?) {
    Toast.makeText(
        activity,
        msg,
        Toast.LENGTH_SHORT
    ).show()
}
