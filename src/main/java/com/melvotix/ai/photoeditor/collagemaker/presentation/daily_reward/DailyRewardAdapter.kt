/*
 * Shows a list of ModelRewardDays as small day tiles in a RecyclerView, one tile per item.
 * onCreateViewHolder inflates layout_days_small, and SimpleViewHolder looks up its four views once
 * per inflated tile. onBindViewHolder then writes the day and coin text and picks one of three
 * looks (previous, current, other) from the item's two flags. Colours are resolved through the
 * activity passed in.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * The activity is used only as the Context for ContextCompat.getColor. items is read by position
 * and its size is the item count, so changes to it must be followed by an adapter notify call.
 */
class DailyRewardAdapter ( private val context : FragmentActivity,
                           private val items: List<ModelRewardDays>
) : RecyclerView.Adapter<DailyRewardAdapter.SimpleViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_days_small, parent, false)
        return SimpleViewHolder(view)
    }

    /**
     * Every branch sets the same properties: icon, coin visibility, both text colours, background
     * tint and icon tint. This matters because a recycled holder keeps whatever its last bind
     * left, so a branch that skipped one would show another day's style.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val item = items[position]

        holder.day.text = item.day
        holder.coin.text = item.coin

        // Branches are tried in order, so an item with both isPrevious and isCurrent true gets the
        // previous style. Only items with both flags false reach else.
        when {
            // Previous day: checked icon, and the coin label is hidden with GONE so it takes no
            // space in the tile.
            item.isPrevious -> {
                holder.overlay.setImageResource(R.drawable.ic_days_checked)
                holder.coin.visibility = View.GONE

                holder.day.setTextColor(ContextCompat.getColor(context , R.color.black))
                holder.coin.setTextColor(ContextCompat.getColor(context , R.color.white))

                val bgColor = ContextCompat.getColor(context , R.color.grey5)
                holder.root?.backgroundTintList = ColorStateList.valueOf(bgColor)

                val overlay = ContextCompat.getColor(context , R.color.colorIAPHighlight)
                holder.overlay.imageTintList = ColorStateList.valueOf(overlay)

            }
            item.isCurrent -> {
                holder.overlay.setImageResource(R.drawable.ic_dollar_disable)
                // Shows the coin label again, since this holder may last have shown a previous day
                // with it hidden.
                holder.coin.visibility = View.VISIBLE

                holder.day.setTextColor(ContextCompat.getColor(context , R.color.white))
                holder.coin.setTextColor(ContextCompat.getColor(context , R.color.white))

                val overlay2 = ContextCompat.getColor(context , R.color.white)
                holder.overlay.imageTintList = ColorStateList.valueOf(overlay2)

                // The current day uses the highlight colour as background, with white text and
                // icon.
                val bgColor = ContextCompat.getColor(context , R.color.colorIAPHighlight)
                holder.root?.backgroundTintList = ColorStateList.valueOf(bgColor)


            }
            else -> {
                // Any other day uses the lighter colorIAPHighlight12 background, with black text
                // and icon.
                holder.overlay.setImageResource(R.drawable.ic_dollar_disable)
                holder.coin.visibility = View.VISIBLE

                holder.day.setTextColor(ContextCompat.getColor(context , R.color.black))
                holder.coin.setTextColor(ContextCompat.getColor(context , R.color.black))

                val bgColor = ContextCompat.getColor(context , R.color.colorIAPHighlight12)
                holder.root?.backgroundTintList = ColorStateList.valueOf(bgColor)

                val overlay = ContextCompat.getColor(context , R.color.black)
                holder.overlay.imageTintList = ColorStateList.valueOf(overlay)

            }
        }
    }

    /**
     * Returns items.size on each call; an empty list shows no tiles.
     */
    override fun getItemCount() = items.size

    /**
     * Keeps the day and coin labels, the icon and the cl1 container, found once per view so each
     * bind does not search the view tree again.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val day: TextView = itemView.findViewById(R.id.day)
        val overlay: ImageView = itemView.findViewById(R.id.overlay)
        val coin: TextView = itemView.findViewById(R.id.coin)
        val root : ConstraintLayout =  itemView.findViewById(R.id.cl1)

    }
}
