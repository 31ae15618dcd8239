/*
 * Sets up the loading state when the view starts. The loading and no-internet texts are hidden, a
 * job that updates the loading text is launched, and the shimmer is shown once if
 * viewModel.showShimmer is still set. The job is stored on home so that CategoriesCollector can
 * cancel it when categories arrive.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.util.Log
import android.view.View
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs on view start to initialize loading text, shimmer, and related view states. */
internal class OnStartUiCollector(
    private val home: FragmentBGRemoverHome,
    private val scope: CoroutineScope
) {
    suspend fun collect() {
        if (!home.isViewBindingAvailable("onStart")) return
        bindViewSafe<TextView>(R.id.loadingAnim) { it.hide() }
        bindViewSafe<TextView>(R.id.noInternetAnim) { it.hide() }

        // launch returns at once, so collect does not wait for the text updates; they run in the
        // given scope until they are cancelled or the scope ends.
        home.loadingTextUpdateJob = scope.launch { updateLoadingText(home) }

        if (home.viewModel.showShimmer) {
            bindViewSafe<ShimmerFrameLayout>(R.id.shimmerLayout) { it.show() }
            // Clearing the flag means a later empty category list in CategoriesCollector will not
            // show the shimmer again.
            home.viewModel.showShimmer = false
        }
    }

    /** Looks the view up in the current binding and runs [action] on it, logging instead of failing when absent. */
    private inline fun <reified T : View> bindViewSafe(id: Int, action: (T) -> Unit) {
        val root = home._binding?.root
        if (root == null) {
            Log.w("FragmentBGRemoverHome", "bindViewSafe: _binding is null, skipping view id=$id")
            return
        }
        val view = root.findViewById<T>(id)
        if (view == null) {
            Log.w("FragmentBGRemoverHome", "bindViewSafe: view not found for id=$id")
            return
        }
        action(view)
    }
}
