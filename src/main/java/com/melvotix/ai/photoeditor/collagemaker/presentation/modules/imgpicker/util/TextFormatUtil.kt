package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util

import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

/**
 * Provides a strategy for formatting counts.
 */
class TextFormatUtil {
    companion object {
        /**
         * Gives back a text representation of the given count which will be hereby used for the media count item.
         *
         * @param imageCountFormat the format for the image count
         * @param count the media or image count
         * @return the text displayed in the media count item.
         */
        @JvmStatic
        fun getMediaCountText(imageCountFormat: String, count: Int): String {
            // Groups thousands with the locale's separator before substitution. For example, 12345
            // becomes "12,345" in an English locale. The format must take one string argument.
            return String.format(imageCountFormat, DecimalFormat("#,###").format(count))
        }
    }
}
