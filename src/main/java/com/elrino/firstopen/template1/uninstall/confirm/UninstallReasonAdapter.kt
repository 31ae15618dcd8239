/*
 * Lists uninstall reasons with a checkbox each, keeping the ticked ones as a set of reason ids
 * shared by all rows. Tapping a row toggles its id, refreshes its checkbox and tells the listener
 * whether any reason is still selected. getSelectedReasons maps the ids back to reasons for the
 * caller.
 */
package com.elrino.firstopen.template1.uninstall.confirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.template1.uninstall.confirm.model.UninstallReason

class UninstallReasonAdapter(private val reasons: List<UninstallReason>) :
    RecyclerView.Adapter<UninstallReasonAdapter.ViewHolder>() {

    /**
     * Keyed by id rather than position, so two reasons sharing an id would tick and untick
     * together.
     */
    private val selectedIds = mutableSetOf<Int>()
    /**
     * Called with true when at least one id is selected after a tap, false when none are.
     */
    private var onSelectionChanged: ((Boolean) -> Unit)? = null

    fun setOnSelectionChanged(listener: (Boolean) -> Unit) {
        this.onSelectionChanged = listener
    }

    /**
     * Filters the original list, so the result follows list order, not the order of tapping.
     */
    fun getSelectedReasons(): List<UninstallReason> = reasons.filter { it.id in selectedIds }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvReason: TextView = itemView.findViewById(R.id.tvReason)
        private val cbCheckbox: CheckBox = itemView.findViewById(R.id.cbCheckbox)
        fun bind(reason: UninstallReason) {
            tvReason.text = reason.title
            // Restores the state from the set, since a recycled holder may still show another
            // row's check.
            cbCheckbox.isChecked = reason.id in selectedIds
            itemView.setOnClickListener {
                toggleSelection(reason.id)
                // Re-read after toggling so the checkbox mirrors the set rather than keeping its
                // own state.
                cbCheckbox.isChecked = reason.id in selectedIds
                onSelectionChanged?.invoke(selectedIds.isNotEmpty())
            }
        }

        private fun toggleSelection(id: Int) {
            if (id in selectedIds) selectedIds.remove(id) else selectedIds.add(id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.fo_uninstall_confirm_reason_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reasons[position])
    }

    override fun getItemCount() = reasons.size
}
