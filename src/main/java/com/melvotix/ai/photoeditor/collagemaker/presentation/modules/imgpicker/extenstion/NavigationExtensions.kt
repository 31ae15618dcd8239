package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * Navigation from code that holds only the activity: the controller is the one of the home
 * screen's nav_host container.
 */
private fun FragmentActivity.homeNavController(): NavController =
    Navigation.findNavController(this, R.id.nav_host)

fun FragmentActivity.nextNavigateTo(navDirections: NavDirections) {
    homeNavController().navigate(navDirections)
}

fun FragmentActivity.nextNavigateWithId(id: Int) {
    homeNavController().navigate(id)
}

fun FragmentActivity.nextNavigateWithIdBundle(id: Int, bundle: Bundle?) {
    homeNavController().navigate(id, bundle)
}
