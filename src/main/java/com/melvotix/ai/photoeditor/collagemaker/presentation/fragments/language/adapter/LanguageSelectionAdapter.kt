/*
 * Shows a single-selection list of languages, each row with a name and a flag image loaded through
 * Glide. Tapping a row clears the selection flag on every model, marks the tapped one, reports it
 * to the listener and redraws all rows. The models' isSelected flags are the only selection state,
 * shared between the click handler and binding.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.model.LanguageSelectionModel

class LanguageSelectionAdapter(
    private val list: List<LanguageSelectionModel>,
    private val listener: LanguageSelectionClickListener,
) :
    RecyclerView.Adapter<LanguageSelectionAdapter.LanguageSelectionViewHolder>() {
    inner class LanguageSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared nullable because findViewById returns null when the inflated layout lacks the
         * id, so binding uses safe calls throughout.
         */
        var rootLayout: ConstraintLayout? = itemView.findViewById(R.id.rootLayout)
        var name: TextView? = itemView.findViewById(R.id.titleLanguageItem)
        var flag: ImageView? = itemView.findViewById(R.id.flagLanguageItem)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: LanguageSelectionViewHolder, position: Int) {
        val data = list[position]
        holder.name?.text = data.name
        // Glide loads data.icon, whatever form it takes, into the flag view, using that view's
        // context.
        holder.flag?.let { Glide.with(it.context).load(data.icon).into(it) }
        holder.itemView.setOnClickListener {
            // Clearing every flag before setting this one keeps at most one model selected, even
            // after repeated taps.
            list.forEach { it.isSelected = false }
            data.isSelected = true
            listener.onLanguageClick(data)
            // Rebinds every row, not just the tapped one, because the previously selected row also
            // needs its font reset.
            notifyDataSetChanged()
        }
        // The selected row is shown with the semibold font and the others with medium, both in
        // black.
        if (data.isSelected) {
            holder.rootLayout?.isActivated = false
            holder.name?.let { name ->
                name.context?.let {
                    name.setTextColor(ContextCompat.getColor(it, R.color.black))
                    name.typeface = ResourcesCompat.getFont(it, R.font.poppins_semibold)
                }

            }
        } else {
            holder.rootLayout?.isActivated = false
            holder.name?.let { name ->
                name.context?.let {
                    name.setTextColor(ContextCompat.getColor(it, R.color.black))
                    name.typeface = ResourcesCompat.getFont(it, R.font.poppins_medium)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageSelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageSelectionViewHolder(inflater)
    }

    interface LanguageSelectionClickListener {

        /**
         * The parameter is nullable, but the adapter's click handler passes the non-null tapped
         * model.
         */
        fun onLanguageClick(language: LanguageSelectionModel?)
    }
}
