/*
 * Navigation arguments for the hair color picker: an album position and a banner flag. They
 * convert to and from a Bundle or a SavedStateHandle using the same two keys. A missing key falls
 * back to the constructor defaults of 0 and false.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentImagePickerHairColorArgs(
    val selectedPosition: Int = 0,
    val showBanner: Boolean = false,
) : NavArgs {
    /**
     * The keys must match the ones fromBundle and fromSavedStateHandle read, or values come back
     * as defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedPosition", this.selectedPosition)
        result.set("showBanner", this.showBanner)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentImagePickerHairColorArgs {
            // Sets the class loader before reading, so the bundle can unparcel its values with
            // this class's loader.
            bundle.setClassLoader(FragmentImagePickerHairColorArgs::class.java.classLoader)
            val __selectedPosition : Int
            // A missing key gives 0, not an error. A present key is read as an Int.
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
            return FragmentImagePickerHairColorArgs(__selectedPosition, __showBanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FragmentImagePickerHairColorArgs {
            // Nullable because reads from SavedStateHandle return nullable values. A present key
            // holding null throws, while an absent key uses 0. For example, an empty handle yields
            // (0, false).
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                __selectedPosition = savedStateHandle["selectedPosition"]
                if (__selectedPosition == null) {
                    throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
                }
            } else {
                __selectedPosition = 0
            }
            val __showBanner : Boolean?
            if (savedStateHandle.contains("showBanner")) {
                // Same rule for the flag: a stored null throws, and absence gives false.
                __showBanner = savedStateHandle["showBanner"]
                if (__showBanner == null) {
                    throw IllegalArgumentException("Argument \"showBanner\" of type boolean does not support null values")
                }
            } else {
                __showBanner = false
            }
            return FragmentImagePickerHairColorArgs(__selectedPosition, __showBanner)
        }
    }
}
