package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.state.MyWorkState

suspend fun FragmentMyWork.updateImageList(
    adapter: AdapterMyWork,
    state: MyWorkState
) {
        // Posts null for a null list and zero for an empty one; for a null list the adapter keeps
        // its old items.
        viewModel.imageCount.postValue(state.imgList?.size)
        if (state.imgList != null) {
            val sortedList = viewModel.sortList(
                sortType = FragmentMyWork.sortType,
                list = state.imgList
            )
            adapter.updateList(sortedList)
        }
}
