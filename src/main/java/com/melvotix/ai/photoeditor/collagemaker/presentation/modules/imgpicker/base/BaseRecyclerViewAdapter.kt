/*
 * Subclasses supply view holders; this class holds the item list and converts between adapter
 * positions and item indices, with the first headerCount positions reserved for header slots.
 * Clicks are wired once per holder in onCreateViewHolder and resolved at click time into either a
 * header click or the item with both its indices. replaceAll swaps the list and either redraws
 * everything or dispatches DiffUtil updates offset past the headers.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the picker's list adapters: optional header slots first (headerCount of them), then
 * the items. Clicks report the item with its index in the item list and its adapter position.
 */
abstract class BaseRecyclerViewAdapter<D>(private val headerCount: Int = 0) :
    RecyclerView.Adapter<BaseViewHolder<*, D>>() {

    /**
     * Item list without header slots; index 0 sits at adapter position headerCount.
     */
    protected val items = mutableListOf<D>()
    /**
     * Read at click time, so a listener set after holders exist still receives clicks.
     */
    private var itemClickListener: OnItemClickListener<D>? = null

    abstract fun getViewHolder(parent: ViewGroup, viewType: ViewType): BaseViewHolder<*, D>

    fun setOnItemClickListener(listener: OnItemClickListener<D>?) {
        itemClickListener = listener
    }

    /**
     * Replaces all items. With useDiffUtil only the changed rows are redrawn, otherwise the whole
     * list is.
     */
    open fun replaceAll(list: List<D>, useDiffUtil: Boolean = false) {
        if (useDiffUtil) {
            // oldItems is a copy, so the later clear and addAll on items leave it intact.
            val oldItems = items.toList()
            // Both callbacks compare with equals, so an item that is not equal to its old version
            // counts as a removal plus an insertion, never as a change.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size
                override fun getNewListSize(): Int = list.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition] == list[newItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition] == list[newItemPosition]
            })
            // Items are replaced before dispatch because the notify calls can make RecyclerView
            // bind rows from the new list.
            items.clear()
            items.addAll(list)
            // The header slots come first, so item rows are offset by headerCount.
            result.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
                // With headerCount 1, an item inserted at list index 0 is reported at adapter
                // position 1.
                override fun onInserted(position: Int, count: Int) =
                    notifyItemRangeInserted(position + headerCount, count)

                override fun onRemoved(position: Int, count: Int) =
                    notifyItemRangeRemoved(position + headerCount, count)

                override fun onMoved(fromPosition: Int, toPosition: Int) =
                    notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)

                override fun onChanged(position: Int, count: Int, payload: Any?) =
                    notifyItemRangeChanged(position + headerCount, count, payload)
            })
        } else {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /** The item at an index of the item list (not an adapter position), or null. */
    fun getItem(itemPosition: Int): D? = items.getOrNull(itemPosition)

    /**
     * Header slots are counted even with no items, so headerCount 1 and an empty list give one
     * row.
     */
    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) ViewType.HEADER.ordinal else ViewType.ITEM.ordinal

    /**
     * Turns the int back into the enum by ordinal, which matches because getItemViewType returns
     * ordinals.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, D> =
        getViewHolder(parent, ViewType.values()[viewType]).also { holder ->
            holder.itemView.setOnClickListener {
                val listener = itemClickListener ?: return@setOnClickListener
                // Read at click time because holders move; NO_POSITION while a change is pending,
                // so the click is ignored.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (position < headerCount) {
                    listener.onHeaderClick()
                } else {
                    val itemPosition = position - headerCount
                    // getItem returns null for an index past the end, so a stale position reports
                    // nothing.
                    getItem(itemPosition)?.let { listener.onItemClick(it, itemPosition, position) }
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*, D>, position: Int) {
        // Header rows get no bind call, so a header holder must set itself up on creation.
        if (position >= headerCount) {
            holder.bind(items[position - headerCount])
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<*, D>) {
        super.onViewRecycled(holder)
        // Gives each holder its chance to release images.
        holder.recycled()
    }

    interface OnItemClickListener<D> {
        fun onHeaderClick() {}

        fun onItemClick(data: D, itemPosition: Int, layoutPosition: Int)
    }

    /**
     * The ordinals are the view type ints, so the order of these constants matters.
     */
    enum class ViewType {
        HEADER,
        ITEM
    }
}
