package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle

import android.graphics.PointF

/**
 * A collage layout: the board (a unit square) cut into areas, each a convex polygon given in
 * board fractions (0..1). SquarePuzzleView scales the areas to its size and puts one picture in
 * each.
 */
abstract class PuzzleLayout {

    /** One area of the board; its corners in board fractions, clockwise from the top left. */
    class Area(val points: List<PointF>) {
        val left: Float get() = points.minOf { it.x }
        val top: Float get() = points.minOf { it.y }
        val right: Float get() = points.maxOf { it.x }
        val bottom: Float get() = points.maxOf { it.y }
    }

    private val areas = ArrayList<Area>()

    /** Fills the areas; called once, on first use. */
    protected abstract fun layout()

    private fun ensureLaidOut() {
        if (areas.isEmpty()) layout()
    }

    protected fun addArea(vararg corners: Float) {
        val points = ArrayList<PointF>()
        var i = 0
        while (i + 1 < corners.size) {
            points.add(PointF(corners[i], corners[i + 1]))
            i += 2
        }
        areas.add(Area(points))
    }

    /** Adds an axis-aligned rectangle area. */
    protected fun addRect(left: Float, top: Float, right: Float, bottom: Float) {
        addArea(left, top, right, top, right, bottom, left, bottom)
    }

    fun getAreaCount(): Int {
        ensureLaidOut()
        return areas.size
    }

    fun getArea(index: Int): Area {
        ensureLaidOut()
        return areas[index]
    }
}
