package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import com.melvotix.creditserver.CreditServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home's Rewards tab shows the streak and the coin balance the credit server holds, and its cards
 * in words rather than their views' ids; claiming today's reward adds the day's coins, and the
 * same day a second claim is refused, by the app and (after the app's data is wiped) by the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, where streak, balance and claim are checked to be on screen
class DailyRewardTest {
    private val server = CreditServer()
    private val appDomain = MyApplication.creditSystemDomain
    private val homePage = HomeFragment.selectedItem.value

    @After
    fun stopServer() {
        server.stop()
        MyApplication.creditSystemDomain = appDomain
        HomeFragment.selectedItem.value = homePage
    }

    @Test
    fun rewardsTabClaimsTodaysCoinsOnce() {
        MyApplication.creditSystemDomain = server.start()
        Screens.setUpPhone()
        val home = Screens.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<android.view.View>(R.id.nav_reward).performClick()
        Screens.layOut(home)
        val balance = { home.findViewById<TextView>(R.id.tvTotalCoin)?.text.toString() }
        Screens.waitUntil { balance() == "0 Coins" }
        assertEquals("Day 1 Streak", home.findViewById<TextView>(R.id.tvStreak).text.toString())
        Screens.assertOnScreen(home, R.id.tvStreak, R.id.tvTotalCoin, R.id.claim_today)
        val idWords = listOf("Title", "Coin top up", "Des", "Des rate", "Img des", "Noti", "Noti title", "Not", "Watch des")
        assertTrue(Screens.visibleTexts(home).toString(), Screens.visibleTexts(home).none { it in idWords })

        home.findViewById<TextView>(R.id.claim_today).performClick()
        Screens.advance(300)
        val offer = ShadowDialog.getLatestDialog()
        offer.findViewById<TextView>(R.id.btnClaim).performClick()
        Screens.waitUntil { balance() == "10 Coins" }
        assertEquals("10 Coins claimed successfully",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPoints).text.toString())
        Screens.waitUntil { home.findViewById<TextView>(R.id.claim_today).text == "Claimed" }

        val dialogs = ShadowDialog.getShownDialogs().size
        home.findViewById<TextView>(R.id.claim_today).performClick()
        Screens.advance(2500)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals("10 Coins", balance())

        // The app's data wiped: the app offers the reward again, the server refuses it.
        home.getSharedPreferences("daily_reward_streak_pref", Context.MODE_PRIVATE).edit().clear().commit()
        home.findViewById<TextView>(R.id.claim_today).performClick()
        Screens.advance(300)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnClaim).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "Daily reward already claimed today" }
        Screens.advance(2500)
        assertEquals("10 Coins", balance())

        // Rate us lies below the screen: a finger drags the page up until it shows, then touches it.
        val rateUs = home.findViewById<TextView>(R.id.tvRateUs)
        repeat(5) { if (!onScreen(rateUs)) dragUp(home) }
        Screens.assertOnScreen(home, R.id.tvRateUs)
        Screens.touchText(home.window.decorView, "Rate us")
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(com.elrino.firstopen.R.id.ratingBar).isShown)   // the rating sheet
    }

    private fun onScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

    /** A finger drags from low on the page 800 px up and rests there before lifting (no fling). */
    private fun dragUp(activity: android.app.Activity) {
        val start = SystemClock.uptimeMillis()
        listOf(0L to 1500f, 100L to 1300f, 200L to 1000f, 300L to 700f, 600L to 700f, 700L to 700f).forEachIndexed { i, (t, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(start, start + t, action, 540f, y, 0).also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
        Screens.layOut(activity)
    }
}
