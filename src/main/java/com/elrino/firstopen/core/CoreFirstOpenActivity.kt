package com.elrino.firstopen.core

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.elrino.firstopen.FirstOpenContext
import com.elrino.firstopen.R
import com.elrino.firstopen.utils.hideNavigationBar
import com.elrino.firstopen.utils.paddingStatusBar
import com.elrino.firstopen.utils.setContentViewEdgeToEdge
import com.elrino.firstopen.utils.setFOStatusBarColor

/**
 * Base of the first-open screens (language, onboarding, uninstall). It lays out [layoutRes] edge to
 * edge, handles the system bars and then lets the screen set itself up in [updateUI].
 */
abstract class CoreFirstOpenActivity : AppCompatActivity() {

    @get:LayoutRes
    abstract val layoutRes: Int

    /** Pads the content below the status bar. */
    open val isPaddingStatusBar: Boolean = false

    /** Keeps the status bar visible; otherwise the screen is full screen. */
    open val isShowStatusBar: Boolean = false

    /** Called once the content view is set. */
    abstract fun updateUI(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!FirstOpenContext.isInitialized) {
            FirstOpenContext.init(application)
        }
        super.onCreate(savedInstanceState)
        val content = setContentViewEdgeToEdge(layoutRes, isShowStatusBar)
        if (isPaddingStatusBar) {
            content.paddingStatusBar()
        }
        if (!resources.getBoolean(R.bool.fo_enable_navigation_bar)) {
            window.hideNavigationBar()
        }
        updateUI(savedInstanceState)
    }

    fun setStatusBarColor(color: Int) {
        setFOStatusBarColor(color)
    }
}
