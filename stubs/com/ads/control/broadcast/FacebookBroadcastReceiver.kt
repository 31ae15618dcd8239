// Stand-in for the ad library's receiver of Facebook app-event flushes (class not in the tree).
package com.ads.control.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.facebook.appevents.FlushResult

class FacebookBroadcastReceiver : BroadcastReceiver() {
    fun interface FacebookBroadcastReceiverCallback {
        fun onFlushResult(result: FlushResult?)
    }

    private var callback: FacebookBroadcastReceiverCallback? = null

    fun setFacebookBroadcastReceiver(callback: FacebookBroadcastReceiverCallback) {
        this.callback = callback
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val result = intent.getSerializableExtra("com.facebook.sdk.APP_EVENTS_FLUSH_RESULT") as? FlushResult
        callback?.onFlushResult(result)
    }
}
