package com.elrino.firstopen.core.lfo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder of a language row. */
open class FOCoreLanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
