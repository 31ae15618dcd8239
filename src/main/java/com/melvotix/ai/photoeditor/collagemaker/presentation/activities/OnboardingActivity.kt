package com.melvotix.ai.photoeditor.collagemaker.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's own (legacy) onboarding screen, reached from LanguageActivity. While a flow was
 * entered from here, [isFromOnboard] is true, so an editor that is left goes on to home instead of
 * just closing.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    private var binding: ActivityOnboardingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromOnboard = true
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        /**
         * Set when the onboarding screen opens; the splash clears it on every launch.
         */
        var isFromOnboard = false
    }
}
