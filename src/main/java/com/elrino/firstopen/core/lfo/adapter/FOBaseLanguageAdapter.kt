package com.elrino.firstopen.core.lfo.adapter

import com.elrino.firstopen.core.data.model.FOLanguageItem

/** What the language screens need from a language list adapter. */
interface FOBaseLanguageAdapter {
    fun submitList(languages: List<FOLanguageItem>)

    fun setItemSelected(item: FOLanguageItem?)

    fun getItemSelected(): FOLanguageItem?

    /** The item highlighted (hand animation) while nothing is selected. */
    fun setItemShowTooltip(item: FOLanguageItem?)

    fun setOnItemSelectedListener(listener: (FOLanguageItem) -> Unit)
}
