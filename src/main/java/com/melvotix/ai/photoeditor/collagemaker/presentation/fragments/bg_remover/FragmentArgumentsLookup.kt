/*
 * Returns the fragment's arguments Bundle when invoked, throwing IllegalStateException if none
 * were set, so callers never receive null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(private val fragment: Fragment) : Function0<Bundle> {
    override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
