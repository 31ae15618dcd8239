/*
 * Holds the more-actions setup: the feature list, whether and how the uninstall entry appears, the
 * issues listed for uninstall, and an auto-handle flag. Builder collects these through chained
 * calls, and build() snapshots them into a config that later builder calls cannot change. The
 * companion supplies the default uninstall entry, which points at PreUninstallActivity, and a
 * variant whose name is read from a string resource.
 */
package com.elrino.firstopen.template1.moreaction.model

import android.app.Activity
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.firstopen.R
import com.elrino.firstopen.template1.uninstall.preuninstall.PreUninstallActivity
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.elrino.firstopen.utils.UiText

data class MoreActionConfig(
    val features: List<MoreAction.Feature>,
    val uninstallEnabled: Boolean = true,
    val uninstall: MoreAction.Uninstall = DEFAULT_UNINSTALL_ACTION,
    val uninstallIssues: List<Uninstall.UninstallIssue> = emptyList(),
    val isAutoHandleMoreAction: Boolean = true
) {
    /**
     * Builds a summary for logging: classes appear only by simple name and issues only by count,
     * so titles and icon ids are left out.
     */
    fun asString(): String {
        val f = features.joinToString { "{id=${it.id}, target=${it.targetActivity.simpleName}, navigate=${it.navigateTargetClass.simpleName}}" }
        val u =
            "Uninstall{enabled=$uninstallEnabled, target=${uninstall.targetActivity.simpleName}, navigate=${uninstall.navigateTargetClass.simpleName}, issues=${uninstallIssues.size}}"
        return "MoreActionConfig: autoHandle=$isAutoHandleMoreAction, features(${features.size})=[$f], uninstall=$u"
    }

    class Builder {
        /**
         * These defaults match the constructor defaults, so a bare build() gives the same config
         * as MoreActionConfig(emptyList()).
         */
        private val features = mutableListOf<MoreAction.Feature>()
        private var uninstallEnabled: Boolean = true
        private var uninstall: MoreAction.Uninstall = DEFAULT_UNINSTALL_ACTION
        private val uninstallIssues: MutableList<Uninstall.UninstallIssue> = mutableListOf()
        private var isAutoHandleMoreAction: Boolean = true

        fun addFeature(
            id: String,
            name: String,
            @DrawableRes iconRes: Int,
            targetActivity: Class<out Activity>,
            navigateTargetClass: Class<out Activity> = targetActivity
        ) = apply {
            // Feature ids must be unique: adding "scan" twice throws IllegalArgumentException on
            // the second call, and the list keeps one entry.
            require(features.none { it.id == id }) { "Feature id '$id' already added." }
            features.add(
                MoreAction.Feature(
                    id = id,
                    name = name,
                    iconRes = iconRes,
                    targetActivity = targetActivity,
                    navigateTargetClass = navigateTargetClass
                )
            )
        }

        fun enableUninstall(enabled: Boolean): Builder {
            this.uninstallEnabled = enabled
            return this
        }

        /**
         * Every parameter has a default, so setUninstall() with no arguments restores the default
         * entry's name, icon and target.
         */
        fun setUninstall(
            name: String = DEFAULT_UNINSTALL_NAME,
            iconRes: Int = DEFAULT_UNINSTALL_ACTION.iconRes,
            targetActivity: Class<out Activity> = DEFAULT_UNINSTALL_ACTION.targetActivity,
            navigateTargetClass: Class<out Activity> = targetActivity
        ) = apply {
            // Setting an uninstall entry switches uninstall back on, so enableUninstall(false)
            // takes effect only if it is called after this.
            this.uninstallEnabled = true
            this.uninstall = MoreAction.Uninstall(
                name = name,
                iconRes = iconRes,
                targetActivity = targetActivity,
                navigateTargetClass = navigateTargetClass
            )
        }

        /**
         * Issue ids are not checked, so duplicates are kept. This overload stores literal text,
         * while the next one stores string resource ids.
         */
        fun addUninstallIssue(
            id: Int,
            title: String,
            action: String
        ): Builder {
            uninstallIssues.add(
                Uninstall.UninstallIssue(id, UiText.Dynamic(title), UiText.Dynamic(action))
            )
            return this
        }

        fun addUninstallIssue(
            id: Int,
            @StringRes titleRes: Int,
            @StringRes actionRes: Int
        ): Builder {
            uninstallIssues.add(
                Uninstall.UninstallIssue(id, UiText.StringResource(titleRes), UiText.StringResource(actionRes))
            )
            return this
        }

        fun setAutoHandleMoreAction(enabled: Boolean): Builder {
            this.isAutoHandleMoreAction = enabled
            return this
        }

        /**
         * toList copies the collected lists, so further builder calls do not change a config that
         * was already built.
         */
        fun build(): MoreActionConfig {
            return MoreActionConfig(
                features = features.toList(),
                uninstallEnabled = uninstallEnabled,
                uninstall = uninstall,
                uninstallIssues = uninstallIssues.toList(),
                isAutoHandleMoreAction = isAutoHandleMoreAction
            )
        }
    }

    companion object {
        /**
         * Its name is the fixed text "Uninstall", not a localised one; defaultUninstallAction
         * gives the same entry with its name read from resources.
         */
        val DEFAULT_UNINSTALL_ACTION: MoreAction.Uninstall = MoreAction.Uninstall(
            DEFAULT_UNINSTALL_NAME,
            R.drawable.fo_ic_uninstall,
            PreUninstallActivity::class.java
        )
        private const val DEFAULT_UNINSTALL_NAME = "Uninstall"
        internal val DEFAULT_UNINSTALL_NAME_RES = R.string.fo_text_uninstall

        /**
         * Needs a Context to resolve DEFAULT_UNINSTALL_NAME_RES. The icon and target are copied
         * from the default entry, and the navigation class again defaults to the target.
         */
        internal fun defaultUninstallAction(context: Context): MoreAction.Uninstall {
            return MoreAction.Uninstall(
                context.getString(DEFAULT_UNINSTALL_NAME_RES),
                DEFAULT_UNINSTALL_ACTION.iconRes,
                DEFAULT_UNINSTALL_ACTION.targetActivity
            )
        }
    }
}
