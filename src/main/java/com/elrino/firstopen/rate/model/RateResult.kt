package com.elrino.firstopen.rate.model

/** What the rating flow reports back to the app. */
sealed class RateResult {
    /** The user went to the store review or sent feedback. */
    data class RateSuccess(val point: RatePoint) : RateResult()

    /** The user closed the sheet or left the feedback screen without sending. */
    data class NotRate(val point: RatePoint) : RateResult()

    /** The in-app review could not be started. */
    data class RateError(val error: Throwable) : RateResult()

    /** A successful rating was already stored, so no sheet was shown. */
    data object RateAlready : RateResult()
}
