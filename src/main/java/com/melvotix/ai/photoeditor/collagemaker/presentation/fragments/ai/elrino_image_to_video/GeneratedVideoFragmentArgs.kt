/*
 * Holds a video URL and an image count as navigation arguments and converts them to and from
 * Bundle and SavedStateHandle under the keys "video_url" and "image_count". Both readers treat a
 * missing key as its default ("" or 1) but reject a key that is present with a null value. A
 * toBundle followed by fromBundle gives back an equal object.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GeneratedVideoFragmentArgs(
  public val videoUrl: String = "",
  public val imageCount: Int = 1,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("video_url", this.videoUrl)
    result.putInt("image_count", this.imageCount)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["video_url"] = this.videoUrl
    result["image_count"] = this.imageCount
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GeneratedVideoFragmentArgs {
      // This sets the loader the Bundle uses when it unparcels its values, before any key is read.
      bundle.setClassLoader(GeneratedVideoFragmentArgs::class.java.classLoader)
      val __videoUrl : String
      if (bundle.containsKey("video_url")) {
        // A key that is present but mapped to null throws; only an absent key yields "".
        __videoUrl = bundle.getString("video_url") ?: throw
            IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value.")
      } else {
        __videoUrl = ""
      }
      val __imageCount : Int
      if (bundle.containsKey("image_count")) {
        // Bundle.getInt returns 0, not 1, when the key exists but holds a non-int value, so that
        // case gives imageCount 0.
        __imageCount = bundle.getInt("image_count")
      } else {
        __imageCount = 1
      }
      return GeneratedVideoFragmentArgs(__videoUrl, __imageCount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeneratedVideoFragmentArgs {
      val __videoUrl : String?
      if (savedStateHandle.contains("video_url")) {
        __videoUrl = savedStateHandle["video_url"]
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value")
        }
      } else {
        __videoUrl = ""
      }
      val __imageCount : Int?
      if (savedStateHandle.contains("image_count")) {
        // Values in a SavedStateHandle are stored boxed, so a null count can occur here and is
        // checked explicitly, unlike in the Bundle path.
        __imageCount = savedStateHandle["image_count"]
        if (__imageCount == null) {
          throw IllegalArgumentException("Argument \"image_count\" of type integer does not support null values")
        }
      } else {
        __imageCount = 1
      }
      // After the null checks, both locals are smart-cast to non-null types for the constructor.
      return GeneratedVideoFragmentArgs(__videoUrl, __imageCount)
    }
  }
}
