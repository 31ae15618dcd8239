/*
 * Keeps a mutable copy of the source bitmap and paints each touch stroke straight into it, either
 * clearing pixels or copying the source's pixels back through a shader. Touch points arrive in
 * view coordinates and are mapped into image coordinates by the inverse of the fit matrix set in
 * onSizeChanged, so strokes are stored in image pixels. Strokes are kept in order on one stack;
 * undo and redo move them between two stacks and then rebuild the result from the source by
 * replaying what remains.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.eraser

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View

/**
 * Shows a copy of the image fitted to the view. A finger stroke clears the pixels it passes over,
 * or in restore mode paints the original pixels back. Strokes are kept so they can be undone and
 * redone.
 */
@SuppressLint("ViewConstructor")
class EraserView(context: Context, private val original: Bitmap) : View(context) {

    private class Stroke(val path: Path, val width: Float, val restore: Boolean)

    /**
     * The working image that strokes change and getResult hands out; ARGB_8888 gives it an alpha
     * channel so cleared pixels become transparent.
     */
    private val result: Bitmap = original.copy(Bitmap.Config.ARGB_8888, true)
    private val resultCanvas = Canvas(result)
    /**
     * Applied strokes in drawing order; redraw replays them in this order, so a restore drawn
     * after an erase brings those pixels back.
     */
    private val strokes = ArrayList<Stroke>()
    /**
     * Strokes taken off by undo, the last undone at the end; a new stroke empties it.
     */
    private val undone = ArrayList<Stroke>()
    /**
     * The stroke under the finger, null between gestures.
     */
    private var current: Stroke? = null
    /**
     * Inverse of toView; maps touch points and brush size from view space into image space.
     */
    private val toImage = Matrix()
    private val toView = Matrix()
    private var brushSize = 40f

    var restoreMode = false

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val restorePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // With the shader's default identity matrix, a path in image coordinates picks up the
        // source pixel at the same spot, so restore paints the source back unchanged.
        shader = BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun setBrushSize(size: Float) {
        brushSize = size
    }

    fun getResult(): Bitmap = result

    fun undo() {
        if (strokes.isNotEmpty()) {
            undone.add(strokes.removeAt(strokes.size - 1))
            redraw()
        }
    }

    fun redo() {
        if (undone.isNotEmpty()) {
            strokes.add(undone.removeAt(undone.size - 1))
            redraw()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fits inside and centres: a 2000x1000 image in a 1080x1920 view gets scale min(0.54,
        // 1.92) = 0.54, is drawn 1080x540 and shifted down (1920 - 540) / 2 = 690.
        val scale = minOf(w.toFloat() / original.width, h.toFloat() / original.height)
        toView.setScale(scale, scale)
        toView.postTranslate((w - original.width * scale) / 2f, (h - original.height * scale) / 2f)
        toView.invert(toImage)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(result, toView, bitmapPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // toImage undoes the fit: with scale 0.5 and offset (0, 200), a touch at (100, 300) maps
        // to image point (200, 200), and a 40 px brush becomes 80 image pixels wide.
        val point = floatArrayOf(event.x, event.y)
        toImage.mapPoints(point)
        // The brush keeps its size on screen, so its width in image pixels follows the zoom.
        val width = toImage.mapRadius(brushSize)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each stroke keeps the mode and width in force when it began; later changes do
                // not alter it.
                current = Stroke(Path().apply { moveTo(point[0], point[1]) }, width, restoreMode)
                    .also { strokes.add(it) }
                // Drawing after an undo drops the redo history.
                undone.clear()
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.path?.lineTo(point[0], point[1])
                current?.let { drawStroke(it) }
                current = null
                invalidate()
                return true
            }
        }
        // The whole path so far is painted again on each DOWN or MOVE, so the bitmap shows the
        // stroke while the finger is still moving.
        current?.let { drawStroke(it) }
        invalidate()
        return true
    }

    private fun drawStroke(stroke: Stroke) {
        val paint = if (stroke.restore) restorePaint else erasePaint
        paint.strokeWidth = stroke.width
        resultCanvas.drawPath(stroke.path, paint)
    }

    private fun redraw() {
        // Clearing first matters where the source is transparent: drawing it over the old result
        // would leave earlier stroke pixels there.
        resultCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        resultCanvas.drawBitmap(original, 0f, 0f, null)
        strokes.forEach { drawStroke(it) }
        invalidate()
    }
}
