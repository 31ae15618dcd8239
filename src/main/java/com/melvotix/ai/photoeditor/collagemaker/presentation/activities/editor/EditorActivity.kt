/*
 * Runs the single-image editor screen. The image picked on the previous screen is loaded through
 * Glide into both the plain image view and the crop view. A bottom feature bar opens one tool
 * fragment at a time (filters, eraser, adjustment, stickers, text, crop, rotate), and each tool
 * reports back through the callback interfaces the activity implements. viewModel.userImageBitmap
 * is the committed image: cancel, back and outside taps redisplay it through updateImage, while a
 * tool's done callback replaces it. Banner and interstitial ads are skipped for pro users and
 * otherwise gated by MyApplication flags. Saving runs in a coroutine that ends on the share
 * screen, and onPause stores a temporary snapshot while editing is unfinished.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kaopiz.kprogresshud.KProgressHUD
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideSystemUI
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.showExitEditingDialogue
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FrameUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveBitmapToTempCache
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityEditorBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.BottomFeaturesCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverEraser
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.CropperCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.FragmentCropper
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FilterUpdateCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FragmentFilters
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.RotateFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.RotateListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.FragmentStickers
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.TextFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentSeekbarListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.eraser.EraserFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.wysaid.common.SharedContext
import org.wysaid.nativePort.CGEImageHandler

/**
 * Every editor fragment is given this activity as its listener in its newInstance call or through
 * a static setter, so all tool results arrive in the overrides below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditorActivity : Hilt_EditorActivity(), BottomFeaturesCallback, FilterUpdateCallback,
    AdjustmentSeekbarListener, CropperCallback, RotateListener, BottomActionListener,
    EraserFragment.OnFragmentInteractionListener, FragmentAIBGRemoverEraser.ImageRemoveBGListener {

    /**
     * Inflated in onCreate before any view is touched; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var binding: ActivityEditorBinding
    /**
     * Holds userImageBitmap, the committed image; loadImage, onDoneCropping, onFilterDone,
     * onAdjustmentDone and onErasedImage are the places in this class that replace it.
     */
    val viewModel: ViewModelEditorActivity by viewModels()
    /**
     * Used only to build the DailyRewardHelper popup in onCreate.
     */
    private val frameViewModel: FramesViewModel by viewModels()
    /**
     * Set by the toolbar done button; onResume reloads an interstitial only once this is true, so
     * the reload follows a save attempt.
     */
    private var reload: Boolean = false
    /**
     * Set at the start of every onBackPressed call, even one that only closes a panel; from then
     * on onPause skips the temporary snapshot.
     */
    private var isBackPressed: Boolean = false
    /**
     * Set when the share screen is launched; after that, back finishes the activity directly and
     * onPause writes no snapshot.
     */
    var isSaved: Boolean = false
    var adapterBottomRecycler: AdapterBottomRecycler? = null
    /**
     * Updated on load, crop, adjustment, erase and whenever a rotation yields a non-null filter
     * bitmap.
     */
    var localOriginalBitmap: Bitmap? = null
    /**
     * When non-null at onFilterDone, it becomes the committed image.
     */
    var localFilterBitmap: Bitmap? = null
    /**
     * Both wait dialogs are created near the end of onCreate, so they exist before any save or
     * filter can start.
     */
    lateinit var imageSavingDialogue: KProgressHUD
    lateinit var filtersLoadingDialogue: KProgressHUD
    /**
     * Lazy, so each dialog layout is inflated only the first time the dialog is needed.
     */
    val rewardDialog: Dialog by lazy { DialogueUtils.getDialogue(this, R.layout.dialog_save_image_new) }
    val exitDialogue: Dialog by lazy { DialogueUtils.getDialogue(this, R.layout.dialog_exit_editing) }

      /**
       * Built on first access, from the MyApplication flags as they are at that moment; later flag
       * changes do not rebuild the config. reloadBanner reads it even for pro users, which also
       * triggers construction.
       */
      private val bannerAdHelper: BannerAdHelper by lazy {
          initBannerHelper()
      }

    /**
     * Chooses the two-unit high-floor config when canShowHomeBanner2 is set and the single-unit
     * config otherwise; both receive canShowHomeBanner as their enable flag.
     */
    private fun initBannerHelper(): BannerAdHelper {
        val config =
            if (MyApplication.canShowHomeBanner2) {
                BannerAdHighFloorConfig(
                    "<BANNER_AD_UNIT_ID>",
                    "<BANNER_AD_UNIT_ID_2>",
                    MyApplication.canShowHomeBanner,
                    true
                )
            } else {
                BannerAdConfig("<BANNER_AD_UNIT_ID>", MyApplication.canShowHomeBanner, true)
            }
        return BannerAdHelper(this, this, config)
    }

    /**
     * The order matters: the binding must exist before any view access. App-open ads are disabled
     * at the start of setup and re-enabled at its end. Listeners, the bottom bar and the dialogs
     * are all in place before the user can interact.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()
        ElrinoAds.checkAndDisableAppOpenAd(this)
        GlobalValues.currentEditor = "EditorActivity"
        FirebaseLogUtils.logEvent("editor_scr_view", "user view editor screen")
        // An interstitial is preloaded only for non-pro users who entered with isEnterEdit set.
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit) {
            loadInterstitialAd(this)
        }
        // bannerAdView is nullable in the binding, so every banner call is skipped when the
        // inflated layout has no such view.
        if (GlobalValues.isProVersion) {
            binding.bannerAdView?.hide()
        } else {
            if (MyApplication.canShowHomeBanner) {
                binding.bannerAdView?.let { bannerAdHelper.setBannerContentView(it) }
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
            } else {
                binding.bannerAdView?.hide()
            }
        }
        setUpToolbar()
        initCropper()
        loadImage()
        FragmentAIBGRemoverEraser.setRemovedListener(this)
        initOnClickListeners()
        setUpBottomRecyclerview()
        stickerOperationListener()
        imageSavingDialogue = DialogueUtils.getWaitDialogue(getString(R.string.saving), this)
        filtersLoadingDialogue = DialogueUtils.getWaitDialogue(getString(R.string.applying), this)
        ElrinoAds.enableAppOpenAd()
        // The reward popup appears only for non-pro users and only when isLogicRewardCenter is
        // set.
        if (!GlobalValues.isProVersion) {
            if (MyApplication.isLogicRewardCenter) {
                DailyRewardHelper(this, frameViewModel).showRewardPopup(false)
            }
        }
    }

    /**
     * Maps a tool position to its UI. Every branch except the eraser hides the toolbar and routes
     * through showFragment, which clears all existing fragments first. The adapter index selected
     * is not always equal to position: the eraser (1) selects nothing, and positions 2 to 6 select
     * index position minus 1. For example, stickers at position 3 selects item 2. A position
     * outside 0 to 6 only reloads the banner.
     */
    private fun openEditor(position: Int) {
        reloadBanner()
        when (position) {
            0 -> {
                binding.customToolbar.toolbar.hide()
                adapterBottomRecycler?.selectBottomItem(0)
                binding.cropImageView.hide()
                binding.userImage.show()
                showFragment(
                    FragmentFilters.newInstance(
                        FrameUtils.getFilterHeader(), this
                    )
                )
            }

            // The eraser uses its own container and hides the bottom bar; onBackPressed and
            // onErasedImage are what restore the bar.
            1 -> {
                loadEraserFragment()
                binding.editorFeaturesRecycler.visibility = View.GONE
                binding.fragmentContainerViewEraser.show()
            }

            2 -> {
                binding.customToolbar.toolbar.hide()
                adapterBottomRecycler?.selectBottomItem(1)
                binding.cropImageView.hide()
                binding.userImage.show()
                showFragment(AdjustmentFragment.newInstance(this, false))
            }

            3 -> {
                binding.customToolbar.toolbar.hide()
                adapterBottomRecycler?.selectBottomItem(2)
                binding.cropImageView.hide()
                binding.userImage.show()
                showFragment(
                    FragmentStickers.newInstance(
                        FrameUtils.getStickersHeader(), binding.stickerView, this
                    )
                )
            }

            4 -> {
                binding.customToolbar.toolbar.hide()
                adapterBottomRecycler?.selectBottomItem(3)
                binding.cropImageView.hide()
                binding.userImage.show()
                showFragment(TextFragment.newInstance(binding.stickerView, true, this))
            }

            // Crop shows cropImageView on top and, unlike the other branches, does not call show
            // on userImage.
            5 -> {
                binding.customToolbar.toolbar.hide()
                adapterBottomRecycler?.selectBottomItem(4)
                binding.cropImageView.show()
                showFragment(FragmentCropper.newInstance(this))
            }

            6 -> {
                binding.customToolbar.toolbar.hide()
                adapterBottomRecycler?.selectBottomItem(5)
                binding.cropImageView.hide()
                binding.userImage.show()
                showFragment(RotateFragment.newInstance(this, this))
            }
        }
    }

    /**
     * The crop view starts in free mode; onCropperRatioClick can switch it to a fixed ratio, or
     * back to free when the ratio is null.
     */
    private fun initCropper() {
        binding.cropImageView.setHandleColor(ContextCompat.getColor(this, R.color.colorHighlightBlueDark))
        binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
    }

    /**
     * Back goes through onBackPressed, so the toolbar button and the system back button share the
     * same panel and exit handling.
     */
    private fun setUpToolbar() {
        binding.customToolbar.titleActionbar.text = "Editor"
        binding.customToolbar.backActionbar.setOnClickListener {
            FirebaseLogUtils.logEvent("editor_btn_back_click", "user click button back on editor screen")
            onBackPressed()
        }
        // The done button closes any tool and returns to the plain image view before saving, so
        // the save starts from the normal view.
        binding.customToolbar.doneActionButton.setOnClickListener {
            reload = true
            FirebaseLogUtils.logEvent("editor_btn_save_click", "user click button save on editor screen")
            hideFragment()
            binding.cropImageView.hide()
            binding.userImage.show()
            saveImage()
        }
    }

    /**
     * The three steps run in order inside one coroutine: prepareSaveImage on Main, createSavePath
     * on IO, then showSavedImage on Main with that path. The path therefore always comes from a
     * createSavePath call made after preparation has finished.
     */
    private fun saveImage() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    showImageSavingDialogue()
                }
                val path = withContext(Dispatchers.IO) {
                    createSavePath()
                }
                withContext(Dispatchers.Main) {
                    showSavedImage(path)
                }
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(this)
        }
    }

    /**
     * The share screen is opened in the third callback passed to InterstitialAdManager. The stored
     * ad is cleared right after the show call, which lets loadInterstitialAd, since it only loads
     * when the slot is null, fetch a fresh one later.
     */
    fun showInterstitialAd(activity: FragmentActivity, s: String) {
        InterstitialAdManager.showInterstitialAd(
            activity,
            MyApplication.storageCommon?.interstitialAd,
            {},
            {},
            {
                try {
                    val intent = Intent(this, ShareImageActivity::class.java)
                    val obj = ExtrasShareImageActivity()
                    obj.path = s
                    obj.isFromMyWork = false
                    isSaved = true
                    // The share screen reads its arguments from the extra under this key: the
                    // saved path, with isFromMyWork set to false.
                    intent.putExtra("ShareImageActivity", obj)
                    startActivity(intent)
                } catch (_: Exception) {
                }
            })
        MyApplication.storageCommon?.interstitialAd = null
    }

    /**
     * The ad is skipped for pro users, when no ad is loaded, or right after a rewarded view.
     * rewardedWatched is cleared here, so one rewarded view skips only one interstitial.
     */
    private fun showInterstitials(activity: FragmentActivity, s: String) {
        if (GlobalValues.isProVersion || AdUtils.mInterstitialAd == null || GlobalValues.rewardedWatched) {
            GlobalValues.rewardedWatched = false
            val intent = Intent(this, ShareImageActivity::class.java)
            val obj = ExtrasShareImageActivity()
            obj.path = s
            obj.isFromMyWork = false
            isSaved = true
            intent.putExtra("ShareImageActivity", obj)
            startActivity(intent)
            return
        }

        val intent = Intent(this, ShareImageActivity::class.java)
        val obj = ExtrasShareImageActivity()
        obj.path = s
        obj.isFromMyWork = false
        isSaved = true
        intent.putExtra("ShareImageActivity", obj)
        startActivity(intent)
        // The share screen is started first and the loaded ad is then shown, with
        // ShowInterstitialsCallback attached.
        AdUtils.mInterstitialAd?.run {
            setFullScreenContentCallback(ShowInterstitialsCallback())
            AdUtils.mInterstitialAd?.show(activity)
        }
    }

    /**
     * PICKER_IMG_LIST is read as one string, not a list, and singleImage is flagged. Glide decodes
     * toward an 800-pixel target and delivers asynchronously. With no path, userImageBitmap stays
     * null, and onBottomItemClick then opens no tool.
     */
    private fun loadImage() {
        val imgPath = intent.extras?.getString("PICKER_IMG_LIST")
        Extras.ORIGNAL_IMAGE = imgPath
        Extras.singleImage = true
        if (imgPath != null) {
            Glide.with(binding.userImage.context).asBitmap().override(800).load(imgPath)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        viewModel.userImageBitmap = resource
                        localOriginalBitmap = resource
                        binding.userImage.setImageBitmap(resource)
                        binding.cropImageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * The item animator is removed and prefetch is disabled before the icon flow is subscribed.
     * Prefetch is set only if a layout manager is already attached.
     */
    private fun setUpBottomRecyclerview() {
        adapterBottomRecycler = AdapterBottomRecycler(this, this, isEditor = true, isFromOnBoarding = false)
        binding.editorFeaturesRecycler.adapter = adapterBottomRecycler
        binding.editorFeaturesRecycler.itemAnimator = null
        binding.editorFeaturesRecycler.layoutManager?.isItemPrefetchEnabled = false
        adapterBottomRecycler?.let { subscribeUi(it) }
    }

    /**
     * launchWhenStarted collects only while the activity is at least started. collectLatest
     * cancels an unfinished showBottomIcons call when new icons are emitted.
     */
    private fun subscribeUi(adapter: AdapterBottomRecycler) {
        lifecycleScope.launchWhenStarted {
            viewModel.loadBottomIcons(this@EditorActivity).collectLatest {
                showBottomIcons(adapter, it)
            }
        }
    }

    /**
     * Removes every fragment in the support manager, including one in the eraser container, and
     * then pops the whole back stack. The commit is asynchronous, so the removal runs after this
     * method returns.
     */
    fun clearAllFragments(activity: AppCompatActivity) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        for (fragment in fm.fragments) {
            ft.remove(fragment)
        }
        ft.commit()
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Clearing first keeps a single tool fragment in the container at any time.
     */
    private fun showFragment(fragment: Fragment) {
        clearAllFragments(this)
        binding.customToolbar.toolbar.hide()
        binding.fragmentContainer.show()
        AppUtils.loadFragment(R.id.fragmentContainer, fragment, this)
    }

    /**
     * The isDestroyed guard keeps transactions off a destroyed manager. Only the top back-stack
     * entry is popped here.
     */
    private fun hideFragment() {
        if (!supportFragmentManager.isDestroyed) {
            adapterBottomRecycler?.unselectBottomItem()
            supportFragmentManager.popBackStack()
            binding.fragmentContainer.hide()
            binding.customToolbar.toolbar.show()
        }
    }

    /**
     * A tap on the root redisplays the committed image and leaves crop mode, which drops any
     * preview that was not committed.
     */
    private fun initOnClickListeners() {
        binding.root.setOnClickListener {
            viewModel.userImageBitmap?.let { it1 ->
                updateImage(it1)
            }
            binding.cropImageView.hide()
            binding.userImage.show()
        }
    }

    /**
     * A tap on the tool whose adapter index equals the adapter's selectedPosition is ignored; the
     * eraser and, with no adapter, every tap proceed. Before the tool opens, the view is reset to
     * the committed image. Nothing
     * happens while userImageBitmap is still null.
     */
    override fun onBottomItemClick(position: Int, modelDrawableAssets: ModelDrawableAssets) {
        val adapterIndex = if (position > 1) position - 1 else position
        if (adapterBottomRecycler == null || position == 1 || adapterBottomRecycler!!.selectedPosition != adapterIndex) {
            viewModel.userImageBitmap?.let {
                updateImage(it)
                openEditor(position)
            }
        }
    }


    /**
     * Loads only when no interstitial is stored. The load runs in lifecycleScope, so it is
     * cancelled when the activity is destroyed.
     */
    fun loadInterstitialAd(context: Context) {
        if (MyApplication.storageCommon?.interstitialAd == null) {
            lifecycleScope.launch {
                loadInterstitial(context)
            }
        }
    }

    /**
     * The user and filter rotations are computed one after the other off the main thread. A
     * non-null filter result replaces localOriginalBitmap. The user rotation is then shown on
     * Main.
     */
    override fun onRotateImage(matrix: Matrix, filter: Boolean) {
        reloadBanner()
        CoroutineScope(Dispatchers.IO).launch {
            val userBitmap = withContext(Dispatchers.IO) {
                rotateUserBitmap(matrix, filter)
            }
            val filterBitmap = withContext(Dispatchers.IO) {
                rotateOriginalBitmap(matrix, filter)
            }
            if (filterBitmap != null) {
                localOriginalBitmap = filterBitmap
            }
            withContext(Dispatchers.Main) {
                applyUserBitmap(userBitmap)
            }
        }
    }

    /**
     * A ratio such as "16:9" splits into ["16", "9"] and becomes setCustomRatio(16, 9). Each side
     * must parse as an Int, or toInt throws. A null ratio returns the crop view to free mode.
     */
    override fun onCropperRatioClick(position: Int, modelRatio: ModelRatio) {
        if (modelRatio.ratio != null) {
            val ratio = modelRatio.ratio!!.split(":").toTypedArray()
            binding.cropImageView.setCustomRatio(ratio[0].toInt(), ratio[1].toInt())
        } else {
            binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
        }
    }

    /**
     * The toolbar returns even when the crop yields null. In that case the committed image stays
     * as it was and the crop view remains visible.
     */
    override fun onDoneCropping() {
        binding.customToolbar.toolbar.show()
        val croppedBitmap = binding.cropImageView.getCroppedBitmap()
        if (croppedBitmap != null) {
            viewModel.userImageBitmap = croppedBitmap
            localOriginalBitmap = croppedBitmap
            updateImage(croppedBitmap)
            binding.cropImageView.hide()
            binding.userImage.show()
        }
    }

    /**
     * Cancelling leaves userImageBitmap and the displayed bitmaps untouched.
     */
    override fun onCancelCropping() {
        binding.customToolbar.toolbar.show()
        binding.cropImageView.hide()
        binding.userImage.show()
    }

    /**
     * Each adjusted bitmap is only displayed; onAdjustmentDone commits the last one on tick.
     */
    override fun onAdjustmentChanged(typeFilter: String?, bitmap: Bitmap?) {
        binding.customToolbar.toolbar.show()
        bitmap?.let { updateImage(it) }
    }

    /**
     * Like a crop, the adjusted image becomes both the committed image and the filter base.
     */
    override fun onAdjustmentDone(bitmap: Bitmap) {
        viewModel.userImageBitmap = bitmap
        localOriginalBitmap = bitmap
    }

    /**
     * Uses the same Main, IO, Main sequence as saveImage: loading UI first, then the filtered
     * bitmap is built off the main thread, then it is shown.
     */
    override fun onFilterClick(position: Int, modelFilterPack: ModelFilterPack) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                showFiltersLoadingDialogue()
            }
            val bitmap = withContext(Dispatchers.IO) {
                computeFilteredBitmap(modelFilterPack)
            }
            withContext(Dispatchers.Main) {
                applyFilteredBitmap(bitmap)
            }
        }
    }

    /**
     * The filter preview is promoted to the committed image only when localFilterBitmap is
     * non-null; otherwise the previous committed image is simply redisplayed.
     */
    override fun onFilterDone() {
        binding.customToolbar.toolbar.show()
        localFilterBitmap?.let {
            viewModel.userImageBitmap = it
        }
        viewModel.userImageBitmap?.let { updateImage(it) }
    }

    /**
     * Restores the committed image, so the filter preview is discarded.
     */
    override fun onFilterCancel() {
        binding.customToolbar.toolbar.show()
        viewModel.userImageBitmap?.let { updateImage(it) }
    }

    /**
     * Creates a fresh EGL shared context and CGE handler on every call. The context is made
     * current on the calling thread, the rule string and intensity are applied, and the result is
     * read. The return value is read inside try, before finally releases the handler and the
     * context. Each release has its own try, so a failure in one still lets the other run. Any
     * exception leads to null.
     */
    fun applyCustomFilter(userImageBitmap: Bitmap, ruleString: String, intensity: Float): Bitmap? {
        val eglContext = SharedContext.create()
        val handler = CGEImageHandler()
        try {
            eglContext.makeCurrent()
            handler.initWithBitmap(userImageBitmap)
            handler.setFilterWithConfig(ruleString)
            handler.setFilterIntensity(intensity)
            handler.processFilters()
            return handler.resultBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                handler.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                eglContext.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Returns early when finishing or destroyed, because Glide refuses to start a load for a
     * destroyed activity. The bitmap is reloaded through Glide at the 800-pixel target, and both
     * views receive it.
     */
    fun updateImage(bitmap: Bitmap) {
        if (isFinishing || isDestroyed) {
            return
        }
        Glide.with(this).asBitmap().load(bitmap).override(800).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                binding.userImage.setImageBitmap(resource)
                binding.cropImageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * StickerView.isSelected is a static flag on the library class, and here it is true only for
     * text stickers.
     */
    private fun stickerOperationListener() {
        binding.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                StickerView.isSelected = sticker is TextStickerCustom
            }

            // Clicking a text sticker reopens TextFragment, passing false where openEditor passes
            // true.
            override fun onStickerClicked(sticker: Sticker) {
                if (sticker is TextStickerCustom) {
                    StickerView.isSelected = true
                    binding.customToolbar.toolbar.hide()
                    showFragment(TextFragment.newInstance(binding.stickerView, false, this@EditorActivity))
                } else {
                    StickerView.isSelected = false
                }
            }

            // Only deleting a text sticker closes the tool container and restores the toolbar;
            // deleting any other sticker leaves the UI unchanged.
            override fun onStickerDeleted(sticker: Sticker) {
                if (sticker is TextStickerCustom) {
                    binding.stickerView.hideBorders()
                    StickerView.isSelected = false
                    binding.fragmentContainer.hide()
                    binding.customToolbar.toolbar.show()
                    adapterBottomRecycler?.unselectBottomItem()
                }
            }

            override fun onStickerDragFinished(sticker: Sticker) {

            }

            override fun onStickerZoomFinished(sticker: Sticker) {

            }

            override fun onStickerFlipped(sticker: Sticker) {

            }

            override fun onStickerDoubleTapped(sticker: Sticker) {

            }

            override fun onStickerTouchedDown(sticker: Sticker) {

            }
        })
    }

    /**
     * Back unwinds one level per press: first the eraser container, then the tool container, then
     * the exit step. Closing the tool container redisplays the committed image, and it pops the
     * back stack only when more than one entry remains. At the exit step, a saved session finishes
     * immediately. Otherwise the dialog's confirm action runs the same save steps as the done
     * button, but without setting reload.
     */
    override fun onBackPressed() {
        isBackPressed = true
        if (binding.fragmentContainerViewEraser.visibility == View.VISIBLE) {
            isBackPressed = false
            binding.fragmentContainerViewEraser.hide()
            binding.editorFeaturesRecycler.visibility = View.VISIBLE
        } else if (binding.fragmentContainer.visibility == View.VISIBLE) {
            isBackPressed = false
            binding.fragmentContainer.hide()
            binding.customToolbar.toolbar.show()
            binding.cropImageView.hide()
            binding.userImage.show()
            viewModel.userImageBitmap?.let { updateImage(it) }
            adapterBottomRecycler?.unselectBottomItem()
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } else {
            if (isSaved) {
                finish()
            } else {
                showExitEditingDialogue(exitDialogue) {
                    hideFragment()
                    binding.cropImageView.hide()
                    binding.userImage.show()
                    saveImage()
                }
            }
        }
    }

    /**
     * The banner is refreshed on every resume. An interstitial is reloaded only after a save
     * attempt, and immersive mode is reapplied.
     */
    override fun onResume() {
        super.onResume()
        reloadBanner()
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit && reload) {
            loadInterstitialAd(this)
        }
        forceImmersiveMode()
    }

    /**
     * Only the sticker, rotate and text types close the container here; every other type is
     * ignored.
     */
    override fun onActionTickClick(type: String, action: ((String) -> Unit)?) {
        when (type) {
            "sticker", "rotate", "text" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
            }
        }
    }

    override fun onActionCancelClick(type: String, action: ((String) -> Unit)?) {
        when (type) {
            "sticker",
            "rotate", "text" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
            }
        }
    }

    /**
     * The committed image, as edited so far, is written to a file for the eraser. The eraser
     * fragment is committed only while the activity is alive. A null path only writes an error log.
     */
    private fun loadEraserFragment() {
        val path = AppUtils.convertBitmapToImagePath(this, viewModel.userImageBitmap)
        if (path != null) {
            if (!isFinishing && !isDestroyed) {
                val eraserFragment = FragmentAIBGRemoverEraser(path)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view_eraser, eraserFragment)
                    .commit()
            }
            return
        } else {
            LogUtils.printErrorLog("path is empty, LoadEraserFragment method")
        }
    }

    /**
     * A non-null path is loaded and committed exactly as in loadImage. Either way, the eraser
     * container closes and the bottom bar returns.
     */
    override fun onErasedImage(path: String?) {
        if (path != null) {
            Glide.with(binding.userImage.context).asBitmap().override(800).load(path)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        viewModel.userImageBitmap = resource
                        localOriginalBitmap = resource
                        binding.userImage.setImageBitmap(resource)
                        binding.cropImageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            binding.fragmentContainerViewEraser.hide()
            binding.editorFeaturesRecycler.visibility = View.VISIBLE
        } else {
            binding.fragmentContainerViewEraser.hide()
            binding.editorFeaturesRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Called by FragmentAIBGRemoverEraser through the listener registered in onCreate; it is
     * ignored, apart from a log line, once the activity is finishing or destroyed.
     */
    override fun onBGRemoverd(img: String?) {
        if (!isFinishing && !isDestroyed) {
            img?.let { replaceFragment(it) }
        } else {
            LogUtils.printErrorLog("replaceFragment in Editor Activity")
        }
    }

    /**
     * Swaps the eraser container to EraserFragment and records the change on the back stack.
     * commitAllowingStateLoss avoids the exception a normal commit throws after the state has been
     * saved.
     */
    private fun replaceFragment(img: String) {
        try {
                val eraserFragment = EraserFragment.newInstance(img)
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view_eraser, eraserFragment).addToBackStack(null).commitAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called from openEditor, onRotateImage and onResume. It requests a banner with a
     * Clickable(2000) parameter when banners are allowed for a non-pro user, and otherwise cancels
     * and hides it.
     */
    fun reloadBanner() {
        if (!GlobalValues.isProVersion) {
            if (MyApplication.canShowHomeBanner) {
                bannerAdHelper.requestAds(BannerAdParam.Clickable(2000))
                binding.bannerAdView?.show()
            } else {
                bannerAdHelper.cancel()
                binding.bannerAdView?.hide()
            }
        } else {
            bannerAdHelper.cancel()
            binding.bannerAdView?.hide()
        }
    }

    /**
     * Runs only on API 30 (R); other versions keep whatever hideSystemUI set in onCreate. The bars
     * are hidden once immediately and again in a posted runnable, so the hide is reapplied after
     * the current layout pass.
     */
    private fun forceImmersiveMode() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // On API 30, insetsController can be null before the decor view exists, so the method
        // stops there.
        val windowInsetsController = window.insetsController ?: return

        windowInsetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        windowInsetsController.hide(WindowInsets.Type.systemBars())

        window.decorView.post {
            windowInsetsController.hide(WindowInsets.Type.systemBars())
        }
    }

    /**
     * Every gain of focus launches a coroutine that reapplies immersive mode after 3000 ms. The
     * coroutine is tied to lifecycleScope.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            lifecycleScope.launch {
                delay(3000)
                forceImmersiveMode()
            }
        }
    }

    /**
     * While editing is neither saved nor abandoned, the sticker view is rendered to a bitmap and
     * cached, and MyApplication is marked as editing in this editor. A null cache result throws at
     * !! and ends in the catch. That leaves isEditing and editorName set while tempImag keeps its
     * old value.
     */
    override fun onPause() {
        super.onPause()
        if (!isSaved && !isBackPressed) {
            try {
                MyApplication.isEditing = true
                MyApplication.editorName = "EditorActivity"
                val bitmap = binding.stickerView.createBitmap()
                MyApplication.tempImag = saveBitmapToTempCache(this, bitmap)!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
