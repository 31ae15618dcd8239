/*
 * Shows the shared error toast on the given activity through ToastUtils each time run is called.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

class ErrorToastShower(private val activity: FragmentActivity) {

    fun run() {
        ToastUtils.showErrorToast(activity)
    }
}
