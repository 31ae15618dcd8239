// Stand-in for the ad library's ad error wrapper (class not in the tree).
package com.ads.control.ads.wrapper

class ApAdError(val message: String?) {
    override fun toString(): String = "ApAdError($message)"
}
