/*
 * Shows the templates of one category as a swipeable carousel and starts image picking for the
 * template the user settles on. The category comes from navigation args in onCreate. onViewCreated
 * builds the ViewPager, and collectData fills its adapter from the view model's "Template" flow,
 * with the earlier chosen template moved to the front. Paging writes the current item into
 * FragmentFrames.selectedModelObject, a shared slot that the use button, the reward dialog and
 * openImagePicker all read. Tapping use reads the template's monetization status on the IO
 * dispatcher, then goes through an interstitial, a reward dialog or straight to the picker.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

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
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelAdPlaceholder
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class PreviewScreenFragment : Hilt_PreviewScreenFragment() {
    /**
     * Safe Args delegate; it is only read once, in onCreate, to fill category.
     */
    private val args: PreviewScreenFragmentArgs by navArgs()
    /**
     * Set in onCreate, before any view exists; collectData matches it against category titles
     * ignoring case, and the header label shows it as is.
     */
    lateinit var category: String
    /**
     * Assigned in initViewPager; onPageSelected and collectData both read it, so neither may touch
     * it before that assignment.
     */
    lateinit var adapter: AdapterCarousel
    /**
     * Set in onAttach and cleared in onDetach, so calls wrapped in mActivity?.let do nothing while
     * the fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    private var binding: FragmentPreviewScreenBinding? = null
    private val viewModel: FramesViewModel by viewModels<FramesViewModel>()
    /**
     * Holds the ordered list last handed to the adapter; the local of the same name inside
     * collectData shadows it.
     */
    var selectedList: ArrayList<ModelFramePack> = ArrayList()
    /**
     * Lazy so the request manager is only created on first use, bound to this fragment's lifecycle
     * through Glide.with.
     */
    private val glide: RequestManager by lazy { Glide.with(this) }

    /**
     * Gift image inside the reward dialog; showRewardedDialogue fills it with the template cover
     * once Glide finishes loading.
     */
    private var ivTemplate: ImageView? = null
    /**
     * Built on first use and then kept, so later calls reuse the same dialog and only rebind its
     * listeners.
     */
    private var rewardDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = args.category
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPreviewScreenBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        // Reset on entry; openImagePicker sets it to true again when the picker is launched.
        GlobalValues.gallery = false
        // mActivity is already set here because onAttach runs before onCreateView.
        AppUtils.getMain(mActivity).reloadBanner()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            RewardGenDialog.preloadRewardGenAd(activity)
            FirebaseLogUtils.logEvent(
                "template_preview",
                "User view template preview screen"

            )
            // With no interstitial expected for pro users or when list-template interstitials are
            // off, both shared ad flags are marked as done at once.
            if (GlobalValues.isProVersion() || !MyApplication.isInterListTemplate()) {
                isAdClosed.value = true
                isAdShown = true
            }
        }
        // Drops entries from an earlier view so only the next collectData emission fills the list.
        selectedList.clear()

        // Optional debug print

        try {
            Log.d("PreviewArgs", FragmentFrames.selectedModelObject.toString() + " ")
        } catch (e: Exception) {
            // In case args are missing for any reason
            Log.e("PreviewArgs", "Missing or invalid args", e)
        }
        // Hides the host's bottom bar and action bar while this screen is shown.
        AppUtils.getMain(getActivity()).hideBottomNavigation()
        AppUtils.getMain(getActivity()).hideActionBar()
        initViewPager()
    }

    private fun initViewPager() {
        // Starts collection from the fragment scope; collectData itself launches on the view
        // lifecycle scope, so the flow stops when the view is destroyed.
        lifecycleScope.launch {
            collectData()
        }
        binding?.viewPager?.let { with(ViewPagerExtensions) { it.addCarouselEffect() } }
        adapter = AdapterCarousel { item ->
        }
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.let {
            binding?.dotsIndicator?.attachTo(it)
        }
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // getOrNull yields null for a position with no item yet. Because collectData puts the
            // chosen template first, page 0 keeps that same selection.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val currentList = adapter.currentList

                FragmentFrames.selectedModelObject = currentList.getOrNull(position)

            }
        })
        binding?.myCutomHeader?.imageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.appCompatButton?.setOnClickListener {
            FirebaseLogUtils.logEvent(
                "template_preview_use_click",
                "User click UseButton in template preview screen"

            )
            // Reads the shared slot that onPageSelected last wrote, not the adapter directly.
            val selectedModel = FragmentFrames.selectedModelObject

            if (selectedModel != null) {
                checkRewardAndOpenPicker(selectedModel)
            } else {
                ToastUtils.showToast(requireContext(), "No template selected")
            }
        }
        binding?.imageLabel?.text = category

    }


    /**
     * Wraps each pack in a FRAME ModelFrame and, for non-pro users, adds an ad placeholder after
     * every eighth pack. With 17 packs, placeholders follow items 8 and 16, giving 19 entries; pro
     * users get exactly one entry per pack.
     */
    private suspend fun getTemplatesList(list: List<ModelFramePack>): List<Any> {
        return withContext(Dispatchers.IO) {
            val mainList = mutableListOf<Any>()
            list.forEachIndexed { index, it ->
                mainList.add(ModelFrame(id = it.id, data = it, type = FrameDataType.FRAME))

                if (!GlobalValues.isProVersion()) {
                    if ((index + 1) % 8 == 0) {
                        mainList.add(ModelAdPlaceholder())
                    }
                }
            }
            mainList
        }
    }

    /**
     * Rebuilds the carousel list on each emission: it filters categories by title, flattens their
     * packs, then moves the selected template to the front.
     */
    private fun collectData() {
        viewLifecycleOwner.lifecycleScope.launch {
        // collectLatest drops work on an older emission as soon as a newer one arrives, so only
        // the newest list reaches the adapter.
        viewModel.getAllFrames("Template").collectLatest { modelFrameHomeCategoriesList ->

                if (modelFrameHomeCategoriesList.isNotEmpty()) {
                    val currentCategory = category
                    // A null title never matches; several categories with the same title in
                    // different case are all kept and their packs concatenated in order.
                    val filteredObjects = modelFrameHomeCategoriesList.filter { homeCategory ->
                        homeCategory.title.equals(currentCategory, ignoreCase = true)
                    }

                    // Create a new ArrayList for the result
                    val modelFramePackList = arrayListOf<ModelFramePack>()

                    filteredObjects.forEach { modelFrameHomeCategories ->
                        val title: String = modelFrameHomeCategories.title ?: ""
                        val list: List<ModelFramePack> =
                            modelFrameHomeCategories.packList ?: emptyList<ModelFramePack>()
                        // Each pack is rebuilt field by field into a new ModelFramePack, so the
                        // adapter gets its own objects rather than the view model's.
                        list.forEach { modelFramePacks ->
                            modelFramePackList.add(
                                ModelFramePack(
                                    id = modelFramePacks.id,
                                    title = modelFramePacks.title,
                                    cat_id = modelFramePacks.cat_id,
                                    cover = modelFramePacks.cover,
                                    file = modelFramePacks.file,
                                    gif_file = modelFramePacks.gif_file,
                                    mask1 = modelFramePacks.mask1,
                                    mask2 = modelFramePacks.mask2,
                                    mask3 = modelFramePacks.mask3,
                                    dimensionFrame = modelFramePacks.dimensionFrame,
                                    constraintSet1 = modelFramePacks.constraintSet1,
                                    constraintSet2 = modelFramePacks.constraintSet2,
                                    constraintSet3 = modelFramePacks.constraintSet3,
                                    editor = modelFramePacks.editor,
                                    tag_title = modelFramePacks.tag_title,
                                    state = modelFramePacks.state
                                )
                            )
                        }
                    }
                    val selectedList = arrayListOf<ModelFramePack>()
                    val remainingList = arrayListOf<ModelFramePack>()

// Separate selected and remaining
                    for (model in modelFramePackList) {
                        val selectedModel = FragmentFrames.selectedModelObject
                        if (selectedModel != null && model.id == selectedModel.id) {
                            selectedList.add(model)
                        } else {
                            remainingList.add(model)
                        }
                    }

// Combine selected + remaining
                    val sortedList = selectedList + remainingList
                    // The field is cleared and refilled, and toList hands the adapter a separate
                    // snapshot, so later changes to the field do not alter the list the adapter is
                    // diffing.
                    this@PreviewScreenFragment.selectedList.clear()
                    this@PreviewScreenFragment.selectedList.addAll(sortedList)
                    adapter.submitList(this@PreviewScreenFragment.selectedList.toList())

                    // Log it for debug
                    Log.d(
                        "FilteredModelFramePacks",
                        "Showing items from category: $currentCategory"
                    )
                }
            }
        }
    }

    // Helper

    fun openImagePicker() {

        GlobalValues.gallery = true
        val bn = Bundle()
        // The selected pack travels to the editor through the picker's extras under this key.
        bn.putParcelable("MODEL_FRAME_PACK", FragmentFrames.selectedModelObject)
        // Precondition: a template must be selected; the !! throws if the shared slot is null.
        val model = FragmentFrames.selectedModelObject!!
        // min and max are both set to this count, so the user must pick exactly that many images.
        // A pack with constraintSet1 and constraintSet3 filled and constraintSet2 blank needs 2
        // images.
        val imageCount = model.getImageCount()
        TedImagePicker.with(requireActivity(), "frames")
            .destinationIntent(
                Intent(
                    getActivity(), AllFramesEditorActivity::class.java
                )
            )
            .max(imageCount, "cannot select more than $imageCount images")
            .min(imageCount, "select at least $imageCount images for current Template")
            .bundleExtras(bn)
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()

    }

    /**
     * Counts the non-blank constraint sets among the three, so the result is 0 to 3.
     */
    private fun ModelFramePack.getImageCount(): Int {
        var count = 0
        if (!constraintSet1.isNullOrBlank()) count++
        if (!constraintSet2.isNullOrBlank()) count++
        if (!constraintSet3.isNullOrBlank()) count++
        return count
    }

    fun showRewardedDialogue(model: ModelFramePack, index: Int, requireActivity: FragmentActivity) {
        // When the reward step can be skipped, the picker opens after the same 100 ms pause,
        // app-open ads enabled and the reward marked watched, as on the completed-ads path below.
        val canSkipRewardDialog = RewardGenDialog.shouldSkipRewardDialog()

        if (canSkipRewardDialog) {
            lifecycleScope.launch {
                delay(100.milliseconds)
                ElrinoAds.enableAppOpenAd()
                GlobalValues.rewardedWatched = true
                openImagePicker()

            }
            return
        }

        if (rewardDialog == null) {
            rewardDialog = DialogueUtils.getDialogue(requireActivity, R.layout.dialog_rewarded_collage)
        }

        // Starts the session before updateDialogUi so the dialog shows this session's state.
        RewardGenDialog.beginGenerationSession(requireActivity)
        RewardGenDialog.updateDialogUi(rewardDialog!!)
        // App-open ads stay off while the dialog is up; closing it and completing all ads both
        // turn them back on.
        ElrinoAds.disableAppOpenAd()
        FirebaseLogUtils.logEvent("pop_up_premium_view", "user view pop-up premium")
        val close = rewardDialog?.findViewById<ImageView>(R.id.close_dg)
        val watchVideo = rewardDialog?.findViewById<ConstraintLayout>(R.id.watch_video)
        val getPro = rewardDialog?.findViewById<ConstraintLayout>(R.id.goPremium)
        val getAnim = MyApplication.isShowSubScreen()
        ivTemplate = rewardDialog?.findViewById(R.id.animGift)
        close?.setOnClickListener {
            RewardGenDialog.resetGenerationSession()
            ElrinoAds.enableAppOpenAd()

            // Cancelling is skipped if the activity is already finishing.
            if (!requireActivity.isFinishing) rewardDialog?.cancel()
        }

        getPro?.setOnClickListener {
            FirebaseLogUtils.logEvent(
                "pop_up_premium_get_pro",
                "user click button get pro on pop-up premium"
            )
            // Opens the purchase screen tagged with its entry source; the dialog itself stays
            // open.
            val intent = Intent(requireActivity(), ActivityIAP::class.java)
            intent.putExtra("iap_source", "get_pro_version")
            startActivity(intent)
        }

        // RewardGenDialog owns the watch-video flow and calls onAllAdsCompleted only when the
        // required ads are done, which then opens the picker.
        RewardGenDialog.bindWatchVideoClick(
            activity = requireActivity,
            dialog = rewardDialog!!,
            watchVideo = watchVideo,
            onWatchClicked = {
                FirebaseLogUtils.logEvent("pop_up_premium_unlock", "user click button unlock on pop-up premium")
            },
            onAllAdsCompleted = {
                lifecycleScope.launch {
                    delay(100.milliseconds)
                    ElrinoAds.enableAppOpenAd()
                    GlobalValues.rewardedWatched = true
                    openImagePicker()
                }
            },
        )
        // The dialog is shown first, then the cover loads into the gift image asynchronously.
        if (!requireActivity.isFinishing) {
            rewardDialog?.show()
            glide.asDrawable().load(model.cover).into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable?>?
                ) {
                    ivTemplate?.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        }
    }

    /**
     * Looks the template's monetization status up in the DAO on the IO dispatcher, then decides on
     * the main thread between ad, reward dialog and picker.
     */
    private fun checkRewardAndOpenPicker(model: ModelFramePack) {
        val activity = requireActivity()

        // Step 1: Fetch status from DB
        lifecycleScope.launch(Dispatchers.IO) {
            val status = viewModel.framesDao.getMonetizationStatus(model.id)
            // A missing status row is handled as "Offline", which takes the same branch as "Free".
            val monetizationStatus = status ?: "Offline"

            withContext(Dispatchers.Main) {
                try {
                    // Step 2: Handle Pro version first
                    if (GlobalValues.isProVersion()) {
                        // Show ad or open picker
                        mActivity?.let { showIntersititalAd(it) }
                        return@withContext
                    }

                    // Step 3: Check monetization status
                    when (monetizationStatus) {
                        "Rewarded" -> {
                            // The reward dialog is shown only when rewardGenNo is above zero and
                            // reward unlock is on; otherwise the template opens directly with the
                            // reward marked watched.
                            if (MyApplication.rewardGenNo > 0 && MyApplication.isRewardUnlock()) {
                                showRewardedDialogue(model, 0, activity)
                            } else {
                                ElrinoAds.enableAppOpenAd()
                                GlobalValues.rewardedWatched = true
                                openImagePicker()
                            }
                        }

                        "Free", "Offline" -> {
                            // Same rule as the Rewarded case, but it runs only while the fragment
                            // is attached.
                            mActivity?.let {
                                if (MyApplication.rewardGenNo > 0 && MyApplication.isRewardUnlock()) {
                                    showRewardedDialogue(model, 0, it)
                                } else {
                                    ElrinoAds.enableAppOpenAd()
                                    GlobalValues.rewardedWatched = true
                                    openImagePicker()
                                }
                            }
                        }

                        else -> {
                            // Any status other than Rewarded, Free or Offline blocks the template.
                            ToastUtils.showToast(activity, "Unable to use")
                        }
                    }
                } catch (e: Exception) {
                    // Step 4: Fallback if anything unexpected happens
                    ToastUtils.showErrorToast(activity)
                }
            }
        }
    }

    /**
     * Remaining count out of 5, floored at zero: used 3 gives 2 and used 7 gives 0.
     */
    fun getRemainingValue(used: Int): Int {
        return (5 - used).coerceAtLeast(0)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is valid here because the fragment is being attached to its host.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // The banner is reloaded only when the host is HomeActivity.
        mActivity?.let {
            if (it is HomeActivity) {
                AppUtils.getMain(it).reloadBanner()
            }
        }
        mActivity = null
    }

    /**
     * Non-pro users get a forced interstitial and the picker opens from onNextAction; pro users go
     * to the picker after a 100 ms pause.
     */
    fun showIntersititalAd(context: FragmentActivity) {

        if (!GlobalValues.isProVersion()) {
            ElrinoAd.getInstance().forceShowInterstitial(
                context, MyApplication.getStorageCommon()?.interstitialAd, object :
                    ElrinoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        // Picker opens 100 ms after the ad flow hands control back.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(100)
                            openImagePicker()
                        }

                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        isAdClosed.value = true
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        isAdShown = true
                    }

                    // A failed show or load sets the shared flags just as a finished ad does.
                    override fun onAdFailedToShow(adError: ApAdError?) {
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
            // The stored ad is cleared right after it is handed over, so the same ad object is not
            // passed again.
            MyApplication.getStorageCommon()?.interstitialAd = null
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                openImagePicker()
            }


        }

    }

    /**
     * Static flags shared by every instance and kept when the fragment is recreated; onViewCreated
     * and the interstitial callbacks set them, and isAdClosed can be observed as LiveData.
     */
    companion object {
        var isAdShown = false
        var isAdClosed = MutableLiveData<Boolean>(false)
    }
}
