// Stand-in for the first-open library's native ad screen shown after a splash interstitial (class not in the tree); closes itself.
package com.elrino.firstopen.core.ads.intersnative.chain

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity

open class ChainInterstitialNativeAdActivity : InterstitialNativeAdActivity()
