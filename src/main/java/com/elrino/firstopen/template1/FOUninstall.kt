/*
 * Describes the uninstall screens' native ad. It parcels only its NativeConfig, every instance
 * returns the same preload key, and both remote switches are read on each access.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import kotlinx.parcelize.Parcelize

/** Uninstall screens of template 1. */
sealed interface FOUninstall {

    /** The native ad of the uninstall reason / confirm screens. */
    @Parcelize
    data class Native(override val nativeConfig: NativeConfig) : FONative, Parcelable {
        override val preloadKey: String get() = "fo_native_reason_uninstall"
        override val canShowAd: Boolean get() = remoteFOTemplate1Config.nativeReasonUninstall
        /**
         * The high-floor switch is the uninstall reason ad's 2ID parameter, not a separate
         * high-floor flag.
         */
        override val isNativeHighFloor: Boolean get() = remoteFOTemplate1Config.nativeReasonUninstall2ID
    }
}
