/*
 * Attaches a new ShortcutStateObserver to the activity's lifecycle; each register call adds
 * another observer instance.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

class ShortcutObserverRegistrar(
    private val activity: FragmentActivity,
    private val home: FragmentBGRemoverHome
) {
    fun register() {
        activity.lifecycle.addObserver(ShortcutStateObserver(home, activity))
    }
}
