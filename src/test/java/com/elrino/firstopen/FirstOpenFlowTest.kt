package com.elrino.firstopen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.config.FODefaultConfigProvider
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.elrino.firstopen.template1.language.FOLanguage2Activity
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.elrino.firstopen.template1.splash.FOInternalSplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

class FlowSplashActivity : FOInternalSplashActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(FrameLayout(this@FlowSplashActivity).apply { id = R.id.bannerAdView })
        })
    }
    override fun initTemplateUiConfig(): FOTemplateUiConfig = FODefaultConfigProvider.createDefaultUiConfig(this)
    override fun initTemplateAdConfig(): FOTemplateAdConfig = FODefaultConfigProvider.createDefaultAdConfig(this)
    override fun initSplashAdConfig(): SplashAdConfig = FODefaultConfigProvider.createDefaultSplashAdConfig(this)
    var intercepted = false
    override suspend fun interceptorShowFullScreenAd() { intercepted = true }
}

class FlowHomeActivity : Activity()

class RecordingListener : FONextActionListener() {
    val sources = mutableListOf<FOSource>()
    val languages = mutableListOf<String>()
    val statuses = mutableListOf<FlowStatus>()
    override fun onNextScreenListener(activity: ComponentActivity, intent: Intent, foSource: FOSource) {
        sources += foSource
        activity.startActivity(Intent(activity, FlowHomeActivity::class.java).putExtras(intent))
    }
    override fun onLanguageSelected(languageResult: FOLanguageItem) { languages += languageResult.languageCode }
    override fun onFlowStatusChanged(status: FlowStatus) { statuses += status }
}

@RunWith(org.robolectric.RobolectricTestRunner::class)
/**
 * The first-open flow: splash -> language 1 -> language 2 -> onboarding -> the app's listener,
 * and a second start that skips it. The app's own splash, Application and hand-off are not in the
 * build yet (they need the home screen), so a minimal splash subclass and a recording listener
 * stand where the app joins the library.
 */
@Config(application = Application::class)
class FirstOpenFlowTest {
    private fun idle() { repeat(20) { ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) } }

    private fun runSplash(): Pair<FlowSplashActivity, Intent?> {
        val c = Robolectric.buildActivity(FlowSplashActivity::class.java).setup()
        idle()
        val a = c.get()
        return a to shadowOf(a).nextStartedActivity
    }

    @Test
    fun firstOpenFlow() {
        val app = RuntimeEnvironment.getApplication() as Application
        val listener = RecordingListener()
        FirstOpenSDK.init(app, null, listener)
        com.melvotix.ai.photoeditor.collagemaker.Screens.installSystemPackage()

        val (splash, next) = runSplash()
        assertTrue(splash.intercepted)
        assertEquals(FOLanguage1Activity::class.java.name, next!!.component!!.className)

        val lfo1 = Robolectric.buildActivity(FOLanguage1Activity::class.java, next).setup().get()
        idle()
        val rv = lfo1.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rv.layout(0,0,1080,1920)
        assertTrue(rv.adapter!!.itemCount > 5)
        rv.getChildAt(2).performClick()
        idle()
        val next2 = shadowOf(lfo1).nextStartedActivity
        assertEquals(FOLanguage2Activity::class.java.name, next2!!.component!!.className)

        val lfo2 = Robolectric.buildActivity(FOLanguage2Activity::class.java, next2).setup().get()
        idle()
        lfo2.findViewById<View>(R.id.buttonLanguageNext).performClick()
        idle()
        val next3 = shadowOf(lfo2).nextStartedActivity
        assertEquals(FOOnboardingActivity::class.java.name, next3!!.component!!.className)

        val ob = Robolectric.buildActivity(FOOnboardingActivity::class.java, next3).setup().get()
        idle()
        val pager = ob.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerOnboarding)
        repeat(3) { i ->
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); pager.layout(0,0,1080,1920)
            idle()
            val frag = ob.supportFragmentManager.fragments.first { it.isResumed }
            frag.requireView().findViewById<View>(R.id.btnNextOnboarding).performClick()
            idle()
        }
        val next4 = shadowOf(ob).nextStartedActivity
        assertEquals(FlowHomeActivity::class.java.name, next4!!.component!!.className)
        assertEquals(FOSource.FO, listener.sources.single())

        // second start skips first open
        val (_, again) = runSplash()
        assertEquals(FlowHomeActivity::class.java.name, again!!.component!!.className)
        assertEquals(FOSource.InApp, listener.sources.last())
    }
}
