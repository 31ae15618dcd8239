package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion

import androidx.drawerlayout.widget.DrawerLayout

/**
 * Locks the album drawer (closed) while true, for example while the media grid is dragged, and
 * unlocks it otherwise.
 */
fun DrawerLayout.setLock(lock: Boolean) {
    setDrawerLockMode(
        if (lock) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
    )
}
