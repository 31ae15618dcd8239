package com.elrino.firstopen.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.max

/**
 * Shows or hides the navigation bar.
 *
 * @param isShow `true` to show the navigation bar, `false` to hide it.
 */
fun Window.setShowNavigationDevice(isShow: Boolean) {
    // Replaces every systemUiVisibility flag, so showing the bar also clears any other flags set
    // on the decor view, such as a hidden status bar.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val windowInsetsController =
            androidx.core.view.ViewCompat.getWindowInsetsController(decorView) ?: return
        // Configure operating behavior
        windowInsetsController.systemBarsBehavior =
            androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (isShow) {
            windowInsetsController.show(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
        } else {
            windowInsetsController.hide(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
        }
    } else {
        decorView.systemUiVisibility = if (isShow) {
            0
        } else {
            android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}

/**
 * Apply top inset padding while preserving the target view's original paddingTop.
 *
 * Strategy:
 * - Capture [targetPaddingView]'s original paddingTop at call time.
 * - Re-apply insets whenever [targetPaddingView] receives them.
 * - Compute top inset from both `statusBars` and `displayCutout` and use the larger value
 *   to prevent clipping on devices where the status bar is hidden and a cutout exists.
 */
fun View.handlePaddingStatusBarIfFullscreen(targetPaddingView: View) {
    // Captured once so that repeated inset dispatches add the inset to this value instead of
    // stacking on padding already applied. For example, original 8 with status 24 and cutout 32
    // gives 40.
    val originalPaddingTop = targetPaddingView.paddingTop
    Log.d(
        "FO_SafeArea",
        "attach listener | device=${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} | api=${android.os.Build.VERSION.SDK_INT} | target=${targetPaddingView.javaClass.simpleName}@${targetPaddingView.id} | originalPaddingTop=$originalPaddingTop"
    )
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(targetPaddingView) { view, insets ->
        val statusInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars())
        val cutoutInsets =
            insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.displayCutout())
        val statusTop = statusInsets.top
        val cutoutTop = cutoutInsets.top
        val statusVisible =
            insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.statusBars())
        val topInset = max(statusTop, cutoutTop)
        view.setPadding(
            view.paddingLeft,
            originalPaddingTop + topInset,
            view.paddingRight,
            view.paddingBottom
        )
        Log.d(
            "FO_SafeArea",
            "onApplyInsets | statusBar.visible=$statusVisible | statusBar.top=$statusTop | cutout=[t=$cutoutTop,l=${cutoutInsets.left},r=${cutoutInsets.right},b=${cutoutInsets.bottom}] | chosenTopInset=$topInset | originalPaddingTop=$originalPaddingTop | finalPaddingTop=${originalPaddingTop + topInset}"
        )
        // Returned unconsumed, so child views still receive the same insets.
        insets
    }
    // Ensure insets are applied now or once the view is attached
    if (targetPaddingView.isAttachedToWindow) {
        Log.d("FO_SafeArea", "requestApplyInsets | already attached")
        androidx.core.view.ViewCompat.requestApplyInsets(targetPaddingView)
    } else {
        Log.d("FO_SafeArea", "requestApplyInsets | defer until attached")
        targetPaddingView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Log.d("FO_SafeArea", "onAttachedToWindow | requestApplyInsets")
                androidx.core.view.ViewCompat.requestApplyInsets(v)
                // Removed after the first attach, so later reattachments do not request insets
                // again.
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Set status bar color with automatic light/dark icon detection
 * 
 * Automatically determines whether to use light or dark status bar icons
 * based on the luminance of the provided color.
 * 
 * @param color The color to set as status bar background
 *
 * Example:
 * ```
 * activity.setFOStatusBarColor(Color.WHITE) // Uses dark icons
 * activity.setFOStatusBarColor(Color.BLACK) // Uses light icons
 * ```
 */
fun Activity.setFOStatusBarColor(
color: Int,
) {
    // Returns early when the colour already matches, so the icon appearance is not reapplied in
    // that case either.
    if (window.statusBarColor == color) return

    window.statusBarColor = color
    WindowCompat.getInsetsController(window, window.decorView)
        .isAppearanceLightStatusBars = isColorLight(color)
}

/**
 * Determines if a color is dark based on its luminance
 * 
 * Uses the perceived luminance formula to calculate if a color is dark.
 * Colors with luminance <= 0.5 are considered dark.
 * 
 * @param color The color to check
 * @return true if the color is dark, false otherwise
 * 
 */
fun Context.isColorDark(color: Int): Boolean {
    val luminance = (0.299 * Color.red(color) + 
                    0.587 * Color.green(color) + 
                    0.114 * Color.blue(color)) / 255
    // This is luminance <= 0.5. For example, grey 128 gives about 0.502 and counts as light, while
    // grey 127 gives about 0.498 and counts as dark.
    return 1 - luminance >= 0.5
}

/**
 * Determines if a color is light based on its luminance
 * 
 * Inverse of isColorDark() - convenience method for better readability.
 * 
 * @param color The color to check
 * @return true if the color is light, false otherwise
 * 
 * @see isColorDark
 */
fun Context.isColorLight(color: Int): Boolean = !isColorDark(color)

fun View.applySafeAreaPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        // Apply safe area padding for immersive/edge-to-edge content

        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

        // Overwrites all four paddings, so any padding set in the layout is lost. Top and bottom
        // fall back to 0 while their bars are hidden.
        view.setPadding(
            systemBarsInsets.left,
            if (windowInsets.isVisible(WindowInsetsCompat.Type.statusBars())) {
                statusBarInsets.top
            } else {
                0
            },
            systemBarsInsets.right,
            if (windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                systemBarsInsets.bottom
            } else {
                0
            }
        )

        // Consumed here, so descendants get no insets to pad for.
        WindowInsetsCompat.CONSUMED
    }
    
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
                // Fires only once, on the first attach.
                v.removeOnAttachStateChangeListener(this)
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
} 

fun ComponentActivity.setContentViewEdgeToEdge(
    @LayoutRes layoutRes: Int,
    showStatusBar: Boolean = false
): View {
    enableEdgeToEdge()

    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if(showStatusBar){
        controller.show(WindowInsetsCompat.Type.statusBars())
        // Showing the bar always switches to dark status bar icons, whatever the background.
        controller.isAppearanceLightStatusBars = true
    } else {
        controller.hide(WindowInsetsCompat.Type.statusBars())
        // While hidden, a swipe brings the bars back only temporarily.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    // With no parent, the root view's layout_* attributes are not applied.
    val view = layoutInflater.inflate(layoutRes, null, false)
    setContentView(view)
    return view
}

fun View.paddingStatusBar() {
    // Any exception here is swallowed silently.
    kotlin.runCatching {
        val originalPadding = paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).apply {
                view.setPadding(
                    view.paddingLeft,
                    originalPadding + top,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
            insets
        }
    }
}
