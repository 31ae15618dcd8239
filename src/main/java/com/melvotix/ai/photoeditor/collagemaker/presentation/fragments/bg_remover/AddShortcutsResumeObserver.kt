/*
 * Attaches a ShortcutsResumeObserver, holding both home and the activity, to the activity's
 * lifecycle so it reacts on resume.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

internal fun addShortcutsResumeObserver(activity: FragmentActivity, home: FragmentBGRemoverHome) {
    val observer = ShortcutsResumeObserver(home, activity)
    activity.getLifecycle().addObserver(observer)
}
