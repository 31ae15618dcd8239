/*
 * Switches HomeActivity's video-generation card to its finished state for a given VideoUrl. It
 * shows the thumbnail and play button, hides the progress indicator and loads a frame of the video
 * into the thumbnail. Tapping play puts the card back to its in-progress look, opens the video
 * player screen with the URL and posts null to videoGenProgress.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.VideoUrl
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.videoGenProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.Main, so callers in any coroutine context can use it while it updates views.
 */
suspend fun onVideoReady(activity: HomeActivity, video: VideoUrl) =
    withContext(Dispatchers.Main) {
        activity.binding?.details?.text = "Your creation is ready!"
        activity.binding?.thumb?.visibility = View.VISIBLE
        activity.binding?.play?.visibility = View.VISIBLE
        activity.binding?.progress?.visibility = View.INVISIBLE
        // If binding is null, the !! below throws inside this try and is caught and printed, so
        // only the thumbnail step is skipped.
        try {
            // The same drawable is used while the frame decodes and when decoding fails, so a
            // failed load leaves the loading image in place.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_frames_loading)
                .error(R.drawable.ic_frames_loading)

            // Thumbnail taken from the video frame at one second (value in microseconds)
            Glide.with(activity)
                .asBitmap()
                .load(video.videoUrl)
                .frame(1000 * 1000L)
                .apply(requestOptions)
                .into(activity.binding?.thumb!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each call sets a new listener, so the button opens the video from the latest call.
        activity.binding?.play?.setOnClickListener {
            activity.binding?.videoGenLayout?.visibility = View.GONE
            activity.binding?.thumb?.visibility = View.GONE
            activity.binding?.details?.text = "Video Generation in progress"
            activity.binding?.play?.visibility = View.INVISIBLE
            activity.binding?.progress?.visibility = View.VISIBLE
            val bundle = Bundle().apply {
                putString("video_url", video.videoUrl)
            }
            activity.navController?.navigate(R.id.action_global_fragmentPlayVideo, bundle)
            // Clears the shared progress value once the video has been passed to the player
            // screen.
            videoGenProgress.postValue(null)
        }
    }
