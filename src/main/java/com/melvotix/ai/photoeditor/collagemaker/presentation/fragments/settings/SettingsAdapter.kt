/*
 * Builds every row in code as a single padded TextView; the row type, taken from isHead, decides
 * at creation whether it is bold. Items get their card background, a start icon and a click
 * handler that passes the row's name. updateList swaps in a copy of the list and redraws every
 * row.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.settings

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The settings list: group headings and tappable items. A tap on an item reports its title to the
 * listener.
 */
class SettingsAdapter(
    private val context: Context,
    private var items: ArrayList<ModelSettings>,
    private val listener: SettingsClickListener
) : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    private val VIEW_TYPE_HEAD = 0
    private val VIEW_TYPE_ITEM = 1

    fun updateList(list: List<ModelSettings>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // updateList is called again.
        items = ArrayList(list)
        // Redraws every row without item animations.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHead) VIEW_TYPE_HEAD else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val density = context.resources.displayMetrics.density
        // Converts 16dp to pixels: at density 2.75 this gives 44.
        val padding = (16 * density).toInt()
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
            // RecyclerView reuses a holder only for the same view type, so bold heading rows are
            // never rebound as items.
            if (viewType == VIEW_TYPE_HEAD) setTypeface(typeface, Typeface.BOLD)
        }
        return SettingsViewHolder(textView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        if (item.isHead) {
            // Heading rows get no click handler; background and icon stay as the view was created.
            holder.title.setOnClickListener(null)
            return
        }
        holder.title.background = item.background
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
        holder.title.setOnClickListener {
            // Captures this bind's item, so a recycled row reports its current name.
            listener.onSettingItemClick(item.name)
        }
    }

    class SettingsViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
