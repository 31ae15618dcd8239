/*
 * Pushes one picker builder into each of the twelve picker fragment classes in a single call, so
 * whichever picker screen navigation creates next already holds the current settings.
 * TedImagePicker.Builder calls it in two places: from initBuilder, with the last started builder
 * or itself, and from startMultiImageFragment just before navigating. The order is therefore
 * deliver first, then navigate.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.FragmentImagePickerAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBGRemover
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBgRemoverAlbum
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollage
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollageAlbum
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditorAlbum
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentImagePickerFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.FragmentImagePickerHairColor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.FragmentImagePickerHairColorAlbum
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.FragmentImagePickerTryOn
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.FragmentImagePickerTryOnAlbum

/**
 * The picker screens each keep the builder in a companion field set through setBuilder. Only one
 * picker is open at a time, so every picker screen gets the same builder.
 */
internal object PickerBuilderTargets {

    /**
     * A picker screen left out of this list is never handed the builder, so a new picker fragment
     * must be added here, and also to TedImagePicker.actionIdFor if it is opened by tag.
     */
    fun deliver(builder: TedImagePickerBaseBuilder<*>) {
        // Serves both the "ai" and "imgToVideo" tags; Constants.isAiImageToVideo, set before
        // deliver, tells the two apart.
        FragmentImagePickerAi.setBuilder(builder)
        FragmentImagePickerBGRemover.setBuilder(builder)
        FragmentImagePickerBgRemoverAlbum.setBuilder(builder)
        FragmentImagePickerCollage.setBuilder(builder)
        FragmentImagePickerCollageAlbum.setBuilder(builder)
        FragmentImagePickerEditor.setBuilder(builder)
        FragmentImagePickerEditorAlbum.setBuilder(builder)
        FragmentImagePickerFrames.setBuilder(builder)
        FragmentImagePickerHairColor.setBuilder(builder)
        FragmentImagePickerHairColorAlbum.setBuilder(builder)
        FragmentImagePickerTryOn.setBuilder(builder)
        FragmentImagePickerTryOnAlbum.setBuilder(builder)
    }
}
