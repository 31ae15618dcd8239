package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import com.kaopiz.kprogresshud.KProgressHUD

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

    /**
     * A spinning, non-cancellable progress HUD with [label]; the caller shows and dismisses it.
     */
    fun getWaitDialogue(label: String, context: Context): KProgressHUD {
        return KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(label)
            .setCancellable(false)
    }
}
