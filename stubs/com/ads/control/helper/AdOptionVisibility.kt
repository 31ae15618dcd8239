// Stand-in for the ad library's AdOptionVisibility (class not in the tree).
package com.ads.control.helper

enum class AdOptionVisibility {
    GONE,
    INVISIBLE,
    VISIBLE,
}
