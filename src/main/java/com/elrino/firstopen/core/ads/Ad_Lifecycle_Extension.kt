/*
 * Extension helpers that run code only while a LifecycleOwner is RESUMED, resume a continuation
 * only while its context is active, and start native ad preloads. Each preload helper first calls
 * checkInvalidPreloadAd and returns early when it reports true. Otherwise it builds a
 * NativeLoadStrategy from the shape of param.adUnitId and passes it to preloadWithKeyIfEmpty under
 * param.preloadKey. The helpers differ only in which ad units they pass to the strategy.
 */
package com.elrino.firstopen.core.ads

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.AdUnit
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadHighFloorAlternateStrategy
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.ads.control.helper.adnative.strategy.NativeLoadStrategy
import com.elrino.firstopen.ad.nativead.FONativeLoadStrategy
import com.elrino.firstopen.core.config.adUnitSinglePriority
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.NativeAfterLfo
import com.elrino.firstopen.template1.NativeAfterOb3
import com.elrino.firstopen.template1.uninstall.preuninstall.PreUninstallActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs action at most once. If the owner is already RESUMED it runs at once and returns; otherwise
 * it runs on the first entry into RESUMED, and the call then stays suspended until the lifecycle
 * is destroyed, because repeatOnLifecycle only returns then.
 */
suspend fun LifecycleOwner.showWhenResume(
    action: () -> Unit
) {
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        action.invoke()
        return
    }

    val isProcessed = AtomicBoolean(false)

    // Using AtomicBoolean thread-safe
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // repeatOnLifecycle reruns this block on every resume, so the compareAndSet stops later
        // pause and resume cycles from invoking action again.
        if (isProcessed.compareAndSet(false, true)) {
            action.invoke()
        }
    }
}

/**
 * Resumes only while the continuation's context is active, so an inactive context gives a success
 * Result without resuming. runCatching turns the IllegalStateException from a second resume into a
 * failed Result instead of throwing.
 */
fun <T> Continuation<T>.safeResume(value: T): Result<Unit> {
    return runCatching {
        if (context.isActive) {
            resume(value)
        }
    }
}

/**
 * Check ads is valid to preload:
 *
 * preload canceled if the ad is invalid or purchased
 */
private fun checkInvalidPreloadAd(data: FONative): Boolean {
    // Returns true when the preload must be skipped, and the first check that matches wins.
    // Language natives need canShowLFO, onboarding natives need canShowOnboarding, and every param
    // needs canPreloadAd and canShowAd with no purchase.
    val isIncorrectLanguage =
        (data is FOLanguage.Native || data is NativeAfterLfo) && FOPrefsManager.canShowLFO.not()
    if (isIncorrectLanguage) return true
    val isIncorrectOnboarding =
        (data is FOOnboarding.Native || data is NativeAfterOb3) && FOPrefsManager.canShowOnboarding.not()
    if (isIncorrectOnboarding) return true
    // Check remote inapp purchase, ad activity is enable or not.
    if (data.canPreloadAd.not() || data.canShowAd.not() || AppPurchase.getInstance().isPurchased) {
        Log.d(
            "NativeAdPreload",
            "KEY[${data.preloadKey}] preload canceled. native is null or canPreloadAd: ${data.canPreloadAd}  ," +
                "  canShowAd: ${data.canShowAd}, isPurchased: ${AppPurchase.getInstance().isPurchased}"
        )
        return true
    }
    return false
}

/**
 * Function check condition can load uninstall native:
 *
 * Can load if is pre-uninstall activity or if the intent extra "KEY_ARG_APP_SHORTCUT" is "UNINSTALL".
 */
private fun isValidLoadUninstallNativeAds(activity: Activity): Boolean {
    // A null intent or a missing extra compares unequal to "UNINSTALL", so the result then depends
    // only on the activity type.
    return activity.intent?.getStringExtra("KEY_ARG_APP_SHORTCUT") == "UNINSTALL"
        || activity is PreUninstallActivity
}

/**
 * Triple ad units alternate between the second and third unit; any other ad unit uses FONativeLoadStrategy.
 */
fun com.ads.control.helper.adnative.preload.NativeAdPreload.preloadFOWithPriority(
    activity: Activity,
    param: FONative,
) {
    if (checkInvalidPreloadAd(param)) return

    // For a triple, adUnit1 is not used here, and the strategy alternates between adUnit2 and
    // adUnit3. Every other AdUnitId shape gets FONativeLoadStrategy built from the whole param.
    val strategy: NativeLoadStrategy = when (val adUnitId = param.adUnitId) {
        is AdUnitId.AdUnitIdTriple -> {
            NativeLoadHighFloorAlternateStrategy(
                adUnit1St = adUnitId.adUnit2,
                adUnit2St = adUnitId.adUnit3,
                layout = param.layoutId
            )
        }

        else -> {
            FONativeLoadStrategy(param)
        }
    }

    preloadWithKeyIfEmpty(
        param.preloadKey,
        activity = activity,
        strategy
    )
}

/**
 * Uses FONativeLoadStrategy whatever the AdUnitId shape, unlike preloadFOWithPriority.
 */
fun NativeAdPreload.preloadFOForAllAd(activity: Activity, param: FONative) {
    if (checkInvalidPreloadAd(param)) return

    val strategy = FONativeLoadStrategy(param)

    preloadWithKeyIfEmpty(
        param.preloadKey,
        activity = activity,
        strategy
    )
}

fun NativeAdPreload.preloadByStepIfTriple(
    activity: Activity,
    param: FONative
) {
    if (checkInvalidPreloadAd(param)) return

    // Only a triple preloads, and only its adUnit1 with a single-unit strategy; any other shape
    // does nothing.
    when (val adUnitId = param.adUnitId) {
        is AdUnitId.AdUnitIdTriple -> {
            preloadWithKeyIfEmpty(
                param.preloadKey,
                activity = activity,
                NativeLoadSingleStrategy(adUnitId.adUnit1, param.layoutId)
            )
        }

        else -> {}
    }
}

fun NativeAdPreload.preloadSinglePriority(
    activity: Activity,
    param: FONative,
) {
    if (checkInvalidPreloadAd(param)) return

    // A null from adUnitSinglePriority means nothing is preloaded.
    val priorityOrdering: AdUnit? = param.adUnitId.adUnitSinglePriority

    priorityOrdering?.let {
        preloadWithKeyIfEmpty(
            param.preloadKey,
            activity = activity,
            NativeLoadSingleStrategy(it, param.layoutId)
        )
    }

}

/**
 * Launches in lifecycleScope and returns at once. On each resume it waits delayMs (300 by default)
 * and then runs action only if the owner is still RESUMED. Leaving RESUMED cancels the pending
 * delay, so a resume shorter than the delay never fires.
 */
fun LifecycleOwner.onResumeWithDebounce(
    delayMs: Long = 300,
    action: () -> Unit
) {
    lifecycleScope.launch {
        // Created inside the launch, so the flag is shared by every resume cycle of this call but
        // not between separate calls.
        val hasExecuted = AtomicBoolean(false)

        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            delay(delayMs)

            if (lifecycle.currentState == Lifecycle.State.RESUMED &&
                hasExecuted.compareAndSet(false, true)
            ) {
                action.invoke()
            }
        }
    }
}
