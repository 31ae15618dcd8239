/*
 * A fragment that shows background categories in a horizontal header row and their packs in a
 * horizontal list, both read from the frames view model and DAO under the "Background" key.
 * Tapping a pack sends the user to one of three places: a preview screen, an AI image picker, or a
 * video preview. A second path, navigateToNext, opens the image picker toward BGRemoverActivity.
 * That path first caches the pack image, and hair style packs go through a one-time guide dialog
 * before the picker. The Android lifecycle runs onAttach, onCreate, onCreateView and then
 * onViewCreated. onAttach sets mActivity, onCreate reads the navigation args, onCreateView creates
 * the binding, and onViewCreated builds the adapters and starts the subscriptions. Most callbacks
 * run only while mActivity is non-null. onDetach clears it, so a click or result that arrives
 * after detach is dropped.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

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
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.ads.RewardGenDialog
import com.melvotix.ai.photoeditor.collagemaker.core.common.ElrinoAIMode
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ElrinoSignatureUtil
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FrameUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.PrefsManagerGuideDialog
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentEraserBgsDetailBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FrameCategoryCallbackNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePacksCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Acts as the callback for both adapters: pack taps arrive in onFrameClick and header taps arrive
 * in onFrameCtgClick.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentEraserBGsDetail : Hilt_FragmentEraserBGsDetail(), FramePacksCallback , FrameCategoryCallbackNew {
    /**
     * Assigned in onCreateView and read later from coroutines and callbacks, so any access before
     * onCreateView throws for an uninitialized lateinit.
     */
    internal lateinit var binding: FragmentEraserBgsDetailBinding
    /**
     * Set by a header tap or by matching a pack's cat_id against theList, then passed to the
     * preview destination, which receives an empty string when it is still null.
     */
    internal var selectedCategoryName: String?=null
    private var selectedList: ArrayList<ModelFramePack> = ArrayList()
    /**
     * Taken in onAttach and cleared in onDetach; the click handlers and onViewCreated act only
     * inside mActivity?.let, so they do nothing once it is null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Starts from the navigation argument in onCreate and is replaced by the header id on each
     * category tap.
     */
    internal var selectedCtg: Int?=null
    /**
     * Created once the DAO read finishes; subscribePacksUi uses a safe call, so a list that
     * arrives before the adapter exists is skipped.
     */
    internal var mAdapter: AdapterFramePack? = null
    private var rewardDialog: Dialog? = null
    /**
     * Built lazily on first use and reused for every later cached-image load instead of inflating
     * a new dialog each time.
     */
    private var loadingDialog: Dialog? = null
    private var ivTemplate: ImageView? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Glide.with(this) ties the requests to the fragment's lifecycle, so pending loads stop when
     * the fragment is destroyed.
     */
    private val glide: RequestManager by lazy { Glide.with(this) }

    private var adapterFrameHeader: AdapterFrameHeader? = null
    /**
     * Searched in onFrameClick to find the header whose id equals a pack's cat_id; while it is
     * empty, no category name is picked up that way.
     */
    internal var theList: ArrayList<ModelFrameHomeCategories> = ArrayList()
    // Configuration object for header parent
    private val config : ModelFrameHeader by lazy { FrameUtils.getSimpleFramesHeader() }
    /**
     * Filled in onViewCreated with the id 9999100, the same id navigateToNext checks to send a
     * pack into the hair style flow.
     */
    internal lateinit var hairStyleModel : ModelFrameHomeCategories
    internal val viewModel: FramesViewModel by viewModels()

    /**
     * Delegate over the fragment's arguments; it is read in onCreate, where the arguments are
     * already attached.
     */
    private val args :FragmentEraserBGsDetailArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEraserBgsDetailBinding.inflate(layoutInflater)
        // Bindings observe data through the view's lifecycle, so their observers stop when the
        // view is destroyed even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    /**
     * Navigation errors, such as calling navigate when the current destination has no matching
     * action, are printed and swallowed, so a second quick tap does not crash.
     */
    private fun navigateToPreview() {
        try {

            val directions = FragmentEraserBGsDetailDirections
                .actionSeeAllToPreview(selectedCategoryName ?: "")
            findNavController().navigate(directions)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Passes the video URL held by FragmentBGRemoverHome and the image count, for example 3 when
     * constraintSet3 is "3".
     */
    private fun navigateToPreviewVideo(noOfImages: Int) {
        try {
            val directions = FragmentEraserBGsDetailDirections
                .actionBgdetailFragmentToFragmentPreviewVideo(FragmentBGRemoverHome.videoUrl, noOfImages)
            findNavController().navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is copied here, before the view exists, so it is available to anything that
        // runs during view setup.
        selectedCtg = args.selectedCtg
    }

    private fun printSignature() {
        val apiKey = MyApplication.apiKey
        val timestamp = 1759124050517L

        ElrinoSignatureUtil.generateSignature(timestamp, apiKey)
        Log.d("signature","X-Api-Signature generated")
    }

    /**
     * Runs only when onAttach has stored an activity; the header adapter is created before the
     * header subscription starts, so subscribeUi receives a non-null adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity?.let { activity ->
            FirebaseLogUtils.logEvent("background_scr_view", "")
            AppUtils.getMain(activity!!).showBackNavigation()
            AppUtils.getMain(activity!!).hideBottomNavigation()
            printSignature()
            // Build the Hair Style category from the bundled packs

            val list = loadHairStylePackList(activity as FragmentActivity)
            // The id 9999100 links this category to the hair style branch in navigateToNext, and
            // the pack list comes from the bundled asset JSON instead of the DAO.
            hairStyleModel = ModelFrameHomeCategories(
                id = 9999100,
                title = "Hair Style",
                parent = "Top",
                packList = list,
                showSeeAll = true
            )

            // Setup common header adapter and packs adapter
            setUpFrameRecyclerviewHeaders(binding, activity as FragmentActivity)
            // This coroutine is dispatched with Dispatchers.Main, not Main.immediate. It therefore
            // runs after onViewCreated returns, and mAdapter is still null at this point.
            setUpFrameRecyclerviewPacks(binding, activity as FragmentActivity)

            // Initial load of the header categories
            adapterFrameHeader?.let {
                // Passes the header config's parent, or an empty string when it has none.
                subscribeUi(it, config.parent.orEmpty())
            }

            // The banner reload applies only when the host is HomeActivity; other hosts skip it.
            if (activity is HomeActivity) {
                AppUtils.getMain(activity).reloadBanner()
            }
        }
    }

    private fun setUpFrameRecyclerviewHeaders(binding: FragmentEraserBgsDetailBinding, context: Context) {
        // lifecycleScope dispatches on Main.immediate and this block never suspends. On the main
        // thread the adapter is therefore assigned before launch returns, which is why the
        // adapterFrameHeader?.let check in onViewCreated sees it.
        lifecycleScope.launch {
            adapterFrameHeader = AdapterFrameHeader(context,this@FragmentEraserBGsDetail,false, "FragmentEraserBGsDetail")

            binding.frameHeadersRecycler.adapter = adapterFrameHeader
            // Set the ItemAnimator to null to disable the animation
            binding.frameHeadersRecycler.itemAnimator = null
            // Turns off prefetch on whatever layout manager is attached now; subscribeUi later
            // replaces the layout manager with a new horizontal one, which has prefetch on by
            // default.
            binding.frameHeadersRecycler.layoutManager?.isItemPrefetchEnabled = false

        }
    }

    /**
     * Collects the "Background" header categories from the view model and pushes each non-empty
     * list into the header adapter.
     */
    private fun subscribeUi(headerAdapter: AdapterFrameHeader, frameType: String) {
        // launchWhenStarted pauses the collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getAllFrames("Background").onStart {
            }.collectLatest { list ->
                if (list.isNotEmpty()) {

                    // An empty emission is ignored, so the row keeps its last non-empty list
                    // instead of going blank.
                    headerAdapter.submitList(list)
                    binding.frameHeadersRecycler.apply {
                        // The adapter is attached only if none is set, so the one from
                        // setUpFrameRecyclerviewHeaders is kept and its state is not reset on each
                        // emission.
                        if (adapter == null) adapter = headerAdapter
                        layoutManager = LinearLayoutManager(
                            binding.frameHeadersRecycler.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads every "Background" pack once, flattens all categories into one list and shows it; any
     * exception during the read or the setup ends in an error toast.
     */
    private fun setUpFrameRecyclerviewPacks(binding: FragmentEraserBgsDetailBinding, activity: FragmentActivity) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val framesDao = viewModel.framesDao
                withContext(Dispatchers.Main) {
                    // first() takes one snapshot of the flow and stops, so later database changes
                    // do not reach this list; category taps replace it through subscribePacksUi.
                    // For example, two headers with 3 and 4 packs give 7 items.
                    val list = framesDao.getFrameHeaderAndPacks("Background").first().flatMap { it.packList }
                    // The loading animation is hidden only after the read succeeds; if the read
                    // throws, it stays visible under the toast.
                    binding.loadingAnim.hide()
                    val layoutManager = LinearLayoutManager(
                        binding.framePacksRecycler.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // The adapter receives the DAO as well as both activity references, and its
                    // first list is submitted as it is built.
                    mAdapter =
                        AdapterFramePack(
                            framesDao,
                            this@FragmentEraserBGsDetail,
                            activity,
                            false,
                            requireActivity()
                        ).apply {
                            submitList(getTemplatesList(list))
                        }
                    binding.framePacksRecycler.apply {
                        // Keeps an existing adapter, so a repeated setup does not swap adapters
                        // under the recycler.
                        if (adapter == null) adapter = mAdapter
                        this.layoutManager = layoutManager
                        itemAnimator = null
                        binding.framePacksRecycler.layoutManager?.isItemPrefetchEnabled = false
                    }
                    // The short delay plus post lets the new list be laid out before scrolling, so
                    // the jump to position 0 lands on the first item of the new list and not the
                    // old one.
                    delay(100)
                    binding.framePacksRecycler.post {
                        binding.framePacksRecycler.scrollToPosition(0)
                    }
                    // Submits the same flattened list a second time and also hides the no-internet
                    // animation, which the block above leaves alone.
                    subscribePacksUi(list)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showErrorToast(activity)
                }
            }
        }
    }

    /**
     * Replaces the visible packs with the given list, hides both status animations and scrolls
     * back to the start. It is shared by the initial load and by category taps.
     */
    internal fun subscribePacksUi(list: List<ModelFramePack>) {
        lifecycleScope.launch {
            binding.loadingAnim.hide()
            binding.noInternetAnim.hide()
            // Runs only after mAdapter exists; before that the safe call skips the submit.
            mAdapter?.submitList(getTemplatesList(list))
            delay(100)
            binding.framePacksRecycler.post {
                binding.framePacksRecycler.scrollToPosition(0)
            }
        }
    }

    /**
     * Wraps each pack as an adapter item tagged FRAME, keyed by the pack id, with the mapping run
     * on Dispatchers.IO; an empty pack list gives an empty item list.
     */
    private suspend fun getTemplatesList(packs: List<ModelFramePack>): List<ModelFrame> =
        withContext(Dispatchers.IO) {
            // Wrap each pack as an adapter item
            return@withContext packs.map { pack -> ModelFrame(pack.id, pack, FrameDataType.FRAME) }
        }

    // Callback for pack item clicks
    override fun onFrameClick(position: Int, modelFramePack: ModelFramePack) {
        // The selection is stored in shared companion fields before routing, so the adapter and
        // other screens can read the chosen pack and position.
        mActivity?.let { activity->
            FragmentFrames.selectedModelObject = modelFramePack
            AdapterFramePack.selectedPosition = position
            AdapterFramePack.selectedId = modelFramePack.id
            // idx is incremented before the comparison, so theList[idx - 1] is the current item.
            // When several headers share the id, the last match wins. A pack with a null cat_id
            // never matches.
            var idx = 0
            for (item in theList) {
                idx++
                val currentHeaderId = item.id

                modelFramePack.cat_id?.toInt()?.let { targetId ->
                    if (currentHeaderId == targetId) {
                        selectedCategoryName = theList[idx - 1].title
                    }
                }
            }
            // Routing by category id: 8888200 opens the AI image picker, 78888200 goes to the
            // video preview, and any other id goes to the plain preview.
            if (modelFramePack.cat_id?.toInt() == 8888200 || modelFramePack.cat_id?.toInt() == 78888200) {
                if (modelFramePack.cat_id?.toInt() == 8888200) {
                    // The pack's title picks the AI mode, mask1 holds the required image count as
                    // text and mask2 holds the prompt. When they are null, the defaults are
                    // "HUGGING", "1" and an empty prompt.
                    openAiImagePicker(
                        activity = activity,
                        modelName = modelFramePack.title ?: "HUGGING",
                        noOfImages = modelFramePack.mask1 ?: "1",
                        prompt = modelFramePack.mask2 ?: ""
                    )
                } else {
                    // The chosen pack is published to ImageToImageStyle before navigating;
                    // constraintSet3 gives the image count and defaults to 1 when null.
                    ImageToImageStyle.elrinoStyleItem.value = modelFramePack
                    navigateToPreviewVideo(modelFramePack.constraintSet3?.toInt() ?: 1)
                }
            } else {
                // Uses selectedCategoryName as set by the loop above or by an earlier header tap.
                navigateToPreview()
            }
        }
    }

    private fun openAiImagePickerold(activity: FragmentActivity, modelId: Int) {
        var defaultImages = 2
        when (modelId) {
            88884 -> {
                ElrinoQwenFragment.theMode = ElrinoAIMode.HUGGING.mode
            }
            88885 -> {
                ElrinoQwenFragment.theMode = ElrinoAIMode.FIGURE_MAKER.mode
                defaultImages = 1
            }
            88886 -> {
                ElrinoQwenFragment.theMode = ElrinoAIMode.COMBINE_IMAGES.mode
            }
            88887 -> {
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
                defaultImages = 1
            }
            88888 -> {
                ElrinoQwenFragment.theMode = ElrinoAIMode.POLAROID.mode
            }
            88889 -> {
                ElrinoQwenFragment.theMode = ElrinoAIMode.CUSTOM_FIGURE_MAKER.mode
                defaultImages = 1
            }
            else -> {
                defaultImages = 1
            }
        }

        TedImagePicker.with(activity, "ai")
            .destinationIntent(Intent(activity, EditorActivity::class.java))
            .max(defaultImages, "cannot select more than $defaultImages images")
            .min(defaultImages, "select $defaultImages images for current Template")
            .bundleExtras(bundleOf())
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

    /**
     * Sets the shared prompt and mode on ElrinoQwenFragment and opens the picker on
     * EditorActivity, requiring exactly defaultImages photos.
     */
    private fun openAiImagePicker(activity: FragmentActivity, modelName: String, noOfImages: String, prompt: String) {

        var defaultImages = 1
        // The title is matched exactly and case-sensitively against the listed names. Every named
        // entry takes its count from noOfImages and its mode from the entry. For example,
        // "polaroid" with "2" requires two images in POLAROID mode.
        when (modelName) {
            "figure maker" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                // toInt() throws NumberFormatException when the count text is not a whole number,
                // and nothing in this method catches it.
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.FIGURE_MAKER.mode
            }
            "custom figure image" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.CUSTOM_FIGURE_MAKER.mode
            }
            "combine image" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.COMBINE_IMAGES.mode
            }
            "image editing" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "polaroid" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.POLAROID.mode
            }
            "hugging" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.HUGGING.mode
            }
            "Christmas Couple" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "Birthday studio photoshoot" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "Snow globe" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "Snow Photoshoot" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "Autumn Photoshoot" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "Couple Studio" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            "Business/Linkedin Photo" ->{
                ElrinoQwenFragment.positivePrompt = prompt
                defaultImages = noOfImages.toInt()
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
            else ->{
                // An unlisted title still sets the prompt and IMAGE_EDITING mode but keeps the
                // count at 1, ignoring noOfImages.
                ElrinoQwenFragment.positivePrompt = prompt
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
        }

        // max and min are the same number, so the picker accepts only that exact count of images.
        TedImagePicker.with(activity, "ai")
            .destinationIntent(Intent(activity, EditorActivity::class.java))
            .max(defaultImages, "cannot select more than $defaultImages images")
            .min(defaultImages, "select $defaultImages images for current Template")
            .bundleExtras(bundleOf())
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

    /**
     * Chooses how to reach the background remover picker: the hair style flow for id 9999100, the
     * picker directly for offline packs or a cached pack image, and otherwise a loading dialog
     * that preloads the image first.
     */
    internal fun navigateToNext(model: ModelFramePack, activity: FragmentActivity) {
        try {
            val bundle = Bundle()
            bundle.putParcelable("MODEL_FRAME_PACK", model)

            val imageCount = getImageCount(model)

            // The cache check runs before the branch, so it also runs for hair style and offline
            // packs even though only the last branch uses the result.
            val isImageCached = ImageUtils.isImageCached(context = requireContext(), model.file)
            // Hair Style packs go through the hair style flow
            if (model.cat_id == 9999100) {
                // The hair style path builds its own bundle and asks for exactly one image instead
                // of imageCount.
                hairStyleChangerFlow(model)
            } else
                if (model.state == "offline"){
                // Every non-hair-style branch clears this shared flag, so a hair style run does
                // not carry its flag into the next ordinary pack.
                GlobalValues.hairStyle = false
                TedImagePicker.with(activity, "bg_remover")
                    .destinationIntent(Intent(activity, BGRemoverActivity::class.java))
                    .max(imageCount, "cannot select more than $imageCount images")
                    .min(imageCount, "select at least $imageCount images for current Template")
                    .bundleExtras(bundle)
                    .albumType(AlbumType.DROP_DOWN)
                    .startMultiImageFragment()

            }else{
                    GlobalValues.hairStyle = false
                    // A cached file opens the picker right away; an uncached one shows a loading
                    // dialog and opens the picker only after the download finishes.
                    if (isImageCached){
                        TedImagePicker.with(activity, "bg_remover")
                            .destinationIntent(Intent(activity, BGRemoverActivity::class.java))
                            .max(imageCount, "cannot select more than $imageCount images")
                            .min(imageCount, "select at least $imageCount images for current Template")
                            .bundleExtras(bundle)
                            .albumType(AlbumType.DROP_DOWN)
                            .startMultiImageFragment()
                    }else{
                        showDialog(model, activity = activity, bundle, imageCount)

                    }

            }


        } catch (ex: Exception) {
            // Any exception thrown while building the request or checking the cache ends here, and
            // the user sees only the error toast.
            ToastUtils.showErrorToast(activity)
        }
    }

    /**
     * Counts how many of constraintSet1 to constraintSet3 hold non-blank text, giving a value from
     * 0 to 3. For example, "a", "" and null give 1.
     */
    private fun getImageCount(model: ModelFramePack): Int {

        var defaultImages = 0
        if (!model.constraintSet1.isNullOrBlank()) {
            defaultImages++
        }
        if (!model.constraintSet2.isNullOrBlank()) {
            defaultImages++
        }
        if (!model.constraintSet3.isNullOrBlank()) {
            defaultImages++
        }
        return defaultImages
    }

    /**
     * Returns what is left of a limit of 5, floored at zero: 3 used gives 2, and 7 used gives 0.
     */
    fun getRemainingValue(used: Int): Int {
        val maxLimit = 5
        return (maxLimit - used).coerceAtLeast(0)
    }

    private fun showRewardedDialogue(model: ModelFramePack, position: Int, activity: FragmentActivity) {

        if (RewardGenDialog.shouldSkipRewardDialog(
            )) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.framesDao.also { dao ->
                    dao.updateMonetizationList(model.id, "Free")
                    withContext(Dispatchers.Main) {
                        navigateToNext(model, activity)
                    }
                }
            }

            return
        }

        if (rewardDialog == null) {
            rewardDialog = DialogueUtils.getDialogue(
                activity,
                R.layout.dialog_rewarded_collage
            )
        }

        RewardGenDialog.beginGenerationSession(activity)

        RewardGenDialog.updateDialogUi(rewardDialog!!)

        ElrinoAds.disableAppOpenAd()

        // Firebase log: user view rewarded dialog
        FirebaseLogUtils.logEvent("pop_up_premium_view", "user view pop-up premium")

        val closeDg: ImageView? = rewardDialog?.findViewById(R.id.close_dg)
        val watchVideo: ConstraintLayout? = rewardDialog?.findViewById(R.id.watch_video)
        val getPro: ConstraintLayout? = rewardDialog?.findViewById(R.id.goPremium)
        ivTemplate = rewardDialog?.findViewById(R.id.animGift)

        closeDg?.setOnClickListener {
            RewardGenDialog.resetGenerationSession()
            ElrinoAds.enableAppOpenAd()
            if (!activity.isFinishing) rewardDialog?.cancel()
        }

        getPro?.setOnClickListener {
            // Firebase log: user click get pro
            FirebaseLogUtils.logEvent("pop_up_premium_get_pro", "user click button get pro on pop-up premium")
            val intent = Intent(requireActivity(), ActivityIAP::class.java)
            intent.putExtra("iap_source","get_pro_version")
            startActivity(intent)
        }

        // Shared watch-for-free binding
        RewardGenDialog.bindWatchVideoClick(
            activity = activity,
            dialog = rewardDialog!!,
            watchVideo = watchVideo,
            onWatchClicked = {
                // Firebase log: user click unlock (watch video)
                FirebaseLogUtils.logEvent("pop_up_premium_unlock", "user click button unlock on pop-up premium")
            },
            onAllAdsCompleted = {
                // Unlock the pack and continue to the picker
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.framesDao.updateMonetizationList(model.id, "Free")
                    withContext(Dispatchers.Main) {
                        navigateToNext(model, activity)
                    }
                }
            },
        )

        if (!activity.isFinishing) {
            rewardDialog?.show()
            glide
                .asDrawable()
                .load(model.cover)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        ivTemplate?.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
    private fun showRewardedVideo(
        model: ModelFramePack,
        position: Int,
        activity: FragmentActivity
    ) {
        val onUserEarnedRewardListener = OnUserEarnedRewardListener {
            // Unlock the pack and continue to the picker
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.framesDao.updateMonetizationList(model.id, "Free")
                withContext(Dispatchers.Main) {
                    navigateToNext(model, activity)
                }
            }
        }

        val context = requireContext()

        showRewardedVideo(context, activity, onUserEarnedRewardListener, model)
    }



    /**
     * Shows the loaded rewarded ad, or asks for one to load when none is ready. The earned-reward
     * listener carries the unlock step.
     */
    fun showRewardedVideo(
        context: Context,
        activity: FragmentActivity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        modelFramePack: ModelFramePack
    ) {
        if (AdUtils.rewardedAd != null) {
            // The callback replaces any earlier one and starts loading the next ad once this one
            // is dismissed, so a later request can find an ad ready.
            AdUtils.rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdUtils.loadRewardedAd(context)
                }
            }

            AdUtils.rewardedAd?.show(activity, onUserEarnedRewardListener)
        } else {
            // With no ad ready, the user is told to retry and loading is started so a later tap
            // can succeed.
            Toast.makeText(activity, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show()
            AdUtils.loadRewardedAd(context)
        }

    }

    /**
     * Reuses one loading dialog and starts the preload only when the activity is not finishing; if
     * it is finishing, no dialog appears and the picker never opens.
     */
    private fun showDialog(
        model: ModelFramePack,
        activity: FragmentActivity,
        bundle: Bundle,
        imageCount: Int
    ) {
        if (loadingDialog == null) {
            loadingDialog = DialogueUtils.getDialogue(activity, R.layout.dialogue_loading_frame)
        }

        if (!activity.isFinishing) {
            loadingDialog?.show()
            loadingDialog?.let { dialog ->
                preloadImage(model, dialog, activity, bundle, imageCount)
            }
        }
    }

    private fun preloadImage(
        model: ModelFramePack,
        dialog: Dialog,
        activity: FragmentActivity,
        bundle: Bundle,
        imageCount: Int
    ) {
        // Downloads the pack file into Glide's cache with a 5000 ms timeout and no target view.
        // Success dismisses the dialog and opens the picker; failure dismisses it and shows an
        // error toast.
        glide
            .load(model.file)
            .timeout(5000)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (dialog.isShowing) dialog.dismiss()
                    ToastUtils.showErrorToast(activity)
                    // Returning false lets Glide finish its own failure handling after this
                    // listener runs.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The dialog is dismissed only if it is still showing, which avoids dismissing
                    // a dialog the user already closed.
                    if (dialog.isShowing) dialog.dismiss()
                    TedImagePicker.with(activity, "bg_remover")
                        .destinationIntent(Intent(activity, BGRemoverActivity::class.java))
                        .max(imageCount, "cannot select more than $imageCount images")
                        .min(imageCount, "select at least $imageCount images for current Template")
                        .bundleExtras(bundle)
                        .albumType(AlbumType.DROP_DOWN)
                        .startMultiImageFragment()
                    return false
                }
            })
            .preload()
        // mask1 and mask2 are preloaded in parallel with the main file and have no listener, so
        // the picker opens without waiting for them.
        glide
            .load(model.mask1)
            .preload()
        glide
            .load(model.mask2)
            .preload()
    }

    /**
     * The host activity is stored here, before onCreateView and onViewCreated, which read it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    /**
     * Clearing mActivity makes later clicks and async results fall through their mActivity?.let
     * guards; the fragment's own coroutine scope is cancelled as well.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    override fun onFrameCtgClick(position: Int, modelFrameHeader: ModelFrameHomeCategories) {
        // Tapping the header that is already selected returns at once, so the list is not
        // resubmitted or scrolled back.
        mActivity?.let { activity ->
            if (adapterFrameHeader?.selectedPosition == position) return@let
            try {
                // A header with no title is named "Remove background" for the preview destination.
                selectedCategoryName = modelFrameHeader.title ?: "Remove background"
                selectedList = modelFrameHeader.packList
                selectedCtg = modelFrameHeader.id

                // Delegate UI selection to adapter
                adapterFrameHeader?.selectMode(position)
                // The tapped category's packs replace the whole pack list, including the flattened
                // list from the initial load.
                subscribePacksUi(modelFrameHeader.packList)
                if (mActivity is HomeActivity) {
                    AppUtils.getMain(activity).reloadBanner()
                }
            } catch (ex: Exception) {
                ToastUtils.showErrorToast(activity)
            }
        }
    }

    /**
     * Reads the bundled hair style pack JSON from assets; if the file is missing, the IOException
     * goes up to onViewCreated.
     */
    private fun loadHairStylePackList(context: Context): ArrayList<ModelFramePack> {
        val jsonString = context.assets.open("hairstyle/json_files/FramePack.json")
            .bufferedReader().use { it.readText() }

        // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
        // ModelFramePack objects and not plain maps.
        val type = object : TypeToken<ArrayList<ModelFramePack>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    private fun loadAiPackList(context: Context): ArrayList<ModelFramePack> {
        val jsonString = context.assets.open("qwenai/json_files/FramePack.json")
            .bufferedReader().use { it.readText() }

        val type = object : TypeToken<ArrayList<ModelFramePack>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * The guide dialog appears only while its shown flag is unset. Only "Got it" saves the flag
     * and continues, so closing with the cross starts nothing and the guide comes back on the next
     * tap.
     */
    private fun hairStyleChangerFlow(model: ModelFramePack) {

        mActivity?.let { activity ->
            if (!PrefsManagerGuideDialog.isDialogShown(activity)) {
                // The flag is saved before the picker opens, so the guide is not shown again even
                // if the picker is left without a choice.
                showImageGuideDialog(activity) {
                    PrefsManagerGuideDialog.setDialogShown(activity, true)

                    startHairStyleFlow(activity, model)
                }
            } else {
                startHairStyleFlow(activity, model)
            }
        }
    }

    /**
     * Marks the run as hair style for the remover activity, hides the bottom navigation and
     * requires exactly one photo.
     */
    private fun startHairStyleFlow(activity: FragmentActivity, model: ModelFramePack) {
        GlobalValues.hairStyle = true
        AppUtils.getMain(activity).hideBottomNavigation()
        val bundle = Bundle()
        bundle.putParcelable("MODEL_FRAME_PACK", model)

        TedImagePicker.with(activity, "bg_remover")
            .destinationIntent(Intent(activity, BGRemoverActivity::class.java))
            .max(1, "cannot select more than 1 image")
            .min(1, "select at least 1 image for current Template")
            .bundleExtras(bundle)
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

    // Shows the image guide dialog
    fun showImageGuideDialog(context: Context, onGalleryClick: () -> Unit) {
        // Builds a non-cancelable guide dialog, so back and outside taps do nothing; only the two
        // buttons close it, and only "Got it" runs the callback.
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_image_guide, null)
        dialog.setContentView(dialogView)

        // Configure dialog
        dialog.setCancelable(false)
        // The rounded background drawable replaces the window's default frame.
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.dialog_round_corner_shape
            )
        )

        val displayMetrics = context.resources.displayMetrics
        // The width is the screen minus 16 dp on each side. For example, 1080 px at density 3
        // gives 48 px per side and a width of 984 px.
        val widthPixels = (displayMetrics.widthPixels - (16 * displayMetrics.density).toInt() * 2)

        dialog.window?.setLayout(
            widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Initialize views
        val imgExample: TextView = dialogView.findViewById(R.id.btnGotIt)
        val close: ImageView = dialogView.findViewById(R.id.myCross)

        // Set click listeners
        imgExample.setOnClickListener {
            // The callback runs before the dismiss, so the picker launch starts while the guide is
            // still closing.
            onGalleryClick()
            dialog.dismiss()
        }

        // The cross only dismisses; it does not run the callback or save the shown flag.
        close.setOnClickListener {
            dialog.dismiss()
        }

        // Show dialog
        dialog.show()
    }
}
