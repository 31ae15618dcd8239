/*
 * Sorts style items by ascending order, and compareValues places a null order before any non-null
 * value.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle

class StyleOrderComparatorA : Comparator<ImageToImageStyle.StyleItem> {
    override fun compare(o1: ImageToImageStyle.StyleItem, o2: ImageToImageStyle.StyleItem) = compareValues(o1.order, o2.order)
}
