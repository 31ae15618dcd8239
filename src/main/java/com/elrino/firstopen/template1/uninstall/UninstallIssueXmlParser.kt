/*
 * Resolves the issue list for the pre-uninstall screen. resolve looks for an XML resource id in
 * the application's meta-data. When one is found, it parses that resource; otherwise it returns
 * the issues from the SDK's code config, or an empty list. Parsing walks the XML event stream and
 * turns each issue start tag into an UninstallIssue, dropping entries without a usable id, title
 * or action. Meta-data read errors and errors while walking the XML are logged, not thrown.
 */
package com.elrino.firstopen.template1.uninstall

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.elrino.firstopen.utils.FOLogger
import com.elrino.firstopen.utils.UiText

/**
 * Reads the issues offered on the pre-uninstall screen ("is something wrong? try this").
 * Config source: XML meta-data first, then the code config from [FirstOpenSDK].
 *
 * Usage in AndroidManifest.xml:
 * ```xml
 * <meta-data
 *     android:name="com.elrino.firstopen.uninstall_issues"
 *     android:resource="@xml/uninstall_issues" />
 * ```
 * with `<issue id="1" title="@string/..." action="@string/..." />` elements.
 */
internal object UninstallIssueXmlParser {
    private const val TAG = "UninstallIssueXmlParser"
    /**
     * Public, so the same key can be used outside this object.
     */
    const val META_DATA_KEY = "com.elrino.firstopen.uninstall_issues"

    private const val TAG_ISSUE = "issue"
    private const val ATTR_ID = "id"
    private const val ATTR_TITLE = "title"
    private const val ATTR_ACTION = "action"

    fun resolve(context: Context): List<Uninstall.UninstallIssue> {
        val xmlResId = getXmlResourceId(context)
        // A declared XML resource wins even if it yields no issues. The code config is used only
        // when no resource id is found.
        if (xmlResId != 0) {
            return parseXmlResource(context, xmlResId)
        }
        // A missing SDK config or missing issue list gives an empty list.
        return FirstOpenSDK.config?.moreActionConfig?.uninstallIssues.orEmpty()
    }

    private fun getXmlResourceId(context: Context): Int {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // No meta-data bundle, or no entry under the key, both give 0.
            appInfo.metaData?.getInt(META_DATA_KEY, 0) ?: 0
        } catch (e: Exception) {
            FOLogger.d(TAG, "Failed to read meta-data: ${e.message}")
            0
        }
    }

    private fun parseXmlResource(context: Context, xmlResId: Int): List<Uninstall.UninstallIssue> {
        val issues = mutableListOf<Uninstall.UninstallIssue>()
        val parser = context.resources.getXml(xmlResId)
        try {
            var eventType = parser.eventType
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                // Issue tags are matched at any depth. Other tags are passed over.
                if (eventType == XmlResourceParser.START_TAG && parser.name == TAG_ISSUE) {
                    parseIssue(parser)?.let { issues.add(it) }
                }
                eventType = parser.next()
            }
        } catch (e: Exception) {
            FOLogger.d(TAG, "Error parsing XML config: ${e.message}")
        } finally {
            // The parser is closed whether or not parsing succeeded.
            parser.close()
        }
        return issues
    }

    /** Skips an issue without id, title or action. */
    private fun parseIssue(parser: XmlResourceParser): Uninstall.UninstallIssue? {
        // A missing id reads as -1. Title and action must be resource references such as
        // @string/...; otherwise they read as 0 and the issue is dropped.
        val id = parser.getAttributeIntValue(null, ATTR_ID, -1)
        val title = parser.getAttributeResourceValue(null, ATTR_TITLE, 0)
        val action = parser.getAttributeResourceValue(null, ATTR_ACTION, 0)
        // Only negative ids are rejected, so id="0" is accepted.
        if (id < 0 || title == 0 || action == 0) {
            FOLogger.d(TAG, "Skipping issue '$id': missing id, title or action")
            return null
        }
        return Uninstall.UninstallIssue(id, UiText.StringResource(title), UiText.StringResource(action))
    }
}
