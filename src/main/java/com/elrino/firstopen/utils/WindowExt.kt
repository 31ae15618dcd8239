/*
 * Hides the navigation bar through the window's insets controller and lets a swipe bring it back
 * for a while. Any exception is caught and printed rather than thrown.
 */
package com.elrino.firstopen.utils

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the system navigation bar.
 */
fun Window.hideNavigationBar() {
    runCatching {
        with(WindowCompat.getInsetsController(this, decorView)) {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }.onFailure { error ->
        println("Failed to hide navigation bar: ${error.message}")
    }
}
