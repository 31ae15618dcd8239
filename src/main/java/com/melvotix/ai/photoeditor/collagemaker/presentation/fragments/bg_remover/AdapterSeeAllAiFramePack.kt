/*
 * Binds ModelFrame items to one of two holder kinds, chosen by getItemViewType. Style holders set
 * their click handling once, when they are created, and report the clicked position and pack to
 * the FramePacksCallback. Ad holders only hide their shimmer. The companion's selectedPosition and
 * selectedId are shared by every instance of this adapter, whether it shows the image or the video
 * grid, and this adapter neither reads nor writes them.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFramePackBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemNativeAdGridLayoutBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePackDiffCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePacksCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

/**
 * The style grid of FragmentSeeAllAI (image or video styles). Items are ModelFrame entries, either
 * a style pack (view type 0) or an ad placeholder (view type 1, spanning the whole row). The view
 * type is the ordinal of the item's type.
 */
class AdapterSeeAllAiFramePack(
    private val framesDao: FramesDao,
    private val framePacksCallback: FramePacksCallback,
    private val activity: FragmentActivity,
    private val isVideo: Boolean
) : ListAdapter<ModelFrame, RecyclerView.ViewHolder>(FramePackDiffCallback()) {

    /** The chosen style, kept for the life of the process. -1 means nothing is selected. */
    companion object {
        /**
         * A selection set through one grid is visible to every other instance, since both values
         * live in the companion.
         */
        var selectedPosition: Int = -1
        var selectedId: Int = -1
    }

    /**
     * These must equal the ordinals of ModelFrame's type enum, because getItemViewType returns the
     * ordinal unchanged. A pack's type must have ordinal 0 and an ad's ordinal 1, so reordering
     * that enum would swap or break the layouts.
     */
    private val viewTypeFrame = 0
    private val viewTypeAd = 1

    /**
     * Lets onBindViewHolder bind either holder without checking which kind it is.
     */
    abstract class BaseViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: ModelFrame)
    }

    class StyleViewHolder(
        private val binding: ItemFramePackBinding,
        framesDao: FramesDao,
        activity: FragmentActivity,
        framePacksCallback: FramePacksCallback
    ) : BaseViewHolder(binding.root) {

        /**
         * Set once per holder rather than in bind, because the DAO, activity and listener are the
         * same for every row.
         */
        init {
            binding.framesDao = framesDao
            binding.activity = activity
            binding.setItemClickListener {
                // A row that is being removed, or is not yet laid out, has NO_POSITION, and its
                // taps are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Reads the pack from the binding, so the click reports whatever bind set
                    // last. A null pack ignores the tap.
                    binding.modelFramePack?.let {
                        framePacksCallback.onFrameClick(adapterPosition, it)
                    }
                }
            }
        }

        override fun bind(data: ModelFrame) {
            // Only the pack changes on rebinding; the DAO and activity set in init stay on the
            // binding.
            binding.modelFramePack = data.modelFramePack
        }
    }

    class AdViewHolder(private val binding: ItemNativeAdGridLayoutBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: ModelFrame) {
            // Bind only hides the loading shimmer; nothing else in the row is set here.
            binding.layoutShimmer.root.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            viewTypeFrame -> StyleViewHolder(
                ItemFramePackBinding.inflate(inflater, parent, false),
                framesDao,
                activity,
                framePacksCallback
            )

            viewTypeAd -> AdViewHolder(ItemNativeAdGridLayoutBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates BaseViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(getItem(position))
    }

    /**
     * Example: an ad entry whose type has ordinal 1 yields viewTypeAd, so the native ad layout is
     * inflated. Any ordinal other than 0 or 1 throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal
}
