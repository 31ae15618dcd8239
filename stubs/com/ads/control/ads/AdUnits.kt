// Stand-in for the ad library's AdUnits (class not in the tree): groups of ad units tried in order.
package com.ads.control.ads

sealed class AdUnits {
    data class Double(val adUnit1: AdUnit, val adUnit2: AdUnit) : AdUnits()
}
