/*
 * Reacts to a server-timestamp result. Only a Success carrying the exact expected message stores
 * the timestamp and signature on the view model and then asks it for count presigned links for the
 * given activity. Anything else is ignored.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer

internal class ServerTimestampCollector(
    private val model: ElrinoQwenVideoViewModel,
    private val activity: FragmentActivity,
    private val count: Int,
) : suspend (DataState<ModelElrinoStatus<TimestampServer>>) -> Unit {
    override suspend fun invoke(state: DataState<ModelElrinoStatus<TimestampServer>>) {
        if (state is DataState.Success) {
            if (state.data?.message == "get timestamp server success.") {
                model.serverTimestamp =
                    (state.data.data as TimestampServer?)?.timestamp.toString()
                // Both values are set before getPresignedLinks is called, so anything it starts
                // sees them.
                model.theSignature = model.theSignatures
                model.getPresignedLinks(activity, count)
            }
        }
    }
}
