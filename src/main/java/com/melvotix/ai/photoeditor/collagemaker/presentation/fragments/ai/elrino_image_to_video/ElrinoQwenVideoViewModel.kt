/*
 * Drives image-to-video generation for the UI. Most calls need a server timestamp and a signature
 * derived from it, plus the package name, version code and a dialing code built from the user's
 * country. The calls cover presigned upload links, a PUT upload of the image, starting a workflow
 * or a video job, and polling for the result. Each call's DataState emissions are copied into a
 * private MutableStateFlow that the UI reads through a read-only StateFlow. theSignature and
 * serverTimestamp are shared mutable state: only getServerVideoTimestamp and
 * executeImageToVideoWorkflow refresh them, and the other request methods send whatever values are
 * current. A content-safety check posts through a Retrofit service built on the spot and writes
 * its verdict to isNsfwDetected.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ElrinoSignatureUtil
import com.melvotix.ai.photoeditor.collagemaker.di.httpLogLevel
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoActualResult
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoGenVideoRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToVideoWorkflowInput
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToVideoWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen.ElrinoQwenUsecase
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen.ElrinoQwenVideoUsecase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ProgressRequestBody
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw.ApiResponse
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw.ContentSafetyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * qwenVideoUsecase serves presigned links, video ids, the video timestamp and video polling.
 * qwenUsecase serves the workflow timestamp, workflow execution and workflow results.
 */
@HiltViewModel
class ElrinoQwenVideoViewModel @Inject constructor(
    val qwenVideoUsecase: ElrinoQwenVideoUsecase,
    internal val qwenUsecase: ElrinoQwenUsecase
) : ViewModel() {

    internal val appName = MyApplication.appName
    internal val apiToken = MyApplication.apiKey
    /**
     * Replaced by getTheSignatures after each successful timestamp fetch. Until then, and whenever
     * signing fails, this initial value is sent as is.
     */
    internal var theSignature = "123"
    /**
     * Holds the response timestamp converted with toString. A null timestamp becomes the text
     * "null", which getTheSignatures cannot parse, so signing falls back.
     */
    internal var serverTimestamp = "123"

    internal val packageName = "com.melvotix.ai.photoeditor.collagemaker"
    /**
     * Sent as a string ("55") in the version field of every signed request and the content-safety
     * call.
     */
    internal val versionCode = 55
    internal val apiKey = MyApplication.apiKey

    /**
     * Starts as null, so collectors can tell "nothing requested yet" apart from Loading.
     */
    internal val _presignedVideoLinkState =
        MutableStateFlow<DataState<ModelElrinoStatus<ElrinoDataResponse>>?>(null)

    val presignedVideoLinkState:
            StateFlow<DataState<ModelElrinoStatus<ElrinoDataResponse>>?> = _presignedVideoLinkState

    internal val _editVideoRequestState =
        MutableStateFlow<DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>?>(null)

    val editVideoRequestState:
            StateFlow<DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>?> = _editVideoRequestState


    internal val _getVideoRequestState =
        MutableStateFlow<DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>?>(null)
    val getVideoRequestState:
            StateFlow<DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>?> = _getVideoRequestState


    /**
     * Refreshes the timestamp and signature, then requests presigned links for count items. The
     * follow-up runs on every Success, even when state.data is null; in that case the let block is
     * skipped and the old timestamp and signature are reused. Loading and Error emissions are
     * ignored here, so a failed timestamp fetch leaves presignedVideoLinkState unchanged.
     */
    fun getServerVideoTimestamp(context: FragmentActivity, count: Int) {
        viewModelScope.launch {
            try {

                qwenVideoUsecase.getServerVideoTimeStamp(
                    appName = appName,
                    email = apiToken,
                    theSignature = theSignature,
                    serverTimestamp = serverTimestamp,
                    packageName = packageName,
                ).collectLatest { state ->
                    when (state) {
                        is DataState.Loading -> {

                        }

                        is DataState.Success -> {
                            state.data?.let {
                                serverTimestamp = it.data?.timestamp.toString()
                                theSignature = getTheSignatures()
                            }

                            // getPresignedLinks starts its own coroutine, so this collector does
                            // not wait for it. A later emission here does not cancel a link
                            // request that is already running.
                            getPresignedLinks(context, count)
                        }

                        is DataState.Error -> {

                        }
                    }
                }
            } catch (e: Exception) {
                // A failure in the flow or in its collection is only printed; no Error state
                // reaches the UI.
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the current timestamp and signature without refreshing them, so a caller that skips
     * getServerVideoTimestamp signs with stale or initial values.
     */
    fun getPresignedLinks(context: FragmentActivity, count: Int) {
        viewModelScope.launch {
            try {
                val userCountryCode = getUserCountry(context)
                // getCountryCodeForRegion maps a region to its dialing code: "IN" gives 91, so the
                // result is "+91". An unknown region gives 0, so the result is "+0".
                val countryCode =
                    "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(userCountryCode)

                qwenVideoUsecase.getPresignedLinks(
                    appName,
                    apiToken,
                    theSignature,
                    serverTimestamp,
                    packageName,
                    apiKey,
                    countryCode,
                    versionCode.toString(),
                    count
                ).collectLatest { state ->
                    when (state) {
                        is DataState.Loading -> {
                            _presignedVideoLinkState.value = state
                        }

                        is DataState.Success -> {
                            _presignedVideoLinkState.value = state
                        }

                        is DataState.Error -> {
                            _presignedVideoLinkState.value = state
                        }

                        // The flow's element type is nullable; null emissions are dropped and the
                        // last published state stays.
                        null -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uploads one local image with an HTTP PUT and reports through the two callbacks. The result
     * callbacks run on OkHttp's background dispatcher thread, so callers must switch threads
     * before touching views.
     */
    fun uploadToPresignedUrl(
        file: File,
        presignedUrl: String,
        onProgress: (percent: Int) -> Unit,
        callback: (success: Boolean, errorMessage: String?) -> Unit
    ) {
        try {
            // A new client is built for each upload, with no shared connection pool or timeouts
            // set here.
            val client = OkHttpClient()

            // The extension is lowercased before matching, so "PHOTO.JPG" becomes "jpg" and maps
            // to image/jpeg.
            val extension = file.extension.lowercase()
            val mimeType = when (extension) {
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                else -> {
                    // Any other extension, such as "webp", fails at once through the callback, and
                    // no request is sent.
                    callback(false, "Unsupported file type: $extension")
                    return
                }
            }.toMediaTypeOrNull()

            // Only the first progress value is passed on to onProgress; the other two lambda
            // arguments are ignored.
            val body = ProgressRequestBody(file, mimeType) { progress, _, _ ->
                onProgress(progress)
            }

            // The body goes to the presigned URL exactly as given, with no extra headers added
            // here.
            val request = Request.Builder()
                .url(presignedUrl)
                .put(body)
                .build()

            // The Firebase Performance wrapper enqueues the call the same way OkHttp does and also
            // records the request.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    callback(false, e.message)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // use closes the response body on both branches. A non-2xx reply, such as 403,
                    // gives "Upload failed. Code: 403".
                    response.use {
                        if (it.isSuccessful) {
                            callback(true, null)
                        } else {
                            callback(false, "Upload failed. Code: ${it.code}")
                        }
                    }
                }
            })

        } catch (e: Exception) {
            // Catches exceptions thrown before or while enqueueing, such as the
            // IllegalArgumentException that Request.Builder.url throws for a malformed URL.
            callback(false, "Exception: ${e.localizedMessage}")
        }
    }

    internal val _imageToVideoWorkflowRequestState =
        MutableStateFlow<DataState<WorkflowSuccess>?>(null)

    val imageToVideoWorkflowRequestState:
            StateFlow<DataState<WorkflowSuccess>?> = _imageToVideoWorkflowRequestState


    /**
     * Written only by pollImageToVideoWorkflowResult.
     */
    private val _imageToVideoWorkflowResultState =
        MutableStateFlow<DataState<RunIdResponse>?>(null)

    val imageToVideoWorkflowResultState:
            StateFlow<DataState<RunIdResponse>?> = _imageToVideoWorkflowResultState


    /**
     * Fetches a fresh timestamp through qwenUsecase, re-signs, and only then starts the workflow,
     * so the workflow request always carries a signature derived from the new timestamp. The
     * dialing code and request body are built once, before the timestamp call. Loading and Error
     * from the timestamp call never reach _imageToVideoWorkflowRequestState.
     */
    fun executeImageToVideoWorkflow(context: FragmentActivity, input: ImageToVideoWorkflowInput) {
        viewModelScope.launch {
            try {
                val userCountryCode = getUserCountry(context)
                this.let {
                    val countryCode =
                        "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(userCountryCode)

                    val request = ImageToVideoWorkflowRequest(
                        workflowId = MyApplication.wrokflowIdI2V,
                        input = input
                    )

                    // Because of collectLatest, a second timestamp emission cancels the workflow
                    // collection still running inside the first one.
                    qwenUsecase.getServerTimeStamp(
                        appName = appName,
                        email = apiToken,
                        theSignature = theSignature,
                        serverTimestamp = serverTimestamp,
                        packageName = packageName,
                    ).collectLatest { state ->
                        when (state) {
                            is DataState.Loading -> {
                            }

                            is DataState.Success -> {
                                state.data?.let {
                                    serverTimestamp = it.data?.timestamp.toString()
                                    theSignature = getTheSignatures()
                                }

                                // This runs inside the Success branch, so the workflow starts only
                                // once per timestamp Success. It reuses the request built above.
                                qwenUsecase.executeImageToVideoWorkflow(
                                    appName = appName,
                                    email = apiToken,
                                    theSignature = theSignature,
                                    serverTimestamp = serverTimestamp,
                                    packageName = packageName,
                                    apiKey = apiKey,
                                    countryCode = countryCode,
                                    versionCode = versionCode.toString(),
                                    body = request
                                ).collectLatest { generateState ->
                                    when (generateState) {
                                        is DataState.Loading -> {
                                            _imageToVideoWorkflowRequestState.value = generateState
                                        }

                                        is DataState.Success -> {
                                            _imageToVideoWorkflowRequestState.value = generateState
                                        }

                                        is DataState.Error -> {
                                            _imageToVideoWorkflowRequestState.value = generateState
                                        }
                                    }
                                }
                            }

                            is DataState.Error -> {
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Performs a single result fetch after a 2000 ms pause; it does not loop. To poll again, the
     * caller must call it again, usually after reading imageToVideoWorkflowResultState. It reuses
     * the stored signature and timestamp without refreshing them.
     */
    fun pollImageToVideoWorkflowResult(context: FragmentActivity, runId: String) {
        viewModelScope.launch {
            try {
                delay(2000)
                val userCountryCode = getUserCountry(context)
                this.let {
                    val countryCode =
                        "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(userCountryCode)

                    qwenUsecase.workflowResult(
                        appName = appName,
                        email = apiToken,
                        theSignature = theSignature,
                        serverTimestamp = serverTimestamp,
                        packageName = packageName,
                        apiKey = apiKey,
                        countryCode = countryCode,
                        versionCode = versionCode.toString(),
                        runId = runId
                    ).collectLatest { resultState ->
                        when (resultState) {
                            is DataState.Loading -> {
                                _imageToVideoWorkflowResultState.value = resultState
                            }

                            is DataState.Success -> {
                                _imageToVideoWorkflowResultState.value = resultState
                            }

                            is DataState.Error -> {
                                _imageToVideoWorkflowResultState.value = resultState
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Submits body to start a video job and publishes every state to editVideoRequestState. It
     * uses the stored signature and timestamp, so a refresh must already have run.
     */
    fun getVideoId(context: FragmentActivity, body: ElrinoGenVideoRequest) {
        viewModelScope.launch {
            try {
                val userCountryCode = getUserCountry(context)
                this.let {
                    val countryCode =
                        "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(userCountryCode)

                    qwenVideoUsecase
                        .getVideoId(
                            appName = appName,
                            email = apiToken,
                            theSignature = theSignature,
                            serverTimestamp = serverTimestamp,
                            packageName = packageName,
                            apiKey = apiKey,
                            countryCode = countryCode,
                            versionCode = versionCode.toString(),
                            body = body
                        ).collectLatest { state ->
                            when (state) {
                                is DataState.Loading -> {
                                    _editVideoRequestState.value = state
                                }

                                is DataState.Success -> {
                                    _editVideoRequestState.value = state
                                }

                                is DataState.Error -> {
                                    _editVideoRequestState.value = state
                                }

                                null -> {

                                }
                            }
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each loop pass collects a fresh flow and recomputes the dialing code. Loading is published
     * on every pass, so the UI sees Loading between polls. videoId must be non-null, and this
     * method has no try/catch.
     */
    fun getActualVideo(context: FragmentActivity, videoId: String?) {
        viewModelScope.launch {
            val scope = this
            // Keeps polling until the collector cancels the scope.
            while (true) {
                qwenVideoUsecase
                    .generateActualVideo(
                        appName = appName,
                        email = apiToken,
                        theSignature = theSignature,
                        serverTimestamp = serverTimestamp,
                        packageName = packageName,
                        apiKey = apiKey,
                        countryCode = "+" + PhoneNumberUtil.getInstance()
                            .getCountryCodeForRegion(getUserCountry(context)),
                        versionCode = versionCode.toString(),
                        videoId = videoId!!
                    ).collectLatest { state ->
                        when (state) {
                            is DataState.Loading -> {
                                _getVideoRequestState.value = state
                            }

                            is DataState.Success -> {
                                // The status counts only when statusCode is 200. Any other code,
                                // or missing data or result, leaves status null, which takes the
                                // else branch.
                                val status = state.data?.takeIf { it.statusCode == 200 }
                                    ?.data?.result?.videoStatus
                                // Worked example: a 200 reply with videoStatus "Processing" is
                                // lowercased to "processing", waits 3000 ms, lets this flow
                                // finish, and the while loop asks again.
                                when (status?.lowercase()) {
                                    "done" -> {
                                        _getVideoRequestState.value = state
                                        // cancel makes the next suspension point throw
                                        // CancellationException, which ends both this collection
                                        // and the while loop.
                                        scope.cancel()
                                    }

                                    "processing", "queued" -> {
                                        delay(3000)
                                    }

                                    else -> {
                                        // Any unexpected status publishes Success with null data,
                                        // the same signal as Error below, so the UI must treat
                                        // null data as a failed video.
                                        _getVideoRequestState.value = DataState.Success(null)
                                        scope.cancel()
                                    }
                                }
                            }

                            is DataState.Error -> {
                                _getVideoRequestState.value = DataState.Success(null)
                                scope.cancel()
                            }
                        }
                    }
            }
        }
    }


    /**
     * Parses serverTimestamp as a Long and signs it with the app's API key. A non-numeric value,
     * such as "null", throws NumberFormatException and returns the fallback, which matches
     * theSignature's initial value.
     */
    private fun getTheSignatures(): String {
        return try {
            ElrinoSignatureUtil.generateSignature(serverTimestamp.toLong(), MyApplication.apiKey)
        } catch (e: Exception) {
            e.printStackTrace()
            "123"
        }

    }

    /**
     * Returns an uppercase region code for PhoneNumberUtil. The fallback order is the default
     * locale's country, then the SIM country, then the network country, and finally "US". For
     * example, with a locale that has no region and a SIM ISO of "in", the result is "IN".
     */
    fun getUserCountry(context: Context): String {
        return try {
            val localeCountry = Locale.getDefault().country
            if (!localeCountry.isNullOrEmpty()) return localeCountry.uppercase()

            // The safe cast leaves telephonyManager null when the service is missing; both later
            // checks then fall through to "US".
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val simCountry = telephonyManager?.simCountryIso
            if (!simCountry.isNullOrEmpty()) return simCountry.uppercase()

            val networkCountry = telephonyManager?.networkCountryIso
            if (!networkCountry.isNullOrEmpty()) return networkCountry.uppercase()

            "US"
        } catch (e: Exception) {
            e.printStackTrace()
            "US"
        }
    }


    /**
     * The single content-safety endpoint. Its headers carry the same app name, package, signature,
     * timestamp, dialing code and version that the other calls send.
     */
    interface ApiService {
        @POST("api/v5/content-safety")
        fun checkNsfw(
            @Header("Content-Type") contentType: String,
            @Header("App-Name") appName: String,
            @Header("x-api-bundleid") bundleId: String,
            @Header("x-api-signature") signature: String,
            @Header("x-api-timestamp") timestamp: String,
            @Header("country-code") countryCode: String,
            @Header("app-version") appVersion: String,
            @Body request: ContentSafetyRequest
        ): Call<ApiResponse>
    }

    /**
     * Starts false. It becomes true only when a successful reply has data.nsfw true; every error,
     * failure or exception path writes false.
     */
    var isNsfwDetected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Builds a new Retrofit instance and client on each call. It sends one file reference, given
     * as a string, with the prompt stored on ElrinoQwenFragment. It signs with the current
     * theSignature and serverTimestamp without refreshing them.
     */
    fun checkIfNsfw(context: FragmentActivity, file: String) {
        try {

            val retrofit = Retrofit.Builder()
                .baseUrl("https://nsfw-check.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor().apply {
                            // The logging level comes from httpLogLevel(), so how much of each
                            // request is logged depends on that setting.
                            level = httpLogLevel()
                        })
                        .build()
                )
                .build()

            val service = retrofit.create(ApiService::class.java)

            val request = ContentSafetyRequest(
                mode = "nsfw_detector",
                prompt = ElrinoQwenFragment.positivePrompt,
                files = listOf(file)
            )

            val countryCode = getUserCountry(context)
            val countryCodes =
                "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode)

            service.checkNsfw(
                contentType = "application/json",
                appName = appName,
                bundleId = packageName,
                signature = theSignature,
                timestamp = serverTimestamp,
                countryCode = countryCodes,
                appVersion = versionCode.toString(),
                request = request
            ).enqueue(object : retrofit2.Callback<ApiResponse> {
                // On Android, Retrofit delivers these callbacks on the main thread, which the
                // LiveData value setter requires.
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    if (response.isSuccessful) {
                        Log.d("nfsw detecter", " response successful")
                        Log.d("nfsw detecter", response.code().toString())
                        val body = response.body()

                        // A reply with no body or no data counts as not NSFW.
                        val isNsfw = body?.data?.nsfw ?: false
                        if (isNsfw) {
                            Log.d("nfsw detecter", "is nsfw")
                            isNsfwDetected.value = true
                        } else {
                            Log.d("nfsw detecter", "not nsfw")
                            isNsfwDetected.value = false
                        }

                    } else {
                        Log.d("nfsw detecter", "response wrror")
                        isNsfwDetected.value = false
                    }
                }

                // Network errors and conversion errors both land here and are reported the same as
                // a clean result.
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.d("nfsw detecter", "failure")
                    isNsfwDetected.value = false
                }
            })

        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueueing the call reach this catch; later
            // failures arrive through onFailure.
            e.printStackTrace()
            Log.d("nfsw detecter", "failure")
            isNsfwDetected.value = false
        }
    }

}
