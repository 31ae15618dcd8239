package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentCropperBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRatioBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Crop panel: a row of aspect ratios from ViewModelCropper. Tapping a ratio reports it to the
 * editor, which sets it on its crop view; tick reports onDoneCropping and cross onCancelCropping,
 * after which the panel closes. The crop itself is done by the editor's CropImageView.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentCropper : Hilt_FragmentCropper() {

    private var binding: FragmentCropperBinding? = null
    private val viewModel: ViewModelCropper by viewModels()

    /**
     * The callback is kept in the companion object, like the other editor panels do, so the
     * latest newInstance call sets it for every instance.
     */
    companion object {
        private var callback: CropperCallback? = null

        fun newInstance(callback: CropperCallback): FragmentCropper {
            this.callback = callback
            return FragmentCropper()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropperBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val adapter = AdapterRatio { position, modelRatio ->
            callback?.onCropperRatioClick(position, modelRatio)
        }
        binding.ratioRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.ratioRecyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadRatioIcons().collect { adapter.submit(it) }
        }
        binding.tick.setOnClickListener {
            callback?.onDoneCropping()
            closePanel()
        }
        binding.cross.setOnClickListener {
            callback?.onCancelCropping()
            closePanel()
        }
    }

    /**
     * Hides the editor's panel container and removes this fragment from it.
     */
    private fun closePanel() {
        (view?.parent as? View)?.visibility = View.GONE
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Ratio items: icon, title and background of each ModelRatio; the tapped one is marked
     * selected.
     */
    private class AdapterRatio(
        private val onClick: (Int, ModelRatio) -> Unit
    ) : RecyclerView.Adapter<AdapterRatio.Holder>() {

        class Holder(val binding: ItemRatioBinding) : RecyclerView.ViewHolder(binding.root)

        private val items = ArrayList<ModelRatio>()
        private var selectedPosition = RecyclerView.NO_POSITION

        fun submit(list: List<ModelRatio>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemRatioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val modelRatio = items[position]
            holder.binding.modelRatio = modelRatio
            modelRatio.drawable?.let { holder.binding.mediaItemIcon.setImageResource(it) }
            modelRatio.background?.let { holder.binding.mediaItemContainer.setImageResource(it) }
            holder.binding.mediaItemText.text = modelRatio.imageTitle
            holder.binding.root.isSelected = position == selectedPosition
            holder.binding.clickListener = View.OnClickListener {
                val current = holder.bindingAdapterPosition
                if (current == RecyclerView.NO_POSITION) return@OnClickListener
                val previous = selectedPosition
                selectedPosition = current
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(current)
                onClick(current, items[current])
            }
            holder.binding.executePendingBindings()
        }
    }
}
