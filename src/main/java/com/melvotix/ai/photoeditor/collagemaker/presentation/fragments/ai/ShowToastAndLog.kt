/*
 * Shows a short toast and logs the message as an error, or logs a fixed text when it is null;
 * nothing here switches threads.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

internal suspend fun showToastAndLog(activity: FragmentActivity, msg: String?) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    msg?.let { Log.e("ElrinoQwenFragment", msg) } ?: Log.e("ElrinoQwenFragment", "unknown upload error")
}
