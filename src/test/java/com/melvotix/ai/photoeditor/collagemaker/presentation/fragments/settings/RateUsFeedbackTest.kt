package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings "Rate Us" → one star → feedback screen → a tag and Submit → a mail to support with that tag. */
@RunWith(RobolectricTestRunner::class)
class RateUsFeedbackTest {

    @Test
    fun lowRatingSendsFeedbackMailWithChosenTag() {
        Screens.setUpPhone()
        val home = Screens.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<View>(R.id.setting).performClick()
        Screens.layOut(home)
        Screens.tapText(home, "Rate Us")

        val sheet = ShadowDialog.getLatestDialog()!!
        val root = sheet.window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        Screens.advance(300)
        val stars = root.findViewById<RecyclerView>(com.elrino.firstopen.R.id.ratingBar)
        stars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.advance(300)
        root.findViewById<View>(com.elrino.firstopen.R.id.btnRate).performClick()
        Screens.advance(300)

        val feedbackIntent = shadowOf(home).nextStartedActivityForResult.intent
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
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("tag:Slow"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("The editor takes long to save my photos"))
    }
}
