/*
 * Holds the preview fragment's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "video_url" and "image_count". A missing key falls back to the
 * default, "" or 1. A key that is present but holds null throws IllegalArgumentException instead.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults apply whenever a key is absent from the source being read.
 */
data class ImgToVidPreviewFragmentArgs(
    val videoUrl: String = "",
    val imageCount: Int = 1
) : NavArgs {

    /** Returns a [Bundle] usable by [androidx.navigation.NavController.navigate]. */
    fun toBundle(): Bundle = Bundle().apply {
        // These keys must match those read in fromBundle and fromSavedStateHandle.
        putString("video_url", videoUrl)
        putInt("image_count", imageCount)
    }

    /** Returns a [SavedStateHandle] holding these arguments. */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["video_url"] = videoUrl
        it["image_count"] = imageCount
    }

    companion object {
        /** Reconstructs [ImgToVidPreviewFragmentArgs] from a [Bundle] passed to the nav destination. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImgToVidPreviewFragmentArgs {
            // Sets the Bundle's class loader before any value is read from it.
            bundle.classLoader = ImgToVidPreviewFragmentArgs::class.java.classLoader
            return ImgToVidPreviewFragmentArgs(
                videoUrl = if (bundle.containsKey("video_url")) {
                    // An absent key gives ""; a stored null throws instead of falling back.
                    bundle.getString("video_url")
                        ?: throw IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value.")
                } else "",
                imageCount = if (bundle.containsKey("image_count")) bundle.getInt("image_count") else 1
            )
        }

        /** Reconstructs [ImgToVidPreviewFragmentArgs] from a [SavedStateHandle]. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImgToVidPreviewFragmentArgs {
            return ImgToVidPreviewFragmentArgs(
                videoUrl = if (savedStateHandle.contains("video_url")) {
                    // Follows the same rule as fromBundle: absent gives "", and a stored null
                    // throws.
                    savedStateHandle["video_url"]
                        ?: throw IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value")
                } else "",
                imageCount = if (savedStateHandle.contains("image_count")) {
                    // Unlike Bundle.getInt, a SavedStateHandle can hold null here, which throws;
                    // an absent key gives 1.
                    savedStateHandle["image_count"]
                        ?: throw IllegalArgumentException("Argument \"image_count\" of type integer does not support null values")
                } else 1
            )
        }
    }
}
