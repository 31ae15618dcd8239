package com.elrino.firstopen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a launch of the first-open flow came from. The splash stores it in its intent under
 * "fo_source"; the app's FONextActionListener receives it at the end of the flow.
 * Not sealed: MoreAction and Uninstall extend it from other packages.
 */
abstract class FOSource : Parcelable {

    /** Launch after first open is done (no language screen and no onboarding left to show). */
    @Parcelize
    data object InApp : FOSource()

    /** Launch while the first-open screens (language or onboarding) can still be shown. */
    @Parcelize
    data object FO : FOSource()

    /** A source that could not be resolved, with the reason. */
    @Parcelize
    data class Unknown(val message: String) : FOSource()
}
