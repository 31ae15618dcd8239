package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.slant.NumberSlantLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.straight.NumberStraightLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout

/**
 * The dynamic collage layouts. Type 0 is a slant layout, any other type a straight one; the
 * screens pass type, piece count and theme as the intent extras "type", "piece_size", "theme_id".
 */
object PuzzleUtils {

    const val TYPE_SLANT = 0
    const val TYPE_STRAIGHT = 1

    fun getPuzzleLayout(type: Int, pieceCount: Int, theme: Int): PuzzleLayout =
        if (type == TYPE_SLANT && pieceCount > 1) NumberSlantLayout(pieceCount, theme)
        else NumberStraightLayout(pieceCount, theme)

    /** All layouts for pieceCount pictures: the slant ones first, then the straight ones. */
    fun getPuzzleLayouts(pieceCount: Int): List<PuzzleLayout> {
        val list = ArrayList<PuzzleLayout>()
        if (pieceCount > 1) {
            for (theme in 0 until NumberSlantLayout.getThemeCount(pieceCount)) {
                list.add(NumberSlantLayout(pieceCount, theme))
            }
        }
        for (theme in 0 until NumberStraightLayout.getThemeCount(pieceCount)) {
            list.add(NumberStraightLayout(pieceCount, theme))
        }
        return list
    }

    fun typeOf(layout: PuzzleLayout): Int =
        if (layout is NumberSlantLayout) TYPE_SLANT else TYPE_STRAIGHT

    fun themeOf(layout: PuzzleLayout): Int = when (layout) {
        is NumberSlantLayout -> layout.theme
        is NumberStraightLayout -> layout.theme
        else -> 0
    }
}
