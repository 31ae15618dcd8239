package com.elrino.firstopen.rate.model

import android.net.Uri

/** A tile of the feedback screen's media row: a picked image or the trailing "add" tile. */
sealed class ItemMedia {
    data class Image(val uri: Uri) : ItemMedia()

    data object Add : ItemMedia()
}
