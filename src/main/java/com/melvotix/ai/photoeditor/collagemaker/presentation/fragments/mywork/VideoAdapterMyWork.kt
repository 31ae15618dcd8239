/*
 * Shows MediaStoreVideo items in a RecyclerView through data-bound rows and reports taps to the
 * listener. The adapter owns a replaceable list. updateList diffs it against a new list by id and
 * by equality, swaps the new list in, then dispatches item-level changes, so only affected rows
 * are rebound.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemVideoMyworkBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo

class VideoAdapterMyWork(
    private var list: List<MediaStoreVideo>,
    private var listener: VideoAdapterMyWorkListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyWorkViewHolder(private val binding: ItemVideoMyworkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder. It reads the item bound at click time, so a recycled holder
            // reports its current video, and a holder with no bound item ignores taps.
            binding.setItemClickListener { view ->

                binding.mediaStoreVideo?.let {
                    listener.onVideoClick(it)
                }
            }
        }

        fun bind(item: MediaStoreVideo) {
            binding.mediaStoreVideo = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemVideoMyworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyWorkViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates MyWorkViewHolder.
        val currentItem = list[position]
        (holder as MyWorkViewHolder).bind(currentItem)
    }

    // Function to update the list using DiffUtil for efficiency
    fun updateList(newList: List<MediaStoreVideo>) {
        // The diff is computed against the old list before the swap. list must already hold
        // newList when updates are dispatched, because rebinding reads from it.
        val diffResult = DiffUtil.calculateDiff(MediaStoreImageDiffCallback(list, newList))
        list = newList
        diffResult.dispatchUpdatesTo(this)
    }

    // Get current list
    fun currentList(): List<MediaStoreVideo> {
        // Returns the held list itself, which updateList replaces rather than mutates.
        return list
    }


    // DiffUtil class for comparing lists
    inner class MediaStoreImageDiffCallback(
        private val oldList: List<MediaStoreVideo>,
        private val newList: List<MediaStoreVideo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A matching id means the same row even if its fields changed. areContentsTheSame then
            // decides whether that row is rebound.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on the item's equals, so a field it does not compare will not cause a rebind.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
