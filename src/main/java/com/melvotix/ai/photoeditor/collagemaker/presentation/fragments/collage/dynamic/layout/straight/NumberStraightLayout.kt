package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.straight

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout

/**
 * A layout of straight cuts for pieceCount pictures; theme picks one of the arrangements
 * (getThemeCount(pieceCount) of them). An arrangement is a list of lines with the number of
 * pictures in each line, the lines running across (rows) or down (columns).
 */
open class NumberStraightLayout(val pieceCount: Int, val theme: Int) : PuzzleLayout() {

    override fun layout() {
        val (lines, vertical) = themesFor(pieceCount)[theme.coerceIn(0, getThemeCount(pieceCount) - 1)]
        val lineSize = 1f / lines.size
        lines.forEachIndexed { lineIndex, cells ->
            val cellSize = 1f / cells
            for (cell in 0 until cells) {
                val a0 = lineIndex * lineSize
                val a1 = a0 + lineSize
                val b0 = cell * cellSize
                val b1 = b0 + cellSize
                if (vertical) addRect(a0, b0, a1, b1) else addRect(b0, a0, b1, a1)
            }
        }
    }

    companion object {
        private fun arrangements(count: Int): List<List<Int>> = when (count) {
            1 -> listOf(listOf(1))
            2 -> listOf(listOf(1, 1), listOf(2))
            3 -> listOf(listOf(1, 1, 1), listOf(1, 2), listOf(2, 1))
            4 -> listOf(listOf(2, 2), listOf(1, 1, 1, 1), listOf(1, 3), listOf(3, 1))
            5 -> listOf(listOf(2, 3), listOf(3, 2), listOf(1, 2, 2), listOf(2, 1, 2))
            6 -> listOf(listOf(3, 3), listOf(2, 2, 2), listOf(1, 2, 3), listOf(3, 1, 2))
            7 -> listOf(listOf(3, 4), listOf(2, 3, 2), listOf(1, 3, 3))
            8 -> listOf(listOf(4, 4), listOf(3, 2, 3), listOf(2, 2, 2, 2))
            9 -> listOf(listOf(3, 3, 3), listOf(2, 3, 4))
            else -> {
                // More pictures: rows of up to 4.
                val rows = ArrayList<Int>()
                var left = count
                while (left > 0) {
                    rows.add(minOf(4, left)); left -= 4
                }
                listOf(rows)
            }
        }

        /** Every arrangement in rows, then the same arrangements in columns. */
        fun themesFor(count: Int): List<Pair<List<Int>, Boolean>> {
            val base = arrangements(count.coerceAtLeast(1))
            return base.map { it to false } + base.filter { it.size > 1 || it[0] > 1 }.map { it to true }
        }

        fun getThemeCount(pieceCount: Int): Int = themesFor(pieceCount).size
    }
}
