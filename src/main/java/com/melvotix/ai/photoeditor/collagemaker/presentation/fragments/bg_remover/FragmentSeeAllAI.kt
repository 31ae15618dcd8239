/*
 * Shows AI styles as a row of category headers over a two-column grid of style packs. The data
 * comes from MyApplication's image-to-image or image-to-video style lists, chosen by the
 * navigation args. On view creation, loadAiCategories turns each style category into a
 * ModelFrameHomeCategories with made-up ids, both adapters are created, and subscribeUi selects
 * the requested category (or the first) and fills the grid. A header tap refills the grid. A pack
 * tap either sets ElrinoQwenFragment's static prompt and mode and opens the image picker toward
 * EditorActivity, or stores video settings on FragmentBGRemoverHome and navigates to the video
 * preview.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.ElrinoAIMode
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentEraserBgsDetailBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FrameCategoryCallbackNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePacksCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelAdPlaceholder
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both adapter callback interfaces, so the header adapter reports category taps and the
 * pack adapter reports pack taps back to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentSeeAllAI : Hilt_FragmentSeeAllAI(), FramePacksCallback, FrameCategoryCallbackNew {

    private val args: FragmentSeeAllAIArgs by navArgs()
    private lateinit var binding: FragmentEraserBgsDetailBinding
    /**
     * Set in onAttach and cleared in onDetach; every callback and onViewCreated run their work
     * only inside mActivity?.let, so nothing happens while it is null.
     */
    private var mActivity: FragmentActivity? = null
    private var mAdapter: AdapterSeeAllAiFramePack? = null
    private var adapterFrameHeader: AdapterSeeAllAiFrameHeader? = null
    private val viewModel: FramesViewModel by viewModels()
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Copy of the categories last shown by subscribeUi; onFrameClick scans it to map a pack's
     * cat_id back to a category title.
     */
    private var theList: ArrayList<ModelFrameHomeCategories> = arrayListOf()
    /**
     * subscribeUi fills this only when it is null or empty, so a name chosen by an earlier tap is
     * kept.
     */
    private var selectedCategoryName: String? = null
    private var selectedList: ArrayList<ModelFramePack> = arrayListOf()
    /**
     * Id of the category to preselect; it starts from the navigation args and is replaced on each
     * header tap.
     */
    private var selectedCtg: Int? = null
    private var isVideo: Boolean = false
    /**
     * Cleared and rebuilt by loadAiCategories, then read by subscribeUi.
     */
    private val aiCategoryModels = ArrayList<ModelFrameHomeCategories>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEraserBgsDetailBinding.inflate(layoutInflater)
        // Binds data-binding observers to the view lifecycle, so they stop when the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are read here so isVideo is already known when onViewCreated builds categories and
        // the pack adapter.
        selectedCtg = args.selectedCtg
        isVideo = args.isVideo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            AppUtils.getMain(activity).showBackNavigation()
            AppUtils.getMain(activity).hideBottomNavigation()
            // The banner reload applies only when the host is HomeActivity.
            if (activity is HomeActivity) AppUtils.getMain(activity).reloadBanner()
            // Order matters: categories must be built before subscribeUi reads them, and mAdapter
            // must exist or subscribePacksUi returns without filling the grid.
            loadAiCategories()
            setUpFrameRecyclerviewHeaders(binding, activity)
            setUpFrameRecyclerviewPacks(binding, activity)
            adapterFrameHeader?.let { subscribeUi(it) }

            // Rewarded ads are preloaded only for non-pro users with isRewardUnlock set;
            // isRewardUnlock2 decides whether the first ad unit id is passed or replaced by an
            // empty string.
            if (!GlobalValues.isProVersion) {
                if (MyApplication.isRewardUnlock) {
                    if (MyApplication.isRewardUnlock2) {
                        ElrinoAds.loadReward(
                            activity,
                            "ca-app-pub-0000000000000000/1111111111",
                            "ca-app-pub-0000000000000000/2222222222"
                        )
                    } else {
                        ElrinoAds.loadReward(
                            activity,
                            "",
                            "ca-app-pub-0000000000000000/2222222222"
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapters belong to this view's RecyclerViews, so they are released with it and
        // created again in the next onViewCreated.
        mAdapter = null
        adapterFrameHeader = null
        super.onDestroyView()
    }

    private fun setUpFrameRecyclerviewHeaders(
        binding: FragmentEraserBgsDetailBinding,
        activity: FragmentActivity,
    ) {
        adapterFrameHeader =
            AdapterSeeAllAiFrameHeader(activity, this, "FragmentSeeAllAI")
        with(binding.frameHeadersRecycler) {
            adapter = adapterFrameHeader
            itemAnimator = null
            // The layout manager may still be null here, in which case the safe call skips the
            // prefetch setting.
            layoutManager?.isItemPrefetchEnabled = false
        }
    }


    private fun subscribeUi(adapterFrameHeader: AdapterSeeAllAiFrameHeader) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.noInternetAnim.hide()
            binding.loadingAnim.hide()
            // Works on a copy, so a later rebuild of aiCategoryModels does not change the list
            // given to the adapter; with no categories, the header and grid stay empty.
            val list = ArrayList(aiCategoryModels)
            if (list.isEmpty()) return@launch
            theList.clear()
            theList.addAll(list)
            // Example: with ids 8888200 and 8888201 and selectedCtg 8888201, index is 1; a null or
            // unknown selectedCtg makes indexOfFirst return -1, which takeIf turns into null and
            // the elvis into 0.
            val index = list.indexOfFirst { it.id == selectedCtg }.takeIf { it >= 0 } ?: 0
            val selectedItem = list[index]
            if (selectedCategoryName.isNullOrEmpty()) {
                selectedCategoryName = selectedItem.title ?: "Image to Image"
            }
            subscribePacksUi(selectedItem.packList)
            // Selection and scrolling wait until the diff is committed and then until the next
            // frame, so selectMode and scrollToPosition act on rows that already exist.
            adapterFrameHeader.submitList(list) {
                binding.frameHeadersRecycler.post {
                    adapterFrameHeader.selectMode(index)
                    binding.frameHeadersRecycler.scrollToPosition(index)
                }
            }
        }
    }

    private fun setUpFrameRecyclerviewPacks(
        binding: FragmentEraserBgsDetailBinding,
        activity: FragmentActivity,
    ) {
        try {
            // On any exception mAdapter may stay null and only an error toast is shown; later pack
            // updates are then skipped.
            mAdapter = AdapterSeeAllAiFramePack(viewModel.framesDao, this, activity, isVideo)
            val gridLayoutManager = GridLayoutManager(activity, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 1 spans the full row
                    return if (mAdapter?.getItemViewType(position) == 1) 2 else 1
                }
            }

            with(binding.framePacksRecycler) {
                adapter = mAdapter
                itemAnimator = null
                layoutManager = gridLayoutManager
                gridLayoutManager.isItemPrefetchEnabled = false
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }


    private fun subscribePacksUi(list: List<ModelFramePack>) {
        // Returns without launching anything when the adapter is missing, as after a failed setup
        // or after onDestroyView.
        val adapter = mAdapter ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            binding.loadingAnim.hide()
            binding.noInternetAnim.hide()
            // The list is built off the main thread in getTemplatesList; after it is committed,
            // the grid scrolls to the top so a newly picked category starts at its first pack.
            adapter.submitList(getTemplatesList(list)) {
                binding.framePacksRecycler.post {
                    binding.framePacksRecycler.scrollToPosition(0)
                }
            }
        }
    }



    /**
     * Wraps each pack as a FRAME item keyed by its id; for non-pro users an ad placeholder follows
     * every eighth pack. Example: 20 packs give placeholders after the 8th and 16th, 22 items in
     * all; 16 packs give 18 items, the last a placeholder; 7 packs give none.
     */
    private suspend fun getTemplatesList(list: List<ModelFramePack>): MutableList<ModelFrame> {
        return withContext(Dispatchers.IO) {
            val allItems: MutableList<ModelFrame> = mutableListOf()
            for (index in list.indices) {
                allItems.add(ModelFrame(list[index].id, list[index], FrameDataType.FRAME))

                // Add an ad after every 8 items if the user doesn't have a pro version
                if (!GlobalValues.isProVersion && (index + 1) % 8 == 0) {
                    allItems.add(ModelAdPlaceholder())
                }
            }
            allItems
        }
    }


    /**
     * Records the tapped pack in static fields shared with FragmentFrames and
     * AdapterSeeAllAiFramePack before branching on isVideo.
     */
    override fun onFrameClick(position: Int, modelFramePack: ModelFramePack) {
        mActivity?.let { activity ->
            if (isVideo){
                FirebaseLogUtils.logEvent("ai_video_style_click", "")
            }else{
                FirebaseLogUtils.logEvent("ai_image_style_click", "")
            }
            FragmentFrames.selectedModelObject = modelFramePack
            AdapterSeeAllAiFramePack.selectedPosition = position
            AdapterSeeAllAiFramePack.selectedId = modelFramePack.id
            // Every category is checked, so if several share the id the last title wins; image
            // packs always carry cat_id 8888200 from toModelFramePack, which equals the id of the
            // first image category.
            theList.forEachIndexed { index, modelFrameHomeCategories ->
                if (modelFrameHomeCategories.id == modelFramePack.cat_id) {
                    selectedCategoryName = theList[index].title
                }
            }


            // Image packs keep the model name in title, the image count in mask1 and the prompt in
            // mask2, as set by toModelFramePack.
            if (!isVideo) {
                openAiImagePicker(
                    activity = activity,
                    modelName = modelFramePack.title ?: "HUGGING",
                    noOfImages = modelFramePack.mask1 ?: "1",
                    prompt = modelFramePack.mask2 ?: ""
                )
            } else {
                ImageToImageStyle.elrinoStyleItem.value = modelFramePack
                // Example: constraintSet3 "3" gives 3, while an empty or non-numeric value gives
                // 1.
                val videoImageCount = modelFramePack.constraintSet3?.toIntOrNull() ?: 1
                FragmentBGRemoverHome.videoImageCount = videoImageCount
                FragmentBGRemoverHome.videoUrl =
                    modelFramePack.editor?.takeIf { it.isNotBlank() } ?: modelFramePack.cover ?: ""
                navigateToPreviewVideo(videoImageCount)
            }
        }
    }

    /**
     * Matches modelName exactly and case-sensitively. Each listed name stores the prompt and a
     * mode on ElrinoQwenFragment and parses the count, using 1 if it is not numeric. The picker
     * then sets min and max to the same count, so the user must pick exactly that many images:
     * noOfImages "2" requires two, and "x" requires one.
     */
    private fun openAiImagePicker(
        activity: FragmentActivity,
        modelName: String,
        noOfImages: String,
        prompt: String,
    ) {

        // Image count is only taken from noOfImages for known model names
        var imageCount = 1

        // Set AI mode and prompt based on modelName
        when (modelName) {
            "hugging" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.HUGGING.mode
            }

            "polaroid" -> {
                ElrinoQwenFragment.positivePrompt =prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.POLAROID.mode
            }

            "image editing" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            "figure maker" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.FIGURE_MAKER.mode
            }

            "custom figure image" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.CUSTOM_FIGURE_MAKER.mode
            }

            "Business/Linkedin Photo" -> {
                ElrinoQwenFragment.positivePrompt =prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            "combine image" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.COMBINE_IMAGES.mode
            }

            "Snow Photoshoot" -> {
                ElrinoQwenFragment.positivePrompt =
                    prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            "Snow globe" -> {
                ElrinoQwenFragment.positivePrompt =prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            "Autumn Photoshoot" -> {
                ElrinoQwenFragment.positivePrompt =prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            // Christmas
            "Christmas Couple" -> {
                ElrinoQwenFragment.positivePrompt =prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            // Birthday
            "Birthday studio photoshoot" -> {
                ElrinoQwenFragment.positivePrompt =prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            "Couple Studio" -> {
                ElrinoQwenFragment.positivePrompt = prompt
                imageCount = noOfImages.toIntOrNull() ?: 1
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            // Default fallback
            else -> {
                // Names not listed still get the prompt and IMAGE_EDITING mode, but imageCount
                // stays 1 whatever noOfImages says.
                ElrinoQwenFragment.positivePrompt = prompt
                ElrinoQwenFragment.theMode = ElrinoAIMode.IMAGE_EDITING.mode
            }
        }


        // Launch Image Picker
        TedImagePicker.with(activity, "ai")
            .destinationIntent(Intent(activity, EditorActivity::class.java))
            .max(imageCount, "cannot select more than $imageCount images")
            .min(imageCount, "select $imageCount images for current Template")
            .bundleExtras(bundleOf())
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is cached here for the callbacks above, which only run while it is
        // attached.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        // Cancels this fragment's own main-thread scope when it detaches, and only if the scope is
        // still active.
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    /**
     * A tap on the header that is already selected is ignored; any other tap updates the selection
     * state and refills the grid, and any exception shows an error toast.
     */
    override fun onFrameCtgClick(position: Int, modelFrameHeader: ModelFrameHomeCategories) {
        mActivity?.let { activity ->
            if (adapterFrameHeader?.getSelectedPosition() != position) {
                try {
                    // The fallback title is used only when the category has no title.
                    selectedCategoryName = modelFrameHeader.title ?: "Remove background"
                    selectedList = modelFrameHeader.packList
                    selectedCtg = modelFrameHeader.id
                    adapterFrameHeader?.selectMode(position)
                    subscribePacksUi(modelFrameHeader.packList)
                    if (activity is HomeActivity) AppUtils.getMain(activity).reloadBanner()
                } catch (e: Exception) {
                    ToastUtils.showErrorToast(activity)
                }
            }
        }
    }

    /**
     * Reads a snapshot of the chosen style list from MyApplication. Category ids are baseId plus
     * position: the third image category is 8888202 and the third video category 78888202.
     */
    private fun loadAiCategories() {
        aiCategoryModels.clear()
        val styles = if (isVideo) MyApplication.imageToVideoStyleList.toList() else MyApplication.imageToImageStyleList.toList()
        val baseId = if (isVideo) 78888200 else 8888200

        // Image styles are sorted by their order field; video styles keep the order of the source
        // list.
        styles.forEachIndexed { index, response ->
            val packList = (response.styles ?: emptyList()).let { packs ->
                if (isVideo) packs else packs.sortedBy { it.order }
            }

            val categoryId = baseId + index
            // Pack ids are the category offset plus the style's position. Example: for the image
            // category at index 2, the offset is 400000000 + 200000 = 400200000, so its fourth
            // style gets 400200003.
            val packIdOffset = styleIdOffset(index)
            val framePacks = packList.mapIndexed { styleIndex, styleItem ->
                if (isVideo) {
                    styleItem.toModelVideoFramePack(id = packIdOffset + styleIndex, catId = categoryId)
                } else {
                    styleItem.toModelFramePack(id = packIdOffset + styleIndex)
                }
            }

            aiCategoryModels.add(
                ModelFrameHomeCategories(
                    id = categoryId,
                    title = response.category_name,
                    parent = "Top",
                    packList = ArrayList(framePacks),
                    showSeeAll = false,
                    event = null
                )
            )
        }

    }

    /**
     * Indexes 0 and 1 get fixed offsets; each later index gets its own block of 100000 ids above a
     * base that differs for video and image.
     */
    private fun styleIdOffset(categoryIndex: Int): Int {
        return if (isVideo) {
            when (categoryIndex) {
                0 -> 9999888
                1 -> 99888874
                else -> 300000000 + categoryIndex * 100000
            }
        } else {
            when (categoryIndex) {
                0 -> 985
                1 -> 9855
                else -> 400000000 + categoryIndex * 100000
            }
        }
    }

    /**
     * Image mapping: name becomes title, numberInput becomes mask1 and prompt becomes mask2, which
     * openAiImagePicker uses as model name, count and prompt; cat_id is always 8888200.
     */
    fun ImageToImageStyle.StyleItem.toModelFramePack(id: Int): ModelFramePack {
        return ModelFramePack(
            id = id,
            title = name,
            cat_id = 8888200,
            cover = thumbnail,
            file = "",
            gif_file = "",
            mask1 = numberInput,
            mask2 = prompt,
            mask3 = "",
            dimensionFrame = "1:1",
            constraintSet1 = "0.9,1.0,0.9,0.0",
            constraintSet2 = "",
            constraintSet3 = "",
            editor ="classics_editor",
            tag_title = "Free",
            state ="online"
        )
    }

    /**
     * Video mapping: prompt goes to mask1, the preview link to editor and a normalized count to
     * constraintSet3, which onFrameClick reads; numberInput "04" is stored as "4", and a missing
     * or non-numeric value as "1".
     */
    fun ImageToImageStyle.StyleItem.toModelVideoFramePack(id: Int, catId: Int): ModelFramePack {
        return ModelFramePack(
            id = id,
            title = name,
            cat_id = catId,
            cover = thumbnail,
            file = "",
            gif_file = "",
            mask1 = prompt,
            mask2 = "",
            mask3 = "",
            dimensionFrame = "1:1",
            constraintSet1 = "0.9,1.0,0.9,0.0",
            constraintSet2 = "",
            constraintSet3 = numberInput?.toIntOrNull()?.toString() ?: "1",
            editor = preview ?: "",
            tag_title = "Free",
            state = "online"
        )
    }



    /**
     * Passes the URL that onFrameClick has just stored on FragmentBGRemoverHome. Navigation
     * errors, such as an action unknown to the current destination, are caught and only printed.
     */
    private fun navigateToPreviewVideo(noOfImages1: Int) {
        try {
            findNavController().navigate(
                FragmentSeeAllAIDirections.actionBgdetailFragmentToFragmentPreviewVideo(
                    videoUrl = FragmentBGRemoverHome.videoUrl,
                    imageCount = noOfImages1,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
