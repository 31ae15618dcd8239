package com.elrino.firstopen.template1

import android.os.Parcelable
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

/** Layouts of the language and onboarding screens of template 1. */
@Parcelize
data class FOTemplateUiConfig(
    val languageUiConfig: LanguageUiConfig,
    val onboardingUiConfig: IOnboardingUiConfig,
) : Parcelable

/** Layouts of the onboarding. */
interface IOnboardingUiConfig : Parcelable

/**
 * Multi-page onboarding: container layout, three content pages and, when [canShowFullScreen],
 * two full-screen native pages between them.
 */
@Parcelize
data class OnboardingUiConfig(
    @LayoutRes val onboardingContainerLayout: Int,
    val canShowFullScreen: Boolean,
    val onboarding1: FOOnboarding.Ui.Content.Onboarding1,
    val onboarding2: FOOnboarding.Ui.Content.Onboarding2,
    val onboarding3: FOOnboarding.Ui.Content.Onboarding3,
    val onboardingFullScreen1: FOOnboarding.Ui.FullScreen.OnboardingFullScreen1,
    val onboardingFullScreen2: FOOnboarding.Ui.FullScreen.OnboardingFullScreen2,
) : IOnboardingUiConfig

/** Single-activity onboarding: one container with a shared native ad and its pages. */
@Parcelize
data class OnboardingSingleUiConfig(
    @LayoutRes val layoutRes: Int,
    val onboardingUiEnable: Boolean,
    val listOnboardingSingle: List<FOOnboarding.Ui.Content.OnboardingSingle>,
) : IOnboardingUiConfig
