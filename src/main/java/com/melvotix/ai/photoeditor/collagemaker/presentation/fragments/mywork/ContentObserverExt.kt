package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * Registers an observer on [uri] and its descendants that runs [onChange] on the main thread for
 * every change. The observer is returned so the caller can unregister it.
 */
fun ContentResolver.registerObserver(
    uri: Uri,
    onChange: () -> Unit
): ContentObserver {
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            onChange()
        }
    }
    registerContentObserver(uri, true, observer)
    return observer
}
