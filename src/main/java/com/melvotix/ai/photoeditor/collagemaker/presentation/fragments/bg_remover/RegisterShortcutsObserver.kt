/*
 * Builds a new ShortcutsLifecycleObserver from this fragment and the activity and adds it to the
 * activity lifecycle; each call adds another observer.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

/**
 * Registers the [ShortcutsLifecycleObserver] on the activity lifecycle.
 */
fun FragmentBGRemoverHome.registerShortcutsObserver(activity: FragmentActivity) {
    activity.lifecycle.addObserver(
        ShortcutsLifecycleObserver(this, activity)
    )
}
