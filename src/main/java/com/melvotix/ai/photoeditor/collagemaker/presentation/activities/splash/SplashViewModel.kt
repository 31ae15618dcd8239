/*
 * Fetches an auth token off the main thread and, only when a non-empty one arrives, stores it in
 * two shared holders and queues two network-bound background jobs. getAuthToken is the entry
 * point: it first makes sure API domains are loaded, then asks the repository for a token, then
 * calls the two private run methods. Each run method builds a one-time request carrying a single
 * string option and enqueues it under its own unique work name.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.utils.RemoteConfigUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql.TokenProvider
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.AuthRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val application: Application,
    private val authRepository: Provider<AuthRepository>,
) : ViewModel() {

    /**
     * Set only inside the run methods, so reading these before a successful token fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workFrames: WorkManager
    lateinit var workAICreator: WorkManager

    lateinit var requestFrames: OneTimeWorkRequest
    lateinit var requestAICreator: OneTimeWorkRequest

    fun getAuthToken() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Ensure API domains are fetched before getting token
                RemoteConfigUtils.ensureApiDomainsFetched()

                // Now get the token
                val token = authRepository.get()
                    .getToken("YOUR_AUTH_CLIENT_ID", "YOUR_AUTH_CLIENT_SECRET")

                // A null or empty token skips storing and queuing entirely, so no work is
                // scheduled.
                if (token?.isNotEmpty() == true) {
                    // Both holders are set before either job is queued.
                    Constants.AUTH_TOKEN = token
                    TokenProvider.token = token
                    runFramesRequest("Template")
                    runAICreatorRequest("Background")

                }
            } catch (e: Exception) {
                // Any failure in the domain fetch or token call is printed and swallowed, and
                // nothing is queued.
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds Data with one string entry; for example, "Template" yields only that value under the
     * model pack body key.
     */
    private fun createInputData(apiOption: String): Data {
        val builder = Data.Builder()

        builder.putString("WORKER_KEY_MODEL_PACK_BODY", apiOption)

        return builder.build()
    }

    private fun runFramesRequest(apiOption: String) {

        // The work stays pending until a connected network exists.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        requestFrames = OneTimeWorkRequest.Builder(WorkerAllFramesGraph::class.java)
            .setConstraints(constraints)
            .setInputData(createInputData(apiOption))
            .build()
        workFrames = WorkManager.getInstance(application.applicationContext)
        // APPEND_OR_REPLACE chains a repeat call after pending work of the same name, or starts a
        // new chain if the earlier work failed or was cancelled.
        workFrames.beginUniqueWork(
                "WORKER_KEY_ALL_FRAMES",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                requestFrames
            )
            .enqueue()
    }

    private fun runAICreatorRequest(apiOption: String) {

        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Uses the same worker class as the frames job; only the input option and the unique work
        // name differ.
        requestAICreator = OneTimeWorkRequest.Builder(WorkerAllFramesGraph::class.java)
            .setConstraints(constraints)
            .setInputData(createInputData(apiOption))
            .build()

        workAICreator = WorkManager.getInstance(application.applicationContext)
        workAICreator.beginUniqueWork(
                "WORKER_KEY_AI_CREATOR",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                requestAICreator
            )
            .enqueue()
    }
}
