package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The Base64 conversions AiPhotosEditor calls on ImageUtils: the AI photos request carries every
 * user photo as a Base64 string.
 */

/** Reads each picked photo on the IO dispatcher; a photo that cannot be opened is skipped. */
internal suspend fun ImageUtils.convertImagesToBase64new(
    context: Context,
    uris: List<Uri>
): List<ModelImage> = withContext(Dispatchers.IO) {
    uris.mapIndexedNotNull { index, uri ->
        try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                ModelImage(Base64.encodeToString(input.readBytes(), Base64.NO_WRAP), "image_$index.jpg")
            }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}

/** Compresses each bitmap to JPEG and encodes it. */
internal fun ImageUtils.convertBitmapsToBase64(
    context: Context,
    bitmaps: List<Bitmap>
): List<ModelImage> = bitmaps.mapIndexed { index, bitmap ->
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
    ModelImage(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), "image_$index.jpg")
}
