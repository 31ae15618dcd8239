/*
 * Cycles the loading TextView through home.loadingMessages, one message every three seconds, and
 * stops early once view binding becomes unavailable.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.util.Log
import android.view.View
import android.widget.TextView
import com.melvotix.ai.photoeditor.collagemaker.R
import kotlinx.coroutines.delay

private suspend fun showLoadingMessages(home: FragmentBGRemoverHome) {
    for (i in home.loadingMessages.indices) {
        // Checked again on each pass, so the loop exits once the view is gone.
        if (!home.isViewBindingAvailable("loadingTextUpdateJob")) return
        val viewId = R.id.loadingAnim
        val root: View? = home._binding?.root
        if (root == null) {
            Log.w("FragmentBGRemoverHome", "bindViewSafe: _binding is null, skipping view id=$viewId")
        } else {
            val view = root.findViewById<View>(viewId)
            if (view == null) {
                Log.w("FragmentBGRemoverHome", "bindViewSafe: view not found for id=$viewId")
            } else {
                (view as TextView).setText(home.loadingMessages[i])
            }
        }
        // Also waits after the last message, and an empty list returns at once.
        delay(3000)
    }
}
