package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ClassicEditingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.GridPhotoActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor.HairStyleEditor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Small helpers shared by the screens: the cast to the home host, fragment loading into a
 * container, the night-mode check and turning picked images into file paths.
 */
object AppUtils {

    /**
     * The home screen that hosts the calling fragment. Callers check `is HomeActivity` first where
     * the fragment can also sit in another activity; otherwise the cast throws.
     */
    fun getMain(activity: Context?): HomeActivity {
        return activity as HomeActivity
    }

    /** The editor hosts of the shared tool fragments; callers check the type first. */
    fun getEditorActivity(activity: Context?): EditorActivity = activity as EditorActivity

    fun getRemoverActivity(activity: Context?): BGRemoverActivity = activity as BGRemoverActivity

    fun getClassicActivity(activity: Context?): ClassicEditingActivity = activity as ClassicEditingActivity

    fun getFramesActivity(activity: Context?): AllFramesEditorActivity = activity as AllFramesEditorActivity

    fun getPuzzleActivity(activity: Context?): PuzzleCollageViewActivity = activity as PuzzleCollageViewActivity

    fun getStaticCollageActivity(activity: Context?): GridPhotoActivity = activity as GridPhotoActivity

    fun getHairStyleEditorActivity(activity: Context?): HairStyleEditor = activity as HairStyleEditor

    /**
     * Replaces whatever the container shows with fragment.
     */
    fun loadFragment(containerId: Int, fragment: Fragment, activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    fun isNightMode(context: Context): Boolean {
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * A file path for a picked image. A file uri gives its own path; a content uri gives the
     * media store's path when it has one, else the content is copied into the cache and that copy's
     * path is returned. Null when nothing can be read.
     */
    fun getFilePathFromContentUri(uri: Uri, context: Context?): String? {
        if (context == null) return null
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path
        }
        try {
            context.contentResolver.query(
                uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) {
                        val path = cursor.getString(index)
                        if (!path.isNullOrEmpty() && File(path).exists()) return path
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves the bitmap as a PNG in the cache and returns its path, or null when it cannot be
     * written.
     */
    fun convertBitmapToImagePath(context: Context?, bitmap: Bitmap?): String? {
        if (context == null || bitmap == null) return null
        return try {
            val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
