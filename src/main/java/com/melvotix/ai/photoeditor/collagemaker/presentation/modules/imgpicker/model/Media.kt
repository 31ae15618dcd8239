package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model

import android.net.Uri
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One gallery item: an image or a video, identified by its content Uri.
 */
sealed class Media(open val uri: Uri, open val dateAddedSecond: Long) {

    data class Image(override val uri: Uri, override val dateAddedSecond: Long) :
        Media(uri, dateAddedSecond)

    data class Video(
        override val uri: Uri,
        override val dateAddedSecond: Long,
        val durationMs: Long
    ) : Media(uri, dateAddedSecond) {
        /** The duration as m:ss, or h:mm:ss from one hour on. */
        val durationText: String
            get() {
                val hours = TimeUnit.MILLISECONDS.toHours(durationMs)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
                return if (hours > 0) {
                    String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
                }
            }
    }
}
