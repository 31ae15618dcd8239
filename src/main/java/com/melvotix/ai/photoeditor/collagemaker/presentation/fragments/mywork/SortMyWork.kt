package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.widget.PopupWindow
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage

/**
 * "Date" in the sort popup: the shown images, newest first (sort type 1). The popup closes
 * afterwards.
 */
suspend fun sortByDate(
    list: List<MediaStoreImage>?,
    fragment: FragmentMyWork,
    popupWindow: PopupWindow
) {
    if (!list.isNullOrEmpty()) {
        val sorted = fragment.viewModel.sortList(sortType = FragmentMyWork.sortType, list = list)
        fragment.mAdapter?.updateList(sorted)
    }
    popupWindow.dismiss()
}

/**
 * "None" in the sort popup: sort type 0, the view model's plain date order (oldest first), the
 * same order later loads get. The popup closes afterwards.
 */
suspend fun resetSort(
    list: List<MediaStoreImage>?,
    fragment: FragmentMyWork,
    popupWindow: PopupWindow
) {
    if (!list.isNullOrEmpty()) {
        val sorted = fragment.viewModel.sortList(sortType = FragmentMyWork.sortType, list = list)
        fragment.mAdapter?.updateList(sorted)
    }
    popupWindow.dismiss()
}
