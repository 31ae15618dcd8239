/*
 * Shows short messages by passing the text to toastAction when one is set, and otherwise by
 * showing a short Android Toast.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    lateinit var context: Context

    var toastAction: ((text: String) -> Unit)? = null

    fun showToast(context: Context, text: String) {
        if (toastAction != null) {
            toastAction?.invoke(text)
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

}
