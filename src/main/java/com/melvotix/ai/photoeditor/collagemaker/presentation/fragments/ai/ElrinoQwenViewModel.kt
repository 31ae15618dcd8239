/*
 * Runs the network side of an AI image-edit screen. It fetches a server timestamp, derives a
 * request signature from it, asks for presigned upload links, PUTs an image file to one of them,
 * and starts edit and workflow jobs through ElrinoQwenUsecase. Results are published as DataState
 * values on four StateFlows that the UI collects. The timestamp and signature are shared mutable
 * fields, and every later request sends whatever values they hold when it starts, so
 * getServerTimestamp is what refreshes them. Country dialling codes come from getUserCountry plus
 * libphonenumber, and checkIfNsfw wraps a separate Retrofit content-safety call in a suspend
 * function.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ElrinoSignatureUtil
import com.melvotix.ai.photoeditor.collagemaker.di.httpLogLevel
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.DeductCoin
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoEditImageRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToImageExpensiveWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen.ElrinoQwenUsecase
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw.ApiResponse
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw.ContentSafetyRequest

import java.io.File
import java.io.IOException
import java.util.Locale

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * qwenUsecase is a public property, so holders of the ViewModel can reach the use case directly;
 * useCase is used only by deductCoin.
 */
@HiltViewModel
class ElrinoQwenViewModel @Inject constructor(
    val qwenUsecase: ElrinoQwenUsecase,
    private val useCase: CreditUseCase
) : ViewModel() {

    /**
     * Companion members are shared by every instance; contentSafetyUrl is a var read at the start
     * of each checkIfNsfw call, so changing it affects the next check, not one already running.
     */
    companion object {
        private const val TAG = "ElrinoQwenViewModel"

        /** Base URL of the content-safety service (checkIfNsfw). */
        var contentSafetyUrl = "https://safety-api.example/"
    }


    /**
     * appName and apiKey are copied from MyApplication once, when the ViewModel is constructed, so
     * later changes there are not seen by this instance.
     */
    private val appName =
        MyApplication.appName
    private val apiToken =
        "not_get_api_token"
    /**
     * Starts as a fixed literal and is overwritten by getTheSignatures; every request method reads
     * the current value at the moment it builds its call.
     */
    private var theSignature = "123"
    private var serverTimestamp = "123" // Server timestamp, fetched from the backend.
    private val packageName =
        "com.melvotix.ai.photoeditor.collagemaker"
    /**
     * Sent as its decimal string in the version and app-version request fields.
     */
    private val versionCode = 55
    private val apiKey = MyApplication.apiKey

    // StateFlows for different states
    private val _presignedLinkState =
        MutableStateFlow<DataState<ModelElrinoStatus<ElrinoDataResponse>>?>(null)
    /**
     * Read-only view for collectors; StateFlow keeps only the latest value, and a new collector
     * receives it immediately.
     */
    val presignedLinkState: StateFlow<DataState<ModelElrinoStatus<ElrinoDataResponse>>?> =
        _presignedLinkState
    private val _editRequestState =
        MutableStateFlow<DataState<ModelElrinoStatus<ElrinoDataResponse>>?>(null)
    val editRequestState: StateFlow<DataState<ModelElrinoStatus<ElrinoDataResponse>>?> =
        _editRequestState
    private val _workflowRequestState = MutableStateFlow<DataState<WorkflowSuccess>?>(null)
    val workflowRequestState: StateFlow<DataState<WorkflowSuccess>?> = _workflowRequestState
    /**
     * Unlike the other three mutable flows, this one is internal, so code elsewhere in the module
     * can write it directly.
     */
    internal val _workflowResultState = MutableStateFlow<DataState<RunIdResponse>?>(null)
    val workflowResultState: StateFlow<DataState<RunIdResponse>?> = _workflowResultState


    /**
     * Refreshes serverTimestamp, then the signature, and only on success chains into
     * getPresignedLinks with the same count. Loading is ignored, and a Success without data does
     * nothing at all, so the caller sees no state change in that case.
     */
    fun getServerTimestamp(context: FragmentActivity, count: Int) {

        viewModelScope.launch {
            try {
                qwenUsecase.getServerTimeStamp(
                    appName, apiToken, theSignature, serverTimestamp, packageName
                ).collectLatest { state ->
                    when (state) {

                        is DataState.Success -> {
                            // Both the outer response and its data must be non-null; the timestamp
                            // is stored as its string form, for example 1700000000 becomes
                            // "1700000000".
                            state.data?.data?.let {
                                serverTimestamp = it.timestamp.toString()

                                // The signature must be recomputed after the timestamp changes
                                // because it is derived from it; getPresignedLinks recomputes it
                                // again before its call.
                                theSignature = getTheSignatures()

                                // Request presigned links signed with the fresh timestamp
                                getPresignedLinks(context, count)


                            }
                        }
                        is DataState.Loading -> {
                        }
                        is DataState.Error -> {
                            // A timestamp failure is reported on the presigned-link flow, because
                            // that is the flow the caller waits on for this chain.
                            _presignedLinkState.value = DataState.Error(state.msg)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clearing to null lets the next result be seen even if it equals the previous one, since
     * StateFlow skips assignments equal to its current value, and stops a new collector from
     * receiving the previous result again.
     */
    fun resetPresignedLinkState() {
        _presignedLinkState.value=null
    }
    /**
     * Forwards every emission, Loading included, to presignedLinkState. It runs in its own
     * coroutine, so it keeps running when getServerTimestamp's collectLatest moves on to a later
     * emission.
     */
    fun getPresignedLinks(context: FragmentActivity, count: Int) {

        viewModelScope.launch {
            try {
                // Re-signing here means a direct call also uses a signature matching the current
                // serverTimestamp.
                theSignature = getTheSignatures()

                qwenUsecase.getPresignedLinks(
                    appName,
                    apiToken,
                    theSignature,
                    serverTimestamp,
                    packageName,
                    apiKey,
                    count,
                ).collectLatest { state ->
                    _presignedLinkState.value = state
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Uploads with an HTTP PUT. The callback runs on the main thread for network outcomes, but on
     * the calling thread for the unsupported-type and setup-exception paths. onProgress is called
     * from whatever thread ProgressRequestBody reports on.
     */
    fun uploadToPresignedUrl(
        file: File,
        presignedUrl: String,
        onProgress: (Int) -> Unit,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            // A new client is built for every upload, so it shares no connection pool or settings
            // with other clients.
            val client = OkHttpClient()

            // Only the extension decides the media type, after lowercasing: "PHOTO.JPG" gives
            // "jpg" and image/jpeg; "a.webp" hits the else branch.
            val extension = file.extension.lowercase()
            val mediaType = when (extension) {
                "jpg", "jpeg" -> "image/jpeg".toMediaTypeOrNull()
                "png" -> "image/png".toMediaTypeOrNull()
                else -> {
                    // The return exits uploadToPresignedUrl itself, so no request is made after
                    // this failure callback.
                    callback(false, "Unsupported file type: $extension")
                    return
                }
            }

            // Only the first of the three progress values is passed on to onProgress.
            val progressRequest = ProgressRequestBody(file, mediaType) { progressPercent, _, _ ->
                onProgress(progressPercent)
            }

            val request = Request.Builder()
                .url(presignedUrl)
                .put(progressRequest)
                .build()
            // Runs the call asynchronously on OkHttp's threads and records it for Firebase
            // Performance.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request),
                object : okhttp3.Callback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        // OkHttp callbacks arrive on a background thread; posting to the main
                        // looper keeps callback on the main thread.
                        android.os.Handler(android.os.Looper.getMainLooper()).post {
                            callback(false, e.localizedMessage)
                        }
                    }

                    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                        // The body is never read, so it is closed at once; code and isSuccessful
                        // are still readable after close. Any 2xx code counts as success.
                        response.close()
                        android.os.Handler(android.os.Looper.getMainLooper()).post {
                            if (response.isSuccessful) {
                                callback(true, "Upload successful")
                            } else {
                                callback(false, "Upload failed with code ${response.code}")
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            // Catches only exceptions thrown while building or enqueuing the request, not failures
            // reported later by OkHttp.
            callback(false, "Exception: ${e.localizedMessage}")
        }
    }


    /**
     * Uploads the picker's image at [filePath] to the presigned link carried by [state]. A
     * successful upload is published on editRequestState with the link (its path is the
     * uploaded path); anything else publishes nothing.
     */
    fun uploadImage(
        context: FragmentActivity,
        state: DataState<ModelElrinoStatus<ElrinoDataResponse>>,
        filePath: String
    ) {
        // Each guard returns silently: the state must be Success, carry data, have message exactly
        // "success", and hold a link with non-empty url and path.
        if (state !is DataState.Success) return
        val success = state.data ?: return
        if (success.message != "success") return
        val link = success.data ?: return
        if (link.url.isEmpty() || link.path.isEmpty()) return
        uploadToPresignedUrl(File(filePath), link.url, onProgress = { }) { isSuccess, error ->
            if (isSuccess) {
                // Runs on the main thread via uploadToPresignedUrl's posting, and republishes the
                // presigned-link response itself on editRequestState.
                _editRequestState.value = DataState.Success(success)
            } else {
                Log.e(TAG, "uploadImage failed: $error")
            }
        }
    }

    /** NSFW verdict for one uploaded image path; false when the check fails. */
    suspend fun isNsfwImage(context: FragmentActivity, path: String): Boolean =
        checkIfNsfw(context, path)

    /**
     * Sends an edit job with the current signature and timestamp; every emission goes to
     * editRequestState, the same flow uploadImage writes after a successful upload.
     */
    fun editImage(context: FragmentActivity, body: ElrinoEditImageRequest) {
        viewModelScope.launch {
            try {
                val realCountry = getUserCountry(context)
                // Example: region "GB" gives 44 and so "+44"; libphonenumber returns 0 for a
                // region it does not know, giving "+0".
                val code = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(realCountry)
                qwenUsecase.editImage(
                    appName,
                    apiToken,
                    theSignature,
                    serverTimestamp,
                    packageName,
                    apiKey,
                    code,
                    (versionCode).toString(),
                    body = body
                ).collectLatest { dataState ->
                    _editRequestState.value = dataState
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Polls or fetches a run's result by runId; apiToken is passed in as the email argument, and
     * each emission replaces workflowResultState.
     */
    fun workflowResult(context: FragmentActivity, runId: String) {
        viewModelScope.launch {
            try {
                val realCountry = getUserCountry(context)
                val code = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(realCountry)
                qwenUsecase.workflowResult(
                    appName = appName,
                    email = apiToken,
                    theSignature = theSignature,
                    serverTimestamp = serverTimestamp,
                    packageName = packageName,
                    apiKey = apiKey,
                    code,
                    (versionCode).toString(),
                    runId = runId
                ).collectLatest { dataState ->
                    _workflowResultState.value = dataState
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Shares workflowRequestState with workflowRequest, so a collector cannot tell which of the
     * two produced the current value except by timing.
     */
    fun imageToImageExpensiveWorkflowRequest(
        context: FragmentActivity,
        body: ImageToImageExpensiveWorkflowRequest
    ) {
        android.util.Log.d(TAG, "imageToImageExpensiveWorkflowRequest called, body=$body")
        viewModelScope.launch {
            try {
                val realCountry = getUserCountry(context)
                val code = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(realCountry)
                qwenUsecase.imageToImageExpensiveWorkflowRequest(
                    appName = appName,
                    apiToken = apiToken,
                    theSignature = theSignature,
                    serverTimestamp = serverTimestamp,
                    packageName = packageName,
                    apiKey = apiKey,
                    code,
                    (versionCode).toString(),
                    body,
                ).collectLatest { dataState ->
                    _workflowRequestState.value = dataState
                    when (dataState) {
                        is DataState.Success -> {
                            // let with an empty block yields Unit, which is non-null, so the Log.e
                            // branch runs only when a Success carries null data.
                            dataState.data?.let {
                            } ?: Log.e(
                                TAG,
                                "workflowRequest missing data: ${dataState.msg}"
                            )
                        }
                        is DataState.Loading -> {
                        }
                        is DataState.Error -> {
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e(TAG, "imageToImageExpensiveWorkflowRequest failed", e)
                e.printStackTrace()
            }
        }

    }

    /**
     * Same flow and handling as imageToImageExpensiveWorkflowRequest, but with the cheaper request
     * body and named countryCode and version arguments.
     */
    fun workflowRequest(context: FragmentActivity, body: WorkflowRequest) {

        android.util.Log.d(TAG, "workflowRequest called, body=$body")

        viewModelScope.launch {
            try {
                val realCountry = getUserCountry(context)
                val code = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(realCountry)
                qwenUsecase.workflowRequest(
                    appName = appName,
                    apiToken = apiToken,
                    theSignature = theSignature,
                    serverTimestamp = serverTimestamp,
                    packageName = packageName,
                    apiKey = apiKey,
                    countryCode = code,
                    version = (versionCode).toString(),
                    body = body
                ).collectLatest { dataState ->
                    _workflowRequestState.value = dataState
                    when (dataState) {
                        is DataState.Success -> {
                            dataState.data?.let {
                            } ?: Log.e(
                                TAG,
                                "workflowRequest missing data: ${dataState.msg}"
                            )
                        }

                        is DataState.Loading -> {
                        }

                        is DataState.Error -> {
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e(TAG, "workflowRequest failed", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the derived signature, or the initial literal if anything throws, for example when
     * serverTimestamp is not a valid Long and toLong raises NumberFormatException.
     */
    private fun getTheSignatures(): String {

        var thesig="123"
        try {

            // Signature derived from the server timestamp and the API key
            thesig = ElrinoSignatureUtil
                .generateSignature(
                    serverTimestamp.toLong(),
                MyApplication.apiKey)

        } catch (ex: Exception) {
            ex.printStackTrace()

        }
        return thesig
    }

    /**
     * Runs on Dispatchers.IO; collectLatest with an empty block only drives the flow, so results
     * and errors from the deduction are discarded.
     */
    fun deductCoin(deviceId:String, deduct: DeductCoin){
        viewModelScope.launch(Dispatchers.IO){
            try {
                // The fragment's flag is set before the request starts, so it reads true whatever
                // the request's outcome.
                ElrinoQwenResultFragment.isCoinDeducted = true
                useCase.deductCoin(deviceId,deduct).collectLatest { }
            }catch (exception:Exception){
                exception.printStackTrace()
            }
        }
    }

    /**
     * Falls through locale, then SIM, then network country, and uses "US" when all are empty or an
     * exception is thrown.
     */
    fun getUserCountry(context: Context): String {
        try {

            // A language-only locale such as "en" has an empty country, which falls through to the
            // telephony checks.
            val localeCountry = Locale.getDefault().country

            if (!localeCountry.isNullOrEmpty()) {

                return localeCountry.uppercase()

            }

            // A null or non-TelephonyManager service makes tm null, and the safe calls then skip
            // both telephony checks.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

            val simCountry = tm?.simCountryIso

            if (!simCountry.isNullOrEmpty()) {

                return simCountry.uppercase()

            }

            val networkCountry = tm?.networkCountryIso

            if (!networkCountry.isNullOrEmpty()) {

                return networkCountry.uppercase()

            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        // Reached only when no source gave a non-empty value or an exception was caught.
        return "US"

    }

    /**
     * Resolves to true only when the call succeeds and the body's data reports nsfw as true; every
     * other outcome, including setup exceptions, resolves to false. Each call builds its own
     * Retrofit instance and client from contentSafetyUrl.
     */
    suspend fun checkIfNsfw(
        context: FragmentActivity,
        file: String,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        try {
            // Configure Retrofit
            val retrofit = Retrofit.Builder()
                .baseUrl(contentSafetyUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply { level = httpLogLevel() }).build())
                .build()

            // Retrofit builds the implementation from ApiService's annotations; baseUrl must end
            // in "/" or Retrofit.Builder throws, which the outer catch turns into false.
            val service = retrofit.create(ApiService::class.java)

            // Create request body
            val requestBody = ContentSafetyRequest(
                mode = "nsfw_detector",
                prompt = ElrinoQwenFragment.positivePrompt,
                files = listOf(file)
            )

            // Uses the same country resolution and "+code" format as the edit and workflow
            // requests.
            val realCountry = getUserCountry(context)
            val code = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(realCountry)
            // Call API asynchronously
            val call = service.checkNsfw(
                contentType = "application/json",
                appName = appName,
                bundleId = packageName,
                signature = theSignature,
                timestamp = serverTimestamp,
                countryCode = code,
                appVersion = (versionCode).toString(),
                request = requestBody
            )

            // Allow cancellation
            continuation.invokeOnCancellation { call.cancel() }

            // Retrofit delivers these callbacks on Android's main thread by default.
            call.enqueue(object : Callback<ApiResponse> {
                override fun onResponse(
                    call: Call<ApiResponse>,
                    response: Response<ApiResponse>
                ) {
                    if (response.isSuccessful) {
                        val nsfwInfo = response.body()?.data
                        // A null body or null data both give false.
                        continuation.resume(nsfwInfo?.nsfw ?: false)
                        Log.d("nfsw detecter","success : $nsfwInfo")
                    } else {
                        // Any non-2xx status gives false without reading the error body.
                        continuation.resume(false) // Handle unsuccessful response
                        Log.d("nfsw detecter","failure")
                    }
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    Log.d("nfsw detecter","failure")
                    // Cancelling the coroutine cancels the call, and Retrofit then reports
                    // onFailure, so the isActive check avoids resuming a continuation that has
                    // already been cancelled.
                    if (continuation.isActive) {
                       continuation.resume(false) // Treat errors as not NSFW
                    }
                }})

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("nfsw detecter","failure")
            // Same isActive check as onFailure, for exceptions thrown before the call was
            // enqueued.
            if (continuation.isActive) {
                continuation.resume(false) // Treat errors as not NSFW
            }
        }
    }
    /**
     * Retrofit interface for checkIfNsfw; each header value is passed in per call rather than set
     * on the client, so signature and timestamp reflect the fields at call time.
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
}
