/*
 * Connects the screens to a local frames store, a one-off background catalogue worker, and a
 * credit server reached through CreditUseCase. Each server call starts its own coroutine in
 * viewModelScope and collects the use case's DataState flow with collectLatest. A Success counts
 * only when its status code is 200 or 201, and results reach observers through LiveData or
 * StateFlow, or only through the log. registerDevice is the entry point: it stores the returned
 * access token, then starts the subscription and coin-balance loads. Flags in the companion object
 * are shared by every instance, so the worker is enqueued at most once per process.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanID
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanType
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.SubscriptionResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinBalance
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen.TokenProviderCredit
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoPromptFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoVideoPromptFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video.ImageToVideoState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt builds this ViewModel. Outputs are exposed as read-only LiveData or StateFlow over private
 * mutable backing fields, so only this class can change them.
 */
@HiltViewModel
class FramesViewModel @Inject constructor(val framesDao: FramesDao,
    private val ioDispatcher: CoroutineDispatcher,
    val application: Application,
private val useCase: CreditUseCase) : ViewModel() {


    private fun createInputData(option:String): Data {
        return Data.Builder().putString("WORKER_KEY_MODEL_PACK_BODY", option).build()
    }

    /**
     * Set only by runFramesRequest. It stays uninitialised until then, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workFrames: WorkManager
    lateinit var requestFrames: OneTimeWorkRequest

    /**
     * Assigned in runAICreatorRequest right before the work is enqueued. It is never set if the
     * once-per-process guard returns early.
     */
    lateinit var workAICreator: WorkManager
    lateinit var requestAICreator: OneTimeWorkRequest

    var activeSubscription: SubscriptionResponse? = null

    /**
     * Kept in the companion object rather than on the instance, so the flags outlive a recreated
     * ViewModel and are shared by all instances for the life of the process.
     */
    companion object {
        private var isFramesInitialized = false
        private var isAICreatorInitialized = false
    }



    /**
     * The withContext switch covers only the call that returns the Flow. The queries run when the
     * caller collects, and on the collector's context unless the DAO's flow picks its own.
     */
    suspend fun getAllFrames(option:String) : Flow<List<ModelFrameHomeCategories>>
    {
        return withContext(ioDispatcher){
            framesDao.getFrameHeaderAndPacks( option )
        }
    }

    fun runFramesRequest(option:String)
    {
    }

    // Runs the catalogue worker for its option once per process, in the splash's chain.
    fun runAICreatorRequest(option:String)
    {
        // The flag is set before the builder and enqueue run. An exception in either step still
        // leaves it true, and later calls return without retrying.
        if (isAICreatorInitialized) return
        isAICreatorInitialized = true
        requestAICreator = OneTimeWorkRequest.Builder(WorkerAllFramesGraph::class.java).setInputData(createInputData(option)).build()
        workAICreator = WorkManager.getInstance(application.applicationContext)
        // Under APPEND_OR_REPLACE, a second enqueue under the same unique name is chained after
        // work already pending. If that earlier chain failed or was cancelled, the new request
        // replaces it.
        workAICreator.beginUniqueWork("WORKER_KEY_AI_CREATOR", ExistingWorkPolicy.APPEND_OR_REPLACE, requestAICreator).enqueue()
    }


    /**
     * A successful registration fans out into getActiveSubscriptions and getCoinBal. Each of those
     * launches its own coroutine, so they run in parallel and their results arrive in no fixed
     * order.
     */
    fun registerDevice(deviceId:String) {
        LogUtils.printDebugLog("credit, $deviceId for register")

        viewModelScope.launch(Dispatchers.IO) {

            try {
                useCase.registerDevice(deviceId).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            // Both the status check and a non-null payload are required. A 200
                            // with an empty data field is ignored without logging.
                            if ((response.data?.statusCode==200 || response.data?.statusCode==201) && response.data?.data != null) {
                                 // The token is stored before the follow-up requests are launched,
                                 // so it is already in place when they start.
                                 TokenProviderCredit.setToken(response.data?.data!!.accessToken)

                                PlanID(2)

                                getActiveSubscriptions(deviceId)
                                LogUtils.printDebugLog(
                                    "credit, $deviceId registered"
                                )

                                PlanType("image_to_video")
                                getCoinBal(deviceId)
                            }
                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error registerDevice")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading registerDevice")
                        }
                    }
                }
            }catch (e:Exception){
                // Failures in the request or in the collector are only printed. Nothing is posted
                // to observers, so the UI sees no change.
                e.printStackTrace()
            }
        }
    }


    /**
     * The plan list is only written to the debug log. No observable state is updated.
     */
    fun getPlanList(deviceId: String){

        viewModelScope.launch(Dispatchers.IO) {

            try {
                useCase.getPlanList(deviceId).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            if ((response.data?.statusCode == 200 || response.data?.statusCode == 201) && response.data?.data!=null) {
                                Log.d("xxxtt", response.data?.data.toString())

                            }
                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }


    /**
     * The purchase result is only logged here. Subscription and balance LiveData stay as they were
     * until getActiveSubscriptions or getCoinBal is called again.
     */
    fun purchasePlan(deviceId: String, planId: PlanID){

        viewModelScope.launch(Dispatchers.IO) {

            try {
                useCase.purchasePlan(deviceId,planId).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            if ((response.data?.statusCode == 200 || response.data?.statusCode == 201) && response.data?.data!=null) {
                                Log.d("xxxtt", response.data?.data.toString())

                            }
                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }


    /**
     * This is the only writer of _subscriptionResponse. Observers therefore change only after
     * registration or an explicit call.
     */
    fun getActiveSubscriptions(deviceId: String){

        viewModelScope.launch(Dispatchers.IO) {
            try {

                useCase.getSubscriptions(deviceId).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            if ((response.data?.statusCode == 200 || response.data?.statusCode == 201)) {

                                // Only status 200 with this exact message string is accepted. A
                                // 201, or a 200 with any other text, falls to the log line below
                                // and leaves the previous subscription in place.
                                if (response.data?.statusCode == 200 && response.data?.message == "Active subscription retrieved successfully.") {

                                    val subscriptions = response.data?.data

                                    if (subscriptions!=null) {
                                        LogUtils.printDebugLog("credit, ${subscriptions.toString()}")
                                        // The counts are written to static fields on the two
                                        // prompt fragments as well as posted. A null count becomes
                                        // 0, so remainingCreditsVideo = null gives currentVideoGen
                                        // = 0.
                                        ElrinoPromptFragment.currentImageGen = subscriptions.remainingCreditsImage ?: 0
                                        ElrinoVideoPromptFragment.currentVideoGen = subscriptions.remainingCreditsVideo ?: 0
                                        _subscriptionResponse.postValue(subscriptions)
                                    }
                                } else {
                                    LogUtils.printDebugLog("credit, getActiveSubscriptions not successful")
                                }

                            }

                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error getActiveSubscriptions")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading getActiveSubscriptions")
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * A deduction only logs the server's answer. The local credit counters and the coin balance
     * are not refreshed here.
     */
    fun deductCredit(deviceId: String, planType: PlanType){

        viewModelScope.launch(Dispatchers.IO) {

            try {
                useCase.deductCredit(deviceId,planType).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            if ((response.data?.statusCode == 200 || response.data?.statusCode == 201) && response.data?.data!=null) {
                                Log.d("xxxtt", response.data?.data.toString())

                            }
                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Only non-null payloads from getCoinBal are posted. An error or an empty response keeps the
     * last balance shown.
     */
    private val _coinBalance = MutableLiveData<CoinBalance?>()
    val coinBalance: LiveData<CoinBalance?> = _coinBalance

    private val _claimResponse = MutableLiveData<ClaimResponse?>()
    val claimResponse: LiveData<ClaimResponse?> get() = _claimResponse

    private val _claimResponseAd = MutableLiveData<ClaimResponse?>()
    val claimResponseAd: LiveData<ClaimResponse?> get() = _claimResponseAd

    private val _claimError = MutableLiveData<String?>()
    val claimError: LiveData<String?> get() = _claimError

    private val _claimErrorAd = MutableLiveData<String?>()
    val claimErrorAd: LiveData<String?> get() = _claimErrorAd



    /**
     * setValue is used instead of postValue, so this must run on the main thread. Clearing stops a
     * re-attached observer from receiving the last watch-ad result again, because LiveData replays
     * its latest value.
     */
    fun clearWatchAdClaimResult() {
        _claimResponseAd.value = null
        _claimErrorAd.value = null
    }

    /**
     * The two flags choose which pair of LiveData receives the outcome, and isDailyReward wins
     * when both are true. With neither set, nothing is posted and the result is discarded.
     */
    fun claimCoin(deviceId: String, claimCoin: ClaimCoin, isDailyReward:Boolean, isWatchAd: Boolean){

        // This launch has no dispatcher, so it runs on viewModelScope's main dispatcher. postValue
        // still works from there.
        viewModelScope.launch {
            try {
                // Call the use case to claim coins
                useCase.claimCoin(deviceId, claimCoin).collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            // Successfully claimed coins
                            if ((dataState.data?.statusCode == 200 || dataState.data?.statusCode == 201)) {

                                // A 200 with data posts the claim. A 201 takes the else branch and
                                // is reported as already claimed, for example a 201 on the daily
                                // reward posts "Daily reward already claimed today" to claimError.
                                if (dataState.data?.statusCode == 200) {

                                    if (dataState.data?.data!=null) {
                                        if (isDailyReward)
                                            _claimResponse.postValue(dataState.data?.data)
                                        else if (isWatchAd)
                                            _claimResponseAd.postValue(dataState.data?.data)
                                    }
                                    } else {

                                    if (isDailyReward) {
                                        _claimError.postValue("Daily reward already claimed today")
                                        Log.d("xxxx", "already : " + dataState.data?.message)
                                    } else if(isWatchAd)
                                        _claimErrorAd.postValue("Daily reward already claimed today")
                                    }


                            }

                        }
                        is DataState.Error -> {

                            // For the daily reward, a DataState.Error shows the same
                            // already-claimed text as a 201. The watch-ad path shows a generic
                            // message instead.
                            if (isDailyReward) {
                                _claimError.postValue("Daily reward already claimed today")
                                Log.d("xxxx", "error : " + dataState.data?.message)
                            } else if(isWatchAd)
                                _claimErrorAd.postValue("something went wrong")

                        }
                        is DataState.Loading -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message may be null, and toString then posts the text "null".
                if (isDailyReward) {
                    _claimError.postValue(e.message.toString())
                } else if(isWatchAd)
                    _claimErrorAd.postValue(e.message.toString())

            }
        }

    }

    var showShimmer = true
    /**
     * Called by registerDevice after registration, or directly by screens with a device id.
     */
    fun getCoinBal(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                useCase.getCoinBalance(deviceId).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            if ((response.data?.statusCode == 200 || response.data?.statusCode == 201)) {
                                // A 201 counts as success here too, but only when it carries a
                                // balance.
                                if (response.data?.data!=null) {
                                    _coinBalance.postValue(response.data?.data)
                                }

                            }
                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // The AI video list of My Work (credit API generation/list).
    private val _videosResult = MutableStateFlow<DataState<ModelCreditStatus<List<ImageToVideoResponse>>>?>(null)
    val videosResult: StateFlow<DataState<ModelCreditStatus<List<ImageToVideoResponse>>>?> = _videosResult

    fun fetchVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Every emission, Loading and Error included, replaces the StateFlow value.
                // Observers therefore see each stage, and null means no fetch has started yet.
                useCase.fetchVideoList().collectLatest { _videosResult.value = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // A queued or generating video: its status is checked once, and a finished one reloads the list.
    fun enqueueQueuedVideo(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The status comparison is on a nullable string, so a missing status compares as
                // false. Nothing else happens for queued, failed or error states.
                useCase.checkQueuedVideoRequest(id).collectLatest { state ->
                    if (state is DataState.Success && state.data?.data?.status.equals("completed", ignoreCase = true)) {
                        // fetchVideos starts a separate coroutine, so the list reload is not tied
                        // to this collection and is not cancelled when it ends.
                        fetchVideos()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // The active subscription of this device, posted by getActiveSubscriptions.
    private val _subscriptionResponse = MutableLiveData<SubscriptionResponse>()
    val subscriptionResponse: LiveData<SubscriptionResponse> = _subscriptionResponse

    // The state of the latest image-to-video request.
    private val _generationState = MutableStateFlow<ImageToVideoState>(ImageToVideoState.Idle)
    val generationState: StateFlow<ImageToVideoState> = _generationState

    /**
     * Sends the images (image2 only for two-image templates) with the template id to the credit
     * server. The credit client carries the registered device's token (TokenProviderCredit), so
     * [token] is not sent again.
     */
    fun generateVideo(
        token: String,
        image1: MultipartBody.Part?,
        image2: MultipartBody.Part?,
        templateId: String
    ) {
        // States move Loading, then Success or Error. Nothing resets to Idle here, so a later call
        // starts from the previous result.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                useCase.videoGenerationRequest(
                    image1,
                    image2,
                    templateId.toRequestBody("text/plain".toMediaTypeOrNull())
                ).collectLatest { response ->
                    when (response) {
                        is DataState.Success -> {
                            val data = response.data?.data
                            // An accepted status with a null data field is reported as an Error
                            // carrying the server's message. A null message becomes the text
                            // "null".
                            if ((response.data?.statusCode == 200 || response.data?.statusCode == 201) && data != null) {
                                _generationState.value = ImageToVideoState.Success(data)
                            } else {
                                _generationState.value =
                                    ImageToVideoState.Error(response.data?.message.toString())
                            }
                        }

                        is DataState.Error -> {
                            _generationState.value = ImageToVideoState.Error(response.msg.toString())
                        }

                        is DataState.Loading -> {
                            _generationState.value = ImageToVideoState.Loading
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception is only printed, so the state stays at whatever it held, possibly
                // Loading.
                e.printStackTrace()
            }
        }
    }
}
