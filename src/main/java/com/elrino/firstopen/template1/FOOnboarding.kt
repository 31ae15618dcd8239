/*
 * Describes the onboarding pages in two parallel hierarchies. Native gives each page's ad its
 * NativeConfig, an optional shimmer, a preload key and remote switches. Ui gives each page its
 * layout and sorts it into content or full-screen pages. Sealed types let callers switch over
 * every page kind exhaustively.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import kotlinx.parcelize.Parcelize

/**
 * Onboarding of template 1: the native ad of each page ([Native]) and the layout of each page
 * ([Ui]). Content pages carry a medium native; full-screen pages are a native ad alone.
 */
sealed interface FOOnboarding {

    /**
     * Each class below follows one pattern. The constructor values are parceled, while preloadKey,
     * canShowAd and isNativeHighFloor are getters recomputed from the remote config on every read,
     * so they are never frozen into a saved state.
     */
    sealed interface Native : FONative, Parcelable {
        /** Optional shimmer layout shown in the ad container while the ad loads. */
        val shimmerId: Int?

        @Parcelize
        data class Onboarding1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
        ) : Native {
            // Each page uses its own distinct preload key string.
            override val preloadKey: String get() = "fo_native_onboarding_1"
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeOnboarding1
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeOnboarding1
        }

        @Parcelize
        data class Onboarding2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
        ) : Native {
            override val preloadKey: String get() = "fo_native_onboarding_2"
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeOnboarding2
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeOnboarding2
        }

        @Parcelize
        data class Onboarding3(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
        ) : Native {
            override val preloadKey: String get() = "fo_native_onboarding_3"
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeOnboarding3
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeOnboarding3
        }

        @Parcelize
        data class OnboardingFullScreen1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
        ) : Native {
            override val preloadKey: String get() = "fo_native_onboarding_full_screen_1"
            /**
             * The full-screen pages read their own switches, named FullScr1 and FullScr2 in the
             * remote config, not the content pages' onboarding switches.
             */
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeFullScr1
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeFullScr1
        }

        @Parcelize
        data class OnboardingFullScreen2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
        ) : Native {
            override val preloadKey: String get() = "fo_native_onboarding_full_screen_2"
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeFullScr2
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeFullScr2
        }
    }

    sealed interface Ui : Parcelable {
        /**
         * The annotation is placed on the getter, so the value any implementation returns is
         * marked as a layout resource id for lint.
         */
        @get:LayoutRes
        val layoutId: Int

        sealed interface Content : Ui {
            @Parcelize
            data class Onboarding1(@LayoutRes val layoutRes: Int) : Content {
                /**
                 * layoutId only exposes the annotated constructor value. This lets code holding a
                 * Ui read any page's layout without knowing its class.
                 */
                override val layoutId: Int get() = layoutRes
            }

            @Parcelize
            data class Onboarding2(@LayoutRes val layoutRes: Int) : Content {
                override val layoutId: Int get() = layoutRes
            }

            @Parcelize
            data class Onboarding3(@LayoutRes val layoutRes: Int) : Content {
                override val layoutId: Int get() = layoutRes
            }

            /** A page of the single-activity onboarding (one shared native ad). */
            @Parcelize
            data class OnboardingSingle(
                @LayoutRes val layoutRes: Int,
                val onboardingIdentifier: OnboardingIdentifier,
            ) : Content {
                /**
                 * The onboardingIdentifier tells single-activity pages apart even when two of them
                 * use the same layout resource.
                 */
                override val layoutId: Int get() = layoutRes
            }
        }

        /**
         * The two full-screen pages carry no identifier, unlike OnboardingSingle, so they are told
         * apart by class alone.
         */
        sealed interface FullScreen : Ui {
            @Parcelize
            data class OnboardingFullScreen1(@LayoutRes val layoutRes: Int) : FullScreen {
                override val layoutId: Int get() = layoutRes
            }

            @Parcelize
            data class OnboardingFullScreen2(@LayoutRes val layoutRes: Int) : FullScreen {
                override val layoutId: Int get() = layoutRes
            }
        }
    }
}

/** Identifies the pages of the single-activity onboarding. */
enum class OnboardingIdentifier {
    /**
     * Only three single-activity pages can be named, and each OnboardingSingle carries exactly one
     * of these values.
     */
    SINGLE_1,
    SINGLE_2,
    SINGLE_3,
}
