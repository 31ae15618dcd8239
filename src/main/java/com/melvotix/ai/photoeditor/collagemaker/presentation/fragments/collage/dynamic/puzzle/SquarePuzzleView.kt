/*
 * Scales the PuzzleLayout's fractional areas by the view's width and height on every draw and tap;
 * pieces are matched to areas by index. Each piece is clipped by its area polygon and by its
 * padded bounding box (rounded when pieceRadian is set), then scaled to cover that box. Setters
 * that change the picture call invalidate. The piece list survives layout changes, so callers that
 * switch layouts must clear and re-add the pieces themselves.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The collage (puzzle) board, always square: its height follows its measured width. It shows a
 * PuzzleLayout with one picture (piece) per area, each picture centre-cropped into its area.
 * Lines between areas and around the board are drawn on request; with touch enabled a tap
 * selects the piece under the finger (see selectedPieceIndex / replace).
 */
open class SquarePuzzleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * While null, onDraw draws nothing and taps select nothing.
     */
    private var puzzleLayout: PuzzleLayout? = null
    /**
     * Piece i belongs to area i. A later layout with fewer areas leaves extra pieces, which onDraw
     * ignores.
     */
    private val pieces = ArrayList<Bitmap>()
    private var needDrawLine = false
    private var needDrawOuterLine = false
    private var touchEnable = true

    /** Gap between pieces, in pixels. */
    var piecePadding = 0f
        set(value) { field = value; invalidate() }

    /** Corner radius of each piece, in pixels. */
    var pieceRadian = 0f
        set(value) { field = value; invalidate() }

    /** Index of the tapped piece, or -1. */
    var selectedPieceIndex = -1
        private set

    /**
     * Receives the new index, or -1 when a tap deselects.
     */
    var onPieceSelectedListener: ((Int) -> Unit)? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF9800")
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }

    init {
        // Without this, a FrameLayout with no background skips onDraw.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass resolves the width; the second forces both sides to it, so a 1080-wide
        // view measures 1080x1080 whatever the height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // A zero width (e.g. 0dp before constraints resolve) falls back to the height.
        val side = if (width > 0) width else height
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        )
    }

    fun setNeedDrawLine(need: Boolean) {
        needDrawLine = need
        invalidate()
    }

    fun setNeedDrawOuterLine(need: Boolean) {
        needDrawOuterLine = need
        invalidate()
    }

    fun setTouchEnable(enable: Boolean) {
        // No invalidate is needed, because this only affects touch handling.
        touchEnable = enable
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    /** Shows a new layout; the pieces already added stay, in order. */
    fun setPuzzleLayout(layout: PuzzleLayout) {
        puzzleLayout = layout
        // The old index may not exist in the new layout.
        selectedPieceIndex = -1
        invalidate()
    }

    fun getPuzzleLayout(): PuzzleLayout? = puzzleLayout

    /** Adds a piece unless every area already has one. */
    fun addPiece(bitmap: Bitmap) {
        // Without a layout there is no cap on the number of pieces.
        val count = puzzleLayout?.getAreaCount() ?: Int.MAX_VALUE
        if (pieces.size < count) {
            pieces.add(bitmap)
            invalidate()
        }
    }

    fun addPieces(bitmaps: List<Bitmap>) {
        bitmaps.forEach { addPiece(it) }
    }

    fun clearPieces() {
        pieces.clear()
        selectedPieceIndex = -1
        invalidate()
    }

    fun getPieceCount(): Int = pieces.size

    /** Puts bitmap in place of the selected piece; false when no piece is selected. */
    fun replace(bitmap: Bitmap): Boolean {
        val index = selectedPieceIndex
        // Also false when the selected area has no piece yet.
        if (index < 0 || index >= pieces.size) return false
        pieces[index] = bitmap
        invalidate()
        return true
    }

    fun clearSelection() {
        selectedPieceIndex = -1
        invalidate()
    }

    private fun areaPath(area: PuzzleLayout.Area, w: Float, h: Float): Path {
        val path = Path()
        area.points.forEachIndexed { i, p ->
            if (i == 0) path.moveTo(p.x * w, p.y * h) else path.lineTo(p.x * w, p.y * h)
        }
        path.close()
        return path
    }

    private fun areaBounds(area: PuzzleLayout.Area, w: Float, h: Float): RectF {
        // Each side moves in by half the padding, so neighbouring pieces end up one full padding
        // apart: padding 10 on a 1000px board turns the area 0..0.5 into 5..495. For slanted areas
        // this is the bounding box, which the polygon clip then trims.
        val half = piecePadding / 2f
        return RectF(area.left * w + half, area.top * h + half, area.right * w - half, area.bottom * h - half)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layout = puzzleLayout ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        // Nothing is drawn before layout gives the view a size.
        if (w <= 0f || h <= 0f) return
        for (i in 0 until layout.getAreaCount()) {
            val area = layout.getArea(i)
            val bounds = areaBounds(area, w, h)
            val clip = areaPath(area, w, h)
            canvas.save()
            // The two clips intersect, so a piece keeps the area's shape and also the padding and
            // rounding.
            canvas.clipPath(clip)
            if (pieceRadian > 0f) {
                val round = Path().apply { addRoundRect(bounds, pieceRadian, pieceRadian, Path.Direction.CW) }
                canvas.clipPath(round)
            } else {
                canvas.clipRect(bounds)
            }
            val bitmap = pieces.getOrNull(i)
            if (bitmap != null && !bitmap.isRecycled) {
                // Centre-crop: the larger ratio makes the bitmap cover the bounds. For 500x250
                // bounds and a 1000x1000 bitmap, the scale is max(0.5, 0.25) = 0.5, giving 500x500
                // centred with 125px cut off the top and the bottom.
                val scale = maxOf(bounds.width() / bitmap.width, bounds.height() / bitmap.height)
                val matrix = Matrix().apply {
                    postScale(scale, scale)
                    postTranslate(
                        bounds.centerX() - bitmap.width * scale / 2f,
                        bounds.centerY() - bitmap.height * scale / 2f
                    )
                }
                canvas.drawBitmap(bitmap, matrix, bitmapPaint)
            } else {
                canvas.drawRect(bounds, emptyPaint)
            }
            // Restored before the outlines, so they follow the full, unpadded area polygon without
            // clipping.
            canvas.restore()
            if (needDrawLine) canvas.drawPath(clip, linePaint)
            // Drawn after the line so the selection outline sits on top.
            if (i == selectedPieceIndex) canvas.drawPath(clip, selectPaint)
        }
        if (needDrawOuterLine) canvas.drawRect(0f, 0f, w, h, linePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnable) return false
        // Claiming ACTION_DOWN is what makes the later ACTION_UP arrive here.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val layout = puzzleLayout ?: return false
            val w = width.toFloat()
            val h = height.toFloat()
            for (i in 0 until layout.getAreaCount()) {
                val region = RectF()
                val path = areaPath(layout.getArea(i), w, h)
                path.computeBounds(region, true)
                // A quick bounding-box test runs first, then the exact polygon test; the first
                // matching area wins.
                if (region.contains(event.x, event.y) && contains(path, event.x, event.y)) {
                    // Tapping the selected area again deselects it.
                    selectedPieceIndex = if (selectedPieceIndex == i) -1 else i
                    invalidate()
                    onPieceSelectedListener?.invoke(selectedPieceIndex)
                    return true
                }
            }
        }
        // Other actions, and taps outside every area, get FrameLayout's default handling.
        return super.onTouchEvent(event)
    }

    private fun contains(path: Path, x: Float, y: Float): Boolean {
        val bounds = RectF()
        path.computeBounds(bounds, true)
        val region = android.graphics.Region()
        // The region is the path limited to its bounding box truncated to whole pixels, and the
        // point is truncated to whole pixels as well.
        region.setPath(
            path,
            android.graphics.Region(
                bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
            )
        )
        return region.contains(x.toInt(), y.toInt())
    }
}
