package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on

import android.net.Uri

/**
 * Receives the photo picked for virtual try-on. tag is "human" for the person's photo and
 * "dress" for the garment photo, as decided by DressPickerFragment.isPickHumanImage().
 */
interface TryOnImagePickerListener {
    fun onImagePicked(uri: Uri, tag: String)
}
