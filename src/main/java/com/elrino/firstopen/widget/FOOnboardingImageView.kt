/*
 * Shows an onboarding page's art: a centre-cropped Lottie view filling the frame, plus an optional
 * bottom overlay. The init block reads the overlay drawable and height fraction from XML
 * attributes. onSizeChanged resizes the overlay to that fraction of the new height.
 */
package com.elrino.firstopen.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.elrino.firstopen.R

/**
 * The art of an onboarding page: a Lottie animation filling the view, with an optional
 * overlay (app:fo_overlay_drawable) over its bottom part, app:fo_overlay_height_percent of the
 * height, so text below reads well.
 */
class FOOnboardingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Always created here, even though the type is nullable. Callers such as FOResourceLoader can
     * load art into it.
     */
    val lottieView: LottieAnimationView? = LottieAnimationView(context).apply {
        scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
    }

    private var overlayView: View? = null
    private var overlayHeightPercent: Float = 0f

    init {
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Attributes are read once and the TypedArray is recycled right after.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FOOnboardingImageView, defStyleAttr, 0)
        val overlay: Drawable? = typedArray.getDrawable(R.styleable.FOOnboardingImageView_fo_overlay_drawable)
        // Defaults to 0, so an overlay without a height attribute stays zero height.
        overlayHeightPercent = typedArray.getFloat(R.styleable.FOOnboardingImageView_fo_overlay_height_percent, 0f)
        typedArray.recycle()
        if (overlay != null) {
            overlayView = View(context).apply { background = overlay }
            // Starts at zero height and gets its real height in onSizeChanged.
            addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val overlay = overlayView ?: return
        // Example: h 1000 and fraction 0.4 give 400 px. A fraction above 1 is clamped to the full
        // height.
        val height = (h * overlayHeightPercent.coerceIn(0f, 1f)).toInt()
        if (overlay.layoutParams.height != height) {
            // Posted, so the new layout params are applied after the current size change instead
            // of during it. The comparison skips work when the height is already right.
            post { overlay.layoutParams = (overlay.layoutParams as LayoutParams).apply { this.height = height } }
        }
    }
}
