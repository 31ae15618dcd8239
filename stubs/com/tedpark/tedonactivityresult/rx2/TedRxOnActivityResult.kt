// Stand-in for TedRxOnActivityResult (gun0912 tedonactivityresult-rx2, not served): no result is ever delivered.
package com.tedpark.tedonactivityresult.rx2

import android.content.Context
import android.content.Intent
import com.gun0912.tedonactivityresult.model.ActivityResult
import io.reactivex.Observable

/**
 * The real library starts the intent from a hidden proxy activity and emits its result. This
 * stand-in starts nothing and emits nothing: the returned Observable completes at once, so a
 * caller's camera/result branch never runs.
 */
class TedRxOnActivityResult private constructor() {

    class Builder internal constructor(@Suppress("unused") private val context: Context) {
        fun startActivityForResult(intent: Intent): Observable<ActivityResult> = Observable.empty()
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
