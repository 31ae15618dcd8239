package com.elrino.firstopen.rate.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Registers [contract] with [caller] at construction (so it must be created as a field, before the
 * caller is created) and hands each result to the callback given to the last [startForResult].
 */
class RequestForResultManager<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>,
) {
    private var callback: ((O) -> Unit)? = null

    private val launcher: ActivityResultLauncher<I> =
        caller.registerForActivityResult(contract) { result ->
            val current = callback
            callback = null
            current?.invoke(result)
        }

    fun startForResult(input: I, callback: (O) -> Unit) {
        this.callback = callback
        launcher.launch(input)
    }
}
