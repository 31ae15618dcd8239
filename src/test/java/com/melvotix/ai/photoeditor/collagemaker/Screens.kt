package com.melvotix.ai.photoeditor.collagemaker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Test helpers: start screens as the system does and read what they show. */
object Screens {

    /** The launcher intent of this app, found the way a phone's launcher finds it. */
    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        setUpPhone()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(query, PackageManager.MATCH_ALL).first()
        return Intent(query).setClassName(info.activityInfo.packageName, info.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * What a phone has and Robolectric lacks: the system package "android" (the first-open
     * language list reads the device locale from it) and a device id (ANDROID_ID).
     */
    fun setUpPhone() {
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5d1e2f3a4b5c6d7e")
        val pm = app.packageManager
        shadowOf(pm).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "android"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "android" }
        })
    }

    /** The launcher shortcuts that the app publishes once started from the launcher. */
    fun publishedShortcuts(): List<android.content.pm.ShortcutInfo> {
        val splash = launch(launcherIntent()).get()
        advance(1000)
        splash.finish()
        return splash.getSystemService(android.content.pm.ShortcutManager::class.java).dynamicShortcuts
    }

    /** Starts the app from the launcher as a returning user online; the home screen the splash hands on to. */
    fun startHome(): Activity {
        returningUserOnline()
        val splash = launch(launcherIntent()).get()
        return launch(nextScreen(splash)!!).get().also { advance(1000) }
    }

    /** Creates, starts and resumes the activity the intent names. */
    fun launch(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val clazz = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(clazz, intent).setup()
    }

    /** Lets the main looper run for the given time of the fake clock. */
    /** Servers answer on real threads: lets the looper, the clock and real time run until [done]. */
    fun waitUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            Thread.sleep(50)
            advance(50)
        }
        assertTrue("condition not reached", done())
    }

    fun advance(millis: Long) {
        val step = 50L
        var done = 0L
        while (done < millis) {
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(1)
            done += step
        }
        ShadowLooper.idleMainLooper()
    }

    /** Waits up to [millis] of fake time for the activity to start another; null if none. */
    fun nextStarted(activity: Activity, millis: Long = 10_000): Intent? {
        var waited = 0L
        while (waited <= millis) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            advance(250)
            waited += 250
        }
        return null
    }

    /**
     * Answers the runtime-permission request that the activity made last as a user who allows
     * it; false when it made none. Returns the permissions asked for.
     */
    fun allowPermissionRequest(activity: Activity): List<String>? {
        val request = shadowOf(activity).lastRequestedPermission ?: return null
        if (!answered.add(request)) return null
        val permissions = request.requestedPermissions
        shadowOf(activity.application).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(
            request.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        return permissions.toList()
    }

    private val answered = mutableSetOf<Any>()

    /** The next screen the activity starts, answering its permission requests as a user who allows them. */
    fun nextScreen(activity: Activity): Intent? {
        var next = nextStarted(activity)
        while (next != null && next.component == null && allowPermissionRequest(activity) != null) {
            next = nextStarted(activity)
        }
        return next
    }

    /** Lays the whole window out at a phone's size, so lists bind their rows. */
    fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        advance(300)
    }

    /**
     * Asserts that each view lies whole on the laid-out 1080x1920 screen, where a user can see and
     * tap it; the test runs at that size (qualifiers w360dp-h640dp-xxhdpi).
     */
    fun assertOnScreen(activity: Activity, vararg ids: Int) {
        layOut(activity)
        for (id in ids) {
            val view = activity.findViewById<View>(id)
            val seen = android.graphics.Rect()
            assertTrue("${activity.resources.getResourceEntryName(id)} is not whole on screen",
                view.isShown && view.width > 0 && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height)
        }
    }

    /** Asserts that each view lies whole on the laid-out screen, in its top tenth: an editor's tool bar row. */
    fun assertAtTop(activity: Activity, vararg ids: Int) {
        assertOnScreen(activity, *ids)
        for (id in ids) {
            val at = IntArray(2).also { activity.findViewById<View>(id).getLocationOnScreen(it) }
            assertTrue("${activity.resources.getResourceEntryName(id)} is not at the top", at[1] < 1920 / 10)
        }
    }

    /**
     * Taps the view as a finger would: a touch down and up at the centre of its place on screen,
     * sent to its window, so it reaches whatever lies there; a view that is hidden, 0 px or off
     * screen is missed.
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(now, now, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        advance(500)
    }

    /** Touches the centre of the visible text in [root] (a window's decor view), as [touch] does. */
    fun touchText(root: View, text: String) = touch(findText(root, text) ?: error("no visible text $text"))

    /** The first visible TextView in [root] that shows [text]. */
    fun findText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the visible text as a finger would: the nearest view around it that takes clicks. */
    fun tapText(activity: Activity, text: String) {
        var view: View? = findText(activity.window.decorView, text) ?: error("no visible text $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        advance(500)
    }

    /** The texts of the visible TextViews (buttons included), in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * A returning user (first-open screens done) on a validated network, WorkManager's condition
     * for the catalogue workers; drops the WorkManager an earlier test's application made (it is a
     * process-wide singleton, and the app builds its own with its own worker factory).
     */
    fun returningUserOnline() {
        FOPrefsManager.canShowLFO = false
        FOPrefsManager.canShowOnboarding = false
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }
}
