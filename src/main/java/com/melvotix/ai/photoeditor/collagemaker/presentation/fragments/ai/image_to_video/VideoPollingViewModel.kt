/*
 * Polls for a generated video every four seconds on viewModelScope. Each poll's result goes to
 * videoStatus, and the ready flag and link go to the shared videoGenProgress. startPolling first
 * cancels any running job and resets the counter, so a repeated call restarts from the first poll.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.VideoUrl
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.videoGenProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VideoPollingViewModel() : ViewModel() {

    private var pollingJob: Job? = null
    private var requestCount = 0
    private val maxRequests = 4

    private val _videoStatus = MutableLiveData<String?>()
    val videoStatus: LiveData<String?> = _videoStatus


    fun startPolling() {
        stopPolling()

        videoGenProgress.postValue(VideoUrl(false, ""))
        // Trace with the simulated call: polls 1 and 2 post null and wait, and poll 3 posts the
        // ready value and ends the loop. Reaching maxRequests would instead post
        // MANUAL_TEST_RESPONSE after the null.
        pollingJob = viewModelScope.launch {
            while (isActive) {
                requestCount++

                val url = fakeApiCall(requestCount)

                _videoStatus.postValue(url)

                if (url != null || requestCount >= maxRequests) {
                    if (requestCount >= maxRequests) {
                        _videoStatus.postValue("MANUAL_TEST_RESPONSE")
                    }
                    // stopPolling cancels this same job and zeroes requestCount, and return@launch
                    // then leaves the coroutine without another delay.
                    stopPolling()
                    return@launch
                }

                delay(4000)
            }
        }
    }

    // Simulated backend: reports the video as ready on the third poll.
    private suspend fun fakeApiCall(counter: Int): String? {
        if(counter == 3)
        {
            videoGenProgress.postValue(VideoUrl(true,"https://media.pixverse.ai/pixverse%2Fmp4%2Fmedia%2Fweb%2Fori%2Fd16842f3-4854-4438-bc9a-b61529587f20_seed123312.mp4"))
            return "VIDEO_READY_URL_FAKE"
        }

        return null
    }


    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
        requestCount = 0
    }
}
