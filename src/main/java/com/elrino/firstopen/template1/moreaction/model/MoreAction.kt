/*
 * Describes the entries of a more-actions list. Each entry has an id, a display name, a drawable
 * icon, the Activity class it belongs to, and a separate navigation class. Feature takes any id
 * the caller gives, while Uninstall always uses ID_UNINSTALL, so an uninstall entry can be told
 * apart by its id alone.
 */
package com.elrino.firstopen.template1.moreaction.model

import android.app.Activity
import androidx.annotation.DrawableRes
import com.elrino.firstopen.FOSource
import kotlinx.parcelize.Parcelize

abstract class MoreAction(
    open val id: String,
    open val name: String,
    @param:DrawableRes open val iconRes: Int,
    open val targetActivity: Class<out Activity>,
) : FOSource() {
    /**
     * Both subclasses default this to targetActivity, so it differs only when a caller passes
     * another class.
     */
    abstract val navigateTargetClass: Class<out Activity>

    @Parcelize
    data class Feature(
        override val id: String,
        override val name: String,
        @param:DrawableRes override val iconRes: Int,
        override val targetActivity: Class<out Activity>,
        override val navigateTargetClass: Class<out Activity> = targetActivity
    ) : MoreAction(id, name, iconRes, targetActivity)

    @Parcelize
    data class Uninstall(
        override val name: String,
        @param:DrawableRes override val iconRes: Int,
        override val targetActivity: Class<out Activity>,
        override val navigateTargetClass: Class<out Activity> = targetActivity
    ) : MoreAction(ID_UNINSTALL, name, iconRes, targetActivity)

    companion object {
        const val ID_UNINSTALL: String = "UNINSTALL"
        const val KEY_ARG_APP_SHORTCUT: String = "KEY_ARG_APP_SHORTCUT"
        const val TARGET_CLASS_ARG_APP_SHORTCUT: String = "TARGET_CLASS_ARG_APP_SHORTCUT"
    }
}
