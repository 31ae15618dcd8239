/*
 * Subclasses read the binding and fill it in bind, and adapters call recycled from onViewRecycled
 * so a row can release what it loaded.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a picker list, inflated unattached from a data-binding layout.
 */
abstract class BaseViewHolder<B : ViewDataBinding, D>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
) {
    /**
     * The layout must be a data-binding layout; otherwise no binding is made and the holder cannot
     * be built.
     */
    protected val binding: B = DataBindingUtil.bind<B>(itemView)!!

    abstract fun bind(data: D)

    open fun recycled() {}
}
