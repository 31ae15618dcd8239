/*
 * Holds every picker option as a public mutable property with a default, plus chainable setters
 * for some of them. B is the concrete builder type, so TedImagePicker.Builder extends
 * TedImagePickerBaseBuilder<Builder>, and a chain of setters still ends on a Builder with its
 * start methods. Options without a setter, such as selectType, are written directly; each start
 * method of TedImagePicker.Builder sets selectType itself.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType

/**
 * The picker settings read by the picker fragments and adapters. A builder made with no arguments
 * holds the defaults: single image select, no count limits, done button on top, album drawer.
 * Each setter returns the builder itself (as B) so calls can be chained.
 */
open class TedImagePickerBaseBuilder<B>(
    var selectType: SelectType = SelectType.SINGLE,
    var mediaType: MediaType = MediaType.IMAGE,
    var savedDirectoryName: String? = null,
    var cameraTileImageResId: Int = R.drawable.ic_camera_48dp,
    var maxCount: Int = Int.MAX_VALUE,
    var maxCountMessage: String? = null,
    var maxCountMessageResId: Int = R.string.ted_image_picker_max_count,
    var minCount: Int = Int.MIN_VALUE,
    var minCountMessage: String? = null,
    var minCountMessageResId: Int = R.string.ted_image_picker_min_count,
    var selectedUriList: List<Uri>? = null,
    var buttonGravity: ButtonGravity = ButtonGravity.TOP,
    var buttonText: String? = null,
    var buttonTextResId: Int = R.string.ted_image_picker_done,
    var buttonTextColorResId: Int = R.color.white,
    var buttonBackgroundResId: Int = R.drawable.btn_done_button,
    var buttonDrawableOnly: Boolean = false,
    var albumType: AlbumType = AlbumType.DRAWER,
    var showZoomIndicator: Boolean = true,
    var showVideoDuration: Boolean = true,
    /** Extras the picker hands on to the next screen (for example MODEL_FRAME_PACK). */
    var bundleExtras: Bundle? = null,
    /** The screen the picker opens when done. */
    var destinationIntent: Intent? = null
) {

    /**
     * The cast is unchecked because B is erased: it holds only when B is the runtime class, and a
     * wrong B fails later, where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self(): B = this as B

    fun mediaType(mediaType: MediaType): B {
        this.mediaType = mediaType
        return self()
    }

    fun savedDirectoryName(savedDirectoryName: String): B {
        this.savedDirectoryName = savedDirectoryName
        return self()
    }

    /**
     * The message string is used before maxCountMessageResId. Example: max(3, msg) with five
     * picked items shows msg and reports nothing.
     */
    fun max(maxCount: Int, maxCountMessage: String): B {
        this.maxCount = maxCount
        this.maxCountMessage = maxCountMessage
        return self()
    }

    /**
     * Nothing checks min against max, and startMultiImage tests max first. With min 5 and max 3,
     * four items fail on max and two fail on min, so every non-empty pick is refused.
     */
    fun min(minCount: Int, minCountMessage: String): B {
        this.minCount = minCount
        this.minCountMessage = minCountMessage
        return self()
    }

    fun selectedUri(uriList: List<Uri>?): B {
        this.selectedUriList = uriList
        return self()
    }

    fun buttonGravity(buttonGravity: ButtonGravity): B {
        this.buttonGravity = buttonGravity
        return self()
    }

    fun buttonText(buttonText: String): B {
        this.buttonText = buttonText
        return self()
    }

    fun albumType(albumType: AlbumType): B {
        this.albumType = albumType
        return self()
    }

    fun showZoomIndicator(show: Boolean): B {
        this.showZoomIndicator = show
        return self()
    }

    /**
     * Null drops extras set before; the Bundle is stored as given, so later changes to it show up
     * here.
     */
    fun bundleExtras(bundle: Bundle?): B {
        this.bundleExtras = bundle
        return self()
    }

    fun destinationIntent(intent: Intent?): B {
        this.destinationIntent = intent
        return self()
    }
}
