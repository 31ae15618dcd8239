/*
 * Shows a two-column grid of sample images for the onboarding option stored in OnboardViewModel,
 * and saves the image the user taps. Once the view exists, the option text is mapped to an asset
 * folder. The view model's flow of images from that folder is collected, and every emitted list
 * gets a new adapter on the grid. Taps come back through onImageSelected, which writes the tapped
 * image's cover to the same view model. The binding exists only between onCreateView and
 * onDestroyView, so every use of it is null-safe.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardImageSelectionBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class OnboardImageSelectionFragment : Hilt_OnboardImageSelectionFragment(), OnboardImageSelectionListener {

    private var mActivity: FragmentActivity? = null
    /**
     * Scoped to the host activity, so this fragment reads and writes the same instance as the
     * activity's other fragments.
     */
    private val mViewModel: OnboardViewModel by activityViewModels()
    private var binding: FragmentOnboardImageSelectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardImageSelectionBinding.inflate(inflater, container, false)
        // Lets data-bound observables in the layout follow this fragment's view lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a destroyed view; later binding?. calls
        // then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Asset folder holding the sample images for the chosen onboarding option
            val selectedFolder = when (mViewModel.selectedOption) {
                "Background Remover for image" -> {
                    "bg_remover"
                }
                "Wings & spirals" -> {
                    "wings"
                }
                "Product background changer" -> {
                    "product_bg_remover"
                }

                else -> "bg_remover"

            }
            // collectLatest cancels handling of a list still in progress when a newer list
            // arrives, so the grid ends up showing the latest one.
            mViewModel.loadOnboardImagesFromAsset(
                requireContext(), selectedFolder
            )
                .collectLatest { getOnboardSelection ->
                    try {
                        val list = ArrayList<ModelOnboardOption>()
                        list.addAll(getOnboardSelection)
                        withContext(Dispatchers.Main) {
                            // A fresh adapter per emission resets the highlight to the first
                            // image, because selectedPosition starts at 0.
                            val adapter = OnboardImageSelectionAdapter(list, this@OnboardImageSelectionFragment)
                            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                            binding?.rvSelector?.layoutManager = gridLayoutManager
                            binding?.rvSelector?.adapter = adapter
                        }
                    } catch (e: Exception) {
                        // A failure while building the grid, such as requireContext throwing after
                        // detach, is only logged, and collection continues with the next list.
                        e.printStackTrace()
                    }
                }
        }
    }

    override fun onImageSelected(item: ModelOnboardOption, position: Int) {
        // Stores the item's cover, not the path shown in the grid.
        mViewModel.setSelectedImage(item.cover)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host activity while the fragment is attached; onDetach clears it again.
        mActivity = requireActivity()
    }


    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
