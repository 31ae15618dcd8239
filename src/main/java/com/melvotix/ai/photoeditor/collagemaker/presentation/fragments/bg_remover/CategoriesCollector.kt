/*
 * Turns each emitted list of home categories into the background-remover screen's category list. A
 * non-empty list is copied, and the fragment's AI-style, video-style and hair-style models are
 * spliced in at positions set by two MyApplication flags. The result replaces home.theList and
 * goes to the adapter, and then the list is shown and the shimmer hidden. An empty list hides the
 * list and may show the shimmer, sharing viewModel.showShimmer with OnStartUiCollector.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles category list updates, including shimmer visibility and UI transitions. */
internal class CategoriesCollector(
    private val home: FragmentBGRemoverHome,
    private val adapter: AdapterHomeCategoriesParent
) {
    suspend fun collect(list: List<ModelFrameHomeCategories>) {
        // Stops before touching any state when the view binding is gone, so a late emission
        // changes neither the selection nor the list.
        if (!home.isViewBindingAvailable("collectLatest(size=${list.size})")) return
        if (list.isNotEmpty()) {
            // A selection made earlier is kept. Only a null or empty name is filled, using the
            // first category's title, or the fixed fallback when that title is null.
            if (home.selectedCategoryName.isNullOrEmpty()) {
                home.selectedCategoryName = list[0].title ?: "Remove background"
            }

            // Categories have arrived, so the loading-text job started in OnStartUiCollector is
            // cancelled before the loading text is hidden and cleared; a null job is skipped.
            home.loadingTextUpdateJob?.cancel()
            bindViewSafe<TextView>(R.id.loadingAnim) { it.hide() }
            bindViewSafe<TextView>(R.id.noInternetAnim) { it.hide() }
            bindViewSafe<TextView>(R.id.loadingAnim) { it.text = "" }

            // The models are inserted into a copy, so the incoming list itself is left as it was.
            val newList = ArrayList<ModelFrameHomeCategories>()
            newList.addAll(list)
            // Each index counts positions in the list as it grows, so earlier inserts shift later
            // ones. With both flags on and all models present, originals A..E become video1,
            // style1, video2, style2, A, B, C, D, hair, E. A model that is null is skipped, which
            // moves the later entries up by one. With fewer categories the hair model goes last.
            when {
                MyApplication.imageToImageAi && MyApplication.imageToVideoAi -> {
                    home.aiVideoStyleModelFirst?.let { model -> newList.add(0, model) }
                    home.aiStyleModelFirst?.let { model -> newList.add(1, model) }
                    home.aiVideoStyleModelSecond?.let { model -> newList.add(2, model) }
                    home.aiStyleModelSecond?.let { model -> newList.add(3, model) }
                    home.hairStyleModel?.let { model -> newList.add(minOf(8, newList.size), model) }
                }

                MyApplication.imageToImageAi && !MyApplication.imageToVideoAi -> {
                    home.aiStyleModelFirst?.let { model -> newList.add(0, model) }
                    home.aiStyleModelSecond?.let { model -> newList.add(1, model) }
                    // With A..E and both style models, the list is style1, style2, A..E (size 7),
                    // and hair lands at index 5: style1, style2, A, B, C, hair, D, E.
                    home.hairStyleModel?.let { model -> newList.add(minOf(5, newList.size), model) }
                }

                !MyApplication.imageToImageAi && MyApplication.imageToVideoAi -> {
                    home.aiVideoStyleModelFirst?.let { model -> newList.add(0, model) }
                    home.aiVideoStyleModelSecond?.let { model -> newList.add(1, model) }
                    home.hairStyleModel?.let { model -> newList.add(minOf(5, newList.size), model) }
                }

                else -> {
                    // With no AI flags, A..E become A, B, hair, C, D, E. A single category A gives
                    // index min(2, 1) = 1, so hair follows it.
                    home.hairStyleModel?.let { model -> newList.add(minOf(2, newList.size), model) }
                }
            }

            // home.theList is refilled in place with the same items sent to the adapter, so it
            // stays in step with what is displayed.
            home.theList.clear()
            home.theList.addAll(newList)

            adapter.submitList(newList)


            withContext(Dispatchers.Main) {
                // Visibility changes run on the main dispatcher, and the binding is checked again
                // there because the view may be gone by the time the block runs.
                if (!home.isViewBindingAvailable("collectLatest non-empty UI")) return@withContext
                bindViewSafe<RecyclerView>(R.id.rvMainCategory) { it.show() }
                bindViewSafe<ShimmerFrameLayout>(R.id.shimmerLayout) { it.hide() }
            }
        } else {

            withContext(Dispatchers.Main) {
                if (!home.isViewBindingAvailable("collectLatest empty UI")) return@withContext
                bindViewSafe<RecyclerView>(R.id.rvMainCategory) { it.hide() }
                // The shimmer is shown at most once per set flag; clearing the flag keeps later
                // empty lists from showing it again.
                if (home.viewModel.showShimmer) {
                    bindViewSafe<ShimmerFrameLayout>(R.id.shimmerLayout) { it.show() }
                    home.viewModel.showShimmer = false
                }
            }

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
