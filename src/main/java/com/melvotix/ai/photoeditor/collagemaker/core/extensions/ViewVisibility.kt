package com.melvotix.ai.photoeditor.collagemaker.core.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity

/** Plain-call forms of [View.show], [View.hide] and [FragmentActivity.hideSystemUI]. */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun hideSystemUI(activity: FragmentActivity) = activity.hideSystemUI()
