package com.elrino.firstopen.rate.model

/** Where a rating result came from: the rating sheet itself or the feedback screen. */
enum class RatePoint {
    RATE_POPUP,
    FEEDBACK,
}
