/*
 * Keeps its own copy of the suggestion list and rebuilds it on each tap. The tapped entry is
 * copied with its flag flipped, the list is replaced, the row is rebound, and only then is the
 * listener called. As a result, getSelectedLabels reflects the tap by the time the callback runs.
 */
package com.elrino.firstopen.rate.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.base.BaseViewHolder
import com.elrino.firstopen.databinding.RateItemSuggestionBinding
import com.elrino.firstopen.rate.model.ItemSuggestion

/** Feedback tags as a row of chips; a tap toggles the tag's selection. */
internal class SuggestionAdapter : RecyclerView.Adapter<BaseViewHolder<RateItemSuggestionBinding>>() {

    private var items: List<ItemSuggestion> = emptyList()
    private var onClick: (ItemSuggestion, Int) -> Unit = { _, _ -> }

    fun setItems(value: List<ItemSuggestion>) {
        items = value
        // Every row is rebound. The list passed in is only read, because a tap builds a new list
        // with toMutableList instead of writing into it.
        notifyDataSetChanged()
    }

    /** Called after the tapped item's selection has been toggled, with the updated item. */
    fun setOnClickListener(listener: (ItemSuggestion, Int) -> Unit) {
        onClick = listener
    }

    fun getSelectedLabels(): List<ItemSuggestion> = items.filter { it.isSelected }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<RateItemSuggestionBinding> {
        return BaseViewHolder(
            RateItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<RateItemSuggestionBinding>, position: Int) {
        val item = items[position]
        holder.binding.tvSuggestion.text = item.label.getBy(holder.itemView.context)
        holder.binding.tvSuggestion.isSelected = item.isSelected
        holder.binding.tvSuggestion.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time. A row that is
            // being removed reports NO_POSITION, and its tap is dropped. Example: with [A,
            // B(selected)], a tap on row 0 gives [A(selected), B(selected)], and getSelectedLabels
            // then returns both.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val toggled = items[index].copy(isSelected = !items[index].isSelected)
            items = items.toMutableList().also { it[index] = toggled }
            notifyItemChanged(index)
            onClick(toggled, index)
        }
    }
}
