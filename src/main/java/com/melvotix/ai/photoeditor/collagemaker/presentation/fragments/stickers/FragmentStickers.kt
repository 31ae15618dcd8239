/*
 * Shows a sticker picker with a row of category headers above a grid of sticker packs, and places
 * the chosen sticker onto a shared StickerView. In hair-style mode both lists come from bundled
 * JSON assets; otherwise they come from ViewModelStickers flows, with cycling loading messages
 * while headers arrive. A tap on a header records it as the current header, restyles the unlock
 * button from its stored monetization status and reloads the packs. A tap on a sticker checks that
 * same status, then either adds the sticker or opens a reward dialog whose ad, once earned, marks
 * the header "Free" in the DAO so later taps add stickers directly. The companion object must be
 * filled by newInstance before the views are built, and mActivity must be set by onAttach, because
 * almost every step runs only when it is non-null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.NetworkUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentStickersBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ClassicEditingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.GridPhotoActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor.HairStyleEditor
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter.AdapterStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter.AdapterStickerPack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter.StickerCategoryCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter.StickerPacksCallback
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint(Fragment::class)
class FragmentStickers : Hilt_FragmentStickers(), StickerPacksCallback, StickerCategoryCallback {

    /**
     * Set in onCreateView; every later method assumes the view already exists.
     */
    private lateinit var binding: FragmentStickersBinding
    val viewModel: ViewModelStickers by viewModels()
    private lateinit var adapterStickerHeader: AdapterStickerHeader
    private lateinit var mAdapter: AdapterStickerPack
    /**
     * Header currently selected; sticker taps are checked against its monetization status, and
     * taps before any header loads are ignored.
     */
    private var modelStickerHeader : ModelStickerHeader? = null
    /**
     * Position of the header last picked by tap; it stays 0 until the user taps a header.
     */
    private var headerPosition : Int = 0
    var mActivity: FragmentActivity? = null
    /**
     * Coroutine that rotates the loading text; cancelled as soon as headers arrive.
     */
    private var loadingTextUpdateJob: Job? = null
    /**
     * Coroutine that collects the packs of the current header.
     */
    private var packsJob: Job? = null
    /**
     * Built once and reused, so each call to showRewardedDialogue only rebinds its click
     * listeners.
     */
    private var rewardDialog: Dialog? = null
    /**
     * Filled only inside onViewCreated's mActivity block, which is also the only path to
     * subscribeUi, so it is set before the rotation loop reads it.
     */
    private lateinit var loadingMessages: List<String>

    /**
     * These values are static, so they are shared by every instance and the latest newInstance
     * call overwrites them for all.
     */
    companion object {
        var stickerView: StickerView? = null
        private var actionListener: BottomActionListener? = null
        private var config: ModelFrameHeader? = null

        // Returns a fresh fragment but stores the arguments in the companion object, not in a
        // Bundle, so they are not restored if the system recreates the fragment.
        fun newInstance(config: ModelFrameHeader,stickerView: StickerView,actionListener: BottomActionListener? = null): FragmentStickers {
            val fragment = FragmentStickers()
            this.config = config
            this.stickerView = stickerView
            this.actionListener = actionListener
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater; the container is not used, so nothing
        // is attached here.
        binding = FragmentStickersBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Binds LiveData in the layout to the view lifecycle so those updates stop when the view
        // is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hair-style screens use a white panel, so the cross and tick icons switch to black
        // versions to stay visible.
        if (GlobalValues.isHairStyle) {
            binding.myMainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.btnCrossTemplate.setImageResource(R.drawable.ic_cross_black)
            binding.btnTickTemplate.setImageResource(R.drawable.ic_tick_black)
        }
        mActivity?.let {
            // Initialize loading messages list
            loadingMessages = listOf(
                it.resources.getString(R.string.loading_fun_stickers),
                it.resources.getString(R.string.getting_stickers_ready_for_you),
                it.resources.getString(R.string.almost_there_adding_the_final_touches)
            )

            // Starts the header request before the adapters exist; results are collected later in
            // subscribeUi.
            viewModel.runStickerHeaderRequest("Stickers")
            setClickListeners()
            setUpRecyclerviewHeaders(binding, config, it)
            setUpRecyclerviewPacks(binding, it)
            // Rewarded ads are preloaded only for non-pro users with reward unlocking on; the
            // second flag decides whether the first ad unit id is passed or an empty string.
            if (!GlobalValues.isProVersion && MyApplication.isRewardUnlock){
                if (MyApplication.isRewardUnlock2){
                    ElrinoAds.loadReward(it,"ca-app-pub-0000000000000000/0000000000","ca-app-pub-0000000000000000/1111111111")
                }else{
                    ElrinoAds.loadReward(it,"","ca-app-pub-0000000000000000/1111111111")
                }
            }
        }

    }
    /**
     * The modelStickerHeader parameter receives the companion config, a ModelFrameHeader, and
     * hands it to the header adapter.
     */
    private fun setUpRecyclerviewHeaders(
        binding: FragmentStickersBinding,
        modelStickerHeader: ModelFrameHeader?,
        activity: FragmentActivity
    ) {
        // Reads the DAO reference off the main thread, then builds the adapter on Main because
        // views may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            val frameHeaders = viewModel.framesDao
            withContext(Dispatchers.Main) {
                adapterStickerHeader = AdapterStickerHeader(activity, frameHeaders, modelStickerHeader, this@FragmentStickers)
                binding.headersRecycler.adapter = adapterStickerHeader
                subscribeUi(adapterStickerHeader, "Stickers")
            }
        }
    }

    /**
     * Fills the header list and loads the packs of the first header, from assets in hair-style
     * mode or from the ViewModel flow otherwise.
     */
    fun subscribeUi(adapter: AdapterStickerHeader,stickerType: String) {
        if(GlobalValues.isHairStyle){
            viewModel.getStickersDataLoadedState()
            // In hair-style mode an empty list, whether the asset is empty or has no entries, is
            // shown as a failure toast instead of loading packs.
            val dummyHeaders = loadDummyStickersHeader()
            if (dummyHeaders.isNotEmpty()) {
                adapter.submitList(dummyHeaders)
                // Packs of the first asset header load only once stickersDataLoaded turns true;
                // each later true value reloads them.
                viewModel.stickersDataLoaded.observe(viewLifecycleOwner) {
                    dataLoaded ->
                    if (dataLoaded) {
                        loadingTextUpdateJob?.cancel()
                        modelStickerHeader = dummyHeaders.firstOrNull()
                        dummyHeaders.firstOrNull()?.id?.let { mActivity?.let { it1 -> subscribePacksUi(it, it1) } }
                    }
                }
            } else {
                // Handle case where dummy headers couldn't be loaded
                mActivity?.let {
                    ToastUtils.showToast(it, "Failed to load dummy headers.")
                }
            }

        }else{
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getStickersDataLoadedState()
                viewModel.getStickerHeaders()
                    .onStart {
                        // Cycle through the loading messages until the headers arrive
                        binding.textLoading.show()
                        // Child of the collecting coroutine, so it also ends if that coroutine is
                        // cancelled. Every 2 seconds it shows the next message; with three
                        // messages, index 4 shows message 1 because 4 % 3 = 1.
                        loadingTextUpdateJob = this@launch.launch {
                            var index = 0
                            while (true) {
                                binding.textLoading.text = loadingMessages[index % loadingMessages.size]
                                index++
                                delay(2000)
                            }
                        }
                    }
                    .collectLatest { headers ->
                        loadingTextUpdateJob?.cancel()
                        // collectLatest runs again on every header emission, each time resetting
                        // the current header to the first one and reloading its packs.
                        adapter.submitList(headers)
                        modelStickerHeader = headers.firstOrNull()
                        headers.firstOrNull()?.let { header -> mActivity?.let { subscribePacksUi(header.id, it) } }
                    }
            }
        }

    }

    /**
     * Handles a header tap: reloads packs only for a new position, but refreshes the host's banner
     * on every tap.
     */
    override fun onStickerCtgClick(
        position: Int,
        modelFrameHeader: ModelStickerHeader
    ) {
        Log.d("modelStickerHeader",position.toString())
        Log.d("modelStickerHeader",modelFrameHeader.toString())
        mActivity?.let { activity ->
            if (adapterStickerHeader.selectedPosition != position){
                // Any exception while switching header is reported with an error toast so the
                // picker stays open.
                try {
                    modelStickerHeader = modelFrameHeader
                    headerPosition = position

                    adapterStickerHeader.selectMode(position)
                    modifyProUI(modelFrameHeader.id)
                    // A new pack adapter is built before subscribing, so stale packs from the
                    // previous header are not shown.
                    setUpRecyclerviewPacks(binding, activity)
                    subscribePacksUi(modelFrameHeader.id, activity)
                } catch (e: Exception) {
                    ToastUtils.showErrorToast(activity)
                }
            }
            // Only these host activities have a banner to reload; any other host skips this step.
            if (activity is EditorActivity) {
                AppUtils.getEditorActivity(activity).reloadBanner()
            } else if (activity is BGRemoverActivity) {
                AppUtils.getRemoverActivity(activity).reloadBanner()
            } else if (activity is ClassicEditingActivity) {
                AppUtils.getClassicActivity(activity).reloadBanner()
            } else if (activity is AllFramesEditorActivity) {
                AppUtils.getFramesActivity(activity).reloadBanner()
            } else if (activity is PuzzleCollageViewActivity) {
                AppUtils.getPuzzleActivity(activity).reloadBanner()
            } else if (activity is GridPhotoActivity) {
                AppUtils.getStaticCollageActivity(activity).reloadBanner()
            } else if (activity is HairStyleEditor) {
                AppUtils.getHairStyleEditorActivity(activity).reloadBanner()
            }
        }
    }
    /**
     * Hides the unlock button at once, then shows it again only when the header's stored status is
     * "Rewarded". A missing status counts as "Rewarded" here, so unknown headers show the button;
     * pro users never see it.
     */
    fun modifyProUI(id : Int?) {
        binding.unlockNow.hide()
        mActivity?.let { activity ->
            if (!GlobalValues.isProVersion) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val status = viewModel.framesDao.getMonetizationStatus(id) ?: "Rewarded"
                    withContext(Dispatchers.Main) {
                        // The activity is checked after the IO read, because it may have started
                        // finishing while the status was being read.
                        if (!activity.isFinishing && status == "Rewarded") {
                            binding.unlockNow.show()
                        } else {
                            binding.unlockNow.hide()
                        }
                    }
                }
            } else {
                binding.unlockNow.hide()
            }
        }
    }

    /**
     * Builds a new pack adapter on Main; the try only covers starting the coroutine, not work done
     * inside it.
     */
    private fun setUpRecyclerviewPacks(
        binding: FragmentStickersBinding,
        activity: FragmentActivity
    ) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val framePacks = viewModel.framesDao
                withContext(Dispatchers.Main) {
                    mAdapter = AdapterStickerPack(activity, framePacks, this@FragmentStickers)
                    binding.packsRecycler.adapter = mAdapter
                }
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }
    /**
     * Loads the packs of one header into mAdapter, which setUpRecyclerviewPacks must have created
     * first.
     */
    fun subscribePacksUi(headerId : Int,activity: FragmentActivity) {
        if(GlobalValues.isHairStyle){
            lifecycleScope.launch {
                binding.textLoading.show()
                // Runs the asset read and JSON parsing in this coroutine, then keeps only packs
                // whose catId equals headerId.
                val dummyStickers = loadDummyStickers(headerId)
                if (dummyStickers.isNotEmpty()) {
                    // Hide loading elements
                    binding.textLoading.hide()
                    binding.textNoInternet.hide()
                    // Short pause after hiding the loading views and before the list is submitted.
                    delay(100)
                    mAdapter.submitList(dummyStickers)
                    Log.d("StickerDebug","Loaded dummy sticker packs: ${dummyStickers.size}")
                } else {
                    // Leaves the loading view showing, now with this failure text in place of the
                    // loading messages.
                    binding.textLoading.setText("Failed to load stickers")
                }
            }

        }else{
            packsJob?.cancel()
            packsJob = lifecycleScope.launch {
                // The loading text shows when collection starts and hides on each emission;
                // collectLatest drops unfinished work if a new list arrives first.
                viewModel.getStickerPacks(headerId).onStart { binding.textLoading.show() }
                    .collectLatest { packs ->
                        binding.textLoading.hide()
                        mAdapter.submitList(packs)
                    }
            }
        }

    }

    /**
     * Uses the stored header and headerPosition, not the tapped position, to decide how the
     * sticker is handled.
     */
    override fun onStickerClick(position: Int, modelFramePack: ModelStickerPack) {
            modelStickerHeader?.let { handleStickerClick(it,modelFramePack,headerPosition) }

    }
    /**
     * For non-pro users the header's stored status picks the path: "Rewarded" opens the reward
     * dialog, any other value adds the sticker. A missing status becomes "Offline", so unlike
     * modifyProUI an unknown header adds stickers.
     */
    private fun handleStickerClick(modelStickerHeader: ModelStickerHeader,modelFramePack: ModelStickerPack,position: Int) {
        mActivity?.let { activity ->
            if (!GlobalValues.isProVersion){
                lifecycleScope.launch(Dispatchers.IO) {
                    val status = viewModel.framesDao.getMonetizationStatus(modelStickerHeader.id) ?: "Offline"
                    withContext(Dispatchers.Main) {
                        if (status == "Rewarded") {
                            showRewardedDialogue(modelStickerHeader, headerPosition, activity)
                        } else {
                            stickerView?.let { addSticker(activity, it, modelFramePack) }
                        }
                    }
                }
            }else {
                // Pro users skip the status check; nothing is added when the shared StickerView is
                // null.
                stickerView?.let { addSticker(activity, it, modelFramePack) }
            }
        }
    }

    /**
     * Rebinds the three dialog buttons each call, so each listener acts on the header passed in
     * this call.
     */
    fun showRewardedDialogue(modelStickerHeader: ModelStickerHeader,position: Int,activity: FragmentActivity) {
        if (rewardDialog == null) {
            rewardDialog = DialogueUtils.getDialogue(
                activity,
                R.layout.dialog_rewarded_stickers
            )
        }
        val close: ImageView? = rewardDialog?.findViewById(R.id.close_dg)
        val watchVideo: ConstraintLayout? = rewardDialog?.findViewById(R.id.watch_video)
        val goPremium: ConstraintLayout? = rewardDialog?.findViewById(R.id.goPremium)

        MyApplication.isShowSubScreen()
        val imageView: ImageView? = rewardDialog?.findViewById(R.id.animGift)
        FirebaseLogUtils.logEvent("pop_up_premium_view","user view pop-up premium")
        close?.setOnClickListener {
            if (!activity.isFinishing) rewardDialog?.cancel()
        }
        goPremium?.setOnClickListener {
            FirebaseLogUtils.logEvent("pop_up_premium_get_pro","user click button get pro on pop-up premium")
            // Opens the purchase screen, tagged with the source extra, while the dialog stays
            // open.
            val intent = Intent(requireActivity(), ActivityIAP::class.java)
            intent.putExtra("iap_source", "get_pro_version")
            startActivity(intent)
        }
        // The dialog closes before the network check, so an offline tap leaves only the warning
        // toast.
        watchVideo?.setOnClickListener {
            if (!activity.isFinishing) rewardDialog?.cancel()
            FirebaseLogUtils.logEvent("pop_up_premium_unlock","user click button unlock on pop-up premium")
            if (NetworkUtils.isOnline(activity)) {
                // The ad is shown only if reward unlocking is enabled; when the reward is earned,
                // the header is stored as "Free" and the unlock button hides, so the next sticker
                // tap adds directly.
                if (!GlobalValues.isProVersion && MyApplication.isRewardUnlock){
                    ElrinoAds.showReward(activity,if (MyApplication.isRewardUnlock2) "ca-app-pub-0000000000000000/0000000000" else "","ca-app-pub-0000000000000000/1111111111",true ){
                        lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.framesDao.updateMonetizationList(modelStickerHeader.id, "Free")
                            withContext(Dispatchers.Main) { binding.unlockNow.hide() }
                        }
                    }
                }
            } else {
                ToastUtils.showInternetWarningToast(activity)
            }
        }
        // The gift image load and the dialog are skipped when the host is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The gift image is scaled to an 800 pixel override before going into the dialog's
            // image view.
            Glide.with(activity).load(R.drawable.iv_stickers_premium).override(800).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView?.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            rewardDialog?.show()
        }
    }

    /**
     * Wraps the reward in a listener that marks the header "Free" and hides the unlock button,
     * then passes it to the public overload.
     */
    private fun showRewardedVideo(modelStickerHeader: ModelStickerHeader,position: Int,activity: FragmentActivity) {
        val onRewardedAd = OnUserEarnedRewardListener {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.framesDao.updateMonetizationList(modelStickerHeader.id, "Free")
                withContext(Dispatchers.Main) { binding.unlockNow.hide() }
            }
        }
        showRewardedVideo(requireContext(),activity, onRewardedAd,modelStickerHeader,position)
    }

    fun showRewardedVideo(
        context: Context,
        activity: FragmentActivity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        modelStickerHeader: ModelStickerHeader,
        position: Int
    ) {
        // Shows the loaded rewarded ad, and once it is dismissed asks AdUtils to load the next
        // one; with no ad loaded it shows a toast and starts loading one.
        if (AdUtils.rewardedAd != null) {
            AdUtils.rewardedAd?.show(activity, onUserEarnedRewardListener)
            AdUtils.rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdUtils.loadRewardedAd(context)
                }
            }
        } else {
            Toast.makeText(activity, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show()
            AdUtils.loadRewardedAd(context)
        }
    }
    /**
     * Loads the pack file scaled to a 300 pixel override and adds it to the StickerView as a
     * DrawableSticker once ready. onLoadCleared does nothing, so a sticker already added keeps its
     * drawable.
     */
    fun addSticker(activity: FragmentActivity, stickerView: StickerView, modelStickerPack: ModelStickerPack) {
        Glide.with(activity).load(modelStickerPack.file).override(300).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                stickerView.addSticker(DrawableSticker(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Any exception, such as a missing asset or malformed JSON, is printed and becomes an empty
     * list, which the caller reports as a load failure.
     */
    private fun loadDummyStickers(headerId: Int): MutableList<ModelStickerPack> {
        return try {
            val assetManager = context?.assets
            val inputStream = assetManager?.open("hairstyle/json_files/HairStickerPacks.json")
            val jsonString = inputStream?.bufferedReader().use { it?.readText() }

            val type = object : TypeToken<List<ModelStickerPack>>() {}.type
            val allStickers: List<ModelStickerPack> = Gson().fromJson(jsonString, type)

            val filteredStickers = allStickers.filter { sticker ->
                sticker.catId == headerId
            }

            filteredStickers.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
             mutableListOf<ModelStickerPack>()
        }
    }
    /**
     * Parses every header in the asset with no filter and no try, so read or parse errors reach
     * the caller.
     */
    private fun loadDummyStickersHeader(): MutableList<ModelStickerHeader> {
        val assetManager = context?.assets
        val inputStream = assetManager?.open("hairstyle/json_files/HairStickerHeader.json")
        val jsonString = inputStream?.bufferedReader().use { it?.readText() }

        val type = object : TypeToken<MutableList<ModelStickerHeader>>() {}.type
        return Gson().fromJson(jsonString, type)
    }
    /**
     * Hair-style mode sends "backStack" for the cross button and "isSave" for the tick button;
     * otherwise both send "sticker". All of them go through onActionCancelClick on the shared
     * listener.
     */
    private fun setClickListeners(){
        binding.btnCrossTemplate.setOnClickListener {
            if (GlobalValues.isHairStyle){
                actionListener?.onActionCancelClick("backStack",null)
            }else{
                actionListener?.onActionCancelClick("sticker",null)
            }
        }
        binding.btnTickTemplate.setOnClickListener {
            if (GlobalValues.isHairStyle){
                actionListener?.onActionCancelClick("isSave",null)
            }else{
                actionListener?.onActionCancelClick("sticker",null)
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity holds the host only between attach and detach; callbacks that run after detach
        // see null and do nothing.
        mActivity = requireActivity()
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

}
