package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar

/**
 * One profile picture from assets/avatar. [uri] is the file:///android_asset/... address that is
 * stored as the selected avatar.
 */
data class Avatar(
    val uri: String,
    var isSelected: Boolean
)
