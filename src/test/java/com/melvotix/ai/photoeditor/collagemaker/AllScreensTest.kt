/*
 * Robolectric tests that open screens and check for resource faults. The first launches, with no
 * extras, every activity the package manager reports for the app and collects only failures caused
 * by a missing resource or layout. The second hosts the three try-on fragments in turn inside an
 * onboarding activity and checks a text that each must show.
 */
package com.melvotix.ai.photoeditor.collagemaker

import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.InflateException
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.instruction.TryOnInstructionFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.result.TryOnResultFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.uploading.TryOnUploadingFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every activity the manifest registers opens without a missing resource or layout. A screen
 * that needs its caller's extras may stop on their absence; only a resource fault fails here.
 */
@RunWith(RobolectricTestRunner::class)
class AllScreensTest {

    @Test
    fun everyRegisteredScreenFindsItsResources() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // mapNotNull keeps only screens with a resource fault; any other exception, such as one
        // raised by missing extras, maps to null and is dropped.
        val faults = activities.mapNotNull { info ->
            val error = runCatching {
                Screens.launch(Intent().setClassName(app, info.name))
                Screens.advance(500)
            }.exceptionOrNull()
            // The walk follows the cause chain because an inflate failure can arrive wrapped, so a
            // RuntimeException caused by an InflateException is still reported.
            generateSequence(error) { it.cause }
                .firstOrNull { it is Resources.NotFoundException || it is InflateException }
                ?.let { "${info.name}: $it" }
        }
        // Comparing against an empty list makes the failure message name every faulty screen
        // together with its exception.
        assertEquals(emptyList<String>(), faults)
    }

    /** The try-on screens, which no route of this version opens, inflate their layouts; the result screen loads the link it is handed. */
    @Test
    fun tryOnScreensFindTheirResources() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        // OnboardingActivity serves only as a host here; each fragment replaces the content view
        // in turn.
        val host = Screens.launch(Intent(app, OnboardingActivity::class.java)).get() as FragmentActivity
        // An 8x8 PNG written to the app's files directory gives the result screen a real local
        // path to load.
        val picture = File(app.filesDir, "result.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val result = TryOnResultFragment().apply { arguments = Bundle().apply { putString("resultUrl", picture.path) } }
        // commitNow makes each fragment's view exist before the layout pass and the text
        // collection, and the three text sets are kept in order for the asserts below.
        val shown = listOf(TryOnInstructionFragment(), TryOnUploadingFragment(), result).map { screen ->
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
            Screens.layOut(host)
            Screens.visibleTexts(host)
        }
        assertTrue(shown[0].toString(), shown[0].containsAll(listOf(app.getString(R.string.try_on_good), app.getString(R.string.try_on_bad))))
        assertTrue(shown[1].toString(), app.getString(R.string.photo_uploading) in shown[1])
        assertTrue(shown[2].toString(), app.getString(R.string.bind_text_share) in shown[2])
        // This waits for the result screen's loader to hide, which shows that the handed path was
        // loaded.
        Screens.waitUntil { !host.findViewById<View>(R.id.loader).isShown }

    }
}
