package com.elrino.firstopen.template1.moreaction

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig
import com.elrino.firstopen.utils.FOLogger

/**
 * Parses `<more-actions>` XML config into [MoreActionConfig].
 *
 * Config source: XML meta-data first, then the code config from [FirstOpenSDK].
 *
 * Parsing reads only self-describing attributes from XML (ID, name, icon, targetActivity,
 * navigateTargetClass).
 *
 * Usage in AndroidManifest.xml:
 * ```xml
 * <application>
 *     <meta-data
 *         android:name="com.elrino.firstopen.more_actions"
 *         android:resource="@xml/more_actions" />
 * </application>
 * ```
 */
internal object MoreActionXmlParser {

    private const val TAG = "MoreActionXmlParser"

    /**
     * Must equal the android:name of the manifest meta-data entry.
     */
    const val META_DATA_KEY = "com.elrino.firstopen.more_actions"

    // XML tag names
    private const val TAG_MORE_ACTIONS = "more-actions"
    private const val TAG_ACTION = "action"
    private const val TAG_UNINSTALL = "uninstall"

    // XML attribute names
    private const val ATTR_ID = "id"
    private const val ATTR_NAME = "name"
    private const val ATTR_ICON = "icon"
    private const val ATTR_TARGET_ACTIVITY = "targetActivity"
    private const val ATTR_IS_AUTO_HANDLE = "isAutoHandleMoreAction"
    private const val ATTR_NAVIGATE_TARGET_CLASS = "navigateTargetClass"

    /**
     * Loads config from XML meta-data only (no fallback to code config).
     * Returns null if no XML meta-data configured.
     */
    fun parse(context: Context): MoreActionConfig? {
        val xmlResId = getXmlResourceId(context)
        if (xmlResId == 0) {
            FOLogger.d(TAG, "No meta-data found for key: $META_DATA_KEY")
            return null
        }
        return parseXmlResource(context, xmlResId)
    }

    /**
     * Resolves config from XML meta-data first, then the code config from [FirstOpenSDK].
     * XML overrides code-based config when both exist.
     */
    fun resolve(context: Context): MoreActionConfig? {
        // XML wins whenever its meta-data entry exists, even if no valid action was parsed,
        // because parseXmlResource never returns null.
        val codeConfig = FirstOpenSDK.config?.moreActionConfig
        val xmlConfig = parse(context)
        if (xmlConfig != null) {
            if (codeConfig != null) {
                FOLogger.d(TAG, "XML config found, overriding code config for more actions")
            }
            return xmlConfig
        }
        if (codeConfig != null) {
            FOLogger.d(TAG, "Using code config for more actions")
            return codeConfig
        }
        return null
    }

    private fun getXmlResourceId(context: Context): Int {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                android.content.pm.PackageManager.GET_META_DATA
            )
            // android:resource meta-data is stored as an int resource ID. 0 means the key is
            // absent or does not hold a resource.
            appInfo?.metaData?.getInt(META_DATA_KEY, 0) ?: 0
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            FOLogger.d(TAG, "Failed to read meta-data: ${e.message}")
            0
        }
    }

    private fun parseXmlResource(context: Context, xmlResId: Int): MoreActionConfig {
        val features = mutableListOf<MoreAction.Feature>()
        // Without a <more-actions> tag or its attribute, auto handling stays on.
        var defaultVisible = true
        // Used when no <uninstall> element exists. With several such elements, the last one wins,
        // because parseUninstall never returns null.
        var uninstall = MoreActionConfig.DEFAULT_UNINSTALL_ACTION
        val parser = context.resources.getXml(xmlResId)

        try {
            run {
                var eventType = parser.eventType
                while (eventType != XmlResourceParser.END_DOCUMENT) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        // Unknown tags are ignored and nesting is not checked, so an <action>
                        // counts wherever it appears.
                        when (parser.name) {
                            TAG_MORE_ACTIONS -> {
                                defaultVisible = parser.getAttributeBooleanValue(null, ATTR_IS_AUTO_HANDLE, true)
                            }
                            TAG_UNINSTALL -> {
                                parseUninstall(context, parser)?.let { uninstall = it }
                            }
                            TAG_ACTION -> {
                                // Features keep document order. Invalid entries are dropped with
                                // only a log line.
                                parseFeature(context, parser)?.let { features.add(it) }
                            }
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: Exception) {
            FOLogger.d(TAG, "Error parsing XML config: ${e.message}")
        } finally {
            parser.close()
        }

        FOLogger.d(
            TAG,
            "Parsed MoreActionConfig: ${features.size} features, " +
                "autoHandle=$defaultVisible"
        )
        return MoreActionConfig(
            features = features,
            uninstall = uninstall,
            isAutoHandleMoreAction = defaultVisible,
        )
    }

    /**
     * Parses `<action>` XML element into [MoreAction.Feature].
     *
     * Reads ID, name, icon, targetActivity, and optional navigateTargetClass.
     * Skips (returns null) if ID, name, icon, or targetActivity is missing,
     * or if targetActivity class cannot be resolved.
     */
    private fun parseFeature(context: Context, parser: XmlResourceParser): MoreAction.Feature? {
        val id = parser.getAttributeValue(null, ATTR_ID)
        // These lookups return 0 when the attribute is missing or holds a literal value instead of
        // a resource reference, so literal names and icons are rejected.
        val nameRes = parser.getAttributeResourceValue(null, ATTR_NAME, 0)
        val iconRes = parser.getAttributeResourceValue(null, ATTR_ICON, 0)
        val targetActivity = parser.getAttributeValue(null, ATTR_TARGET_ACTIVITY)
        val navigateTarget = parser.getAttributeValue(null, ATTR_NAVIGATE_TARGET_CLASS)

        // Duplicate IDs are not detected; each one is added as a separate feature.
        if (id.isNullOrEmpty()) {
            FOLogger.d(TAG, "Skipping action: missing 'id' attribute")
            return null
        }
        if (nameRes == 0) {
            FOLogger.d(TAG, "Skipping action '$id': missing or invalid 'name' resource attribute")
            return null
        }
        if (iconRes == 0) {
            FOLogger.d(TAG, "Skipping action '$id': missing or invalid 'icon' resource attribute")
            return null
        }
        if (targetActivity.isNullOrEmpty()) {
            FOLogger.d(TAG, "Skipping action '$id': missing 'targetActivity' attribute")
            return null
        }

        val targetClass = resolveActivityClass(targetActivity)
        if (targetClass == null) {
            FOLogger.d(TAG, "Skipping action '$id': class not found '$targetActivity'")
            return null
        }

        val resolvedNavigateTarget = resolveNavigateTarget(navigateTarget, targetClass)

        return MoreAction.Feature(
            id = id,
            name = context.getString(nameRes),
            iconRes = iconRes,
            targetActivity = targetClass,
            navigateTargetClass = resolvedNavigateTarget,
        )
    }

    /**
     * Parses `<uninstall>` XML element into [MoreAction.Uninstall].
     *
     * All fields are optional:
     * - `name`: defaults to [MoreActionConfig.DEFAULT_UNINSTALL_NAME_RES]
     * - `icon`: defaults to the icon of the default uninstall action
     * - `targetActivity`: defaults to the target of the default uninstall action
     * - `navigateTargetClass`: defaults to `targetActivity`
     *
     * If `targetActivity` is provided but the class is not found on the classpath,
     * falls back to the default uninstall target.
     */
    private fun parseUninstall(context: Context, parser: XmlResourceParser): MoreAction.Uninstall {
        // Built even when every attribute is present, because its icon and target serve as
        // fallbacks.
        val default = MoreActionConfig.defaultUninstallAction(context)
        val nameRes = parser.getAttributeResourceValue(
            null,
            ATTR_NAME,
            MoreActionConfig.DEFAULT_UNINSTALL_NAME_RES
        )
        val iconRes = parser.getAttributeResourceValue(
            null,
            ATTR_ICON,
            default.iconRes
        )
        val targetActivity = parser.getAttributeValue(null, ATTR_TARGET_ACTIVITY)
        val navigateTarget = parser.getAttributeValue(null, ATTR_NAVIGATE_TARGET_CLASS)

        val targetClass = if (targetActivity.isNullOrEmpty()) {
            default.targetActivity
        } else {
            // Unlike a feature, an uninstall element with an unresolvable target is kept, using
            // the default target.
            resolveActivityClass(targetActivity) ?: run {
                FOLogger.d(
                    TAG,
                    "Uninstall: class not found '$targetActivity', using default"
                )
                default.targetActivity
            }
        }
        // An explicit navigateTargetClass overrides the target; otherwise it equals the resolved
        // target.
        val resolvedNavigateTarget = resolveNavigateTarget(navigateTarget, targetClass)

        return MoreAction.Uninstall(
            name = context.getString(nameRes),
            iconRes = iconRes,
            targetActivity = targetClass,
            navigateTargetClass = resolvedNavigateTarget,
        )
    }

    /** Resolves XML class name to [Class] on the classpath. Returns null if not found. */
    private fun resolveActivityClass(className: String): Class<out Activity>? {
        return try {
            // Class.forName needs a fully qualified name, so manifest-style short names like
            // ".MainActivity" are not found. It also runs the class's static initializers.
            @Suppress("UNCHECKED_CAST")
            Class.forName(className) as Class<out Activity>
        } catch (_: ClassNotFoundException) {
            null
        }
    }

    /** Resolves navigate target class, falling back to [fallback] if [className] is blank or not found. */
    private fun resolveNavigateTarget(
        className: String?,
        fallback: Class<out Activity>
    ): Class<out Activity> {
        // Null or empty falls back without logging, unlike a class that is not found.
        if (className.isNullOrEmpty()) return fallback
        return try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(className) as Class<out Activity>
        } catch (_: ClassNotFoundException) {
            FOLogger.d(TAG, "navigateTargetClass not found '$className', falling back to targetActivity")
            fallback
        }
    }
}
