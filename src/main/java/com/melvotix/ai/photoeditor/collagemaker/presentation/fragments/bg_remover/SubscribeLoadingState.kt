/*
 * Shows the loading animation and hides the no-internet animation in the fragment's binding,
 * together in one call.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show

internal fun showLoadingHideNoInternet(fragment: FragmentEraserBGsDetail) {
    fragment.binding.loadingAnim.show()
    fragment.binding.noInternetAnim.hide()
}
