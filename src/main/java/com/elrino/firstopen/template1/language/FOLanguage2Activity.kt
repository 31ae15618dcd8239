/*
 * Second language screen, whose native ad comes from the language2 entry of the ad config. On
 * creation it logs a view event only on a fresh start and reports its flow status. It then starts
 * a coroutine that calls onCreateResumed each time the activity reaches RESUMED. It also registers
 * a debounced resume hook that checks whether an ad must be reloaded after the third onboarding
 * step.
 */
package com.elrino.firstopen.template1.language

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.ReloadInterstitialNativeAdChecker
import com.elrino.firstopen.core.ads.onResumeWithDebounce
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.data.FlowStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

open class FOLanguage2Activity : FOLanguageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            Analytics.trackOnce("language_2_view")
        }
        FirstOpenSDK.nextActionListener?.onFlowStatusChanged(FlowStatus.VIEW_LANGUAGE_2)

        // repeatOnLifecycle suspends until the lifecycle is destroyed. It restarts the block on
        // every entry to RESUMED and cancels it on leaving, so onCreateResumed runs once per
        // resume, not once per creation.
        lifecycleScope.launch {
            val isFirstTime = AtomicBoolean(false)
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onCreateResumed()
            }

        }
        // The onResumeWithDebounce hook runs independently of the coroutine above; both react to
        // resumes.
        onResumeWithDebounce{
            ReloadInterstitialNativeAdChecker.instance.checkAndLoadAdAfterOb3IfNeed(this)
        }
    }

    override fun getNativeAdConfiguration(): FOLanguage.Native {
        return templateAdConfig.languageAdConfig.language2
    }


    companion object {
        var CLAZZ: Class<out FOLanguage2Activity> = FOLanguage2Activity::class.java
    }
}
