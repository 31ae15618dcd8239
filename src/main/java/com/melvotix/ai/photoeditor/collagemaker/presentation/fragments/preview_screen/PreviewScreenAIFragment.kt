/*
 * Shows a swipeable carousel of templates for one category and sends the "use" button through
 * monetization checks before opening a one-image picker that launches the background-remover
 * screen. The category comes from the navigation args in onCreate. onViewCreated decides whether
 * to preload an interstitial, then initViewPager builds the adapter and starts collectData, which
 * fills the carousel from bundled hair-style JSON assets or from the view model's frames flow. The
 * chosen template is shared through FragmentFrames.selectedModelObject, which page changes write
 * and the use button, the sort and the picker bundle read. mActivity exists only between onAttach
 * and onDetach, so most paths check it first.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.ads.ElrinoAd
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.ads.RewardGenDialog
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentPreviewScreenBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.ViewPagerExtensions.addCarouselEffect
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the view model through the generated base class. Ad state shared with other screens
 * lives in the companion object, not in the instance.
 */
@AndroidEntryPoint(Fragment::class)
class PreviewScreenAIFragment : Hilt_PreviewScreenAIFragment() {

    /**
     * Generated navigation args. They are read once in onCreate to get the category.
     */
    val args: PreviewScreenFragmentArgs by navArgs()

    private val viewModel: FramesViewModel by viewModels()
    /**
     * Host activity captured in onAttach and nulled in onDetach. Code that runs later, such as
     * coroutines and ad callbacks, checks it for null before use.
     */
    var mActivity: FragmentActivity? = null
    var category: String? = null
    /**
     * Assigned at the start of initViewPager, before collectData is launched, so the submitList
     * calls always find it set.
     */
    lateinit var adapter: AdapterCarousel
    /**
     * Mirror of the list last shown in the carousel. Each load replaces it as a whole.
     */
    var selectedList: ArrayList<ModelFramePack> = ArrayList()
    /**
     * Nullable view binding, so every view access goes through safe calls.
     */
    private var binding: FragmentPreviewScreenBinding? = null

    /**
     * Built on the first reward prompt and reused for later ones. Its click listeners are set
     * again on each prompt, replacing the earlier ones.
     */
    private var rewardDialog: Dialog? = null
    /**
     * Created on first use, tied to this fragment's lifecycle.
     */
    private val glide: RequestManager by lazy { Glide.with(this) }

    /**
     * Gift image view inside rewardDialog. The template cover is loaded into it.
     */
    private var ivTemplate: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored for collectData's branch choice and header filter, and for the title label.
        category = args.category

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPreviewScreenBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData.
        binding?.lifecycleOwner = this
        // Reset here; openImagePicker sets it to true again when the picker opens.
        GlobalValues.gallery = false
        AppUtils.getMain(mActivity).reloadBanner()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let {
            RewardGenDialog.preloadRewardGenAd(it)
            FirebaseLogUtils.logEvent(
                "template_preview", "User view template preview screen"
            )
            // Pro users and configs with the template interstitial turned off get both shared ad
            // flags set to closed and shown, the same state the ad callbacks produce. Otherwise an
            // interstitial is loaded only when none is cached yet.
            if (GlobalValues.isProVersion || !MyApplication.isInterListTemplate()){
                isAdClosed.value = true
                isAdShown = true
            }else{
                if (MyApplication.getStorageCommon()?.interstitialAd == null) {
                    loadInterstitialAd(it)
                }
            }
        }
        // Clears any list left from a previous view of this fragment before new data arrives.
        selectedList.clear() // Clear old selections
        try {
            Log.d("PreviewArgs", "${FragmentFrames.selectedModelObject} ")
        } catch (e: Exception) {
            Log.e("PreviewArgs", "Missing or invalid args", e)
        }
        // Hides the host's bottom navigation and action bar while this screen is shown.
        AppUtils.getMain(activity).hideBottomNavigation()
        AppUtils.getMain(activity).hideActionBar()
        initViewPager()
    }

    private fun initViewPager() {
        // The item click lambda is empty. Selection comes only from page changes.
        adapter = AdapterCarousel { clickedItem ->


        }
        // collectData starts its own coroutine on the view lifecycle, so this launch only calls
        // it.
        lifecycleScope.launch {
            collectData()
        }
        binding?.viewPager?.addCarouselEffect()
        binding?.viewPager?.adapter = adapter
        // Attaches the dots after the adapter is set, so the dot count follows the adapter.
        binding?.viewPager?.let { binding?.dotsIndicator?.attachTo(it) }
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // getOrNull gives null when the position is past the current list, which clears
                // the shared selection. With three packs, position 1 selects the second pack.
                val newItem = adapter.currentList.getOrNull(position)
                FragmentFrames.selectedModelObject = newItem
            }
        })
        // The header back icon pops this destination.
        binding?.myCutomHeader?.imageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.appCompatButton?.setOnClickListener {
            FirebaseLogUtils.logEvent(
                "template_preview_use_click",
                "User click UseButton in template preview screen"
            )
            // The use button acts on the last selected page. With no selection it only shows a
            // toast.
            FragmentFrames.selectedModelObject?.let {
                checkRewardAndOpenPicker(it)

            } ?: ToastUtils.showToast(requireContext(), "No template selected")


        }
        binding?.imageLabel?.text = category


    }

    private fun collectData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Exact, case-sensitive match on the category decides the data source. The hairStyle
            // global records which source was used.
            if (category == "Hair Style") {
                GlobalValues.hairStyle = true
                // Both lists are read from assets on this coroutine. Each is null when the
                // fragment has no activity, and then nothing is shown.
                val headerList = mActivity?.let { loadHairStyleHeaderList(it) }
                val packList = mActivity?.let { loadHairStylePackList(it) }

                // A null or empty header list leaves the carousel as it was.
                if (!headerList.isNullOrEmpty()) {
                    // Headers are matched to the category ignoring case.
                    val filteredHeaders =
                        headerList.filter { it.title.equals(category, ignoreCase = true) }
                    val filteredPacks = mutableListOf<ModelFramePack>()

                    // For each matching header the full asset pack list is appended once. One
                    // match gives each pack once.
                    filteredHeaders.forEach { header ->
                        val headerTitle = header.title
                        val packs = packList ?: emptyList()
                        // Copies every field into a fresh ModelFramePack, so the carousel holds
                        // its own instances.
                        filteredPacks.addAll(packs.map { pack ->
                            ModelFramePack(
                                id = pack.id,
                                title = pack.title,
                                cat_id = pack.cat_id,
                                cover = pack.cover,
                                file = pack.file,
                                gif_file = pack.gif_file,
                                mask1 = pack.mask1,
                                mask2 = pack.mask2,
                                mask3 = pack.mask3,
                                dimensionFrame = pack.dimensionFrame,
                                constraintSet1 = pack.constraintSet1,
                                constraintSet2 = pack.constraintSet2,
                                constraintSet3 = pack.constraintSet3,
                                editor = pack.editor,
                                tag_title = pack.tag_title,
                                state = pack.state
                            )
                        })
                    }
                    // Move selected item to top only if it exists in current packs
                    val (existing, others) = filteredPacks.partition { pack ->
                        FragmentFrames.selectedModelObject != null && pack.id == FragmentFrames.selectedModelObject!!.id
                    }


                    val sortedPacks = existing + others

                    // Replaces the mirror list. submitList gets a copy, so later changes to
                    // selectedList don't reach the adapter's list.
                    selectedList.clear()
                    selectedList.addAll(sortedPacks)
                    adapter.submitList(selectedList.toList())


                    Log.d(
                        "FilteredModelFramePacks",
                        "Showing items from category: $category"
                    )
                }
            } else {
                GlobalValues.hairStyle = false
                // collectLatest rebuilds the carousel on every emission of the "Background"
                // frames. Empty emissions are skipped, so the last shown list stays.
                viewModel.getAllFrames("Background").collectLatest { collectableList ->
                    if (collectableList.isNotEmpty()) {
                        val filteredHeaders =
                            collectableList.filter { it.title.equals(category, ignoreCase = true) }
                        val filteredPacks = mutableListOf<ModelFramePack>()

                        filteredHeaders.forEach { header ->
                            val headerTitle = header.title
                            // A header without a pack list adds nothing.
                            val packs = header.packList ?: emptyList()
                            filteredPacks.addAll(packs.map { pack ->
                                ModelFramePack(
                                    id = pack.id,
                                    title = pack.title,
                                    cat_id = pack.cat_id,
                                    cover = pack.cover,
                                    file = pack.file,
                                    gif_file = pack.gif_file,
                                    mask1 = pack.mask1,
                                    mask2 = pack.mask2,
                                    mask3 = pack.mask3,
                                    dimensionFrame = pack.dimensionFrame,
                                    constraintSet1 = pack.constraintSet1,
                                    constraintSet2 = pack.constraintSet2,
                                    constraintSet3 = pack.constraintSet3,
                                    editor = pack.editor,
                                    tag_title = pack.tag_title,
                                    state = pack.state
                                )
                            })
                        }
                        // Move selected item to top only if it exists in current packs
                        val (existing, others) = filteredPacks.partition { pack ->
                            FragmentFrames.selectedModelObject != null && pack.id == FragmentFrames.selectedModelObject!!.id
                        }


                        val sortedPacks = existing + others

                        selectedList.clear()
                        selectedList.addAll(sortedPacks)
                        adapter.submitList(selectedList.toList())


                        Log.d(
                            "FilteredModelFramePacks",
                            "Showing items from category: $category"
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the whole asset into memory and parses it with Gson. A missing asset throws out of the
     * coroutine in collectData.
     */
    private fun loadHairStylePackList(requireActivity: FragmentActivity): ArrayList<ModelFramePack> {
        val jsonString = requireActivity.assets.open("hairstyle/json_files/FramePack.json")
            .bufferedReader().use { it.readText() }
        val type = object : TypeToken<ArrayList<ModelFramePack>>() {}.type
        return Gson().fromJson(jsonString, type)
    }


    /**
     * Same parsing as the pack loader, for the header entries that collectData filters by title.
     */
    private fun loadHairStyleHeaderList(requireActivity: FragmentActivity): ArrayList<ModelFrameHeader> {
        val jsonString = requireActivity.assets.open("hairstyle/json_files/FrameHeader.json")
            .bufferedReader().use { it.readText() }
        val type = object : TypeToken<ArrayList<ModelFrameHeader>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * Marks the gallery as open and passes the current selection to the picker under
     * "MODEL_FRAME_PACK". The picker requires exactly one image (min and max are both 1) and then
     * starts BGRemoverActivity with that bundle.
     */
    internal fun openImagePicker() {
        GlobalValues.gallery = true
        val bundle = Bundle()
        bundle.putParcelable("MODEL_FRAME_PACK", FragmentFrames.selectedModelObject)
        if (mActivity != null) {
            try {
                // The picker is opened only while the host activity is neither finishing nor
                // destroyed. Any exception from the builder is printed and swallowed.
                if (mActivity != null && !mActivity!!.isFinishing && !mActivity!!.isDestroyed()) {
                    TedImagePicker.with(this.requireActivity(), "bg_remover")
                        .destinationIntent(Intent(mActivity, BGRemoverActivity::class.java))
                        .max(1, "cannot select more than 1 images")
                        .min(1, "select at least 1 images for current Template")
                        .bundleExtras(bundle)
                        .albumType(AlbumType.DROP_DOWN)
                        .startMultiImageFragment()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counts the non-blank constraint sets. For example, "a", null and "" give 1.
     */
    private fun getImageCount(modelFramePack: ModelFramePack): Int {
        var count = 0
        if (!modelFramePack.constraintSet1.isNullOrBlank()) count++
        if (!modelFramePack.constraintSet2.isNullOrBlank()) count++
        if (!modelFramePack.constraintSet3.isNullOrBlank()) count++
        return count
    }

    internal fun showRewardedDialogue(
        modelFramePack: ModelFramePack,
        limit: Int,
        activity: FragmentActivity
    ) {

        // When the reward flow says to skip the dialog, it waits 100 ms, turns app-open ads back
        // on, marks the reward as watched and opens the picker.
        val shouldSkipRewardDialog = RewardGenDialog.shouldSkipRewardDialog()

        if (shouldSkipRewardDialog) {
            // Directly open image picker
            lifecycleScope.launch {
                delay(100.milliseconds)
                ElrinoAds.enableAppOpenAd()
                GlobalValues.rewardedWatched = true
                openImagePicker()
            }

        } else {
            if (rewardDialog == null) {
                rewardDialog = DialogueUtils.getDialogue(activity, R.layout.dialog_rewarded_collage)
            }

            // Starts a generation session before the dialog UI is updated from it.
            RewardGenDialog.beginGenerationSession(activity)
            RewardGenDialog.updateDialogUi(rewardDialog!!)
            // Turns app-open ads off while the dialog is up. Closing the dialog or completing the
            // ads turns them back on.
            ElrinoAds.disableAppOpenAd()
            FirebaseLogUtils.logEvent(
                "pop_up_premium_view", "user view pop-up premium"
            )
            val closeBtn = rewardDialog?.findViewById<ImageView>(R.id.close_dg)
            val watchBtn = rewardDialog?.findViewById<ConstraintLayout>(R.id.watch_video)
            val goPremiumBtn = rewardDialog?.findViewById<ConstraintLayout>(R.id.goPremium)
            val isShowSubScreen = MyApplication.isShowSubScreen()

            ivTemplate = rewardDialog?.findViewById<ImageView>(R.id.animGift)


            // Closing resets the session and turns app-open ads back on. The dialog is cancelled
            // only if the activity isn't finishing.
            closeBtn?.setOnClickListener {
                RewardGenDialog.resetGenerationSession()
                ElrinoAds.enableAppOpenAd()
                if (!activity.isFinishing) {
                    rewardDialog?.cancel()
                }

            }
            // Opens the purchase screen with a source extra. The dialog is left open.
            goPremiumBtn?.setOnClickListener {
                FirebaseLogUtils.logEvent(
                    "pop_up_premium_get_pro", "user click button get pro on pop-up premium"
                )
                val iapIntent = Intent(requireActivity(), ActivityIAP::class.java)
                iapIntent.putExtra("iap_source", "get_pro_version")
                startActivity(iapIntent)
            }
            // The helper handles the watch click and the ad sequence. When all ads are done,
            // onAllAdsCompleted repeats the skip path: wait, turn app-open ads back on, mark the
            // reward as watched, open the picker.
            RewardGenDialog.bindWatchVideoClick(
                activity,
                rewardDialog!!,
                watchBtn,
                onWatchClicked = {
                    FirebaseLogUtils.logEvent(
                        "pop_up_premium_unlock",
                        "user click button unlock on pop-up premium"
                    )
                },
                onAllAdsCompleted = {
                    lifecycleScope.launch {
                        delay(100.milliseconds)
                        ElrinoAds.enableAppOpenAd()
                        GlobalValues.rewardedWatched = true
                        openImagePicker()
                    }
                })

           // The dialog is shown, and the cover loaded into it, only while the activity isn't
           // finishing. The cover is set on ivTemplate when Glide delivers it.
           if (!activity.isFinishing) {
                rewardDialog?.show()
                glide.asDrawable().load(modelFramePack.cover).into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        ivTemplate?.setImageDrawable(resource)
                    }

                    // Nothing is done on clear, so the last drawable stays on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }

        }
    }




    private fun checkRewardAndOpenPicker(modelFramePack: ModelFramePack) {
        // Taken on the main thread before the coroutine, for the toasts below.
        val activity = requireActivity()

        // first check monetization status from DB
        lifecycleScope.launch(Dispatchers.IO) {
            // The DAO is queried on the IO dispatcher. A null status counts as "Offline".
            val MonetizationStatus = viewModel.framesDao.getMonetizationStatus(modelFramePack.id)
            val status = MonetizationStatus ?: "Offline"

            // UI work and the ad and picker decisions switch back to the main thread.
            withContext(Dispatchers.Main) {
                try {
                    // Pro users go to showIntersititalAd, which for pro only opens the picker
                    // after a short delay.
                    if (GlobalValues.isProVersion) {
                        // Pro user always goes straight to image picker
                        if (mActivity != null ){
                            showIntersititalAd(mActivity!!)
                        }
                    } else {
                        // "Rewarded", "Free" and "Offline" are handled alike. When a reward count
                        // above zero and the reward unlock are both set, the reward dialog
                        // appears; otherwise the picker opens directly. Any other status only
                        // shows a toast.
                        when (status) {
                            "Rewarded", "Free", "Offline" -> {
                                if (mActivity!=null) {

                                    if (MyApplication.getRewardGenNo() > 0 && MyApplication.isRewardUnlock()) {
                                        showRewardedDialogue(modelFramePack, 0, mActivity!!)
                                    } else {
                                        ElrinoAds.enableAppOpenAd()
                                        GlobalValues.rewardedWatched = true
                                        openImagePicker()
                                    }
                                }
                            }

                            else -> {
                                ToastUtils.showToast(activity, "Unable to use")
                            }
                        }
                    }
                } catch (e: Exception) {
                    ToastUtils.showErrorToast(activity)
                }

            }
        }
    }

    /**
     * Subtracts from 5 and clamps at zero. For example, 3 gives 2 and 7 gives 0. A negative input
     * such as -1 gives 6.
     */
    fun getRemainingValue(value: Int): Int {
        val maxValue = 5
        val remaining = maxValue - value
        return if (remaining < 0) 0 else remaining
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is available from attach onward, so it is cached here.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // The banner is reloaded only when the host is HomeActivity. The reference is then
        // dropped.
        if (mActivity is HomeActivity) {
            AppUtils.getMain(mActivity).reloadBanner()
        }
        mActivity = null
    }

    /**
     * Static state shared by every instance and any other class that reads it. isAdClosed is set
     * through value, which must run on the main thread.
     */
    companion object {
        var isAdShown = false
        var isAdClosed = MutableLiveData<Boolean>(false)
    }

    fun loadInterstitialAd(context: Context) {
        // Clears the cached ad first, so until the load finishes, showIntersititalAd hands the ad
        // SDK a null ad.
        MyApplication.getStorageCommon()?.interstitialAd = null
        // One config flag picks the high-floor loader with two ad unit ids or the single-unit
        // loader. In either case the result is stored in the shared storage when the suspend call
        // returns.
        if (MyApplication.isInterListTemplate2()) {
            lifecycleScope.launch {
                MyApplication.getStorageCommon()?.let { storageCommon ->
                    storageCommon.interstitialAd = InterstitialAdManager.loadInterstitialAdHighFloor(
                        context,
                        "ca-app-pub-0000000000000000/1111111111",
                        "ca-app-pub-0000000000000000/2222222222"
                    )
                }
            }
        } else {
            lifecycleScope.launch {
                MyApplication.getStorageCommon()?.let { storageCommon ->
                    storageCommon.interstitialAd = InterstitialAdManager.loadInterstitialAd(
                        context,
                        "ca-app-pub-0000000000000000/2222222222"
                    )
                }
            }
        }
    }

    /**
     * Non-pro users get a forced interstitial using the cached ad. onNextAction opens the picker
     * after 100 ms. Close and failure callbacks update the shared flags.
     */
    internal fun showIntersititalAd(mActivity: FragmentActivity) {
        if (!GlobalValues.isProVersion) {

            ElrinoAd.getInstance()
                .forceShowInterstitial(
                    mActivity,
                    MyApplication.getStorageCommon()?.interstitialAd,
                    object : ElrinoAdCallback() {

                        override fun onNextAction() {
                            super.onNextAction()

                            lifecycleScope.launch(Dispatchers.Main) {
                                delay(100)
                                openImagePicker()
                            }
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()

                            // Only the closed flag is set here. The shown flag is set by the
                            // impression and failure callbacks.
                            isAdClosed.value = true


                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            isAdShown = true

                        }

                        override fun onAdFailedToShow(adError: ApAdError) {
                            super.onAdFailedToShow(adError)
                            isAdClosed.value = true
                            isAdShown = true

                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            isAdClosed.value = true
                            isAdShown = true

                        }
                    })

            // Runs right after the show call returns, so each cached ad is handed over once and a
            // new load is needed before the next show.
            MyApplication.getStorageCommon()?.interstitialAd = null
        } else {
            // Pro users skip the ad and reach the picker after the same 100 ms delay.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                openImagePicker()
            }
        }
    }
}
