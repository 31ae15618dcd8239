// Stand-in for the ad library's loaded app-open ad (class not in the tree); never created, as nothing loads.
package com.ads.control.ads.appopenad

import com.ads.control.ads.AdUnit

class AppOpenResult internal constructor(val adUnit: AdUnit)
