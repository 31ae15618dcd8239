/*
 * Bitmap helpers that warp an image through a 3x3 Matrix and convert between Bitmaps and Base64
 * text. Each warp function fills a matrix, creates a new RGB_565 bitmap the same size as the
 * receiver, draws the receiver into it through that matrix and returns the new bitmap. The two
 * conversion functions ignore their receiver and work only on their parameter, going through
 * compressed image bytes and Android's Base64 codec.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream

// FUNCTION: APPLY PERSPECTIVE TRANSFORMATION
fun Bitmap.applyPerspectiveTransformation(perspectiveValue: Int): Bitmap {
    val desiredWidth = this.width
    val desiredHeight = this.height
    val distortionFactor = 0.002f
    // The factor fills both perspective slots, so each point is divided by 1 + skewFactor·x +
    // skewFactor·y; perspectiveValue 100 gives 0.2, and pixel (10,10) lands at (10/5, 10/5) =
    // (2,2).
    val skewFactor = perspectiveValue * distortionFactor
    val skewMatrix = Matrix().apply {
        setValues(
            floatArrayOf(
                1f,
                0f,
                0f,
                0f,
                1f,
                0f,
                skewFactor,
                skewFactor,
                1f
            )
        )
    }

    // The output keeps the source size, so content mapped past its edges is clipped, and RGB_565
    // stores no alpha.
    val perspectivelyTransformedBitmap =
        Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.RGB_565)
    Canvas(perspectivelyTransformedBitmap).apply { drawBitmap(this@applyPerspectiveTransformation, skewMatrix, null) }

    return perspectivelyTransformedBitmap
}

// FUNCTION: APPLY VERTICAL PERSPECTIVE TRANSFORMATION
fun Bitmap.applyVerticalPerspectiveTransformation(verticalSkew: Float): Bitmap {
    val desiredWidth = this.width
    val desiredHeight = this.height

    // Index 3 is the Y skew slot, so y' = y + verticalSkew·x; with 0.1, a pixel at x = 200 moves
    // down 20.
    val skewMatrix = Matrix().apply {
        setValues(
            floatArrayOf(
                1f,
                0f,
                0f,
                verticalSkew, // skewY
                1f,
                0f,
                0f,
                0f,
                1f
            )
        )
    }
    val perspectivelyTransformedBitmap =
        Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.RGB_565)
    Canvas(perspectivelyTransformedBitmap).apply { drawBitmap(this@applyVerticalPerspectiveTransformation, skewMatrix, null) }

    return perspectivelyTransformedBitmap
}

// FUNCTION: APPLY HORIZONTAL PERSPECTIVE TRANSFORMATION
fun Bitmap.applyHorizontalPerspectiveTransformation(horizontalSkew: Float): Bitmap {
    val desiredWidth = this.width
    val desiredHeight = this.height

    // Index 1 is the X skew slot, so x' = x + horizontalSkew·y.
    val skewMatrix = Matrix().apply {
        setValues(
            floatArrayOf(
                1f, horizontalSkew, 0f,  // skewX
                0f, 1f, 0f, 0f, 0f, 1f
            )
        )
    }
    val perspectivelyTransformedBitmap =
        Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.RGB_565)
    Canvas(perspectivelyTransformedBitmap).apply { drawBitmap(this@applyHorizontalPerspectiveTransformation, skewMatrix, null) }

    return perspectivelyTransformedBitmap
}

// FUNCTION: CONVERT TO BITMAP
fun String.convertToBitmap(base64Str: String?): Bitmap? {
    // Text up to the first comma, such as a data-URI header, is dropped; with no comma indexOf is
    // -1 and the whole string is kept.
    val pureBase64Encoded = base64Str?.substring(base64Str.indexOf(",") + 1) ?: return null
    val decodedBytes = Base64.decode(pureBase64Encoded, 0)
    // Returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}

// FUNCTION: CONVERT TO BASE64 STRING
fun Bitmap.convertToBase64String(bitmap: Bitmap?): String {
    bitmap?.let {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 80 loses transparency; NO_WRAP keeps the output on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
    // A null bitmap yields an empty string.
    return ""
}
