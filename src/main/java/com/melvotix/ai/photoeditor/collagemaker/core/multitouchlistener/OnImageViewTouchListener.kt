package com.melvotix.ai.photoeditor.collagemaker.core.multitouchlistener

import android.view.View

/**
 * Told when a finger goes down on a view handled by a multi-touch listener.
 */
interface OnImageViewTouchListener {
    fun onImageTouchListener(view: View)
}
