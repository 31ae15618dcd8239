package com.elrino.firstopen.core.ads.config

import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.ads.AdUnitId
import kotlinx.parcelize.Parcelize

/**
 * Native ad of a first-open screen: its units, its layout and, optionally, the layout used for
 * Meta ads ([layoutFullScreen]). [adId] names the placement in logs.
 */
@Parcelize
data class NativeConfig(
    val adUnitIdHF: AdUnitId,
    @LayoutRes val layoutRes: Int,
    @LayoutRes val layoutFullScreen: Int? = null,
    val adId: String = "",
) : Parcelable {
    val adUnitId: AdUnitId
        get() = adUnitIdHF

    val layoutId: Int
        get() = layoutRes

    val layoutIdForMeta: Int?
        get() = layoutFullScreen
}
