/*
 * Builds a camera capture Intent together with the Uri where the captured media will be written,
 * and wraps a media-scanner run in an Rx Completable. getMediaIntentUri creates the Intent from
 * the CameraMedia action and passes it to getMediaUri. getMediaUri inserts a MediaStore row on
 * Android 10 and later, and creates a temp file shared through FileProvider on older versions. The
 * returned Uri is a content Uri in the first case and a file Uri in the second, and scanMedia
 * passes only uri.path to the scanner.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.CameraMedia
import io.reactivex.Completable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaUtil {

    companion object {

        private fun getMediaUri(context: Context, cameraIntent: Intent,
                                cameraMedia: CameraMedia,
                                savedDirectoryName: String? = null): Pair<Intent, Uri> {
            // Second-resolution timestamp, so the name is the CameraMedia's string form, an
            // underscore, then the stamp.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val timeStamp = sdf.format(Date())
            val outputFileName = "${cameraMedia}_$timeStamp"
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mediaStoreUri: Uri

                // With savedDirectoryName "X" the relative path becomes the media type's base
                // directory plus separator plus "X", so the folder is nested under the base.
                val strDir = when (savedDirectoryName) {
                    null -> cameraMedia.savedDirectoryName
                    else -> cameraMedia.savedDirectoryName + File.separator + savedDirectoryName
                }
                ContentValues().run {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName
                            + cameraMedia.fileSuffix)
                    put(MediaStore.MediaColumns.MIME_TYPE, cameraMedia.mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, strDir)
                    // insert returns null when the row cannot be created, and !! turns that into a
                    // NullPointerException. The row exists before the camera writes anything.
                    mediaStoreUri = context.contentResolver.insert(
                            cameraMedia.externalContentUri,
                            this)!!
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mediaStoreUri)
                }
                Pair(cameraIntent, mediaStoreUri)
            }
            else {

                // Here savedDirectoryName replaces the base directory instead of nesting under it,
                // unlike the Android 10+ branch.
                val cameraImageDir = Environment.getExternalStoragePublicDirectory(
                        savedDirectoryName ?: cameraMedia.savedDirectoryName)
                if (!cameraImageDir.exists()) {
                    cameraImageDir.mkdir()
                }
                // createTempFile puts random characters between prefix and suffix, so two captures
                // in the same second still get distinct names.
                val cameraFile = File.createTempFile(outputFileName, cameraMedia.fileSuffix, cameraImageDir)
                // The authority must match a FileProvider declared as the package name plus
                // ".provider", or getUriForFile throws.
                val cameraMediaUri = FileProvider.getUriForFile(context,
                        context.applicationContext.packageName + ".provider", cameraFile)
                // Every activity that can handle the Intent gets read and write access to the
                // content Uri, so whichever camera app runs can write the file.
                val resInfoList = context.packageManager
                        .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(packageName, cameraMediaUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraMediaUri)
                // The Intent carries the content Uri, but the caller receives a file Uri for the
                // same file.
                Pair(cameraIntent, Uri.fromFile(cameraFile))
            }
        }


        internal fun getMediaIntentUri(context: Context,
                                       cameraMedia: CameraMedia,
                                       savedDirectoryName: String? = null): Pair<Intent, Uri> {
            val intent = Intent(cameraMedia.intentAction)
            // A missing handler only shows a toast; the Uri is still created and returned.
            if (intent.resolveActivity(context.packageManager) == null) {
                ToastUtils.showErrorToast(context)
            }
            return getMediaUri(context, intent, cameraMedia, savedDirectoryName)
        }

        fun scanMedia(context: Context, uri: Uri): Completable {
            // Completes when the scan callback fires, whatever path or Uri it reports, and never
            // emits an error.
            return Completable.create {
                MediaScannerConnection.scanFile(context, arrayOf(uri.path), null,
                        object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                it.onComplete()
                            }
                        })
            }
        }
    }
}
