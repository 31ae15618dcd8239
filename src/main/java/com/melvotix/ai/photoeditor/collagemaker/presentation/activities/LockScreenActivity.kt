/*
 * Opens the app from a screen that appears over the keyguard and wakes the display. Each of its
 * three tap targets starts StartActivity as the root of a fresh task, flagged as coming from the
 * lock notification, and closes this screen.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityLockScreenBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity

/**
 * The lock-screen offer screen. "Try", "Claim" or a touch on the unlock area opens the app from
 * the lock notification.
 */
class LockScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLockScreenBinding

    /**
     * showOverLockScreen runs before setContentView, so the window is allowed over the keyguard
     * before anything is drawn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        binding = ActivityLockScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTry.setOnClickListener { openApp() }
        binding.btnClaim.setOnClickListener { openApp() }
        binding.touchToUnlock.setOnClickListener { openApp() }
    }

    private fun showOverLockScreen() {
        // From API 27 the activity methods are used; older versions set the equivalent window
        // flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun openApp() {
        startActivity(Intent(this, StartActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes any activities already in the app's task, so
            // StartActivity becomes its only activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // StartActivity can read this extra to tell a launch from the lock screen apart from a
            // normal one.
            putExtra("isLockNoti", true)
        })
        finish()
    }
}
