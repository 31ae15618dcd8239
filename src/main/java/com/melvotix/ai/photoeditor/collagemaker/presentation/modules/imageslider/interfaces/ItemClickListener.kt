package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.interfaces

/** Told which page of an ImageSlider was tapped. */
interface ItemClickListener {
    fun onItemSelected(position: Int)
}
