/*
 * Suspends while collecting the image-to-video state, and VideoListCollector turns each emission
 * into adapter updates.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

suspend fun FragmentMyWork.collectVideoList(
    videoAdapter: VideoAdapterMyWork
) {
    creditViewModel.imgToVideoState.collect(
        VideoListCollector(
            videoAdapter = videoAdapter,
            fragment = this
        )
    )
}
