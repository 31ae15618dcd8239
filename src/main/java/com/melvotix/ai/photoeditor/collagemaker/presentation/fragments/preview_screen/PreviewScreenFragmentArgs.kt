/*
 * Holds the "category" argument for the preview screen, with "" as its default value. It writes
 * the argument into a Bundle or a SavedStateHandle and reads it back from either. The readers
 * accept a missing key and use "", but a key that maps to null raises IllegalArgumentException.
 * The two error messages differ only by a trailing period.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreviewScreenFragmentArgs(
    val category: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("category", this.category)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["category"] = this.category
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewScreenFragmentArgs {
            // The class loader is assigned before reading so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = PreviewScreenFragmentArgs::class.java.classLoader
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                // Here a present but null entry throws. Only a missing key yields the empty
                // default.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __category = ""
            }
            return PreviewScreenFragmentArgs(__category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewScreenFragmentArgs {
            val __category : String?
            if (savedStateHandle.contains("category")) {
                // The value is read without a type check, so a non-String value stored under this
                // key does not come back as a String.
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                __category = ""
            }
            return PreviewScreenFragmentArgs(__category)
        }
    }
}
