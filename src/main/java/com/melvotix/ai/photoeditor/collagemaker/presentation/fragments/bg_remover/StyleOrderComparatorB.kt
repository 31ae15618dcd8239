/*
 * Sorts style items by ascending order value, and compareValues puts a null order ahead of any
 * non-null one.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle

class StyleOrderComparatorB : Comparator<ImageToImageStyle.StyleItem> {
    override fun compare(o1: ImageToImageStyle.StyleItem, o2: ImageToImageStyle.StyleItem) = compareValues(o1.order, o2.order)
}
