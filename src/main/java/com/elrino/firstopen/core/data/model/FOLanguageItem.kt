package com.elrino.firstopen.core.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes

/** A language of the language screens. */
interface FOLanguageItem : Parcelable {
    @get:DrawableRes
    val flag: Int?
    val languageName: String
    val languageCode: String
}
