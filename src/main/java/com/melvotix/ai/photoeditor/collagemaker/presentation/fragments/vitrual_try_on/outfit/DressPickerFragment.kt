package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.outfit

import androidx.fragment.app.Fragment

/**
 * The outfit step of virtual try-on. Its state is kept in the companion, because the pickers and
 * the uploading screen read it while this fragment may be gone: whether the next picked photo is
 * the person ("human") or the garment ("dress"), and which preset outfit was chosen.
 */
class DressPickerFragment : Fragment() {

    companion object {
        /**
         * Index into assets outfit/outfits.json of the chosen preset outfit; -1 means no preset,
         * so the user's own garment photo is uploaded instead.
         */
        var selectedOutfitPosition: Int = -1

        /** True while the person's photo is being picked, false while the garment is. */
        private var pickHumanImage: Boolean = true

        fun isPickHumanImage(): Boolean = pickHumanImage
    }
}
