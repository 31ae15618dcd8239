package com.elrino.firstopen

import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig

/**
 * Configuration given by the app to FirstOpenSDK.init.
 *
 * @param isDevelopment test ad units are used instead of the configured ones (see
 * FODefaultConfigProvider); null falls back to the manifest meta-data.
 * @param nafuAf02 native full-screen unit shown after the language screens; null uses the default
 * from resources.
 * @param nafuAf033 native full-screen unit shown after onboarding; null uses the default.
 * @param moreActionConfig app shortcuts (features and uninstall) when no XML meta-data is set.
 * @param feedbackEmail recipient of the rating flow's feedback mail (FeedbackActivity).
 */
data class FirstOpenConfig(
    val isDevelopment: Boolean = false,
    val nafuAf02: AdUnitId.AdUnitIdDouble? = null,
    val nafuAf033: AdUnitId.AdUnitIdDouble? = null,
    val moreActionConfig: MoreActionConfig? = null,
    val feedbackEmail: String? = null,
)
