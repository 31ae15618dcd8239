/*
 * Runs a home screen that shows category rows from the view model's "Background" frames, next to
 * AI image, AI video and hair style categories built from app-wide style lists and bundled JSON.
 * Each tap is routed to an image picker, an editor or another nav destination. For non-pro users,
 * most taps first pass through popUpDialog and an interstitial ad. The ad's dismiss callback
 * relaunches the step on the main thread, and the *AfterAd helpers first check isViewAvailable.
 * State is shared through GlobalValues flags, MyApplication settings and companion LiveData, and
 * onViewCreated wires nothing unless onAttach has set mActivity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ads.control.manager.InterstitialAdManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.ElrinoAIMode
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.PrefsManagerGuideDialog
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentBgRemoverHomeNewBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentBgRemoverHomeNewTwoBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragmentDirections
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.SliderItem
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateTo
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithId
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.RateUsManager
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.setGalleryAdReload
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.abs

/**
 * Hilt injects the view model through the generated base class. HomeCategoryCallback delivers the
 * row and item taps handled in onSubItemClick, onSeeAllClick and onSubItemSeeAllClick.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentBGRemoverHome : Hilt_FragmentBGRemoverHome(),
    HomeCategoryCallback {

    /**
     * Holds whichever of the two layout bindings onCreateView inflated. It is typed as ViewBinding
     * so one field fits both; oldBinding and newBinding cast it back and return null for the
     * layout that is not in use. onDestroyView sets it to null, so reads after that see no root.
     */
    internal var _binding: ViewBinding? = null
    /**
     * Cached in onCreateView so that clickListeners wires the same layout the binding was inflated
     * from, even if MyApplication.homeUiNew changes while the view exists.
     */
    private var isNewHomeUi = false

    /**
     * Scoped to this fragment by viewModels(). The same instance feeds the adapter's framesDao,
     * the category flow, DailyRewardHelper, device registration and the coin balance observer.
     */
    internal val viewModel: FramesViewModel by viewModels()

    /**
     * Called from onCreateView, so the "editor" picker builder is prepared again every time the
     * view is recreated, before any tap can launch a picker.
     */
    private fun initBuilder(context: FragmentActivity) {
        TedImagePicker.with(context, "editor")
            .initBuilder()
    }

    /**
     * True only for the exact string "newUi"; any other value selects the older layout.
     */
    private fun useNewHomeUi(): Boolean = MyApplication.homeUiNew == "newUi"

    private fun oldBinding(): FragmentBgRemoverHomeNewBinding? =
        _binding as? FragmentBgRemoverHomeNewBinding

    private fun newBinding(): FragmentBgRemoverHomeNewTwoBinding? =
        _binding as? FragmentBgRemoverHomeNewTwoBinding

    /**
     * checkNotNull throws IllegalStateException when no binding exists, so callers must run
     * between onCreateView and onDestroyView.
     */
    private fun <T : View> bindView(id: Int): T =
        checkNotNull(_binding?.root).findViewById<T>(id)

    /**
     * A non-throwing counterpart to bindView: it logs and returns, without calling block, when
     * either the binding or the view with that id is absent.
     */
    private fun <T : View> bindViewSafe(id: Int, block: (T) -> Unit) {
        val root = _binding?.root ?: run {
            Log.w(TAG, "bindViewSafe: _binding is null, skipping view id=$id")
            return
        }
        val view = root.findViewById<T?>(id) ?: run {
            Log.w(TAG, "bindViewSafe: view not found for id=$id")
            return
        }
        block(view)
    }

    /**
     * Returns true while a binding root exists. Otherwise it logs the added state and whether a
     * view exists, and returns false. The log text starts with "subscribeUi:" whichever caller
     * name is passed.
     */
    internal fun isViewBindingAvailable(caller: String): Boolean {
        if (_binding?.root != null) return true
        Log.w(
            TAG,
            "subscribeUi: binding unavailable in $caller (isAdded=$isAdded, view=${view != null})"
        )
        return false
    }

    /**
     * Ranks styles by thumbnail_position: "wide" first, "short" second, anything else (including
     * other spellings) last. sortedWith is stable, so [short A, other B, wide C, short D] sorts to
     * [C, A, D, B], keeping A before D.
     */
    private fun styleOrder(): Comparator<ImageToImageStyle.StyleItem> = compareBy {
        when (it.thumbnail_position) {
            "wide" -> 0
            "short" -> 1
            else -> 2
        }
    }

    /**
     * collectLatest cancels the collector's work on the previous emission as soon as the frames
     * flow emits a new list, so only the latest list is fully processed. A fresh
     * CategoriesCollector is made each time this runs, which is once per STARTED cycle of
     * subscribeUi.
     */
    private suspend fun collectCategories(adapter: AdapterHomeCategoriesParent) {
        val collector = CategoriesCollector(this, adapter)
        viewModel.getAllFrames("Background").collectLatest { collector.collect(it) }
    }

    /**
     * Thin entry point used by taps, notifications and the post-ad path; the mode mapping and
     * picker setup live in goToImagePicker.
     */
    private fun openAiImagePicker(
        activity: FragmentActivity, modelName: String,
        noOfImgs: String,
        prompt: String
    ) {
        goToImagePicker(activity, modelName, noOfImgs, prompt)
    }

    private fun goToImagePicker(
        activity: FragmentActivity,
        modelName: String,
        noOfImages: String,
        prompt: String
    ) {
        // Compares strings, not numbers: "1" gives true, while "2" and "01" both give false.
        var singleState = if (noOfImages == "1") true else false
        Extras.singleImage = singleState
        // Image editing is the default, so a modelName that matches none of the cases below still
        // opens the picker in this mode.
        var qwenMode = ElrinoAIMode.IMAGE_EDITING.mode
        // Matching is exact and case-sensitive. "HUGGING" in upper case is listed because
        // onSubItemClick and pickAiImageAfterAd pass it when a pack has no title.
        when (modelName) {
            "Figure Maker" -> {
                qwenMode = ElrinoAIMode.FIGURE_MAKER.mode
            }

            "Custom Figure Image" -> {
                qwenMode = ElrinoAIMode.CUSTOM_FIGURE_MAKER.mode
            }

            "Snow globe", "Christmas Couple", "Christmas Pet", "Birthday studio photoshoot", "Snow Photoshoot", "Autumn Photoshoot", "Couple Studio", "Image Editing" -> {
                qwenMode = ElrinoAIMode.IMAGE_EDITING.mode
            }

            "Polaroid" -> {
                qwenMode = ElrinoAIMode.POLAROID.mode
            }

            "Combine Image" -> {
                qwenMode = ElrinoAIMode.COMBINE_IMAGES.mode
            }

            "Hugging", "HUGGING" -> {
                qwenMode = ElrinoAIMode.HUGGING.mode
            }
        }
        // The prompt and mode are stored on ElrinoQwenFragment before the picker is launched, so
        // they are already set when selection finishes.
        ElrinoQwenFragment.positivePrompt = prompt
        // toInt throws NumberFormatException for a non-numeric count, and this method does not
        // catch it.
        var imgLimit = noOfImages.toInt()
        var destinationClass: java.lang.Class<*> = EditorActivity::class.java
        ElrinoQwenFragment.theMode = qwenMode
        var callingFrom = "ai"
        // max and min both get imgLimit, so the user must pick exactly that many images. For
        // example, noOfImages "3" requires exactly 3. The picker then starts EditorActivity with
        // an empty extras bundle under the "ai" caller tag.
        TedImagePicker.with(
            activity,
            callingFrom
        )
            .destinationIntent(Intent(activity, destinationClass))
            .max(imgLimit, "cannot select more than $imgLimit images")
            .min(imgLimit, "select $imgLimit images for current Template")
            .bundleExtras(bundleOf())
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

    /**
     * Created on the first call to showHairColorPickerDialog and reused afterwards, so its
     * listeners are rebound on each show.
     */
    private var hairColorPickerDialog: Dialog? = null

    /**
     * Set to three localized status strings in setRvAdapters.
     */
    internal var loadingMessages: List<String>? = null
    /**
     * Cancelled and cleared in onDestroyView before super runs.
     */
    internal var loadingTextUpdateJob: Job? = null

    /**
     * Maps a remote image style to a frame pack with the given id and category, defaulting to
     * 8888200. The count string is normalized: "2" stays "2", "02" becomes "2", and " 3" or "two"
     * fail toIntOrNull and fall back to "1". The remaining arguments are fixed values identical
     * for every style.
     */
    fun ImageToImageStyle.StyleItem.toModelFramePack(i: Int, catId: Int = 8888200): ModelFramePack {
        return ModelFramePack(
            i,
            name,
            catId,
            thumbnail,
            "",
            "",
            numberInput.toIntOrNull()?.toString() ?: "1",
            prompt,
            "",
            "1:1",
            "0.9,1.0,0.9,0.0",
            "",
            "",
            "classics_editor",
            "Free",
            "online",
        )
    }

    /**
     * Video variant of the mapping. The caller passes the category id, the preview URL fills two
     * slots (empty when null), the prompt fills two slots, and the count gets the same
     * normalization as the image version ("abc" gives "1").
     */
    fun ImageToImageStyle.StyleItem.toModelVideoFramePack(i: Int, catId: Int): ModelFramePack {
        return ModelFramePack(
            i,
            name,
            catId,
            thumbnail,
            "",
            preview ?: "",
            prompt,
            prompt,
            "",
            "1:1",
            "0.9,1.0,0.9,0.0",
            "",
            numberInput.toIntOrNull()?.toString() ?: "1",
            preview ?: "",
            "Free",
            "online",
        )
    }

    /**
     * Caps usage at 5 and never returns a negative number: used 3 gives 2, used 5 gives 0 and used
     * 7 gives 0 through coerceAtLeast.
     */
    fun getRemainingValue(used: Int): Int {
        val max = 5
        return (max - used).coerceAtLeast(0)
    }

    /**
     * Companion values are shared by every instance of this fragment and survive view recreation.
     */
    companion object {
        private const val TAG = "FragmentBGRemoverHome"
        /**
         * Setting this true from anywhere makes the observer in onViewCreated open the edit flow
         * once, after which that observer resets it to false.
         */
        var goToEdit: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Setting this true triggers a subscription fetch in observers, which resets it to false
         * right away.
         */
        var checkCredits: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Written in onSubItemClick before an ad shows, so navigateVideoAfterAd can read the URL
         * and image count after the ad is dismissed.
         */
        var videoUrl: String = ""
        var videoImageCount: Int = 1
    }

    /**
     * Handles a tap on a single item and branches on the pack's cat_id. The two AI image
     * categories open the picker, the two AI video categories open the video preview, and
     * everything else opens the background preview. Non-pro users with isInterListTemplate see an
     * interstitial first.
     */
    override fun onSubItemClick(position: Int, modelFramePack: ModelFramePack) {
        mActivity?.let { activity ->
            GlobalValues.defaultLauncherShown = true
            // Find the name of the clicked item's category

            theList.forEachIndexed { index, modelFrameHomeCategories ->
                if (modelFramePack.cat_id == modelFrameHomeCategories.id)
                    selectedCategoryName = theList[index].title
            }

            // The selection is stored in shared static fields before branching, so the destination
            // can read it whether or not an ad runs first.
            AdapterFramePack.selectedPosition = position
            AdapterFramePack.selectedId = modelFramePack.id
            FragmentFrames.selectedModelObject = modelFramePack
            when (modelFramePack.cat_id) {
                // 8888200 and 8888201 are the ids addDynamicItemsInList gives the first and second
                // image style categories.
                8888200, 8888201 -> {
                    FirebaseLogUtils.logEvent("ai_image_style_click", "")
                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {

                        val theAd = MyApplication.storageCommon?.interstitialAd
                        InterstitialAdManager.showInterstitialAd(
                            activity,
                            theAd,
                            onAdNotReady = {},
                            onAdImpression = {},
                            onAdDismissed = {
                                try {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        pickAiImageAfterAd(activity, modelFramePack)
                                    }
                                } catch (_: Exception) {
                                }
                            },
                        )
                        // Clearing the shared slot right after the show call means the next caller
                        // reads null instead of reusing this ad object.
                        MyApplication.storageCommon?.interstitialAd = null
                    } else {
                        // Fallbacks when the pack lacks values: title "HUGGING" selects hugging
                        // mode, count "2" requires two images, and an empty prompt.
                        openAiImagePicker(
                            activity,
                            modelFramePack.title ?: "HUGGING",
                            modelFramePack.mask1 ?: "2",
                            modelFramePack.mask2 ?: "",
                        )
                    }
                }

                // 78888200 and 78888201 are the video style category ids built in
                // addDynamicItemsInList.
                78888200, 78888201 -> {
                    FirebaseLogUtils.logEvent("ai_video_style_click", "")
                    // A non-blank mask2 replaces the category title found above; a blank or null
                    // one leaves that title in place.
                    modelFramePack.mask2?.takeIf { it.isNotBlank() }?.let { selectedCategoryName = it }
                    // A null or non-numeric constraintSet3 gives a count of 1.
                    videoImageCount = modelFramePack.constraintSet3?.toIntOrNull() ?: 1
                    // Prefers editor when it is non-blank, otherwise falls back to cover, and to
                    // an empty string when cover is null.
                    videoUrl = modelFramePack.editor?.takeIf { it.isNotBlank() } ?: modelFramePack.cover.orEmpty()

                    // Publishes the tapped pack on the shared LiveData before navigating, so
                    // observers of that value can see it.
                    ImageToImageStyle.elrinoStyleItem.value = modelFramePack

                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {

                        val theAd = MyApplication.storageCommon?.interstitialAd
                        InterstitialAdManager.showInterstitialAd(
                            activity,
                            theAd,
                            onAdNotReady = {},
                            onAdImpression = {},
                            onAdDismissed = {
                                try {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        navigateVideoAfterAd()
                                    }
                                } catch (_: Exception) {
                                }
                            },
                        )
                        MyApplication.storageCommon?.interstitialAd = null
                    } else {
                        navigateToPreviewVideo(videoUrl, videoImageCount)
                    }

                }

                else -> {
                    FirebaseLogUtils.logEvent(
                        "home_a_style_click",
                        "User clicks a style on the Home screen"
                    )
                    // Same ad gate as the other branches; without an ad, navigateToPreview runs
                    // straight away.
                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {

                        val theAd = MyApplication.storageCommon?.interstitialAd
                        InterstitialAdManager.showInterstitialAd(
                            activity,
                            theAd,
                            onAdNotReady = {},
                            onAdImpression = {},
                            onAdDismissed = {
                                try {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        navigatePreviewAfterAd()
                                    }
                                } catch (_: Exception) {
                                }
                            },
                        )
                        MyApplication.storageCommon?.interstitialAd = null
                    } else {
                        navigateToPreview()
                    }

                }

            }

        }


    }

    /**
     * Returns quietly if the activity is gone or finishing, or the view is not created. Navigation
     * runs on the view lifecycle scope, so destroying the view cancels the 100 ms delay and the
     * navigation with it.
     */
    internal fun navigateToPreview() {
        val activity = mActivity ?: return
        if (activity.isFinishing || activity.isDestroyed || !isAdded || view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            try {
                // selectedCategoryName!! throws inside the try when no name was stored; the stack
                // trace is printed and no navigation happens. navigatePreviewAfterAd uses an empty
                // string instead.
                val directions = HomeFragmentDirections.actionFragmenthomeToFragmentPreviewBg(
                    selectedCategoryName!!
                )
                findNavController().navigate(directions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the bottom navigation and reloads the banner right away, then navigates inside a
     * coroutine on the view lifecycle scope.
     */
    internal fun navigateToPreviewVideo(videoUrl: String, imgCount: Int) {
        val activity = mActivity ?: return
        if (activity.isFinishing || activity.isDestroyed || !isAdded || view == null) return
        AppUtils.getMain(activity).hideBottomNavigation()
        AppUtils.getMain(activity).reloadBanner()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            openVideoPreview(videoUrl, imgCount)
        }
    }

    /**
     * Reads the whole bundled asset as text and parses it into a list with Gson. An I/O error from
     * a missing asset, or a parse error, reaches the caller.
     */
    private fun loadAiPackList(activity: FragmentActivity): ArrayList<ModelFramePack> {
        val json = activity.assets.open("qwenai/json_files/FramePack.json")
            .bufferedReader()
            .use { it.readText() }
        val listType = object : TypeToken<ArrayList<ModelFramePack>>() {}.type
        return Gson().fromJson(json, listType)
    }

    /**
     * Handles the row's "see all" tap. Non-pro users with isInterListTemplate get the dialog and
     * ad only for the AI ids and category 8; other ids go straight to the frames list. Pro users
     * skip ads: AI ids open the AI list, with the video flag set for 788882xx, and all other ids
     * open the frames list.
     */
    override fun onSeeAllClick(position: Int, modelHomeCategories: ModelFrameHomeCategories) {
        mActivity?.let { activity ->
            GlobalValues.defaultLauncherShown = true
            FirebaseLogUtils.logEvent("home_view_more_click", "User click view more on Home screen")
            if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                // Category 8 is included here but not in the pro branch's AI check, so after the
                // ad navigateAfterInterstitial sends id 8 to the frames list.
                if (modelHomeCategories.id == 78888200 || modelHomeCategories.id == 78888201 || modelHomeCategories.id == 8888200 || modelHomeCategories.id == 8888201 || modelHomeCategories.id == 8) {
                    popUpDialog(activity, modelHomeCategories.title ?: "") {
                        showIntersititalAd(activity, modelHomeCategories.id)
                    }
                } else {
                    try {
                        AppUtils.getMain(activity).hideBottomNavigation()
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                modelHomeCategories.id
                            )
                        )
                    } catch (_: Exception) {
                    }
                }

            } else {
                try {
                    AppUtils.getMain(activity).hideBottomNavigation()
                    if (modelHomeCategories.id != 78888200 && modelHomeCategories.id != 78888201 && modelHomeCategories.id != 8888200 && modelHomeCategories.id != 8888201) {
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                modelHomeCategories.id
                            )
                        )
                    } else {
                        // The second argument is true only for the video ids. For example,
                        // 78888201 opens the AI list in video mode and 8888200 opens it in image
                        // mode.
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                                modelHomeCategories.id,
                                modelHomeCategories.id == 78888200 || modelHomeCategories.id == 78888201
                            )
                        )
                    }
                } catch (_: Exception) {
                }
            }

        }


    }

    /**
     * Unlike onSeeAllClick, this shows the interstitial without popUpDialog and hides the bottom
     * navigation before any check.
     */
    override fun onSubItemSeeAllClick(position: Int, modelFramePack: ModelFramePack) {
        GlobalValues.defaultLauncherShown = true
        mActivity?.let { activity ->

            AppUtils.getMain(activity).hideBottomNavigation()
            if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                // A null cat_id falls back to 8, which navigateAfterInterstitial routes to the
                // frames list.
                showIntersititalAd(activity, modelFramePack.cat_id ?: 8)
            } else {
                try {
                    // In the pro path a null cat_id skips navigation entirely.
                    modelFramePack.cat_id?.let { catId ->
                        when (catId) {
                            8888200, 8888201, 78888200, 78888201 -> {
                                val isVideo = catId == 78888200 || catId == 78888201
                                findNavController().navigate(
                                    FragmentBGRemoverHomeDirections
                                        .actionFragmentFramesHomeToFragmentSeeAllAi(
                                            selectedCtg = catId,
                                            isVideo = isVideo,
                                        ),
                                )
                            }

                            else -> findNavController().navigate(
                                FragmentBGRemoverHomeDirections
                                    .actionFragmentFramesHomeToFragmentSeeAllFrames(catId),
                            )
                        }
                    }
                } catch (_: Exception) {
                }
            }

        }


    }

    /**
     * Hides the bottom navigation, shows the shared interstitial, and clears it right after. On
     * dismiss, the navigation is launched on the view lifecycle scope only if the activity is
     * alive and the fragment still has a view.
     */
    private fun showIntersititalAd(context: FragmentActivity, cadId: Int) {
        AppUtils.getMain(context).hideBottomNavigation()

        val theAd = MyApplication.storageCommon?.interstitialAd
        InterstitialAdManager.showInterstitialAd(
            context,
            theAd,
            onAdNotReady = {},
            onAdImpression = {
                Log.d("showIntersititalAd", "showIntersititalAd: impression")
            },
            onAdDismissed = {
                Log.d("showIntersititalAd", "showIntersititalAd: onNextAction")
                val activity = mActivity ?: return@showInterstitialAd
                if (activity.isFinishing || activity.isDestroyed || !isAdded || view == null) return@showInterstitialAd
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigateAfterInterstitial(cadId)
                }
            },
        )
        MyApplication.storageCommon?.interstitialAd = null
    }

    /**
     * Built on first access from initRecyclerView and kept for the fragment's lifetime. A
     * recreated view reattaches the same adapter, still holding the activity and the fragment (not
     * view) lifecycle from the first creation. mActivity!! throws if accessed before onAttach.
     */
    private val adapter by lazy {
        AdapterHomeCategoriesParent(
            framesDao = viewModel.framesDao,
            context = mActivity!!,
            listener = this,
            lifecycle = this.lifecycle
        )
    }

    /**
     * Removing the item animator means row updates appear without change animations. The prefetch
     * switch applies only if the RecyclerView already has a layout manager, because of the safe
     * call.
     */
    private fun initRecyclerView(
        activity: FragmentActivity
    ) {
        bindView<RecyclerView>(R.id.rvMainCategory).apply {
            adapter = this@FragmentBGRemoverHome.adapter
            itemAnimator = null
            layoutManager?.isItemPrefetchEnabled = false
        }
    }

    private fun subscribeUi(
        adapter: AdapterHomeCategoriesParent,
        frameType: String
    ) {
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels it
        // when the view drops below, so the flow stays active only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCategories(adapter)
            }
        }
    }

    /**
     * Inflates one of two layouts depending on MyApplication.homeUiNew and binds it to the view
     * lifecycle so LiveData expressions in the layout update only while the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isNewHomeUi = useNewHomeUi()
        _binding = if (isNewHomeUi) {
            FragmentBgRemoverHomeNewTwoBinding.inflate(inflater, container, false)
        } else {
            FragmentBgRemoverHomeNewBinding.inflate(inflater, container, false)
        }
        (_binding as ViewDataBinding).setLifecycleOwner(viewLifecycleOwner)
        // Runs on each view creation, so the picker builder is ready before onViewCreated wires
        // any tap.
        initBuilder(requireActivity())

        // Reset on every view creation; the edit entry points set it back to true before opening
        // the gallery.
        GlobalValues.gallery = false
        return _binding!!.root
    }

    /**
     * onSubItemClick searches this list to turn a pack's cat_id into a category title.
     */
    internal var theList = ArrayList<ModelFrameHomeCategories>()

    /**
     * Filled by addDynamicItemsInList with the first image style category (id 8888200); set to
     * null before each rebuild.
     */
    internal var aiStyleModelFirst: ModelFrameHomeCategories? = null

    internal var aiStyleModelSecond: ModelFrameHomeCategories? = null
    /**
     * Together with the fields around it, rebuilt on each onViewCreated from MyApplication's style
     * lists.
     */
    internal var aiVideoStyleModelFirst: ModelFrameHomeCategories? = null
    internal var aiVideoStyleModelSecond: ModelFrameHomeCategories? = null
    /**
     * Hair style category (id 9999100) built from the bundled hairstyle JSON.
     */
    internal var hairStyleModel: ModelFrameHomeCategories? = null
    /**
     * Written by onSubItemClick and read by both preview navigations as the destination argument.
     */
    internal var selectedCategoryName: String? = null

    /**
     * Stops the loading text job before the view goes away; the binding is cleared after super so
     * code in super still sees it.
     */
    override fun onDestroyView() {
        loadingTextUpdateJob?.cancel()
        loadingTextUpdateJob = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Loads a rewarded ad only for non-pro users with isRewardUnlock set. isRewardUnlock2 decides
     * which pair of unit arguments ElrinoAds.loadReward receives.
     */
    private fun loadRewardAd(activity: FragmentActivity) {

        if (!GlobalValues.isProVersion && MyApplication.isRewardUnlock) {
            if (MyApplication.isRewardUnlock2) {
                ElrinoAds.loadReward(
                    activity,
                    "YOUR_REWARD_AD_UNIT_ID_1",
                    "YOUR_REWARD_AD_UNIT_ID_2"
                )
            } else {
                ElrinoAds.loadReward(
                    activity,
                    "",
                    "YOUR_REWARD_AD_UNIT_ID_2"
                )
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and are
     * added again for each new view.
     */
    private fun observers(activity: FragmentActivity) {
        checkCredits.observe(viewLifecycleOwner) { value ->
            if (value) {
                val deviceId = activity.getDeviceUniqueId()
                viewModel.getActiveSubscriptions(deviceId)
                // Resetting to false means one trigger causes one fetch, and the observer sees
                // false when it re-attaches later.
                checkCredits.value = false
            }
        }

        GlobalValues.isQwenUploadMore.observe(viewLifecycleOwner) { value ->
            if (value) {
                try {
                    Log.d("xxxx", "aperoeditor")
                    findNavController().navigate(
                        FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                            8888200
                        )
                    )
                    // The flag is reset only after navigate returns; if navigate throws, the flag
                    // stays true and the next observation tries again.
                    GlobalValues.isQwenUploadMore.postValue(false)
                } catch (_: Exception) {
                }
            }
        }

        GlobalValues.isShortcutRemoveBgFromUninstall.observe(viewLifecycleOwner) { value ->
            if (value) {
                // The flag is cleared before the coroutine starts, so a re-attached observer does
                // not run the flow a second time.
                GlobalValues.isShortcutRemoveBgFromUninstall.value = false
                lifecycleScope.launch {
                    handleRemoveBgUninstall()
                }
            }
        }

        // Null balances are ignored; otherwise the main activity shows the new coin count.
        viewModel.coinBalance.observe(viewLifecycleOwner) { balance ->
            balance?.let {
                AppUtils.getMain(activity).setCoinCount(it.balance)
            }

        }


    }

    /**
     * Handles pending launch intents in a fixed priority. Edit, remove-background and collage
     * shortcuts come first, each clearing its flag in its flow and returning early. Otherwise the
     * first notification flag that is set wins, and it is cleared before acting so a recreated
     * view does not repeat it.
     */
    private fun manageShortcutsAndNotis(activity: FragmentActivity) {
        if (GlobalValues.isShortcutEdit) {
            // Launched on the activity's lifecycle scope, which outlives this fragment's view.
            activity.lifecycleScope.launch {
                editShortcutFlow(activity)
            }
            return
        }

        if (GlobalValues.isShortcutRemovebg) {
            activity.lifecycleScope.launch {
                removeBgShortcutFlow(activity)
            }
            return
        }

        if (GlobalValues.isShortcutCollage) {
            activity.lifecycleScope.launch {
                collageShortcutFlow(activity)
            }
            return
        }

        when {
            GlobalValues.isLockNoti -> {
                GlobalValues.isLockNoti = false
                // The lock notification navigates only when lockNotiCount is 1 or 2, and the daily
                // one acts only for 0 or 2. With 2, either notification acts; with 1, only the
                // lock one does.
                if (GlobalValues.lockNotiCount == 1 || GlobalValues.lockNotiCount == 2) {
                    try {
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                8888200
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            }

            GlobalValues.isDailyNoti -> {
                GlobalValues.isDailyNoti = false
                if (GlobalValues.lockNotiCount == 0 || GlobalValues.lockNotiCount == 2) {
                    openAiImagePicker(activity, "Couple Studio", "2", "")
                }
            }

            GlobalValues.isChurnNoti -> {
                GlobalValues.isChurnNoti = false
                // Pro users skip the ad load but still see the dialog, where Claim only closes it.
                if (!GlobalValues.isProVersion) {
                    ElrinoAds.loadRewardForNoti(
                        activity,
                        "YOUR_REWARD_AD_UNIT_ID_1",
                        "YOUR_REWARD_AD_UNIT_ID_2"
                    )
                }
                showChurnRewardDialog(activity)
            }

            // Opens the editor directly, without the picker, passing the stored image as a string
            // extra.
            GlobalValues.isAbondonNoti -> {
                GlobalValues.isAbondonNoti = false
                val selectedImage = MyApplication.tempImag
                Intent(activity, EditorActivity::class.java).apply {
                    putExtra("PICKER_IMG_LIST", selectedImage.toString())
                    startActivity(this)
                }
            }

            // Returns the user to the editor family they last used, based on the name in
            // GlobalValues.currentEditor. Names not listed here do nothing beyond clearing the
            // flag.
            GlobalValues.isAgainEditing -> {
                GlobalValues.isAgainEditing = false
                when (GlobalValues.currentEditor) {
                    "EditorActivity" -> {
                        GlobalValues.gallery = true
                        mActivity?.let { goToEditNew(it) }
                    }

                    "PuzzleCollageViewActivity", "GridPhotoActivity" -> {
                        mActivity?.let { activity1 ->
                            try {
                                AppUtils.getMain(activity1).reloadBanner()
                                AppUtils.getMain(activity1).hideBottomNavigation()
                                AppUtils.getMain(activity1).showBackNavigation()
                                activity1.nextNavigateWithId(R.id.action_to_nav_collage)
                            } catch (_: Exception) {
                            }
                        }
                    }

                    "ElrinoEditor" -> {
                        try {
                            Log.d("xxxx", "aperoeditor")
                            findNavController().navigate(
                                FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                    8888200
                                )
                            )
                        } catch (_: Exception) {
                        }
                    }

                    "ClassicEditingActivity" -> {
                        // Classic editing and background removal both return to category 8 in the
                        // frames list.
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                8
                            )
                        )
                    }

                    "BGRemoverActivity" -> {
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                8
                            )
                        )
                    }

                    "AllFramesEditorActivity" -> {
                        // Switches the main menu and sets the shared home tab index to 0 instead
                        // of navigating from this fragment.
                        AppUtils.getMain(activity).selectMenu()
                        HomeFragment.selectedItem.value = 0
                    }
                }
            }
        }
    }

    /**
     * A fragment field, so it survives view recreation and lets setAppBarLayout collapse the new
     * app bar to match the old one.
     */
    private var isAppbarCollpased = false
    /**
     * Set in onAttach and cleared in onDetach; most entry points return or do nothing while it is
     * null.
     */
    internal var mActivity: FragmentActivity? = null

    /**
     * Wires the screen only when mActivity is set. Dynamic categories are built before the adapter
     * subscription starts, and shortcuts and notifications are handled before the listeners are
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            FirebaseLogUtils.logEvent("home_view", "User views the Home screen")

            // Because goToEdit is a companion value, a true posted while no view exists is
            // delivered when this observer attaches.
            goToEdit.observe(viewLifecycleOwner) { value ->
                if (value) {
                    GlobalValues.gallery = true
                    goToEdit.value = false
                    goToEditNew(activity)
                }
            }
            setGalleryAdReload(true)
            addDynamicItemsInList(activity)
            manageShortcutsAndNotis(activity)
            loadRewardAd(activity)
            setRvAdapters(activity)
            val deviceId = activity.getDeviceUniqueId()
            viewModel.registerDevice(deviceId)
            showDailyRewardDialog(activity)
            clickListeners()
            observers(activity)

            // The reward shortcut button is shown only to non-pro users with isLogicRewardCenter;
            // tapping it switches the main activity to the reward menu.
            if (!GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
                checkNotNull(_binding?.root).findViewById<ConstraintLayout>(R.id.clFab).visibility =
                    View.VISIBLE
                checkNotNull(_binding?.root).findViewById<ImageView>(R.id.btnFab).setOnClickListener {
                    AppUtils.getMain(activity).selectRewardMenu()
                }
            } else {
                checkNotNull(_binding?.root).findViewById<ConstraintLayout>(R.id.clFab).visibility =
                    View.GONE
            }

            // Only one of newBinding() and oldBinding() is non-null, so each video and image
            // shortcut below gets exactly one listener.
            newBinding()?.cvImageToVideo?.setOnClickListener {
                FirebaseLogUtils.logEvent("home_ai_video_click", "")
                GlobalValues.defaultLauncherShown = true
                mActivity?.let { mainActivity ->
                    AppUtils.getMain(mainActivity).hideBottomNavigation()
                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                        // The dialog's category text picks its artwork and wording in popUpDialog;
                        // after Watch Ad, the interstitial leads to the video AI list (78888200).
                        popUpDialog(mainActivity, "fd") {
                            showIntersititalAd(
                                mainActivity, 78888200
                            )
                        }
                    } else {
                        try {
                            findNavController().navigate(
                                FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                                    selectedCtg = 78888200,
                                    isVideo = true
                                )
                            )
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            oldBinding()?.cvImageToVideo?.setOnClickListener {
                FirebaseLogUtils.logEvent("home_ai_video_click", "")
                GlobalValues.defaultLauncherShown = true
                mActivity?.let { mainActivity ->
                    AppUtils.getMain(mainActivity).hideBottomNavigation()
                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                        popUpDialog(mainActivity, "fd") {
                            showIntersititalAd(
                                mainActivity, 78888200
                            )
                        }
                    } else {
                        try {
                            findNavController().navigate(
                                FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                                    selectedCtg = 78888200,
                                    isVideo = true
                                )
                            )
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            newBinding()?.cvImageToImage?.setOnClickListener {
                FirebaseLogUtils.logEvent("home_ai_image_click", "")
                GlobalValues.defaultLauncherShown = true
                mActivity?.let { mainActivity ->
                    AppUtils.getMain(mainActivity).hideBottomNavigation()
                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                        // An empty category text falls through to the dialog's default artwork,
                        // with an empty title.
                        popUpDialog(mainActivity, "") {
                            showIntersititalAd(
                                mainActivity, 8888200
                            )
                        }
                    } else {
                        try {
                            findNavController().navigate(
                                FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                                    selectedCtg = 8888200,
                                    isVideo = false
                                )
                            )
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            oldBinding()?.cvImageToImage?.setOnClickListener {
                FirebaseLogUtils.logEvent("home_ai_image_click", "")
                GlobalValues.defaultLauncherShown = true
                mActivity?.let { mainActivity ->
                    AppUtils.getMain(mainActivity).hideBottomNavigation()
                    if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                        popUpDialog(mainActivity, "") {
                            showIntersititalAd(
                                mainActivity, 8888200
                            )
                        }
                    } else {
                        try {
                            findNavController().navigate(
                                FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                                    selectedCtg = 8888200,
                                    isVideo = false
                                )
                            )
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }


    }

    /**
     * Shows the daily reward popup only for non-pro users with the reward center enabled; the
     * helper shares this fragment's view model.
     */
    private fun showDailyRewardDialog(activity: FragmentActivity) {
        if (!GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
            val dailyRewardHelper = DailyRewardHelper(
                context = activity, viewModel = viewModel
            )
            dailyRewardHelper.showRewardPopup(true)
        }
    }

    /**
     * Delay between auto-scroll steps, in milliseconds (4 seconds); onResume uses it when a
     * runnable is set.
     */
    private val CAROUSAL_SCROLL_TIME = 4000L
    private var autoScrollHandler: Handler? = null
    private var autoScrollRunnable: Runnable? = null

    private fun initImageSlider(activity: FragmentActivity) {
        try {
            val sliderItems = listOf(
                SliderItem(R.drawable.home_feature11),
                SliderItem(R.drawable.home_feature22),
                SliderItem(R.drawable.home_feature33),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores the host activity for callbacks and flows that run after the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    /**
     * Cleared so callbacks that run after detach find null and return early instead of touching a
     * detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }


    /**
     * Clears the hair style flag whenever home becomes visible again, undoing the true set by
     * startHairStyleFlow. The auto-scroll restarts only if both the runnable and the handler
     * exist.
     */
    override fun onResume() {
        super.onResume()
        GlobalValues.isHairStyle = false
        autoScrollRunnable?.let { runnable ->
            autoScrollHandler?.postDelayed(runnable, CAROUSAL_SCROLL_TIME)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stop any pending auto-scroll while the view is not visible
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
    }

    /**
     * Reuses one dialog per fragment. Listeners are set again on each call and capture the
     * activity passed in, and show() is skipped while that activity is finishing.
     */
    private fun showHairColorPickerDialog(activity: FragmentActivity) {
        if (hairColorPickerDialog == null) {
            hairColorPickerDialog =
                DialogueUtils.getDialogue(activity, R.layout.dialog_hair_color_picker)
        }

        val close = hairColorPickerDialog?.findViewById<ImageView>(R.id.close)
        val btnGallery = hairColorPickerDialog?.findViewById<ConstraintLayout>(R.id.btn_gallery)
        val btnCamera = hairColorPickerDialog?.findViewById<ConstraintLayout>(R.id.btn_camera)

        close?.setOnClickListener {
            if (!activity.isFinishing) {
                hairColorPickerDialog?.cancel()
            }
        }

        // Dismisses the dialog and sets up the navigation chrome before goToHairColorPicker
        // decides whether an ad comes first; nothing happens here once mActivity is null.
        btnGallery?.setOnClickListener {
            GlobalValues.gallery = true
            mActivity?.let { theActivity ->
                hairColorPickerDialog?.dismiss()
                AppUtils.getMain(activity).reloadBanner()
                AppUtils.getMain(theActivity).hideBottomNavigation()
                AppUtils.getMain(theActivity).showBackNavigation()
                goToHairColorPicker(theActivity)
            }
        }

        btnCamera?.setOnClickListener {
            Toast.makeText(activity, "Clicked by Sam Porter", Toast.LENGTH_SHORT).show()
        }
        if (!activity.isFinishing) {
            hairColorPickerDialog?.show()
        }
    }

    /**
     * Non-pro users see the interstitial, and the navigation runs only after it is dismissed; pro
     * users navigate directly. Any exception raised here shows the generic error toast.
     */
    private fun goToHairColorPicker(activity: FragmentActivity) {
        try {
            AppUtils.getMain(activity).hideBottomNavigation()
            if (!GlobalValues.isProVersion) {
                val theAd = MyApplication.storageCommon?.interstitialAd
                InterstitialAdManager.showInterstitialAd(
                    activity,
                    theAd,
                    onAdNotReady = {},
                    onAdImpression = {},
                    onAdDismissed = {
                        try {
                            lifecycleScope.launch(Dispatchers.Main) {
                                openHairColorPickerAfterAd()
                            }
                        } catch (_: Exception) {
                        }
                    },
                )
                MyApplication.storageCommon?.interstitialAd = null
            } else {
                mActivity?.let {
                    findNavController().navigate(R.id.action_home_to_imagePickerHairColorChanger)
                }
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    /**
     * The dialog cannot be cancelled by back press or outside touch; only Got It or the cross
     * closes it. Got It runs the callback before dismissing, while the cross dismisses without
     * calling it.
     */
    fun showImageGuideDialog(context: Context, onGalleryClick: () -> Unit) {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_image_guide, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.dialog_round_corner_shape
            )
        )

        // Screen width minus a 16dp margin on both sides
        val displayMetrics = context.resources.displayMetrics
        val margin = (16 * displayMetrics.density).toInt()
        // For example, with density 2.75 and a 1080 px wide screen, the margin is 44 px and the
        // dialog is 1080 - 88 = 992 px wide.
        val width = displayMetrics.widthPixels - (margin * 2)

        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnGotIt: TextView = view.findViewById(R.id.btnGotIt)
        val close: ImageView = view.findViewById(R.id.myCross)

        btnGotIt.setOnClickListener {
            onGalleryClick()
            dialog.dismiss()
        }
        close.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Shows the image guide until it has been accepted once. Got It records that and starts the
     * flow, while closing with the cross leaves the flag unset and does not start anything.
     */
    private fun hairStyleChangerFlow(
        modelFramePack: ModelFramePack,
    ) {

        mActivity?.let { activity ->
            if (!PrefsManagerGuideDialog.isDialogShown(activity)) {
                showImageGuideDialog(activity) {
                    PrefsManagerGuideDialog.setDialogShown(activity, true)
                    startHairStyleFlow(activity, modelFramePack)
                }
            } else {
                startHairStyleFlow(activity, modelFramePack)
            }
        }

    }

    /**
     * Sets the hair style flag before opening the picker so later screens can read it, and
     * onResume clears it on return. The picker requires exactly one image and passes the pack
     * under "MODEL_FRAME_PACK" to BGRemoverActivity.
     */
    private fun startHairStyleFlow(
        activity: FragmentActivity,
        modelFramePack: ModelFramePack,
    ) {
        GlobalValues.isHairStyle = true
        Log.d(
            "startHairStyleFlow",
            GlobalValues.isHairStyle.toString()
        )
        AppUtils.getMain(activity).hideBottomNavigation()
        var callingFrom = "bg_remover"
        var imgLimit = 1
        var theBundle = Bundle()
        theBundle.putParcelable(
            "MODEL_FRAME_PACK", modelFramePack
        )
        TedImagePicker.with(activity, callingFrom)
            .destinationIntent(
                Intent(
                    activity, BGRemoverActivity::class.java
                )
            )
            .max(imgLimit, "cannot select more than 1 image")
            .min(imgLimit, "select at least $imgLimit image for current Template")
            .bundleExtras(theBundle)
            .albumType(AlbumType.DROP_DOWN)
            .startMultiImageFragment()
    }

    /**
     * Same parsing as loadAiPackList but for the hairstyle asset; read or parse errors reach
     * addDynamicItemsInList and onViewCreated.
     */
    private fun loadHairStylePackList(activity: FragmentActivity): ArrayList<ModelFramePack> {
        val json = activity.assets.open("hairstyle/json_files/FramePack.json").bufferedReader()
            .use { it.readText() }
        val listType = object : TypeToken<ArrayList<ModelFramePack>>() {}.type
        return Gson().fromJson(json, listType)
    }

    /**
     * The listener records only the two extreme states. With totalScrollRange 300, an offset of 0
     * marks the bar expanded and -300 marks it collapsed, while -150 leaves the last state
     * unchanged.
     */
    private fun setAppBarLayout(activity: FragmentActivity) {
        val appBarLayout: AppBarLayout =
            checkNotNull(_binding?.root).findViewById(R.id.appBarLayout)
        appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
            if (verticalOffset == 0) {
                // Do from here when "AppBar" is expanded
                LogUtils.printDebugLog("xxxt expanded")
                isAppbarCollpased = false
            } else if (abs(verticalOffset) == layout.totalScrollRange) {
                // Do from here when "AppBar" is collapsed
                LogUtils.printDebugLog("xxxt collapsed")
                isAppbarCollpased = true
            }
        }
        // isAppbarCollpased keeps its value across view recreation, so a bar collapsed on the old
        // view starts collapsed on the new one.
        if (isAppbarCollpased) {
            appBarLayout.setExpanded(false)
        }
    }

    private fun setRvAdapters(activity: FragmentActivity) {
        // Runs on the fragment's lifecycle scope, not the view's, and uses bindView-style lookups
        // that throw once the binding is null.
        lifecycleScope.launch {
            loadingMessages = listOf(
                activity.resources.getString(R.string.loading_templates),
                activity.resources.getString(R.string.setting_things_up_for_you),
                activity.resources.getString(R.string.almost_there_hang_tight)
            )
            // Makes the collapsing header visible before the list is attached and the subscription
            // starts.
            checkNotNull(_binding?.root).findViewById<View>(R.id.collapsing)
                .show()
            initRecyclerView(activity)
            subscribeUi(adapter, "simple")
            setAppBarLayout(activity)
        }
    }

    /**
     * Uses the cached isNewHomeUi so the three main buttons are wired on the layout that was
     * actually inflated.
     */
    private fun clickListeners() {
        if (isNewHomeUi) {
            newBinding()?.clRemoveBg?.setOnClickListener { onRemoveBgClick() }
            newBinding()?.clEdit?.setOnClickListener { onEditClick() }
            newBinding()?.clCollage?.setOnClickListener { onCollageClick() }
        } else {
            oldBinding()?.clRemoveBg?.setOnClickListener { onRemoveBgClick() }
            oldBinding()?.clEdit?.setOnClickListener { onEditClick() }
            oldBinding()?.clCollage?.setOnClickListener { onCollageClick() }
        }
    }

    /**
     * Non-pro users go through popUpDialog with "remove", which shows the background removal text.
     * Watch Ad then shows the interstitial, and its dismissal opens category 8. Pro users open
     * category 8 at once. Exceptions in either path are swallowed.
     */
    private fun onRemoveBgClick() {
        GlobalValues.defaultLauncherShown = true
        FirebaseLogUtils.logEvent(
            "home_remove_background_click",
            "User click button remove background on Home screen"
        )
        if (!GlobalValues.isProVersion) {
            mActivity?.let { theActivity ->
                popUpDialog(theActivity, "remove") {
                    try {
                        val theAd = MyApplication.storageCommon?.interstitialAd
                        InterstitialAdManager.showInterstitialAd(
                            theActivity,
                            theAd,
                            onAdNotReady = {},
                            onAdImpression = {},
                            onAdDismissed = {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // openRemoveBgEditor checks isViewAvailable, so a dismissal
                                    // after the view has stopped does nothing.
                                    openRemoveBgEditor(theActivity)
                                }
                            },
                        )
                        MyApplication.storageCommon?.interstitialAd = null
                    } catch (_: Exception) {
                    }
                }
            }
        } else {
            mActivity?.let { theActivity ->
                try {
                    AppUtils.getMain(theActivity).reloadBanner()
                    theActivity.nextNavigateTo(
                        FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                            8
                        )
                    )
                    AppUtils.getMain(theActivity).hideBottomNavigation()
                    AppUtils.getMain(theActivity).showBackNavigation()
                } catch (ea: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * The gallery flag is set before goToEditNew so the picker flow sees it; the ad gate lives in
     * goToEditNew.
     */
    private fun onEditClick() {
        GlobalValues.defaultLauncherShown = true
        FirebaseLogUtils.logEvent(
            "home_edit_photo_click", "User click button edit photo on Home screen"
        )
        GlobalValues.gallery = true
        mActivity?.let { activity ->
            goToEditNew(activity)
        }
    }

    /**
     * Same gating as onRemoveBgClick, with "collage" choosing the Collage Editor text and the
     * collage destination as the end point.
     */
    private fun onCollageClick() {
        GlobalValues.defaultLauncherShown = true
        FirebaseLogUtils.logEvent("home_collage_click", "User click button collage on Home screen")
        if (!GlobalValues.isProVersion) {
            mActivity?.let { theActivity ->
                popUpDialog(theActivity, "collage") {
                    try {
                        val theAd = MyApplication.storageCommon?.interstitialAd
                        InterstitialAdManager.showInterstitialAd(
                            theActivity,
                            theAd,
                            onAdNotReady = {},
                            onAdImpression = {},
                            onAdDismissed = {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    openCollageEditor(theActivity)
                                }
                            },
                        )
                        MyApplication.storageCommon?.interstitialAd = null
                    } catch (_: Exception) {
                    }
                }
            }
        } else {
            mActivity?.let { activity ->
                try {
                    AppUtils.getMain(activity).reloadBanner()
                    AppUtils.getMain(activity).hideBottomNavigation()
                    AppUtils.getMain(activity).showBackNavigation()
                    activity.nextNavigateWithId(R.id.action_to_nav_collage)
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * Non-pro users pass popUpDialog with "Photo Editing", then the interstitial, and
     * goToEditAfterAd opens the picker. Pro users set up the navigation chrome and open the picker
     * at once. Both paths require exactly one image for EditorActivity.
     */
    private fun goToEditNew(activity: FragmentActivity) {

        try {

            if (!GlobalValues.isProVersion) {
                popUpDialog(activity, "Photo Editing") {
                    try {
                        AppUtils.getMain(activity).reloadBanner()
                        AppUtils.getMain(activity).hideBottomNavigation()
                        AppUtils.getMain(activity).showBackNavigation()
                        val theAd = MyApplication.storageCommon?.interstitialAd
                        InterstitialAdManager.showInterstitialAd(
                            activity,
                            theAd,
                            onAdNotReady = {},
                            onAdImpression = {},
                            onAdDismissed = {
                                try {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        goToEditAfterAd()
                                    }
                                } catch (_: Exception) {
                                }
                            },
                        )
                        MyApplication.storageCommon?.interstitialAd = null


                    } catch (_: Exception) {
                    }
                }
            } else {
                AppUtils.getMain(activity).reloadBanner()
                AppUtils.getMain(activity).hideBottomNavigation()
                AppUtils.getMain(activity).showBackNavigation()
                val bundle = Bundle()
                mActivity?.let { theActivity ->
                    TedImagePicker.with(theActivity, "editor")
                        .destinationIntent(
                            android.content.Intent(
                                theActivity,
                                EditorActivity::class.java,
                            ),
                        ).max(1, "cannot select more than 1 images")
                        .min(1, "select at least 1 images for current Template").bundleExtras(bundle)
                        .albumType(AlbumType.DROP_DOWN).startMultiImageFragment()
                }
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }

    }

    /**
     * Rebuilds the hair style category and four AI categories on each view creation. Image and
     * video styles come from MyApplication's lists; only the first two entries of each are used. A
     * missing entry gives an empty name and an empty pack list, and every category is still
     * created.
     */
    private fun addDynamicItemsInList(activity: FragmentActivity) {
        val listOfModelFramePack = loadHairStylePackList(activity)
        hairStyleModel = null
        hairStyleModel = ModelFrameHomeCategories(
            9999100,
            "Hair Style",
            "Top",
            listOfModelFramePack,
            true,
            null,
        )
        val imageCat1Pack = arrayListOf<ModelFramePack>()
        val imageCat2Pack = arrayListOf<ModelFramePack>()
        val videoCat1Pack = arrayListOf<ModelFramePack>()
        val videoCat2Pack = arrayListOf<ModelFramePack>()
        // toList takes a snapshot, so later changes to the application list do not affect this
        // pass.
        val stylesList = MyApplication.imageToImageStyleList.toList()
        // Image styles are sorted by styleOrder and given ids starting at 985. For example, the
        // third style after sorting gets id 987 in category 8888200; the second category starts at
        // 9855.
        val imageCategory1Name = stylesList.getOrNull(0)?.let { firstStyleItem ->
            firstStyleItem.styles
                .sortedWith(styleOrder())
                .forEachIndexed { index, styleItem ->
                imageCat1Pack.add(styleItem.toModelFramePack(index + 985, 8888200))
                }
            firstStyleItem.category_name
        } ?: ""
        val imageCategory2Name = stylesList.getOrNull(1)?.let { secondStyleItem ->
            secondStyleItem.styles
                .sortedWith(styleOrder())
                .forEachIndexed { index, styleItem ->
                imageCat2Pack.add(styleItem.toModelFramePack(index + 9855,8888201))
                }
            secondStyleItem.category_name
        } ?: ""


        // Video styles keep their original order, with ids starting at 9999888 for category
        // 78888200 and at 99888874 for 78888201.
        val videoStylesList = MyApplication.imageToVideoStyleList.toList()
        val videoCategory1Name = videoStylesList.getOrNull(0)?.let { firstStyleItem ->
            firstStyleItem.styles.forEachIndexed { index, styleItem ->
                videoCat1Pack.add(styleItem.toModelVideoFramePack(index + 9999888, 78888200))
            }
            firstStyleItem.category_name
        } ?: ""
        val videoCategory2Name = videoStylesList.getOrNull(1)?.let { secondStyleItem ->
            secondStyleItem.styles.forEachIndexed { index, styleItem ->
                videoCat2Pack.add(styleItem.toModelVideoFramePack(index + 99888874,78888201))
            }
            secondStyleItem.category_name
        } ?: ""

        // Reset to null before rebuilding so each view creation starts from fresh objects.
        aiStyleModelFirst = null
        aiStyleModelSecond = null
        aiVideoStyleModelFirst = null
        aiVideoStyleModelSecond = null
        aiStyleModelFirst = ModelFrameHomeCategories(
            8888200,
            imageCategory1Name,
            "Top",
            imageCat1Pack,
            false,
            null,
        )
        aiStyleModelSecond = ModelFrameHomeCategories(
            8888201,
            imageCategory2Name,
            "Top",
            imageCat2Pack,
            false,
            null,
        )

        aiVideoStyleModelFirst = ModelFrameHomeCategories(
            78888200,
            videoCategory1Name,
            "Top",
            videoCat1Pack,
            false,
            null,
        )
        aiVideoStyleModelSecond = ModelFrameHomeCategories(
            78888201,
            videoCategory2Name,
            "Top",
            videoCat2Pack,
            false,
            null,
        )
    }

    /**
     * Cannot be dismissed by back press; only Claim or the cross closes it.
     */
    fun showChurnRewardDialog(context: FragmentActivity) {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_churn_noti_reward, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.dialog_round_corner_shape
            )
        )

        // Screen width minus a 16dp margin on both sides
        val displayMetrics = context.resources.displayMetrics
        val margin = (16 * displayMetrics.density).toInt()
        val width = displayMetrics.widthPixels - (margin * 2)

        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnClaim: TextView = view.findViewById(R.id.btnClaim)
        val close: ImageView = view.findViewById(R.id.myCross)

        btnClaim.setOnClickListener {
            dialog.dismiss()
            // Pro users only see the dialog close. For others, the reward callback marks the
            // notification as rewarded and opens the AI image list (8888200), with navigation
            // errors swallowed.
            if (!GlobalValues.isProVersion) {
                ElrinoAds.showReward(
                    context,
                    "YOUR_REWARD_AD_UNIT_ID_1",
                    "YOUR_REWARD_AD_UNIT_ID_2",
                    false
                ) {
                    GlobalValues.notiRewarded = true
                    try {
                        findNavController().navigate(
                            FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                                8888200
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            }
        }
        close.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * When rate_feature is off, the callback runs at once with no dialog. Otherwise only Watch Ad
     * runs the callback; Rate Us and the cross just dismiss. If building the dialog throws, the
     * stack trace is printed and the callback does not run.
     */
    fun popUpDialog(context: Activity, categoryName: String, callback: () -> Unit) {
        if (MyApplication.rate_feature) {
            try {

                val dialogBuilder = Dialog(context)
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogBuilder.setContentView(R.layout.dialog_watchad_rateus)
                dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(0))
                dialogBuilder.setCancelable(true);


                val imgTop = dialogBuilder.findViewById<ImageView>(R.id.imgTop)
                val cross = dialogBuilder.findViewById<ImageView>(R.id.cross)
                val titleTxt = dialogBuilder.findViewById<TextView>(R.id.titleTxt)
                val descTxt = dialogBuilder.findViewById<TextView>(R.id.descTxt)
                val btnRateUs = dialogBuilder.findViewById<AppCompatButton>(R.id.btnRateUs)
                val btnWatchAd = dialogBuilder.findViewById<AppCompatButton>(R.id.btnWatchAd)

                Log.d("checkCat", categoryName)

                // The "Ai" check is case-sensitive, while the others ignore case. For example, "Ai
                // Video Styles" gets the AI art and the video description, "ai styles" falls
                // through to the default branch, and "Ai Hair" is kept out of the first branch by
                // its "hair" text.
                if (categoryName.contains("Ai") && !categoryName.contains("hair", true)) {
                    Log.w("checkCat", categoryName)
                    imgTop.setImageResource(R.drawable.ai_img_dialog)
                    titleTxt.text = categoryName
                    if (categoryName.contains("video", true)) {
                        descTxt.text =
                            "This feature uses advanced AI to make a video with your images in high accuracy."
                    } else {
                        descTxt.text =
                            "This feature uses advanced AI to process your content with high accuracy."
                    }

                } else if (categoryName.contains("remove", true)) {
                    imgTop.setImageResource(R.drawable.bg_remover_dialog)
                    titleTxt.text = "Background Removal"
                    descTxt.text =
                        "Our smart engine removes background cleanly and keeps your subject sharp."

                } else if (categoryName.contains("wing", true)) {
                    imgTop.setImageResource(R.drawable.wings_dialog)
                    titleTxt.text = categoryName
                    descTxt.text =
                        "Explore this feature and transform your images with one tap."

                } else if (categoryName.contains("collage", true)) {
                    imgTop.setImageResource(R.drawable.collage_dialog)
                    titleTxt.text = "Collage Editor"
                    descTxt.text =
                        "Explore this feature and transform your images with one tap."

                } else if (categoryName.contains("enhance", true)) {
                    imgTop.setImageResource(R.drawable.editor_dialog)
                    titleTxt.text = "Enhance Photo"
                    descTxt.text =
                        "Improve quality, sharpness and lighting with our enhancement tool."

                } else {

                    imgTop.setImageResource(R.drawable.editor_dialog)
                    titleTxt.text = categoryName
                    descTxt.text =
                        "Explore this feature and transform your images with one tap."

                }


                // Opens the rating flow only if the user has not rated yet; otherwise a toast
                // appears. In both cases the gated action does not run.
                btnRateUs.setOnClickListener {
                    dialogBuilder.dismiss()
                    if (!RateUsManager.hasUserRated(context)) RateUsManager.rateUsDialog(context)
                    else Toast.makeText(context, "Successfully Rated", Toast.LENGTH_SHORT).show()
                }
                btnWatchAd.setOnClickListener {
                    dialogBuilder.dismiss()
                    callback()

                }
                cross.setOnClickListener {
                    dialogBuilder.dismiss()
                }
                dialogBuilder.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Rate feature is off: run the action directly
            callback()
        }
    }

    /**
     * Hair style packs (cat_id 9999100) go to the guided hair style flow. Any other pack clears
     * the hair style flag and opens a picker that requires exactly getImageCount images for
     * BGRemoverActivity. Exceptions show the error toast.
     */
    private fun navigateToNext(
        modelFramePack: ModelFramePack,
        activity: FragmentActivity,
    ) {
        try {
            if (modelFramePack.cat_id != 9999100) {
                GlobalValues.isHairStyle = false
                AppUtils.getMain(activity).hideBottomNavigation()
                val imageCount = getImageCount(modelFramePack)
                val extras = Bundle()
                extras.putParcelable("MODEL_FRAME_PACK", modelFramePack)

                mActivity?.let { theActivity ->
                    TedImagePicker.with(theActivity, "bg_remover")
                        .destinationIntent(
                            Intent(theActivity, BGRemoverActivity::class.java),
                        ).max(
                            imageCount,
                            "cannot select more than $imageCount images",
                        ).min(
                            imageCount,
                            "select at least $imageCount images for current Template",
                        ).bundleExtras(extras)
                        .albumType(AlbumType.DROP_DOWN).startMultiImageFragment()
                }
            } else {
                hairStyleChangerFlow(modelFramePack)
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    /**
     * Counts how many of the three constraint sets are non-blank, giving 0 to 3. For example, "a",
     * null and "" give 1. With none filled, the picker above gets 0 for both min and max.
     */
    private fun getImageCount(modelFramePack: ModelFramePack): Int {
        var count = 0
        if (!modelFramePack.constraintSet1.isNullOrBlank()) count++
        if (!modelFramePack.constraintSet2.isNullOrBlank()) count++
        if (!modelFramePack.constraintSet3.isNullOrBlank()) count++
        return count
    }

    /**
     * The parameter shadows the field of the same name. The method returns early unless the view
     * is at least STARTED, so a late ad dismissal does not navigate from a stopped screen.
     */
    private suspend fun openRemoveBgEditor(mActivity: FragmentActivity) {
        if (!isViewAvailable()) return
        AppUtils.getMain(mActivity).reloadBanner()

        mActivity.nextNavigateTo(
            navDirections = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                8
            )
        )

        AppUtils.getMain(mActivity).hideBottomNavigation()

        AppUtils.getMain(mActivity).showBackNavigation()
    }

    /**
     * Same lifecycle check as openRemoveBgEditor; here the navigation chrome is set up before
     * navigating to the collage destination.
     */
    private suspend fun openCollageEditor(mActivity: FragmentActivity) {
        if (!isViewAvailable()) return
        AppUtils.getMain(mActivity).reloadBanner()

        AppUtils.getMain(mActivity).hideBottomNavigation()
        AppUtils.getMain(mActivity).showBackNavigation()
        mActivity.nextNavigateWithId(R.id.action_to_nav_collage)
    }

    /**
     * Requires a started view and an attached activity, then opens the same one-image editor
     * picker as the pro path in goToEditNew.
     */
    private suspend fun goToEditAfterAd() {
        if (!isViewAvailable()) return
        val activity = mActivity ?: return
        AppUtils.getMain(activity).reloadBanner()
        AppUtils.getMain(activity).hideBottomNavigation()
        AppUtils.getMain(activity).showBackNavigation()

        TedImagePicker.with(activity, "editor")
            .destinationIntent(
                android.content.Intent(
                    activity, EditorActivity::class.java,
                ),
            ).max(1, "cannot select more than 1 images")
            .min(1, "select at least 1 images for current Template").bundleExtras(Bundle())
            .albumType(AlbumType.DROP_DOWN).startMultiImageFragment()
    }

    /**
     * Waits 1.2 s after the dismissal before navigating. A null category name becomes an empty
     * string here, while navigateToPreview would fail on it.
     */
    private suspend fun navigatePreviewAfterAd() {
        if (!isViewAvailable()) return
        try {
            delay(1200)
            val directions = HomeFragmentDirections.actionFragmenthomeToFragmentPreviewBg(
                selectedCategoryName ?: ""
            )
            findNavController().navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the companion videoUrl and videoImageCount stored by onSubItemClick, after a 300 ms
     * wait.
     */
    private suspend fun navigateVideoAfterAd() {
        if (!isViewAvailable()) return
        try {
            delay(300)
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToFragmentPreviewVideo(
                    videoUrl, videoImageCount
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-applies the same fallbacks as the direct path in onSubItemClick ("HUGGING", "2", empty
     * prompt), so both paths open the same picker.
     */
    private suspend fun pickAiImageAfterAd(
        mActivity: FragmentActivity,
        modelFramePack: ModelFramePack,
    ) {
        if (!isViewAvailable()) return
        openAiImagePicker(
            mActivity,
            modelFramePack.title ?: "HUGGING",
            modelFramePack.mask1 ?: "2",
            modelFramePack.mask2 ?: "",
        )
    }

    /**
     * The mActivity check skips navigation if the fragment detached while the ad was on screen.
     */
    private suspend fun openHairColorPickerAfterAd() {
        if (!isViewAvailable()) return
        mActivity?.let {
            findNavController().navigate(R.id.action_home_to_imagePickerHairColorChanger)
        }
    }

    /**
     * Routes the same way as the pro branch of onSeeAllClick. AI ids open the AI list, with the
     * video flag set for 788882xx; every other id, such as 8, opens the frames list. mActivity!!
     * throws inside the try if the fragment has detached, and the navigation is skipped.
     */
    private suspend fun navigateAfterInterstitial(cadId: Int) {
        if (!isViewAvailable()) return
        try {
            AppUtils.getMain(mActivity!!).hideBottomNavigation()
            if (cadId != 78888200 && cadId != 78888201 && cadId != 8888200 && cadId != 8888201) {
                findNavController().navigate(
                    FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                        cadId
                    )
                )
            } else {
                findNavController().navigate(
                    FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                        selectedCtg = cadId,
                        isVideo = cadId == 78888200 || cadId == 78888201
                    )
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Reached from navigateToPreviewVideo on the view lifecycle scope; it navigates only while the
     * view is STARTED.
     */
    private suspend fun openVideoPreview(videoUrl: String, imgCount: Int) {
        if (!isViewAvailable()) return
        try {
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToFragmentPreviewVideo(
                    videoUrl, imgCount
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-pro users wait 1.2 s and then open category 8 through openRemoveBgEditor without an ad;
     * pro users navigate at once. Both end on the same destination.
     */
    private suspend fun handleRemoveBgUninstall() {
        if (!isViewAvailable()) return
        val activity = mActivity ?: return
        if (!GlobalValues.isProVersion) {
            delay(1200)
            openRemoveBgEditor(activity)
        } else {
            try {
                AppUtils.getMain(activity).reloadBanner()
                activity.nextNavigateTo(
                    FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                        8
                    )
                )
                AppUtils.getMain(activity).hideBottomNavigation()
                AppUtils.getMain(activity).showBackNavigation()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Clearing the flag first keeps a later manageShortcutsAndNotis call from running the shortcut
     * again; the tap handler then supplies the same dialog and ad path as a manual tap.
     */
    private suspend fun editShortcutFlow(activity: FragmentActivity) {
        GlobalValues.isShortcutEdit = false
        onEditClick()
    }

    private suspend fun removeBgShortcutFlow(activity: FragmentActivity) {
        GlobalValues.isShortcutRemovebg = false
        onRemoveBgClick()
    }

    private suspend fun collageShortcutFlow(activity: FragmentActivity) {
        GlobalValues.isShortcutCollage = false
        onCollageClick()
    }

    /**
     * Stricter than the view check in the navigate helpers, because it also requires STARTED.
     * Callbacks arriving while the screen is stopped or paused in the background are therefore
     * dropped rather than queued.
     */
    private fun isViewAvailable(): Boolean {
        return isAdded && view != null && viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED
    }

}
