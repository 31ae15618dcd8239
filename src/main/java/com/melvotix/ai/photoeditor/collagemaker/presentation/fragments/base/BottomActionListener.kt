package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base

/**
 * The tick / cross buttons of an editor's bottom panels (frames, stickers, ...). type names the
 * panel ("frame", "sticker", "backStack", "isSave"); action is an optional callback the host may
 * answer with a result string. The panels pass null.
 */
interface BottomActionListener {
    fun onActionTickClick(type: String, action: ((String) -> Unit)?)
    fun onActionCancelClick(type: String, action: ((String) -> Unit)?)
}
