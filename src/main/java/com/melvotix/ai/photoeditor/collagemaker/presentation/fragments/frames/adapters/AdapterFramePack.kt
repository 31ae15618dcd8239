/*
 * Shows frame packs in a grid that may mix in ad cells. Each item's type ordinal picks between a
 * frame holder and an ad holder. Frame holders get the DAO and activity through data binding and
 * report taps to framePacksCallback. The editor-bottom variant also marks the pack whose id equals
 * the shared selectedId. Selection state sits in companion fields, so every instance of this
 * adapter sees the same values.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFramePackBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFramePackBottomBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemNativeAdGridLayoutBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

class AdapterFramePack(
    private val framesDao: FramesDao,
    private val framePacksCallback: FramePacksCallback,
    private val context: Context,
    private val isEditorFramesFragment: Boolean,
    private val activity: FragmentActivity
) :
    ListAdapter<ModelFrame, RecyclerView.ViewHolder?>(FramePackDiffCallback()) {

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: ModelFrame, position: Int? = null)
    }

    /**
     * These are static and not keyed, so all adapters share them. -1 means nothing is selected.
     */
    companion object {
        var selectedPosition: Int = -1
        var selectedId: Int = -1
    }

    val selectedPosition: Int
        get() = Companion.selectedPosition

    /**
     * The old row is refreshed before the stored index changes and the new row after it, so both
     * rows rebind. selectedId is not touched, so the bottom layout's highlight changes only if the
     * caller also sets selectedId.
     */
    fun selectMode(position: Int) {
        notifyItemChanged(Companion.selectedPosition)
        Companion.selectedPosition = position
        notifyItemChanged(position)
    }

    fun refreshItem(position: Int) {
        // Out-of-range indexes, including the -1 default, are ignored.
        if (position >= 0 && position < currentList.size) {
            notifyItemChanged(position)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels any running view animation so it does not go on playing on a view about to be
        // reused for another item.
        holder.itemView.animate().cancel()
    }

    /**
     * These must match the item type ordinals returned by getItemViewType: ordinal 0 is a frame
     * and 1 is an ad.
     */
    private val viewTypeAd = 1
    private var viewTypeFrame = 0

    class FrameViewHolder(
        private val binding: ItemFramePackBinding,
        framesDao: FramesDao,
        activity: FragmentActivity,
        framePacksCallback: FramePacksCallback
    ) : BaseViewHolder(binding.root) {

        /**
         * The DAO and activity are bound once when the holder is created. bind only swaps the
         * pack.
         */
        init {
            binding.framesDao = framesDao
            binding.activity = activity
            binding.setItemClickListener { view ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    binding.modelFramePack?.let {
                        framePacksCallback.onFrameClick(
                            adapterPosition,
                            it
                        )
                    }
                }
            }
        }

        override fun bind(data: ModelFrame, position: Int?) {
            binding.modelFramePack = data.modelFramePack
        }
    }

    class FrameViewHolderBottom(
        private val binding: ItemFramePackBottomBinding,
        framesDao: FramesDao,
        activity: FragmentActivity,
        framePacksCallback: FramePacksCallback
    ) : BaseViewHolder(binding.root) {

        init {
            binding.framesDao = framesDao
            binding.activity = activity
            binding.setItemClickListener { view ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    binding.modelFramePack?.let {
                        framePacksCallback.onFrameClick(
                            adapterPosition,
                            it
                        )
                    }
                }
            }
        }

        override fun bind(data: ModelFrame, position: Int?) {
            binding.modelFramePack = data.modelFramePack
            // The highlight compares the shared selectedId with the item's id, not its position,
            // so it follows the pack even if the list reorders.
            if (selectedId == data.id) {
                binding.cardView.foreground =
                    ContextCompat.getDrawable(binding.cardView.context, R.drawable.bg_selected_frame)
            } else {
                binding.cardView.foreground =
                    ContextCompat.getDrawable(binding.cardView.context, R.drawable.bg_unselected_frame)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The frame layout is chosen by isEditorFramesFragment. Ad rows use the same grid layout
        // in both modes.
        return if (viewType == viewTypeFrame) {
            if (isEditorFramesFragment) {
                val itemView = ItemFramePackBottomBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Frame holders cast context to FragmentActivity, so the adapter must be built
                // with an activity context.
                FrameViewHolderBottom(itemView, framesDao, context as FragmentActivity, framePacksCallback)
            } else {
                val itemView = ItemFramePackBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FrameViewHolder(itemView, framesDao, context as FragmentActivity, framePacksCallback)
            }
        } else if (viewType == viewTypeAd) {
            val itemView = ItemNativeAdGridLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AdViewHolder(itemView, activity)
        } else {
            // Any type ordinal other than 0 or 1 ends here with an exception.
            throw IllegalArgumentException("")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All three holder classes extend BaseViewHolder, so this cast covers every row type.
        val myHolder = holder as BaseViewHolder
        val currentItem = getItem(position)
        myHolder.bind(currentItem, position)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the item type's enum ordinal, so reordering that enum changes which
        // holder each item gets.
        return getItem(position).type.ordinal
    }

    class AdViewHolder(
        private val binding: ItemNativeAdGridLayoutBinding,
        private val activity: FragmentActivity
    ) : BaseViewHolder(binding.root) {
        private var adLoaded = false

        override fun bind(data: ModelFrame, position: Int?) {
            // Binding only hides the shimmer placeholder. The data and position are not used.
            binding.layoutShimmer.root.hide()
        }
    }
}
