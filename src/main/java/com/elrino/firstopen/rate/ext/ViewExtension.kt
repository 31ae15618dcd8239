/*
 * Walks a view tree recursively, giving each view except EditTexts and the excluded views a touch
 * listener that hides the keyboard.
 */
package com.elrino.firstopen.rate.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
internal fun View.hideKeyboardOnOutsideTouch(activity: Activity, vararg excludeViews: View) {
    if (excludeViews.contains(this).not() && this !is EditText) {
        setOnTouchListener { _, _ ->
            activity.hideKeyboard()
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs.
            false
        }
    }

    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).hideKeyboardOnOutsideTouch(activity, *excludeViews)
        }
    }
}
