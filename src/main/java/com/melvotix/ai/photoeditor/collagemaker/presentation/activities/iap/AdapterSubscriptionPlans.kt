/*
 * Shows subscription plans in a RecyclerView and keeps one selected row index, which starts at 0
 * and uses -1 for no selection. onCreateViewHolder builds a ViewHolder whose click listener passes
 * the row's current position and its bound model to SubscriptionPlanCallback. onBindViewHolder
 * passes each holder the item, its position, the selected index and the sale flag, and bind then
 * sets the labels by plan id and the row highlight. Changing the selection re-binds only the
 * affected rows through notifyItemChanged.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSubscriptionPlanBinding
import kotlin.math.roundToInt

class AdapterSubscriptionPlans(
    val context: Context,
    private val subscriptionPlanCallback: SubscriptionPlanCallback
) : ListAdapter<CustomInAppModel, RecyclerView.ViewHolder>(SubscriptionPlanDiffCallback()) {
    /**
     * Starting at 0 highlights the first row before any selection is made; -1, the same value as
     * RecyclerView.NO_POSITION, means no row is highlighted.
     */
    private var selectedItemPosition = 0
    private var isSalePeriod = false

    /**
     * Nothing is notified here, so only rows bound after this call see the new flag.
     */
    fun setSalePeriod(isSalePeriod: Boolean) {
        this.isSalePeriod = isSalePeriod
    }

    fun clearSelection() {
        val previous = selectedItemPosition
        // Returning early avoids calling notifyItemChanged with -1 when nothing is selected.
        if (previous == -1) return
        selectedItemPosition = -1
        notifyItemChanged(previous)
    }

    /**
     * Manually clear the current/previous selection so that callers can
     * programmatically deselect any highlighted plan when needed.
     */
    fun unselectPlan() {
        clearSelection()
    }

    /**
     * Updates the selected plan and notifies the RecyclerView so that
     * the corresponding item is re-bound and its background drawable
     * reflects the new state.
     */
    fun selectPlan(position: Int) {
        // Passing NO_POSITION does the same as clearing the selection.
        if (position == RecyclerView.NO_POSITION) {
            clearSelection()
            return
        }
        val previous = selectedItemPosition
        selectedItemPosition = position

        // Moving from row 0 to row 2 re-binds rows 0 and 2, while selecting row 2 again re-binds
        // only row 2. The position itself is not checked against the list size.
        if (previous != RecyclerView.NO_POSITION && previous != selectedItemPosition) {
            notifyItemChanged(previous)
        }
        notifyItemChanged(selectedItemPosition)
    }

    val selectedPosition: Int
        get() = selectedItemPosition


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSubscriptionPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, subscriptionPlanCallback, context)
    }

    class ViewHolder(private val binding: ItemSubscriptionPlanBinding,
                     subscriptionPlanCallback: SubscriptionPlanCallback,
                     val context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and adapterPosition is read at click time, so a
            // recycled holder reports its current row. Before the first bind, productDetails is
            // null and clicks are ignored.
            binding.clickListener =
                View.OnClickListener {
                    binding.productDetails?.let { item ->
                        subscriptionPlanCallback.onPlanClick(adapterPosition, item)
                    }
                }
        }

        /**
         * Example: "$4.99" keeps "$" as the symbol and "4.99" as the number, then 4.99 × 19 =
         * 94.81 rounds to 95, giving "$ 95". A comma is dropped from the number, so "1,299.00"
         * becomes 1299.00. If no number can be parsed, the result is "Invalid Price".
         */
        fun get95PercentPriceDynamicCurrency(priceWithCurrency: String): String {
            return try {
                // Strip digits and separators to keep only the currency symbol (like \$, ₹, etc.)
                val currencyAndSymbol = priceWithCurrency.replace("[0-9.,]".toRegex(), "").trim()

                // Extract the numeric part from the price
                val priceStr = priceWithCurrency.replace("[^0-9.]".toRegex(), "")

                // Scale the price by 100 / 5, then take 95% of it
                val priceOnetime = priceStr.toDouble() * 100 / 5 * 0.95


                // Return the price with the original currency symbol
                "$currencyAndSymbol ".plus(priceOnetime.roundToInt().toString())
            } catch (e: Exception) {
                // Handle parsing exceptions gracefully
                e.printStackTrace()
                "Invalid Price"
            }
        }

        fun bind(
            item: CustomInAppModel,
            position: Int,
            selectedItemPosition: Int,
            isSalePeriod: Boolean
        ) {
            // The plan id picks the duration label. Ids 1, 2 and 3 show a badge, id 3 also shows a
            // computed yearly line, and any other id uses the else branch.
            when (item.id) {
                1 -> {
                    binding.planDurationText.text = "Monthly"
                    binding.tvBadge.isVisible = true
                    binding.tvBadge.text ="Save 50%"
                    // Each branch sets every visibility because holders are recycled, and a badge
                    // or sale line from an earlier item would otherwise stay on screen.
                    binding.specialToShow.isVisible = false
                }

                2 -> {
                    binding.planDurationText.text = "Annual"
                    binding.tvBadge.isVisible = true
                    binding.tvBadge.text ="Save 95%"
                    binding.specialToShow.isVisible = false
                }

                3 -> {
                    binding.planDurationText.text = "Special Sale"
                    binding.tvBadge.isVisible = true
                    binding.tvBadge.text ="Sale 95%"
                    binding.specialToShow.isVisible = true
                    val x = get95PercentPriceDynamicCurrency(item.discountedPrice)
                    // For a discountedPrice of "$4.99", the text reads "$ 95/year".
                    binding.specialToShow.text = x+"/year"
                }

                11 -> {
                    binding.planDurationText.text = "Weekly"
                    binding.tvBadge.isVisible = false
                    binding.specialToShow.isVisible = false
                }

                22 -> {
                    binding.planDurationText.text = "Monthly"
                    binding.tvBadge.isVisible = false
                    binding.specialToShow.isVisible = false
                }

                33 -> {
                    binding.planDurationText.text = "Yearly"
                    binding.tvBadge.isVisible = false
                    binding.specialToShow.isVisible = false
                }

                else -> {
                    // Only this fallback branch reads the sale flag.
                    binding.planDurationText.text = if (isSalePeriod) "Basic Package" else "Weekly"
                    binding.tvBadge.isVisible = false
                    binding.specialToShow.isVisible = false
                }
            }

            // The highlight depends only on position and the selected index passed in, not on the
            // item.
            highlightItemAt(binding, position, selectedItemPosition)
            // Setting this data binding variable is what lets the click listener send this item to
            // the callback.
            binding.productDetails = item
        }

        private fun highlightItemAt(
            itemViewBinding: ItemSubscriptionPlanBinding,
            position: Int,
            selectedItemPosition: Int
        ) {
            // Both branches set the same black text colours, so the selected and unselected states
            // differ only in background drawable.
            if (selectedItemPosition == RecyclerView.NO_POSITION || selectedItemPosition != position) {
                itemViewBinding.itemLayout.background = (ContextCompat.getDrawable(context, R.drawable.bg_iap_unselected))
                itemViewBinding.planDurationText.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemViewBinding.totalPriceText.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                itemViewBinding.itemLayout.background = (ContextCompat.getDrawable(context, R.drawable.bg_iap_selected))
                itemViewBinding.planDurationText.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemViewBinding.totalPriceText.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        val item = getItem(position)
        (holder as ViewHolder).bind(item, position, selectedItemPosition, isSalePeriod)
    }
}
