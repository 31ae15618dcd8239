package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout

/** Tap on a dynamic collage layout in TemplateAdapter; themeId is the layout's theme (0 if none). */
interface PuzzleItemClickListener {
    fun onPuzzleItemClick(puzzleLayout: PuzzleLayout, themeId: Int)
}
