/*
 * Hides the soft keyboard for the focused view, or for a new unattached view when nothing has
 * focus.
 */
package com.elrino.firstopen.rate.ext

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus ?: View(this)
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
