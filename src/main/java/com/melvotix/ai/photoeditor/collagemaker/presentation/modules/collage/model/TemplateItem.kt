package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A static collage template: a preview picture (asset path or URL), an optional frame picture
 * drawn over the photos, and its photo slots.
 */
@Parcelize
data class TemplateItem(
    var title: String? = null,
    var preview: String? = null,
    var frameImage: String? = null,
    private val photoItemList: ArrayList<PhotoItem> = ArrayList()
) : Parcelable {
    fun getPhotoItemList(): ArrayList<PhotoItem> = photoItemList
}
