package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.slant

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout

/**
 * A layout of slanted cuts for pieceCount pictures laid side by side: theme 0 cuts columns with
 * lines leaning right, 1 leaning left, 2 cuts rows leaning down, 3 rows leaning up.
 */
open class NumberSlantLayout(val pieceCount: Int, val theme: Int) : PuzzleLayout() {

    override fun layout() {
        val n = pieceCount.coerceAtLeast(1)
        val t = theme.coerceIn(0, THEME_COUNT - 1)
        val lean = if (t % 2 == 0) SLANT else -SLANT
        val size = 1f / n
        for (i in 0 until n) {
            // The outer edges stay straight; only the inner cuts lean.
            val s0 = if (i == 0) 0f else lean
            val s1 = if (i == n - 1) 0f else lean
            val a0 = i * size
            val a1 = a0 + size
            if (t < 2) {
                addArea(a0 - s0, 0f, a1 - s1, 0f, a1 + s1, 1f, a0 + s0, 1f)
            } else {
                addArea(0f, a0 - s0, 1f, a0 + s0, 1f, a1 + s1, 0f, a1 - s1)
            }
        }
    }

    companion object {
        const val THEME_COUNT = 4
        private const val SLANT = 0.08f

        fun getThemeCount(pieceCount: Int): Int = if (pieceCount <= 1) 1 else THEME_COUNT
    }
}
