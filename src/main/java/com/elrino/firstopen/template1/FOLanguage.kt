/*
 * Describes the native ads of the two language screens. Each class wraps a NativeConfig and
 * derives a preload key, a show switch and a high-floor switch. The two switches are read from the
 * template 1 remote config on each access.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import kotlinx.parcelize.Parcelize

/** Language screens of template 1. */
sealed interface FOLanguage {

    /** The native ad of a language screen. */
    sealed interface Native : FONative, Parcelable {

        /**
         * Parcelize writes only the constructor property, nativeConfig. The getters are recomputed
         * after unparceling, so a restored screen sees the current remote values.
         */
        @Parcelize
        data class NativeLanguage1(override val nativeConfig: NativeConfig) : Native {
            override val preloadKey: String get() = "fo_native_language_1"
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeLanguage1
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeLanguage1
        }

        @Parcelize
        data class NativeLanguage2(override val nativeConfig: NativeConfig) : Native {
            override val preloadKey: String get() = "fo_native_language_2"
            override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeLanguage2
            override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.hfNativeLanguage2
        }
    }
}
