package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

object DialogueUtils {

    /**
     * A title-less dialog showing [layoutId] on a transparent window, as wide as the screen. The
     * caller looks up the buttons, sets their listeners and shows it.
     */
    fun getDialogue(context: Context, @LayoutRes layoutId: Int): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutId)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }
}
