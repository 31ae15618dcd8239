/*
 * Builds the filters panel from two view-model flows. The categories flow fills the header list
 * and at once asks for the first category's packs. The packs flow draws a preview for each pack
 * before the list reaches its adapter. Previews come from the image in the activity-scoped editor
 * view model and are drawn on the IO dispatcher, with a filter handler created and released for
 * each pack. Config and callback live in the companion object, so without a newInstance call, taps
 * and buttons report to nobody.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFiltersBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFilterHeaderBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFilterPackBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.wysaid.common.SharedContext
import org.wysaid.nativePort.CGEImageHandler

/**
 * Filters panel: the filter categories of ViewModelFilters above the filters of the selected
 * category, each shown as a small preview of the editor's image with that filter applied. A tap
 * on a filter reports it to the editor, which applies it to the photo; tick reports onFilterDone
 * and cross onFilterCancel, after which the panel closes.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentFilters : Hilt_FragmentFilters() {

    private var binding: FragmentFiltersBinding? = null
    /**
     * Scoped to this fragment instance, so each new panel loads its categories again.
     */
    private val viewModel: ViewModelFilters by viewModels()

    /** The editor's committed image, the source of the previews. */
    private val editorViewModel: ViewModelEditorActivity by activityViewModels()

    /**
     * Both adapters are set in onViewCreated before subscribeUi, whose collectors use them.
     */
    private lateinit var adapterHeaders: AdapterFilterHeader
    private lateinit var adapterPacks: AdapterFilterPack

    /**
     * Kept in the companion object, like the other editor panels do, so the latest newInstance
     * call sets them for every instance.
     */
    companion object {
        private var config: ModelFrameHeader? = null
        private var callback: FilterUpdateCallback? = null

        fun newInstance(config: ModelFrameHeader, callback: FilterUpdateCallback): FragmentFilters {
            this.config = config
            this.callback = callback
            return FragmentFilters()
        }

        /**
         * Longest side of a preview in pixels; a 3000 by 2000 image gives scale 0.05 and a 150 by
         * 100 thumbnail.
         */
        private const val PREVIEW_SIZE = 150
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A category tap asks the view model for that category's packs, which then come back
        // through filterPackState.
        adapterHeaders = AdapterFilterHeader { header -> viewModel.getFilterPacks(header.id) }
        // The position reported is the pack's index in the current category's list.
        adapterPacks = AdapterFilterPack { position, pack -> callback?.onFilterClick(position, pack) }
        binding.rvFilterHeaders.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilterHeaders.adapter = adapterHeaders
        binding.rvFilterPacks.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilterPacks.adapter = adapterPacks

        binding.tick.setOnClickListener {
            callback?.onFilterDone()
            closePanel()
        }
        binding.cross.setOnClickListener {
            callback?.onFilterCancel()
            closePanel()
        }
        subscribeUi()
        // The category group comes from config's parent; without a config the group "Filters" is
        // asked for.
        viewModel.getFilterHeaders(config?.parent ?: "Filters")
    }

    /**
     * The first category's filters load as soon as the categories arrive. Previews are made off
     * the main thread before the filters are shown.
     */
    private fun subscribeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new category list resets the selection to the first category and reloads its
            // packs.
            viewModel.filterHeaderState.collect { state ->
                val headers = state.filterHeader.orEmpty()
                adapterHeaders.submit(headers)
                headers.firstOrNull()?.let { viewModel.getFilterPacks(it.id) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterPackState.collect { state ->
                val packs = state.filterPack.orEmpty()
                // Previews are written into the pack objects before submit, so rows bind with
                // their bitmap set; the collector waits for this, so a newer pack list is handled
                // only after these previews finish.
                withContext(Dispatchers.IO) { makePreviews(packs) }
                adapterPacks.submit(packs)
            }
        }
    }

    private fun makePreviews(packs: List<ModelFilterPack>) {
        // With no editor image no previews are made, and packs keep any bitmap they already hold.
        val source = editorViewModel.userImageBitmap ?: return
        val scale = PREVIEW_SIZE.toFloat() / maxOf(source.width, source.height)
        // Only shrinks; an image already within 150 pixels is used as it is. maxOf(1, …) keeps a
        // thin side from becoming zero: 4000 by 10 gives scale 0.0375 and a 150 by 1 thumbnail.
        val thumb = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                source,
                maxOf(1, (source.width * scale).toInt()),
                maxOf(1, (source.height * scale).toInt()),
                true
            )
        } else {
            source
        }
        // Packs that already have a bitmap are skipped, so each pack object is drawn once; a
        // missing intensity counts as 1.0, and a failed filter falls back to the plain thumbnail.
        packs.filter { it.bitmap == null }.forEach { pack ->
            pack.bitmap = applyRule(thumb, pack.rule, (pack.intensity ?: 1.0).toFloat()) ?: thumb
        }
    }

    /**
     * Same filter engine as the editor uses for the photo.
     */
    private fun applyRule(bitmap: Bitmap, rule: String, intensity: Float): Bitmap? {
        // A new EGL context and handler are made for each call, and the context is made current on
        // this thread before the handler uses it. Both are released in finally, each in its own
        // try, so a failed handler release still releases the context.
        val eglContext = SharedContext.create()
        val handler = CGEImageHandler()
        return try {
            eglContext.makeCurrent()
            handler.initWithBitmap(bitmap)
            handler.setFilterWithConfig(rule)
            handler.setFilterIntensity(intensity)
            handler.processFilters()
            handler.resultBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                handler.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                eglContext.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the editor's panel container and removes this fragment from it.
     */
    private fun closePanel() {
        (view?.parent as? View)?.visibility = View.GONE
        // commitAllowingStateLoss lets the panel close even after the activity has saved its
        // state; if that state is restored later, the removal can be lost.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the collectors run on viewLifecycleOwner and stop along
        // with the view.
        binding = null
    }

    /** Filter categories; the tapped one is marked selected and its filters are loaded. */
    private class AdapterFilterHeader(
        private val onClick: (ModelFilters) -> Unit
    ) : RecyclerView.Adapter<AdapterFilterHeader.Holder>() {

        class Holder(val binding: ItemFilterHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        private val items = ArrayList<ModelFilters>()
        /**
         * Starts at 0 and goes back to 0 on every submit, matching subscribeUi loading the first
         * category's packs.
         */
        private var selectedPosition = 0

        fun submit(list: List<ModelFilters>) {
            items.clear()
            items.addAll(list)
            selectedPosition = 0
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.modelFilters = items[position]
            holder.binding.root.isSelected = position == selectedPosition
            holder.binding.clickListener = View.OnClickListener {
                val current = holder.bindingAdapterPosition
                // Tapping the category that is already selected does nothing, so its packs are not
                // reloaded.
                if (current == RecyclerView.NO_POSITION || current == selectedPosition) {
                    return@OnClickListener
                }
                val previous = selectedPosition
                selectedPosition = current
                // The old row and the new row are both rebound, which moves the selected state.
                notifyItemChanged(previous)
                notifyItemChanged(current)
                onClick(items[current])
            }
            holder.binding.executePendingBindings()
        }
    }

    /** Filters of one category, each with its preview. */
    private class AdapterFilterPack(
        private val onClick: (Int, ModelFilterPack) -> Unit
    ) : RecyclerView.Adapter<AdapterFilterPack.Holder>() {

        class Holder(val binding: ItemFilterPackBinding) : RecyclerView.ViewHolder(binding.root)

        private val items = ArrayList<ModelFilterPack>()

        fun submit(list: List<ModelFilterPack>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemFilterPackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.modelFilterPack = items[position]
            holder.binding.itemClickListener = View.OnClickListener {
                val current = holder.bindingAdapterPosition
                // The position is read at tap time because the bound position can be stale; a row
                // being removed reports NO_POSITION, and the tap is ignored.
                if (current != RecyclerView.NO_POSITION) onClick(current, items[current])
            }
            holder.binding.executePendingBindings()
        }
    }
}
