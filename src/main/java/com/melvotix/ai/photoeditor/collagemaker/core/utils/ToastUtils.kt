/*
 * Shows short toasts, either with a caller's message or with one of two string resources.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context
import android.widget.Toast
import com.melvotix.ai.photoeditor.collagemaker.R

object ToastUtils {

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolved through the given context, so the text follows that context's locale.
     */
    fun showErrorToast(context: Context) {
        Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show()
    }

    fun showInternetWarningToast(context : Context) {
        Toast.makeText(context, context.getString(R.string.toast_internet_warning), Toast.LENGTH_SHORT).show()
    }
}
