/*
 * RecyclerView adapter for language rows built from a layout id chosen by the caller. Each view
 * holder checks at construction that the checkbox, title and flag views exist. The optional root,
 * focus background and tap animation views are looked up on every access and may be null. Binding
 * fills in the name and flag after the parent class's binding. updateViewSelection shows the
 * checked state in a way that fits whatever view type the checkbox id has. It also highlights the
 * tooltip language while that language is not selected.
 */
package com.elrino.firstopen.template1.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.elrino.firstopen.R
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.core.lfo.adapter.FOBaseLanguageAdapter
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageAdapter
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageViewHolder

class FOLanguageAdapter(
    private val layoutId: Int
) : FOCoreLanguageAdapter<FOLanguageAdapter.LanguageVH>(), FOBaseLanguageAdapter {

    /**
     * The checkbox id may point to a CheckBox (its checked state is set), an ImageView (its image
     * is swapped) or any other View (its background is swapped between the same two drawables).
     */
    override fun updateViewSelection(
        holder: LanguageVH,
        isSelected: Boolean,
        item: FOLanguageItem,
    ) {
        val checkbox = holder.getCheckbox()
        if (checkbox is CheckBox) {
            checkbox.isChecked = isSelected
        } else if (checkbox is ImageView) {
            checkbox.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (isSelected) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                )
            )
        } else {
            checkbox.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (isSelected) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
            )
        }

        // The highlight appears only on the tooltip item while it is unselected; once that item is
        // selected it falls into the else branch like every other row. The comparison uses
        // FOLanguageItem equality.
        if (!isSelected && itemShowTooltip == item) {
            // Layouts without imgBgFocus get the highlight as a root background instead. If
            // rootItem is also missing, no highlight is shown.
            if (holder.imgBgFocus == null) {
                holder.rootItem?.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    com.elrino.firstopen.R.drawable.fo_language_item_rounded_highlight
                )
            } else {
                holder.imgBgFocus?.visibility = View.VISIBLE
            }
            holder.animationTap?.visibility = View.VISIBLE
        } else {
            // This reset is needed because holders are recycled. A holder that showed the
            // highlight and is reused for another row would keep it without these lines.
            if (holder.imgBgFocus == null) {
                holder.rootItem?.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    com.elrino.firstopen.R.drawable.fo_language_item_rounded
                )
            } else {
                holder.imgBgFocus?.visibility = View.GONE
            }
            holder.animationTap?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageVH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return LanguageVH(
            view = view
        )
    }

    override fun onBindViewHolder(holder: LanguageVH, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.title.text = listLanguage[position].languageName
        // When the item has no flag, null is passed, which clears any image left from a recycled
        // row.
        holder.flag.setImageDrawable(
            listLanguage[position].flag?.let {
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    it
                )
            }
        )
    }

    inner class LanguageVH(private val view: View) : FOCoreLanguageViewHolder(view) {

        /**
         * Fails fast with IllegalArgumentException when a custom layout lacks one of the three
         * required ids, instead of failing later during binding.
         */
        init {
            requireNotNull(view.findViewById<View>(R.id.checkboxLanguageItem)) {
                "Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml"
            }
            requireNotNull(view.findViewById<View>(R.id.titleLanguageItem)) {
                "Require id titleLanguageItem as TextView for item_language.xml"
            }
            requireNotNull(view.findViewById<View>(R.id.flagLanguageItem)) {
                "Require id flagLanguageItem as ImageView for item_language.xml"
            }
        }

        /**
         * Returns a plain View because the id may be a CheckBox, an ImageView or another view.
         * Each call repeats the findViewById lookup.
         */
        fun getCheckbox(): View {
            return view.findViewById(R.id.checkboxLanguageItem)
        }

        val title: TextView get() = view.findViewById(R.id.titleLanguageItem)
        val flag: ImageView get() = view.findViewById(R.id.flagLanguageItem)
        /**
         * These three views are optional: a null result makes updateViewSelection skip them or use
         * the root background fallback.
         */
        val rootItem: View? get() = view.findViewById(R.id.rootLanguageItem)
        val imgBgFocus: ImageView? get() = view.findViewById(R.id.imgBgFocus)
        val animationTap:AppCompatImageView? get() = view.findViewById(R.id.animationTap)
    }
}
