/*
 * Turns each emitted image-to-video response list into the adapter's video list. Items whose
 * status is queued or generating, matched ignoring case, are passed to the credit view model by
 * id. Completed items with a video URL become MediaStoreVideo entries. Any other status, a null
 * item or a null URL is skipped. Each non-null emission gives the adapter a fresh list.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.util.Log

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo

import kotlinx.coroutines.flow.FlowCollector

internal class VideoListCollector(
    private val videoAdapter: VideoAdapterMyWork,
    private val fragment: FragmentMyWork
) : FlowCollector<List<ImageToVideoResponse?>?> {
    override suspend fun emit(value: List<ImageToVideoResponse?>?) {
        if (!value.isNullOrEmpty()) {
            val videoList = ArrayList<MediaStoreVideo>()
            for (item in value) {
                // For example, entries queued A, completed B with a URL, completed C without one
                // and failed D enqueue A and leave only B in the list.
                if (item?.status.equals("queued", ignoreCase = true) || 
                    item?.status.equals("generating", ignoreCase = true)) {
                    // Track queued or generating videos
                    fragment.creditViewModel.enqueueQueuedVideo(item?.id.toString())
                } else if (item?.status.equals("completed", ignoreCase = true) && item != null) {
                    // Add completed videos to list
                    val videoUrl = item.videoUrl
                    if (videoUrl != null) {
                        videoList.add(
                            MediaStoreVideo(
                                item.id,
                                item.templateName,
                                videoUrl
                            )
                        )
                    }
                }
            }

            // Update UI with the completed videos
            if (videoList.isNotEmpty()) {
                Log.d("checkList", "Videos for adapter: $videoList")
            }
            // An emission with no completed videos clears the adapter's current list.
            videoAdapter.updateList(videoList)
        } else if (value != null) {
            // A null emission leaves the adapter untouched.
            videoAdapter.updateList(ArrayList())
        }
    }
}
