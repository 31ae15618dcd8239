/*
 * Shows a rating bottom sheet where the user picks one to five stars. A nullable state flow holds
 * the selection and drives the star row, the Lottie animation, the title, the subtitle and the
 * rate button. Callers configure it through chained setters before it is shown: a satisfied flag
 * that preselects five stars, star and rate-button listeners, and a result callback. Pressing rate
 * sends ratings at or above the remote-config threshold to the Play in-app review flow and lower
 * ratings to a feedback screen started for a result. Closing the sheet and most review or feedback
 * outcomes are reported as a RateResult through the result callback.
 */
package com.elrino.firstopen.rate

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.elrino.firstopen.R
import com.elrino.firstopen.core.base.BaseBottomSheet
import com.elrino.firstopen.databinding.RateBottomSheetLayoutBinding
import com.elrino.firstopen.rate.adapter.RatingAdapter
import com.elrino.firstopen.rate.feedback.FeedbackActivity
import com.elrino.firstopen.rate.launcher.RequestForResultManager
import com.elrino.firstopen.rate.model.RatePoint
import com.elrino.firstopen.rate.model.RateResult
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RateAppBottomSheet : BaseBottomSheet<RateBottomSheetLayoutBinding>() {
    /**
     * Defaults to a no-op, so results produced before setOnRateSuccessfully is called are dropped
     * without notice.
     */
    private var invokeSuccess: (RateResult) -> Unit = {}
    /**
     * Read only in updateUI, so setRateSatisfied has to be called before the UI is built for the
     * five-star preselection to apply.
     */
    private var isRateSatisfied: Boolean = false
    private val ratingAdapter by lazy { RatingAdapter() }
    private val launcherForResultFeedback = RequestForResultManager<Intent, ActivityResult>(
        this,
        ActivityResultContracts.StartActivityForResult()
    )
    /**
     * Null means no star is chosen yet, which keeps the rate button disabled at half opacity.
     */
    private val ratingState = MutableStateFlow<Int?>(null)
    private var onStarClickListener: ((rate: Int) -> Unit)? = null
    private var onRateAppClickListener: ((rate: Int) -> Unit)? = null
    /**
     * Remembers the last animation applied, so a new rating in the same band does not restart
     * playback.
     */
    private var currentLottieRes: Int? = null


    override fun inflateBinding(layoutInflater: LayoutInflater): RateBottomSheetLayoutBinding {
        return RateBottomSheetLayoutBinding.inflate(layoutInflater)
    }

    override fun updateUI() {
        track("rating_popup_view")

        if (isRateSatisfied) {
            // Setting five here runs the collector below, so the sheet opens with five-star texts,
            // animation and button label.
            ratingState.value = 5
        } else {
            ratingState.value = null
        }

        binding.ratingBar.layoutManager =
            GridLayoutManager(context, ratingAdapter.itemCount)
        binding.ratingBar.adapter = ratingAdapter
        // A tap updates the flow first and then forwards the value to the star listener. The
        // adapter is set again through setRate when the flow emits.
        ratingAdapter.setOnRatingChangeListener {
            ratingState.value = it
            onStarClickListener?.invoke(it)
        }

        // Collected in lifecycleScope. Null is mapped to zero for the stars, animation and texts,
        // so the default strings and the empty animation are shown.
        ratingState.onEach {
            ratingAdapter.setRate(it ?: 0)
            updateLottieAnimation(rating = it ?: 0)
            binding.tvRatingTitle.text = getTitle(it ?: 0)
            binding.tvRatingSubtitle.text = getDescription(it ?: 0)
            // Receives the raw nullable value, so no selection falls to the else branch of
            // getButtonText.
            binding.btnRate.text = getButtonText(it)
            binding.btnRate.isEnabled = it != null
            binding.btnRate.alpha = if (it != null) 1f else 0.5f
        }.launchIn(lifecycleScope)

        binding.ivClose.setOnClickListener {
            // Reports NotRate at the popup point. The listener also receives this sheet, so it can
            // dismiss it.
            invokeSuccess.invoke(RateResult.NotRate(RatePoint.RATE_POPUP))
        }
        binding.btnRate.setOnClickListener { onRateClicked() }
    }

    fun setOnRateSuccessfully(listener: (RateResult, RateAppBottomSheet) -> Unit): RateAppBottomSheet {
        // Wraps the caller's two-argument listener so every result is delivered together with this
        // sheet.
        invokeSuccess = {
            listener.invoke(it, this)
        }
        return this
    }

    fun setRateSatisfied(isSatisfied: Boolean): RateAppBottomSheet {
        this.isRateSatisfied = isSatisfied
        return this
    }

    fun setOnStarClickListener(listener: ((rate: Int) -> Unit)): RateAppBottomSheet {
        this.onStarClickListener = listener
        return this
    }

    fun setOnRateAppClickListener(listener: ((rate: Int) -> Unit)): RateAppBottomSheet {
        this.onRateAppClickListener = listener
        return this
    }

    /**
     * Updates Lottie animation based on rating value
     */
    @Suppress("MagicNumber")
    private fun updateLottieAnimation(rating: Int) {
        // For example, 2 selects the one-star animation, 4 the five-star one, and 0 the empty one.
        val newLottieRes = when (rating) {
            in 1..3 -> R.raw.rate_1_star
            in 4..5 -> R.raw.rate_5_star
            else -> R.raw.rate_none
        }

        if (currentLottieRes == null || newLottieRes != currentLottieRes) {
            currentLottieRes = newLottieRes
            binding.lavSmile.setAnimation(newLottieRes)
            binding.lavSmile.repeatMode = LottieDrawable.RESTART
            binding.lavSmile.repeatCount = LottieDrawable.INFINITE
            binding.lavSmile.playAnimation()
        }
    }

    private fun getTitle(rating: Int): String {
        val title = when (rating) {
            1 -> R.string.str_rate_title_1_star
            2 -> R.string.str_rate_title_2_star
            3 -> R.string.str_rate_title_3_star
            4 -> R.string.str_rate_title_4_star
            5 -> R.string.str_rate_title_5_star

            else -> R.string.str_rate_rate_app_title
        }
        return requireContext().getString(title)
    }

    private fun getDescription(rating: Int): String {
        val content = when (rating) {
            1 -> R.string.str_rate_content_rate_1_star
            2 -> R.string.str_rate_content_rate_2_star
            3 -> R.string.str_rate_content_rate_3_star
            4 -> R.string.str_rate_content_rate_4_star
            5 -> R.string.str_rate_content_rate_5_star
            else -> R.string.str_rate_rating_description_default
        }
        return requireContext().getString(content)
    }

    private fun getButtonText(rating: Int?): String {
        // With a threshold of 4, ratings 1 to 3 show "rate us", 4 and 5 show the Google Play
        // label, and null or 0 fall to else. A threshold of 1 makes the first range 1..0, which is
        // empty.
        val buttonText = when (rating) {
            in 1..(remoteFOTemplate1Config.starVoteOnStore - 1).toInt() ->
                R.string.str_rate_rate_us
            in remoteFOTemplate1Config.starVoteOnStore.toInt()..5 ->
                R.string.str_rate_rate_on_google_play
            else -> R.string.str_rate_rate_us
        }
        return requireContext().getString(buttonText)
    }

    private fun onRateClicked() {
        // Takes the rating from the adapter rather than from the flow.
        val rating: Int = ratingAdapter.rating
        onRateAppClickListener?.invoke(rating)
        // Tracked before the zero check, so a click with no rating is still logged.
        track("ratting_click_rate_us", "star" to rating)
        if (rating <= 0) {
            return
        }

        // Uses the same threshold as getButtonText, so the button label matches where the click
        // leads.
        if (rating >= remoteFOTemplate1Config.starVoteOnStore) {
            //go to google play and review
            reviewApp()
        } else {
            //send feedback to developer
            val context = context ?: return
            // RESULT_OK becomes RateSuccess and RESULT_CANCELED becomes NotRate, both at the
            // feedback point. Any other result code reports nothing.
            launcherForResultFeedback.startForResult(
                FeedbackActivity.getIntent(context, true)
            ) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        invokeSuccess.invoke(RateResult.RateSuccess(RatePoint.FEEDBACK))
                    }

                    Activity.RESULT_CANCELED -> {
                        //case go back feedback screen
                        invokeSuccess.invoke(RateResult.NotRate(RatePoint.FEEDBACK))
                    }
                }
            }
        }
    }

    private fun reviewApp() {
        val activity = activity ?: return
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // Review is two-staged: this request yields a ReviewInfo, which is then passed to
        // launchReviewFlow.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The success listener fires once the flow finishes. The review flow also
                // never reports whether a review was actually left.
                flow.addOnSuccessListener {
                    invokeSuccess.invoke(RateResult.RateSuccess(RatePoint.RATE_POPUP))
                }.addOnFailureListener {
                    invokeSuccess.invoke(RateResult.RateError(it))
                }
            } else {
                // A request that failed without being cancelled is only logged here. The failure
                // listener below reports it.
                Log.e("ReviewError", "${task.exception}")
                if (task.isCanceled) invokeSuccess.invoke(
                    RateResult.RateError(task.exception ?: Throwable("Request review failed"))
                )
            }
        }.addOnFailureListener {
            // Fires alongside the complete listener when the request fails, reporting the
            // exception's cause, or a generic Throwable when there is none.
            invokeSuccess.invoke(
                RateResult.RateError(it.cause ?: Throwable("Request review failed"))
            )
        }
    }
}
