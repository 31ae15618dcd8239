/*
 * Runs as a coroutine body that requests a presigned video link count times in a row, sending each
 * result flow to PresignedVideoLinkCollector. The country code comes from the user's country via
 * PhoneNumberUtil and is prefixed with "+".
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity
import com.google.i18n.phonenumbers.PhoneNumberUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PresignedLinksLauncher(
    private val count: Int,
    private val model: ElrinoQwenVideoViewModel,
    private val activity: FragmentActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A count of zero or less makes no request.
        repeat(count) {
            try {
                with(model) {
                    qwenVideoUsecase.getVideoPresignedLink(
                        appName,
                        apiToken,
                        theSignature,
                        serverTimestamp,
                        packageName,
                        apiKey,
                        "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(getUserCountry(activity)),
                        versionCode.toString()
                    )
                }.collectLatest(PresignedVideoLinkCollector(model))
            } catch (e: Exception) {
                // An exception in one request is printed, and the loop moves on, so one failure
                // does not stop the remaining requests.
                e.printStackTrace()
            }
        }
    }

}
