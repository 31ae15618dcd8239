// Stand-in for TedRxOnActivityResult (gun0912 tedonactivityresult-rx2, not served): starts the intent for a result and emits it.
package com.tedpark.tedonactivityresult.rx2

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gun0912.tedonactivityresult.model.ActivityResult
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * The real library starts the intent from a hidden proxy activity; this stand-in starts it through
 * the calling activity's result registry and emits the one result, then completes.
 */
class TedRxOnActivityResult private constructor() {

    class Builder internal constructor(private val context: Context) {
        fun startActivityForResult(intent: Intent): Observable<ActivityResult> = Observable.create { emitter ->
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = (context as ComponentActivity).activityResultRegistry.register(
                "ted_rx_result_" + counter.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                emitter.onNext(ActivityResult(result.resultCode, result.data))
                emitter.onComplete()
            }
            launcher.launch(intent)
        }
    }

    companion object {
        private val counter = AtomicInteger()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
