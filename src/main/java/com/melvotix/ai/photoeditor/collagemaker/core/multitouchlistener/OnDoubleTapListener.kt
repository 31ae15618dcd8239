package com.melvotix.ai.photoeditor.collagemaker.core.multitouchlistener

import android.view.View

/**
 * Told when a view handled by a multi-touch listener is double-tapped.
 */
interface OnDoubleTapListener {
    fun onDoubleTapListner(view: View)
}
