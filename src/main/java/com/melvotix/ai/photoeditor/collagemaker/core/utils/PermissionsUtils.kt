/*
 * Picks the image read permission by API level and asks ContextCompat whether it is granted;
 * nothing here requests a permission from the user.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionsUtils {

    /**
     * Whether the app may read the user's images: READ_MEDIA_IMAGES from Android 13 (TIRAMISU),
     * READ_EXTERNAL_STORAGE before.
     */
    fun hasStoargePermission(context: Context): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // A denied permission and one never asked for both give false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
