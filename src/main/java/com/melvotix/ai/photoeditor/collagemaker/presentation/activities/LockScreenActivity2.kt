package com.melvotix.ai.photoeditor.collagemaker.presentation.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DailyCounterNotification
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityLockScreen2Binding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity

/**
 * Shown over the lock screen by the lock notification's full-screen intent. "Try" (or a touch on
 * the unlock area) opens the app the way a tap on the notification does.
 */
class LockScreenActivity2 : AppCompatActivity() {

    private lateinit var binding: ActivityLockScreen2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        binding = ActivityLockScreen2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTry.setOnClickListener { openApp() }
        binding.touchToUnlock.setOnClickListener { openApp() }
    }

    private fun showOverLockScreen() {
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

    /**
     * The worker has already moved the counter on (0 -> 1 -> 2 -> 0), so the message it showed is
     * the one before the stored counter.
     */
    private fun openApp() {
        val shownCount = (DailyCounterNotification.getCounter(this) + 2) % 3
        startActivity(Intent(this, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("isLockNoti", true)
            putExtra("count", shownCount)
        })
        finish()
    }
}
