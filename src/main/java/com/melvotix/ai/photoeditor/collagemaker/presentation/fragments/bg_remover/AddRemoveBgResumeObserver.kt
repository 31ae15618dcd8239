/*
 * Attaches a RemoveBgResumeObserver for home to the activity's lifecycle, so it reacts whenever
 * the activity resumes.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

internal fun addRemoveBgResumeObserver(activity: FragmentActivity, home: FragmentBGRemoverHome) {
    val observer = RemoveBgResumeObserver(home)
    activity.lifecycle.addObserver(observer)
}
