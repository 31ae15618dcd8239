/*
 * Shows frame templates as a category header list above a pack list, and sends a tapped pack
 * either straight to the templates screen or through a loading dialog that preloads its images
 * first. Once the view exists, onViewCreated attaches both adapters and collects the view model's
 * "Template" flow, handing its start and each emission to collectDataOnStart and
 * collectLatestFrames. Picking a category stores its title, packs and id in the companion fields
 * and resubmits the pack list through subscribePacksUi, which builds that list on the IO
 * dispatcher. Tapping a pack records it in AdapterFramePack's static selection; non-pro users pass
 * through InterstitialAdManager first, while pro users go to navigateToNext directly. The host
 * activity is held in mActivity only between onAttach and onDetach, and the lazy adapters and most
 * callbacks rely on it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.Fragment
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.ads.RewardGenDialog
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragmentDirections
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FrameCategoryCallbackNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePacksCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Hilt fragment that is also the click callback for both adapters, so every header and pack tap
 * comes back to onFrameCtgClick or onFrameClick.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentFrames : Hilt_FragmentFrames(), FramePacksCallback, FrameCategoryCallbackNew {

    /**
     * Assigned in onCreateView; any read before that throws because the property is lateinit.
     */
    internal lateinit var binding: FragmentFramesBinding
    private var rewardDialog: Dialog? = null
    /**
     * Built once by showDialog and reused for every later pack that still needs its images loaded.
     */
    private var loadingDialog: Dialog? = null
    private var ivTemplate: ImageView? = null

    /**
     *  Adapters
     */

    private var mActivity: FragmentActivity? = null
    /**
     * Lazy, so the activity is read on first access and kept for this fragment instance; first
     * access before onAttach would throw at the !! checks.
     */
    internal val mAdapter by lazy { AdapterFramePack(viewModel.framesDao, this, mActivity!!, false, mActivity!!) }
    internal val adapterFrameHeader by lazy { AdapterFrameHeader(mActivity!!, this, false, "FragmentFrames") }

    /**
     *  ViewModels
     */

    internal val viewModel: FramesViewModel by viewModels()

    /**
     *  Properties
     */

    private val glide: RequestManager by lazy { Glide.with(this) }
    private var selectedFramePosition = 0
    /**
     * Same default as the fallback used in onFrameCtgClick when a category has no title.
     */
    internal var categoryName = "Summer"
    /**
     * Empty until onViewCreated fills it with three localized loading strings.
     */
    internal var loadingMessages: List<String> = emptyList()
    internal var loadingTextUpdateJob: Job? = null

    /**
     * Static
     */
    companion object {
        /**
         * Companion fields are shared by all instances and outlive the view, so the last selection
         * survives navigation away and back.
         */
        var selectedModelObject: ModelFramePack? = null
        var selectedCtg: Int? = null
        /**
         * Read with !! when navigating to the templates screen, so it must be set before any pack
         * leads there.
         */
        var selectedCategoryName: String? = null
        var selectedList = ArrayList<ModelFramePack>()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFramesBinding.inflate(layoutInflater)
        // Lets data binding expressions observe lifecycle-aware data only while the view lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Reset every time the view is created, not only on the first creation.
        GlobalValues.gallery = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is not attached, mActivity is null and the whole setup is skipped
        // without error.
        mActivity?.let { activity ->
            try {
                AppUtils.getMain(activity).showBottomNavigation()

                /**
                 *   Static Values
                 */

                loadingMessages = listOf<String>(
                    activity.resources.getString(R.string.loading_templates),
                    activity.resources.getString(R.string.setting_things_up_for_you),
                    activity.resources.getString(R.string.almost_there_hang_tight)
                )

                /**
                 *   Recycler Adapters and Data
                 */

                viewLifecycleOwner.lifecycleScope.launch {
                    // Both adapters are attached before collection starts, so the first emission
                    // lands in recyclers that already have adapters; pack setup itself runs in its
                    // own Main coroutine.
                    setUpFrameRecyclerviewHeaders(binding, activity)
                    setUpFrameRecyclerviewPacks(binding, activity)
                    collectData(adapterFrameHeader, activity)
                }

                // Only non-pro users trigger this call.
                if (GlobalValues.isProVersion.not()) {
                    MyApplication.isInterListTemplate()
                }

                /** Always while edit and come again */

                if (GlobalValues.isAgainEditingFrames){
                    // The flag is cleared before it is acted on, so returning from an editor
                    // selects the menu once, not on every later view creation.
                    GlobalValues.isAgainEditingFrames  = false

                    // Example: currentEditor "EditorActivity" gives true and selectMenu runs; any
                    // other value, including an unknown editor, gives false and nothing happens.
                    val direction = when(GlobalValues.currentEditor){
                        "AllFramesEditorActivity" -> true
                        "EditorActivity" -> true
                        else -> false
                    }
                    if (direction){
                        AppUtils.getMain(activity).selectMenu()
                    }
                }

            }catch (e:java.lang.Exception){
                ToastUtils.showErrorToast(activity)
            }
        }
    }

    private fun collectData(adapter: AdapterFrameHeader, activity: FragmentActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed and restarts with the next view.
            viewModel.getAllFrames("Template")
                .onStart {
                    // Runs before the first list is emitted and receives both the fragment and
                    // this coroutine.
                    collectDataOnStart(this@FragmentFrames, this@launch)
                }.collectLatest {
                    // collectLatest cancels handling of an older list if a newer one arrives
                    // before it finishes.
                    collectLatestFrames(this@FragmentFrames, adapter, it)
                }
        }
    }

    private fun setUpFrameRecyclerviewHeaders(
        binding: FragmentFramesBinding,
        activity: FragmentActivity
    ) {
        binding.frameHeadersRecycler.apply {
            adapter = adapterFrameHeader
        }
    }

    private fun setUpFrameRecyclerviewPacks(
        binding: FragmentFramesBinding,
        activity: FragmentActivity
    ) {
        try {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                setUpFramePacks(activity, this@FragmentFrames, binding)
            }
        }catch (e:java.lang.Exception){
            ToastUtils.showErrorToast(activity)
        }
    }

    /**
     * Shared by category taps and other callers to swap the visible pack list.
     */
    internal fun subscribePacksUi(list: List<ModelFramePack>) {
        lifecycleScope.launch {
            // Both placeholder animations are hidden before the new list is shown, including when
            // that list is empty.
            binding.loadingAnim.hide()
            binding.noInternetAnim.hide()
            mAdapter?.submitList(getTemplatesList(list))
            // Posted so the scroll runs after the recycler has handled the new list; it restores
            // the position last stored by onFrameClick.
            binding.framePacksRecycler.post {
                binding.framePacksRecycler.scrollToPosition(AdapterFramePack.selectedPosition)
            }
        }
    }

    /**
     * Moves buildTemplatesList off the main thread and suspends the caller until the result is
     * ready.
     */
    private suspend fun getTemplatesList(list: List<ModelFramePack>) =
        withContext(Dispatchers.IO) {

            buildTemplatesList(list)

        }

    override fun onFrameClick(position: Int, modelFramePack: ModelFramePack) {

        // Banner reload only happens when the host is HomeActivity.
        if (mActivity is HomeActivity) AppUtils.getMain(mActivity!!).reloadBanner()

        // Stored statically on the adapter class so the selection and the restore scroll in
        // subscribePacksUi survive a new adapter or view.
        AdapterFramePack.selectedPosition = position
        AdapterFramePack.selectedId = modelFramePack.id
        mActivity?.let { activity ->

            if (GlobalValues.isProVersion.not()) {
                showIntersititalAd(activity, position, modelFramePack)
            } else {
                mActivity?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        navigateToNext(modelFramePack, it)
                    }
                }
            }

        }
    }


    private fun showIntersititalAd(
        activity: FragmentActivity,
        position: Int,
        modelFramePack: ModelFramePack
    ) {
        // Takes the cached interstitial from storageCommon; the third callback is the path that
        // continues to the next screen.
        InterstitialAdManager.showInterstitialAd(
            activity,
            MyApplication.storageCommon?.interstitialAd,
            { },
            {
                Log.d("showIntersititalAd", "showIntersititalAd: impression")
            },
            {
                Log.d("showIntersititalAd", "showIntersititalAd: onNextAction")

                mActivity?.let {activity ->
                    if (activity.isFinishing.not() && activity.isDestroyed.not() && isAdded && view != null) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            showAdNextScreen(this@FragmentFrames, modelFramePack, activity)
                        }
                    }
                }

            }
        )
        // Cleared right after handing it to the manager, so the same ad object is never passed in
        // twice.
        MyApplication.storageCommon?.interstitialAd = null
    }

    /**
     * Chooses between going straight to the templates screen and preloading the pack's images
     * behind a loading dialog.
     */
    internal fun navigateToNext(modelFramePack: ModelFramePack, activity: FragmentActivity) {
        try {
            val bundle = Bundle()
            // Checks whether Glide already holds the pack file, so a cached pack skips the loading
            // dialog.
            val isImageCached = ImageUtils.isImageCached(requireContext(), modelFramePack.file)
            bundle.putParcelable("MODEL_FRAME_PACK", modelFramePack)
            selectedModelObject = modelFramePack

            // Only the dialog path uses the image count and the bundle.
            val imgLimit = getImageCount(modelFramePack)

            // Example: tag_title "Offline" navigates at once; any other tag navigates at once only
            // if the file is cached, otherwise the loading dialog opens.
            if (modelFramePack.tag_title == "Offline") {
                navigateToTemplatePreviewScreen()
            } else if (isImageCached) {
                navigateToTemplatePreviewScreen()
            } else {
                showDialog(modelFramePack, activity, bundle, imgLimit)
            }
        } catch (e: Exception) {
            // Also catches the null check on selectedCategoryName made during navigation.
            ToastUtils.showErrorToast(activity)
        }
    }

    override fun onFrameCtgClick(position: Int, modelFrameHeader: ModelFrameHomeCategories) {
        mActivity?.let {activity ->
            if (adapterFrameHeader.selectedPosition != position) {
                try {
                    // Saved statically because the templates screen is later reached with this
                    // name as its navigation argument.
                    selectedCategoryName = modelFrameHeader.title ?: "Summer"
                    selectedList = modelFrameHeader.packList 
                    selectedCtg = modelFrameHeader.id

                    adapterFrameHeader.selectMode(position)
                    subscribePacksUi(modelFrameHeader.packList)
                }catch (e:Exception){
                    ToastUtils.showErrorToast(activity)
                }
            }
        }
        // Runs on every category tap, whether or not the selection changed.
        if (mActivity is HomeActivity) AppUtils.getMain(mActivity!!).reloadBanner()
    }

    /**
     * Counts the pack's non-blank constraint sets, giving a value from 0 to 3; example: set1 "a",
     * set2 null and set3 " " give 1.
     */
    private fun getImageCount(modelFramePack: ModelFramePack): Int {
        var imgLimit = 0
        if (modelFramePack.constraintSet1.isNullOrBlank().not()) imgLimit++
        if (modelFramePack.constraintSet2.isNullOrBlank().not()) imgLimit++
        if (modelFramePack.constraintSet3.isNullOrBlank().not()) imgLimit++
        return imgLimit
    }

    private fun openImagePicker(activity: FragmentActivity, bundle: Bundle, imgLimit: Int) {


        mActivity?.let { mActivity ->
            val builder = TedImagePicker.with(mActivity, "frames")
                .destinationIntent(Intent(mActivity, AllFramesEditorActivity::class.java))
                .max(imgLimit, "cannot select more than $imgLimit images")
                .min(imgLimit, "select at least $imgLimit images for current Template")
                .bundleExtras(bundle)
                .albumType(AlbumType.DROP_DOWN)
            builder.startMultiImageFragment()
        }
    }

    /**
     * Remaining count out of a total of 5, never negative; example: used 2 gives 3 and used 7
     * gives 0 instead of -2.
     */
    fun getRemainingValue(usedValue: Int): Int {
        val TOTAL = 5
        return (TOTAL - usedValue).coerceAtLeast(0)
    }

    private fun showRewardedDialogue(
        modelFramePack: ModelFramePack,
        position: Int,
        activity: FragmentActivity
    ) {

        if (RewardGenDialog.shouldSkipRewardDialog()) {

            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.framesDao.updateMonetizationList(modelFramePack.id, "Free")
                withContext(Dispatchers.Main){
                    showRewardedFrameDialog(this@FragmentFrames, modelFramePack, activity)
                }
            }
            return
        }

        if (rewardDialog == null) {
            rewardDialog =
                DialogueUtils.getDialogue(activity, R.layout.dialog_rewarded_collage)
        }

        RewardGenDialog.beginGenerationSession(activity)
        RewardGenDialog.updateDialogUi(rewardDialog!!)

        ElrinoAds.disableAppOpenAd()

        FirebaseLogUtils.logEvent(
            "pop_up_premium_view",
            "user view pop-up premium"
        )

        val close = rewardDialog?.findViewById<ImageView>(R.id.close_dg)
        val watch = rewardDialog?.findViewById<ConstraintLayout>(R.id.watch_video)
        val goPremium = rewardDialog?.findViewById<ConstraintLayout>(R.id.goPremium)

        if (MyApplication.isShowSubScreen().not()) goPremium?.hide()

        ivTemplate = rewardDialog?.findViewById(R.id.animGift)

        close?.setOnClickListener {
            RewardGenDialog.resetGenerationSession()
            ElrinoAds.enableAppOpenAd()
            if (!activity.isFinishing) rewardDialog?.cancel()
        }

        goPremium?.setOnClickListener {
            FirebaseLogUtils.logEvent(
                "pop_up_premium_get_pro",
                "user click button get pro on pop-up premium"
            )
            val intent = Intent(requireActivity(), ActivityIAP::class.java)
            intent.putExtra("iap_source", "get_pro_version")
            startActivity(intent)
        }

        RewardGenDialog.bindWatchVideoClick(
            activity,
            rewardDialog!!,
            watch,
            {
                FirebaseLogUtils.logEvent(
                    "pop_up_premium_unlock",
                    "user click button unlock on pop-up premium"
                )
            },
            {
                lifecycleScope.launch(Dispatchers.IO){
                    startRewardedUnlock(this@FragmentFrames, modelFramePack, activity)
                }

            }
        )

        if (!activity.isFinishing) {
            rewardDialog?.show()
            glide.asDrawable().load(modelFramePack.cover)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        ivTemplate?.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    private fun showRewardedVideo(
        modelFramePack: ModelFramePack,
        position: Int,
        activity: FragmentActivity
    ) {
        val onUserEarnedRewardListener = OnUserEarnedRewardListener {
            lifecycleScope.launch(Dispatchers.IO) {
                showRewardedVideoEarned(
                    this@FragmentFrames,
                    modelFramePack,
                    activity
                )
            }
        }
        showRewardedVideo(
            requireContext(),
            activity,
            onUserEarnedRewardListener,
            modelFramePack
        )
    }

    /**
     * Shows the cached rewarded ad when one exists; otherwise it tells the user and starts loading
     * one for a later try.
     */
    fun showRewardedVideo(
        context: Context,
        activity: FragmentActivity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        modelFramePack: ModelFramePack
    ) {
        if (AdUtils.rewardedAd != null) {
            AdUtils.rewardedAd?.show(activity, onUserEarnedRewardListener)
            // The full-screen callback is attached right after show is called on the same ad
            // object.
            AdUtils.rewardedAd?.fullScreenContentCallback =
                createRewardedCallback(context, activity)
        } else {
            Toast.makeText(activity, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show()
            // Loading uses the given context, so a later call can find AdUtils.rewardedAd set.
            AdUtils.loadRewardedAd(context)
        }
    }

    private fun showDialog(
        modelFramePack: ModelFramePack,
        activity: FragmentActivity,
        bundle: Bundle,
        imgLimit: Int
    ) {
        // Created lazily with the frame loading layout and kept in the field for reuse.
        if (loadingDialog == null) {
            loadingDialog =
                DialogueUtils.getDialogue(activity, R.layout.dialogue_loading_frame)
        }
        // Showing a dialog on a finishing or destroyed activity fails, so in that case nothing is
        // shown and no preload starts.
        if (activity.isFinishing.not() && activity.isDestroyed.not()) {
            loadingDialog?.show()
            loadingDialog?.let { preloadImage(modelFramePack, it, activity, bundle, imgLimit) }
        }

    }

    /**
     * The navigation itself happens in the single-argument showIntersititalAd, which needs
     * mActivity to be set.
     */
    internal fun navigateToTemplatePreviewScreen() {

        mActivity?.let { activity ->
            showIntersititalAd(activity)
        }

        Log.d("FragmentTemplates", "Navigation else")
    }

    private fun preloadImage(
        modelFramePack: ModelFramePack,
        dialog: Dialog,
        activity: FragmentActivity,
        bundle: Bundle,
        imgLimit: Int
    ) {
        // The main file gets a 5000 ms timeout and a listener built with the dialog, so the
        // listener decides what happens after this load.
        glide.load(modelFramePack.file)
            .timeout(5000)
            .listener(
                createPreloadListener(
                    dialog,
                    activity,
                    this
                )
            ).preload()
        // Masks are only warmed into Glide's cache, and nothing waits for them to finish.
        glide.load(modelFramePack.mask1).preload()
        glide.load(modelFramePack.mask2).preload()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // From here on mActivity is non-null, which the lazy adapters and the mActivity?.let
        // blocks depend on.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, callbacks that go through mActivity?.let do nothing instead of touching a
        // gone activity.
        mActivity = null
    }

    /**
     * Despite its name it only navigates to the templates fragment, with selectedCategoryName as
     * the argument; a null name throws here.
     */
    private fun showIntersititalAd(context: FragmentActivity) {
        val directions = HomeFragmentDirections.actionFragmentFramesToFragmentTemplates(selectedCategoryName!!)
        findNavController().navigate(directions)
    }

}
