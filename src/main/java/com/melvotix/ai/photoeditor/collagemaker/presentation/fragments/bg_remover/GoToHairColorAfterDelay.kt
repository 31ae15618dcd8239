/*
 * Waits 100 ms, then navigates from home to the hair color image picker destination, but only
 * while mActivity is non-null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.fragment.findNavController

import com.melvotix.ai.photoeditor.collagemaker.R

import kotlinx.coroutines.delay

internal suspend fun FragmentBGRemoverHome.goToHairColorAfterDelay() {
    delay(100)
    mActivity?.let {
        findNavController().navigate(R.id.action_home_to_imagePickerHairColorChanger)
    }

}
