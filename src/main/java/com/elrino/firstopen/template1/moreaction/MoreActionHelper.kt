package com.elrino.firstopen.template1.moreaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig
import com.elrino.firstopen.utils.createContextLocaleDevice

internal object MoreActionHelper {

    /**
     * Cached config, set only by loadMoreActionConfig and never cleared. A null result is not
     * stored, so later calls try to resolve again.
     */
    var moreActionConfig: MoreActionConfig? = null
        private set

    /**
     * Installs dynamic shortcuts for features and, when enabled, the uninstall action.
     * Loads the more-action config and builds dynamic shortcuts from it.
     *
     * Dynamic shortcuts work on Android 7.1+. Each shortcut launches the given [splashClass]
     * Activity with the action ID and the target Activity class name as Intent extras.
     */
    fun installShortcuts(context: Context, splashClass: Class<out Activity>) {
        // The config loads before the API check, so the cache fills even on devices where no
        // shortcuts get installed.
        val config = loadMoreActionConfig(context) ?: return

        // ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return

        // Append Uninstall item at the end of the list
        val localizedConfig = MoreActionXmlParser.resolve(context.createContextLocaleDevice()) ?: config
        val commandConfig = handleShortCutsActivityTargetAndUninstallShortCut(localizedConfig, splashClass)

        // An empty list returns before ShortcutManager is touched, so dynamic shortcuts published
        // earlier stay as they were.
        if (commandConfig.isEmpty()) return

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            ?: return

        val localizedContext = context.createContextLocaleDevice()

        // Build ShortcutInfo list
        val shortcuts = commandConfig.map { createShortcut(localizedContext, it) }

        // Assigning replaces every dynamic shortcut published before. The platform throws if the
        // list exceeds its per-activity maximum.
        shortcutManager.dynamicShortcuts = shortcuts
    }

    /**
     * Finds a [MoreAction] by its ID from the loaded config.
     * Searches both [MoreActionConfig.features] and the uninstall feature.
     * Returns null if the config could not be loaded or the ID is not found.
     *
     * @param context any Context
     * @param moreActionId the action ID to search for
     */
    fun findMoreActionById(context: Context, moreActionId: String): MoreAction? {
        // Uninstall is matched first, so a feature with the same ID is never returned. Uninstall
        // is returned even when its shortcut is disabled.
        val config = moreActionConfig ?: loadMoreActionConfig(context) ?: return null
        if (config.uninstall.id == moreActionId) {
            return config.uninstall
        }
        return config.features.firstOrNull { it.id == moreActionId }
    }

    fun getAllTargetClass(context: Context): List<Class<*>> {
        val config = moreActionConfig ?: loadMoreActionConfig(context) ?: return emptyList()
        // Only features are listed; the uninstall target is left out.
        return config.features.map { it.targetActivity }
    }

    private fun loadMoreActionConfig(context: Context): MoreActionConfig? {
        moreActionConfig?.let { return it }
        moreActionConfig = MoreActionXmlParser.resolve(context)
        return moreActionConfig
    }

    private fun handleShortCutsActivityTargetAndUninstallShortCut(
        config: MoreActionConfig,
        splashClass: Class<out Activity>,
    ): List<MoreAction> {
        // Every shortcut opens the splash Activity. The real destination stays in targetActivity
        // and is sent as an Intent extra.
        val features = config.features.map { it.copy(navigateTargetClass = splashClass) }

        val uninstall = if (config.uninstallEnabled &&
            getRemoteFOTemplate1Config().flowUninstall
        ) {
            // If uninstall is enabled in config and remote config, add it to the shortcuts list as a separate item
            config.uninstall.copy(
                targetActivity = splashClass,
                navigateTargetClass = splashClass
            )
        } else {
            null
        }

        // Uninstall always goes after the features.
        return if (uninstall != null) features + uninstall else features
    }

    private fun createShortcut(
        context: Context,
        model: MoreAction
    ): ShortcutInfo {
        val builder = ShortcutInfo.Builder(context, model.id)
            .setShortLabel(model.name)
            .setLongLabel(model.name)
            .setIcon(Icon.createWithResource(context, model.iconRes))

        val intent = Intent(context, model.navigateTargetClass).apply {
            action = Intent.ACTION_VIEW
            putExtra("KEY_ARG_APP_SHORTCUT", model.id)
            putExtra("TARGET_CLASS_ARG_APP_SHORTCUT", model.targetActivity.name)
            // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop the app's
            // existing task, so the shortcut always starts fresh from the splash.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        return builder.setIntent(intent).build()
    }
}
