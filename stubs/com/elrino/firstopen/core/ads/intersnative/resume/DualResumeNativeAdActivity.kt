// Stand-in for the first-open library's resume-style two-native ad screen (class not in the tree); closes itself.
package com.elrino.firstopen.core.ads.intersnative.resume

import com.elrino.firstopen.core.ads.intersnative.DualNativeAdActivity

open class DualResumeNativeAdActivity : DualNativeAdActivity()
