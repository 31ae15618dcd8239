/*
 * Parcelable language entry with an optional flag, usable wherever an FOLanguageItem is stored.
 */
package com.elrino.firstopen.template1.model

import com.elrino.firstopen.core.data.model.FOLanguageItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FOLanguageModel(
    override val flag: Int?,
    override val languageName: String,
    override val languageCode: String,
) : FOLanguageItem
