package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemMyworkBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.state.MyWorkState

/**
 * Grid of the images saved by the app. A new load state goes through the fragment's list updater
 * (image count, sort order), which then calls [updateList].
 */
class AdapterMyWork(
    private var list: List<MediaStoreImage>,
    private var listener: MyWorkClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyWorkViewHolder(private val binding: ItemMyworkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The item is read at click time, so a recycled holder reports the image it shows.
            binding.setItemClickListener {
                binding.mediaStoreImage?.let { listener.onImageClick(it) }
            }
        }

        fun bind(item: MediaStoreImage) {
            binding.mediaStoreImage = item
            Glide.with(binding.frameHeadImg)
                .load(item.contentUri)
                .override(400)
                .into(binding.frameHeadImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemMyworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyWorkViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyWorkViewHolder).bind(list[position])
    }

    /**
     * Takes a new load state. With the fragment as listener the state goes through its list
     * updater; otherwise the images are shown as loaded.
     */
    suspend fun setList(state: MyWorkState) {
        val fragment = listener as? FragmentMyWork
        if (fragment != null) {
            fragment.updateImageList(this, state)
        } else {
            state.images?.let { updateList(it) }
        }
    }

    fun updateList(newList: List<MediaStoreImage>) {
        val diffResult = DiffUtil.calculateDiff(MediaStoreImageDiffCallback(list, newList))
        list = newList
        diffResult.dispatchUpdatesTo(this)
    }

    fun currentList(): List<MediaStoreImage> = list

    inner class MediaStoreImageDiffCallback(
        private val oldList: List<MediaStoreImage>,
        private val newList: List<MediaStoreImage>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
