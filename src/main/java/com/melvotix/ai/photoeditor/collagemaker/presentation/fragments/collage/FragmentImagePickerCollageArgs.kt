/*
 * Carries two navigation arguments, the selected position and a banner flag, and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the same keys and the same defaults
 * of 0 and false. The to-methods always write both keys, and the from-methods fill any missing key
 * with its default, so a round trip gives back an equal object.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragmentImagePickerCollageArgs(
    val selectedPosition: Int = 0,
    val showBanner: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("selectedPosition", this.selectedPosition)
        bundle.putBoolean("showBanner", this.showBanner)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("selectedPosition", this.selectedPosition)
        savedStateHandle.set("showBanner", this.showBanner)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentImagePickerCollageArgs {
            // Sets the class loader before any read so the bundle unparcels its contents with this
            // class's loader.
            bundle.setClassLoader(FragmentImagePickerCollageArgs::class.java.classLoader)
            val __selectedPosition : Int
            // A missing key falls back to the default, so an empty bundle yields position 0 and no
            // banner.
            if (bundle.containsKey("selectedPosition")) {
                __selectedPosition = bundle.getInt("selectedPosition")
            } else {
                __selectedPosition = 0
            }
            val __showBanner : Boolean
            if (bundle.containsKey("showBanner")) {
                __showBanner = bundle.getBoolean("showBanner")
            } else {
                __showBanner = false
            }
            return FragmentImagePickerCollageArgs(__selectedPosition, __showBanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FragmentImagePickerCollageArgs {
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                __selectedPosition = savedStateHandle["selectedPosition"]
                // A key that is present with a null value is rejected, unlike a missing key, which
                // takes the default.
                if (__selectedPosition == null) {
                    throw
                        IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
                }
            } else {
                __selectedPosition = 0
            }
            val __showBanner : Boolean?
            if (savedStateHandle.contains("showBanner")) {
                __showBanner = savedStateHandle["showBanner"]
                if (__showBanner == null) {
                    throw
                        IllegalArgumentException("Argument \"showBanner\" of type boolean does not support null values")
                }
            } else {
                __showBanner = false
            }
            return FragmentImagePickerCollageArgs(__selectedPosition, __showBanner)
        }
    }
}
