package com.elrino.firstopen

import android.content.Intent
import androidx.activity.ComponentActivity
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.data.FlowStatus

/**
 * Registered by the app (FirstOpenSDK.nextActionListener). The first-open flow calls it when the
 * flow is over, when a language is chosen and whenever a screen of the flow is viewed.
 */
abstract class FONextActionListener {

    /**
     * The flow hands over to the app here: [activity] is the last first-open screen, [intent] its
     * intent (with every extra of the launch) and [foSource] where the launch came from.
     */
    abstract fun onNextScreenListener(
        activity: ComponentActivity,
        intent: Intent,
        foSource: FOSource
    )

    open fun onLanguageSelected(languageResult: FOLanguageItem) {}

    open fun onFlowStatusChanged(status: FlowStatus) {}
}
