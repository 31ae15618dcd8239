/*
 * Entry points for the app-rating flow, backed by the persisted FOPrefsManager.isRated flag.
 * showRateBottomSheet reports RateAlready at once when that flag is set; otherwise it shows the
 * sheet and marks the app rated only on success.
 */
package com.elrino.firstopen.rate

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.rate.feedback.FeedbackActivity
import com.elrino.firstopen.rate.model.RateResult

object ModuleRate {
    fun showRateBottomSheet(
        fm: FragmentManager,
        isSatisfied: Boolean = false,
        onClickRate: (Int) -> Unit = {},
        onClickStar: (Int) -> Unit = {},
        resultListener: (RateResult) -> Unit,
    ) {
        // Already rated: the sheet is never shown and the listener gets RateAlready synchronously.
        if (FOPrefsManager.isRated) {
            resultListener.invoke(RateResult.RateAlready)
            return
        }
        RateAppBottomSheet()
            .setRateSatisfied(isSatisfied)
            .setOnRateSuccessfully { rateResult, bottomSheetFragment ->
                if (rateResult is RateResult.RateSuccess) {
                    // Only RateSuccess sets the flag; any other result lets the sheet appear again
                    // later.
                    FOPrefsManager.isRated = true
                }
                // The listener runs before the sheet is dismissed.
                resultListener(rateResult)
                bottomSheetFragment.dismiss()
            }
            .setOnRateAppClickListener(onClickRate)
            .setOnStarClickListener(onClickStar)
            .show(fm = fm)
    }

    fun showFeedback(context: Context) {
        FeedbackActivity.start(context)
    }

    fun isRated(): Boolean = FOPrefsManager.isRated
}
