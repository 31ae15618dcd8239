package com.elrino.firstopen.rate.model

import com.elrino.firstopen.utils.UiText

/** A tappable feedback tag; [isSelected] toggles on each tap. */
data class ItemSuggestion(
    val label: UiText,
    val isSelected: Boolean = false,
)
