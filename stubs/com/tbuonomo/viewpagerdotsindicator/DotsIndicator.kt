// Stand-in for the ViewPager dots indicator library (com.tbuonomo:dotsindicator), not served here.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/** A plain row that draws no dots; attaching to a pager does nothing. */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun attachTo(viewPager2: ViewPager2) {
    }
}
