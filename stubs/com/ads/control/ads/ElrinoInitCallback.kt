// Stand-in for the ad library's init callback (class not in the tree).
package com.ads.control.ads

interface ElrinoInitCallback {
    fun initAdSuccess()
}
