/*
 * Shows a row of five tappable stars backed by a list of booleans, where the number of true
 * entries is the rating. Tapping a star or calling setRate rebuilds the list through setItems,
 * which reports the new count to the listener and redraws every row.
 */
package com.elrino.firstopen.rate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.core.base.BaseViewHolder
import com.elrino.firstopen.databinding.RateItemRatingBinding

internal class RatingAdapter : RecyclerView.Adapter<BaseViewHolder<RateItemRatingBinding>>() {

    private var items: List<Boolean> = List(5) { false }
    private var onRatingChange: (Int) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<RateItemRatingBinding> {
        return BaseViewHolder(
            RateItemRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<RateItemRatingBinding>, position: Int) {
        val rate = items[position]
        holder.binding.ivRating.setImageResource(
            when {
                // With nothing selected, only the last star gets the highlight image and the rest
                // stay unfilled; five stars show four unfilled, then one highlighted.
                isDefault() && position == items.size - 1 -> R.drawable.ic_rate_bottom_sheet_star_hightlight
                isDefault() -> R.drawable.ic_rate_bottom_sheet_star_unfill
                rate -> R.drawable.ic_rate_bottom_sheet_star_fill
                else -> R.drawable.ic_rate_bottom_sheet_star_unfill
            }
        )
        // Tapping position 2 fills indices 0 to 2, giving a rating of 3; tapping an already filled
        // star still goes through setItems and notifies the listener.
        holder.binding.ivRating.setOnClickListener { setItems(List(items.size) { i -> i <= position }) }
    }

    private fun setItems(value: List<Boolean>) {
        items = value
        onRatingChange(value.count { it })
        notifyDataSetChanged()
    }

    // True while no star has been selected yet
    private fun isDefault() = items.all { !it }

    fun setOnRatingChangeListener(onRatingChange: (Int) -> Unit) {
        this.onRatingChange = onRatingChange
    }

    val rating: Int get() = items.count { it }

    fun setRate(rate: Int) {
        // Skips setItems when the rating is unchanged, so the listener is not called; setRate(3)
        // fills indices 0 to 2, and any value above the size fills every star.
        if (rate != rating) {
            setItems(List(items.size) { i -> i < rate })
        }
    }
}
