/*
 * Holds the single required integer navigation argument selectedCtg and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. A value written by toBundle or
 * toSavedStateHandle is read back by the matching from method. Both readers reject a missing key
 * with IllegalArgumentException instead of falling back to a default.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentEraserBGsDetailArgs(
    val selectedCtg: Int,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("selectedCtg", this@FragmentEraserBGsDetailArgs.selectedCtg)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("selectedCtg", this@FragmentEraserBGsDetailArgs.selectedCtg)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentEraserBGsDetailArgs {
            bundle.classLoader = FragmentEraserBGsDetailArgs::class.java.classLoader
            val __selectedCtg : Int
            // getInt would return 0 for an absent key, so presence is checked first to fail loudly
            // rather than silently yield category 0.
            if (bundle.containsKey("selectedCtg")) {
                __selectedCtg = bundle.getInt("selectedCtg")
            } else {
                throw IllegalArgumentException("Required argument \"selectedCtg\" is missing and does not have an android:defaultValue")
            }
            return FragmentEraserBGsDetailArgs(__selectedCtg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentEraserBGsDetailArgs {
            val __selectedCtg : Int?
            if (savedStateHandle.contains("selectedCtg")) {
                __selectedCtg = savedStateHandle["selectedCtg"]
                // The key can be present with a null value, which an Int argument cannot hold.
                if (__selectedCtg == null) {
                    throw IllegalArgumentException("Argument \"selectedCtg\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCtg\" is missing and does not have an android:defaultValue")
            }
            return FragmentEraserBGsDetailArgs(__selectedCtg)
        }
    }
}
