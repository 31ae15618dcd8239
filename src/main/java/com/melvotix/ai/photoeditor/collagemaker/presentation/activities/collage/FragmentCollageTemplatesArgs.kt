/*
 * Holds one boolean navigation argument for the collage templates screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "EXTRA_IS_FRAME_IMAGE". The write and
 * read paths must agree on that key. When the key is absent, both readers fall back to true, which
 * matches the constructor default.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentCollageTemplatesArgs(
    val EXTRAISFRAMEIMAGE: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("EXTRA_IS_FRAME_IMAGE", this.EXTRAISFRAMEIMAGE)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("EXTRA_IS_FRAME_IMAGE", this.EXTRAISFRAMEIMAGE)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCollageTemplatesArgs {
            // Sets the class loader before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = FragmentCollageTemplatesArgs::class.java.classLoader
            val EXTRAISFRAMEIMAGE : Boolean?
            EXTRAISFRAMEIMAGE = if (bundle.containsKey("EXTRA_IS_FRAME_IMAGE")) {
            	bundle.getBoolean("EXTRA_IS_FRAME_IMAGE")
            } else {
            	// An absent key gives the declared default, so fromBundle(Bundle()) equals
            	// FragmentCollageTemplatesArgs().
            	true
            }
            return FragmentCollageTemplatesArgs(EXTRAISFRAMEIMAGE)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentCollageTemplatesArgs {
            val EXTRAISFRAMEIMAGE : Boolean?
            if (savedStateHandle.contains("EXTRA_IS_FRAME_IMAGE")) {
            	EXTRAISFRAMEIMAGE = savedStateHandle["EXTRA_IS_FRAME_IMAGE"]
            	// A key that is present but mapped to null is rejected here, while an absent key
            	// becomes true.
            	if (EXTRAISFRAMEIMAGE == null) {
            		throw IllegalArgumentException("Argument \"EXTRA_IS_FRAME_IMAGE\" of type boolean does not support null values")
            	}
            } else {
            	EXTRAISFRAMEIMAGE = true
            }
            return FragmentCollageTemplatesArgs(EXTRAISFRAMEIMAGE)
        }
    }
}
