/*
 * The fragment keeps one piece of state, selectedPieceCount, which is shared by the horizontal
 * header of count chips and the three-column grid of layouts below it. A chip tap writes the new
 * count, reloads the grid from PuzzleUtils and rebinds every chip so the highlight moves. A layout
 * tap turns the layout into an image-picker builder locked to that layout's area count, with the
 * layout's extras in a bundle. It then registers that builder with both picker pages and
 * TedImagePicker, and only after that navigates to the picker.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentCollageHomeBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemCollageHeaderBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollage
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollageAlbum
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.PuzzleUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter.PuzzleItemClickListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter.TemplateAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Collage layouts list (dest fragmentCollageHome of nav_collage). The header row picks the number
 * of photos (2 to 9); the grid below shows the dynamic layouts for that number. Tapping a layout
 * opens the collage picker for exactly that many photos, which then starts
 * PuzzleCollageViewActivity with the layout's type, piece count and theme.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentCollageTemplates : Hilt_FragmentCollageTemplates(), PuzzleItemClickListener {

    private val args: FragmentCollageTemplatesArgs by navArgs()
    private lateinit var binding: FragmentCollageHomeBinding
    private lateinit var templateAdapter: TemplateAdapter
    /**
     * Read by both the grid and the header chips. It starts at 2, so the first screen shows the
     * two-photo layouts.
     */
    private var selectedPieceCount = DEFAULT_PIECE_COUNT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollageHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Grid taps reach onPuzzleItemClick because this fragment is set as the adapter's
        // listener.
        templateAdapter = TemplateAdapter(requireContext())
        templateAdapter.isDynamicView = true
        templateAdapter.setPuzzleItemClickListener(this)
        binding.rvTemplates.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTemplates.adapter = templateAdapter

        binding.rvheader.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvheader.adapter = HeaderAdapter()
        // The field lives on the fragment rather than the view, so when the view is rebuilt on
        // return from the picker, the last chosen count is shown again.
        showLayouts(selectedPieceCount)
    }

    private fun showLayouts(pieceCount: Int) {
        // The field is written before the reload so that the header's next bind highlights the new
        // count.
        selectedPieceCount = pieceCount
        templateAdapter.addPuzzleData(PuzzleUtils.getPuzzleLayouts(pieceCount), null)
    }

    override fun onPuzzleItemClick(puzzleLayout: PuzzleLayout, themeId: Int) {
        // A tap that arrives while the fragment is detached has no activity and is ignored.
        val activity = activity ?: return
        // One value drives max, min, "piece_size" and "count", so the picker demands exactly as
        // many photos as the layout has cells. A four-area layout, for example, gives min 4 and
        // max 4.
        val count = puzzleLayout.getAreaCount()
        val bundle = Bundle().apply {
            putBoolean("isDynamic", true)
            putInt("type", PuzzleUtils.typeOf(puzzleLayout))
            putInt("piece_size", count)
            putInt("theme_id", themeId)
            putInt("count", count)
            // The frame-image flag from this fragment's nav arguments is passed on unchanged.
            putBoolean("mFrameImages", args.EXTRAISFRAMEIMAGE)
        }
        val builder = TedImagePicker.with(activity, "collage")
            .max(count, "cannot select more than $count images")
            .min(count, "select at least $count images for current Template")
            .bundleExtras(bundle)
            .albumType(AlbumType.DROP_DOWN)
        // The select type is a property, not a builder call, so it is set after the chain.
        builder.selectType = SelectType.MULTI
        // The same builder object goes to both picker pages and to TedImagePicker before navigate,
        // so the pages opened by that navigation see this layout's limits and not those of an
        // earlier tap.
        FragmentImagePickerCollage.setBuilder(builder)
        FragmentImagePickerCollageAlbum.setBuilder(builder)
        TedImagePicker.startedBuilder = builder // the Albums page's initBuilder hands on the started builder
        try {
            // Navigation throws when the current destination has no such action, for example after
            // a fast second tap has already left this screen. The error is only printed and the
            // tap is dropped.
            findNavController().navigate(
                FragmentCollageTemplatesDirections.actionFragmentCollageHomeToFragmentImagePickerCollage()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Photo-count chips; the selected one is highlighted. */
    private inner class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.Holder>() {
        inner class Holder(val binding: ItemCollageHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemCollageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * 9 - 2 + 1 gives 8 chips, at positions 0 to 7.
         */
        override fun getItemCount(): Int = MAX_PIECE_COUNT - MIN_PIECE_COUNT + 1

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Position maps to photo count by offset, so position 0 shows 2 and position 7 shows
            // 9.
            val count = MIN_PIECE_COUNT + position
            holder.binding.frameHeadTxt.text = count.toString()
            holder.binding.frameHeadTxt.setTextColor(
                if (count == selectedPieceCount) Color.parseColor("#FF9800") else Color.GRAY
            )
            // Tapping the chip that is already selected does nothing.
            holder.binding.root.setOnClickListener {
                if (count != selectedPieceCount) {
                    showLayouts(count)
                    // Every chip is rebound so the old highlight is cleared and the new one is
                    // drawn. The click listeners are also reattached, each with its own count.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val MIN_PIECE_COUNT = 2
        private const val MAX_PIECE_COUNT = 9
        /**
         * This must lie between MIN_PIECE_COUNT and MAX_PIECE_COUNT, or no chip would start
         * highlighted.
         */
        private const val DEFAULT_PIECE_COUNT = 2
    }
}
