/*
 * Native ad placement preloaded under PRELOAD_KEY. canShowAd and isNativeHighFloor re-read the
 * remote template config on every access rather than caching it.
 */
package com.elrino.firstopen.template1

import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config

data class NativePrepare(override val nativeConfig: NativeConfig) : FONative {
    companion object {
        const val PRELOAD_KEY = "native_prepare"
    }

    override val preloadKey: String = PRELOAD_KEY

    override val canShowAd: Boolean
        get() = getRemoteFOTemplate1Config().enableNativeFullPrepareScreen

    override val isNativeHighFloor: Boolean
        get() = getRemoteFOTemplate1Config().enableNativeFullPrepareHF

}
