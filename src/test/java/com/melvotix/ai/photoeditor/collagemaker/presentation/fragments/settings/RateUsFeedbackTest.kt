/*
 * Drives the rating flow across two activities. HomeActivity opens the rate sheet from settings,
 * and a one-star pick starts the feedback activity, which the test launches by hand before
 * inspecting its mail intent. Home is then given the feedback result, which shows the coins
 * dialog. After the claim, the Rewards tab's total is checked against a local CreditServer. The
 * fields save the credit domain and the selected home page at construction, and restore writes
 * them back and clears the rated flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Settings "Rate Us" → one star → feedback screen → a tag and Submit → a mail to support with that
 * tag; back in the app, the rating's coins are claimed from the credit server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, where the Rewards tab is touched
class RateUsFeedbackTest {
    private val server = CreditServer()
    private val appDomain = MyApplication.creditSystemDomain
    /**
     * Read when the test instance is built; the flow switches home pages, so restore puts this
     * back.
     */
    private val homePage = HomeFragment.selectedItem.value

    @After
    fun restore() {
        server.stop()
        MyApplication.creditSystemDomain = appDomain
        HomeFragment.selectedItem.value = homePage
        // Reset so later tests start unrated, whatever the flow left behind.
        FOPrefsManager.isRated = false
    }

    @Test
    fun lowRatingSendsFeedbackMailWithChosenTag() {
        // Set before HomeActivity is created, so the app talks to the local server from the start.
        MyApplication.creditSystemDomain = server.start()
        Screens.setUpPhone()
        val home = Screens.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<View>(R.id.setting).performClick()
        Screens.layOut(home)
        Screens.tapText(home, "Rate Us")

        // The sheet is the newest dialog. Its decor view is measured and laid out by hand, 1080
        // wide and at most 1920 high, so the star list binds view holders that can be clicked.
        val sheet = ShadowDialog.getLatestDialog()!!
        val root = sheet.window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        Screens.advance(300)
        val stars = root.findViewById<RecyclerView>(com.elrino.firstopen.R.id.ratingBar)
        // Position 0 is the first star, the low rating this test follows.
        stars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.advance(300)
        root.findViewById<View>(com.elrino.firstopen.R.id.btnRate).performClick()
        Screens.advance(300)

        // The feedback screen is started for result, so its intent is taken from that queue and
        // launched by hand. The same intent goes back to receiveResult later so that it matches
        // the request.
        val feedbackIntent = shadowOf(home).nextStartedActivityForResult.intent
        // Compared as a class name string rather than a class reference.
        assertEquals("com.elrino.firstopen.rate.feedback.FeedbackActivity", feedbackIntent.component?.className)
        val feedback = Screens.launch(feedbackIntent).get()
        Screens.layOut(feedback)
        Screens.tapText(feedback, "Slow")
        feedback.findViewById<android.widget.EditText>(com.elrino.firstopen.R.id.edtFeedback)
            .setText("The editor takes long to save my photos")
        Screens.tapText(feedback, "Submit")

        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@feedback.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Checked by containment: the chosen tag appears in the body as tag:Slow, beside the typed
        // text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("tag:Slow"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("The editor takes long to save my photos"))

        // Back from the mail: the feedback screen's result reaches settings, which claims the coins.
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        // Robolectric does not pass results between activities by itself, so the result is handed
        // to home with the intent it was started with.
        shadowOf(home).receiveResult(feedbackIntent, Activity.RESULT_OK, null)
        Screens.advance(300)
        // Polls until a dialog with tvPoints exists, which is the coins dialog and not the earlier
        // rate sheet.
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvPoints) != null }
        assertEquals("10 Coins claimed successfully",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPoints).text.toString())
        // Twenty rounds of a 100 ms real sleep and a 100 ms advance, about two seconds of each,
        // let work off the main thread progress and what it posts back run.
        repeat(20) { Thread.sleep(100); Screens.advance(100) }   // the claim's request, before the user moves on
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClaim).performClick()
        Screens.layOut(home)
        Screens.touch(home.findViewById(R.id.backActionbar))   // settings' back, then the Rewards tab
        Screens.layOut(home)
        Screens.touch(home.findViewById(R.id.nav_reward))
        Screens.layOut(home)
        // The total reads 10 Coins only once the claim has been recorded and the Rewards tab shows
        // it, so the test polls for that text.
        Screens.waitUntil { home.findViewById<TextView>(R.id.tvTotalCoin)?.text.toString() == "10 Coins" }
    }
}
