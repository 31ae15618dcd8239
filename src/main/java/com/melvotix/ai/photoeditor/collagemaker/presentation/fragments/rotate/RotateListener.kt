package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate

import android.graphics.Matrix

/**
 * Reports a rotation or flip of the rotate panel as a matrix to apply to the image; filter asks
 * the editor to apply it to the filtered copy as well.
 */
interface RotateListener {
    fun onRotateImage(matrix: Matrix, filter: Boolean)
}
