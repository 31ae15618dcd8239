/*
 * Backs a language RecyclerView with one selected item and one tooltip item, matching the selected
 * item by languageCode rather than by object identity. Each of submitList, setItemSelected and
 * setItemShowTooltip stores its value and then redraws every row. onBindViewHolder asks the
 * subclass to draw each row with its selected flag and sets a click handler that selects the row
 * and reports it.
 */
package com.elrino.firstopen.core.lfo.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.data.model.FOLanguageItem

/**
 * Language list with a single selection. A click selects the row and reports it; subclasses draw
 * the rows and their selected state in [updateViewSelection].
 */
abstract class FOCoreLanguageAdapter<VH : FOCoreLanguageViewHolder> :
    RecyclerView.Adapter<VH>(), FOBaseLanguageAdapter {

    protected val listLanguage: MutableList<FOLanguageItem> = mutableListOf()

    /**
     * This value is kept when submitList replaces the rows, so a new list still shows the row with
     * the same languageCode as selected.
     */
    private var selectedItem: FOLanguageItem? = null

    protected var itemShowTooltip: FOLanguageItem? = null
        private set

    private var onItemSelected: ((FOLanguageItem) -> Unit)? = null

    abstract fun updateViewSelection(holder: VH, isSelected: Boolean, item: FOLanguageItem)

    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(languages: List<FOLanguageItem>) {
        listLanguage.clear()
        // The caller's list is copied here, so later changes to it show up only after the next
        // submitList.
        listLanguage.addAll(languages)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setItemSelected(item: FOLanguageItem?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    override fun getItemSelected(): FOLanguageItem? = selectedItem

    @SuppressLint("NotifyDataSetChanged")
    override fun setItemShowTooltip(item: FOLanguageItem?) {
        itemShowTooltip = item
        notifyDataSetChanged()
    }

    override fun setOnItemSelectedListener(listener: (FOLanguageItem) -> Unit) {
        onItemSelected = listener
    }

    override fun getItemCount(): Int = listLanguage.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = listLanguage[position]
        // When nothing is selected, selectedItem?.languageCode is null and never equals a row's
        // code, so no row is drawn as selected.
        updateViewSelection(holder, item.languageCode == selectedItem?.languageCode, item)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row was bound. A holder
            // that is no longer in the adapter reports -1, getOrNull returns null and the click is
            // ignored.
            val clicked = listLanguage.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // The selection is stored and the rows are redrawn before the listener runs, so the
            // listener already sees the new value from getItemSelected.
            setItemSelected(clicked)
            onItemSelected?.invoke(clicked)
        }
    }
}
