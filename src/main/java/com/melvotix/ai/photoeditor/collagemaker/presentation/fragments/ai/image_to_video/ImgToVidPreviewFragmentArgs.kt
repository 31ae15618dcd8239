/*
 * Carries the video URL and image count as navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "video_url" and "image_count". Both readers treat a
 * missing key as its default ("" and 1) but reject a key that is present with a null value.
 * Writers and readers must therefore use the same key strings.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImgToVidPreviewFragmentArgs(
    val videoUrl: String = "",
    val imageCount: Int = 1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        var result = Bundle()
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        var result = SavedStateHandle()
        result.set("video_url", this.videoUrl)
        result.set("image_count", this.imageCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImgToVidPreviewFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are resolved with
            // this class's loader.
            bundle.classLoader = ImgToVidPreviewFragmentArgs::class.java.classLoader
            var videoUrl: String
            if (bundle.containsKey("video_url")) {
                // A present key that holds null throws here instead of falling back to the empty
                // default.
                videoUrl = bundle.getString("video_url") ?: throw IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value.")
            } else {
                videoUrl = ""
            }

            val imageCount: Int
            if (bundle.containsKey("image_count")) {
                // Bundle.getInt yields 0 if the stored value is not an Int, so unlike
                // fromSavedStateHandle there is no null or type check here.
                imageCount = bundle.getInt("image_count")
            } else {
                imageCount = 1
            }

            return ImgToVidPreviewFragmentArgs(videoUrl, imageCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImgToVidPreviewFragmentArgs {
            var videoUrl: String
            if (savedStateHandle.contains("video_url")) {
                videoUrl = savedStateHandle.get<String>("video_url") ?: throw IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value")
            } else {
                videoUrl = ""
            }

            val imageCount: Int
            if (savedStateHandle.contains("image_count")) {
                imageCount = savedStateHandle.get<Int>("image_count") ?: throw IllegalArgumentException("Argument \"image_count\" of type integer does not support null values")
            } else {
                imageCount = 1
            }

            return ImgToVidPreviewFragmentArgs(videoUrl, imageCount)
        }
    }
}
