package com.melvotix.ai.photoeditor.collagemaker

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.InflateException
import org.junit.Assert.assertEquals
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
        val faults = activities.mapNotNull { info ->
            val error = runCatching {
                Screens.launch(Intent().setClassName(app, info.name))
                Screens.advance(500)
            }.exceptionOrNull()
            generateSequence(error) { it.cause }
                .firstOrNull { it is Resources.NotFoundException || it is InflateException }
                ?.let { "${info.name}: $it" }
        }
        assertEquals(emptyList<String>(), faults)
    }
}
