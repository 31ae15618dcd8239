/*
 * Runs an editor that layers an erased foreground picture over a background picture and then
 * applies the effect chosen by a frame pack on top of them. The intent extras drive the data.
 * `loadImage` fetches the foreground, its callback then fetches the background, and the background
 * callback calls `applyEffect` with both cached bitmaps. Four exact titles send the images to
 * GPUImage filters. Every other pack loads effect art and a mask into the sky or spiral layers.
 * Bottom-bar taps open one panel at a time in `fragmentContainer`, and the tick, cancel and back
 * handlers close it again. Saving chains a main-thread preparation step, an IO write and a
 * main-thread share step. `isSaved` and `isBackPressed` then decide whether `onPause` stores a
 * temporary snapshot and what back does.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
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
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideSystemUI
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.showExitEditingDialogue
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.core.multitouchlistener.OnDoubleTapListener
import com.melvotix.ai.photoeditor.collagemaker.core.multitouchlistener.OnImageViewTouchListener
import com.melvotix.ai.photoeditor.collagemaker.core.multitouchlistener.SpiralMultiTouchListener
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DailyCounterRemover
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FrameUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveBitmapToTempCache
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityClassicEditingBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.BottomFeaturesCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFramesBottom
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FrameUpdateListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.FragmentStickers
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.TextFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextStickerCustom

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.content.Context

@AndroidEntryPoint(AppCompatActivity::class)
class ClassicEditingActivity : Hilt_ClassicEditingActivity(), OnDoubleTapListener,
    BottomFeaturesCallback, FrameUpdateListener, OnImageViewTouchListener,
    BottomActionListener {
    /**
     * Current pack, read from the "MODEL_FRAME_PACK" extra and replaced by `onFrameUpdate` only
     * when the id changes. While it is null, Done, Templates and the exit dialogue's save action
     * do nothing.
     */
    private var modelFramesPack: ModelFramePack? = null
    /**
     * Supplies the bottom-bar icon list collected in `subscribeUi`. `frameViewModel` is only
     * handed to `DailyRewardHelper`.
     */
    private val viewModel: ViewModelBGRemover by viewModels()
    private val frameViewModel: FramesViewModel by viewModels()

    lateinit var binding: ActivityClassicEditingBinding
    lateinit var imageSavingDialogue: KProgressHUD
    /**
     * Set to true just before `ShareImageActivity` starts. After that, `onPause` skips the
     * snapshot and back finishes through `handOnBoarding` instead of showing the exit dialogue.
     */
    var isSaved = false
    /**
     * Set by the Done button. `onResume` then loads a fresh interstitial when `isEnterEdit` holds.
     */
    private var reload = false
    /**
     * Cached Glide results used again by `onFrameUpdate`. Each stays null until its load finishes.
     * In the default branch of `applyEffect` a null one is skipped, while the filter path receives
     * it as null.
     */
    private var erasedUserImageBitmap: Bitmap? = null
    private var bgImageBitmap: Bitmap? = null
    var adapterBottomRecycler: AdapterBottomRecycler? = null
    private var isBackPressed: Boolean = false

    /**
     * The binding must be inflated and set before any helper below runs, because each of them
     * reads views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassicEditingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.hideSystemUI()
        ElrinoAds.checkAndDisableAppOpenAd(this)
        // A missing extra leaves the pack null, so no frames panel opens and no effect is applied
        // after the images load.
        modelFramesPack = intent.extras?.getParcelable("MODEL_FRAME_PACK")
        setOnTouchListener(modelFramesPack)
        // Starts the load chain. The background is requested only after the foreground arrives, so
        // `applyEffect` is first called with the foreground already cached.
        addUserImageList()

        imageSavingDialogue = DialogueUtils.getWaitDialogue("Saving...", this)
        initOnClickListeners()
        setUpBottomRecyclerview()
        stickerOperationListener()
        // Opens the frames panel at once, which also hides the toolbar through `showFragment`.
        modelFramesPack?.let { showFragment(getNewInstance(it)) }
        GlobalValues.currentEditor = "ClassicEditingActivity"
        setUpToolbar()
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit){
            loadInterstitialAd(this@ClassicEditingActivity)
        }
        if (!GlobalValues.isProVersion){
            if (MyApplication.canShowHomeBanner){
                binding.bannerAdView?.let { bannerAdHelper.setBannerContentView(it) }
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
            }else{
                binding.bannerAdView?.hide()
            }
            // The increment runs before the date check. On the first open of a new day,
            // `resetCounter` therefore runs after this open has already been counted.
            DailyCounterRemover.incrementCounter(this)
            checkDailyCounterRemover()
        }else{
            binding.bannerAdView?.hide()
        }
        if (!GlobalValues.isProVersion && MyApplication.isLogicRewardCenter)
            DailyRewardHelper(this@ClassicEditingActivity, frameViewModel).showRewardPopup(false)

    }
    /**
     * Starts a background load only while no interstitial is stored. It uses `lifecycleScope`, so
     * the load is cancelled if the activity is destroyed.
     */
    fun loadInterstitialAd(context: Context) {
        if (MyApplication.storageCommon?.interstitialAd == null) {
            this@ClassicEditingActivity.lifecycleScope.launch {
                loadInterstitialAdInBackground(context)
            }
        }
    }
    /**
     * Compares the day formatted as "yyyy-MM-dd" in the default locale with the stored string. Any
     * difference, not just a later day, triggers the reset.
     */
    private fun checkDailyCounterRemover() {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val lastSavedDate = DailyCounterRemover.getLastSavedDate(this)
        if (currentDate != lastSavedDate) {
            DailyCounterRemover.resetCounter(this)
        }
    }

    private fun setUpToolbar() {
        binding.customToolbar.titleActionbar.text = "AI Creator"
        if (OnboardingActivity.isFromOnboard) {
            binding.customToolbar.doneActionButton.text = "Done"
        }
        binding.customToolbar.backActionbar.setOnClickListener {
            FirebaseLogUtils.logEvent("ai_creator_editor_btn_back_click","user click button back on ai creator editor screen")
            onBackPressed()
        }

        // `reload` is set first so the next `onResume` preloads an ad. On the onboarding path the
        // screen finishes without saving.
        binding.customToolbar.doneActionButton.setOnClickListener {
            reload = true
            FirebaseLogUtils.logEvent("ai_creator_editor_btn_save_click","user click butotn save on ai creator editor screen")
            modelFramesPack?.let {
                if (OnboardingActivity.isFromOnboard) {
                    handOnBoarding()
                } else {
                    saveImage(it)
                }
            }
        }
    }

    /**
     * One listener instance, built with both spiral views, is attached to each of them, so touches
     * on either view reach the same object.
     */
    private fun setOnTouchListener(modelFramesPack: ModelFramePack?) {
        val spiralMultiTouchListener =
            SpiralMultiTouchListener(this, binding.spiralBg, binding.spiralFg)
        binding.spiralBg.setOnTouchListener(spiralMultiTouchListener)
        binding.spiralFg.setOnTouchListener(spiralMultiTouchListener)


    }


    /**
     * The order matters: preparation touches views and must run on Main, the file write runs on
     * IO, and sharing runs on Main again. Any exception inside the coroutine still calls
     * `shareSavedImage`, but with a null path. The outer catch only sees exceptions thrown while
     * the coroutine is being launched.
     */
    private fun saveImage(modelFramesPack: ModelFramePack) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    withContext(Dispatchers.Main) {
                        prepareImageForSaving(this@ClassicEditingActivity)
                    }
                    val savedPath = withContext(Dispatchers.IO) {
                        saveImageToPath(this@ClassicEditingActivity)
                    }

                    withContext(Dispatchers.Main) {
                        shareSavedImage(savedPath, this@ClassicEditingActivity)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        shareSavedImage(null, this@ClassicEditingActivity)
                    }
                }
            }

        } catch (e: Exception) {
            ToastUtils.showErrorToast(this@ClassicEditingActivity)
        }

    }

    fun showInterstitialAd(
        context: FragmentActivity,
        savedPath: String,
    ) {
        // The share screen opens only from onAdDismissed, after the ad closes.
        InterstitialAdManager.showInterstitialAd(
            activity = context,
            ad = MyApplication.storageCommon?.interstitialAd,
            onAdImpression = {},
            onAdNotReady = {},
            onAdDismissed = {
                try {
                    val intent = Intent(this, ShareImageActivity::class.java)
                    val extras = ExtrasShareImageActivity().apply {
                        path = savedPath
                        fromMyWork = false
                    }
                    // Set before `startActivity` so the `onPause` caused by opening the share
                    // screen skips the temporary snapshot.
                    isSaved = true
                    intent.putExtra("ShareImageActivity", extras)
                    startActivity(intent)
                } catch (_: Exception) {
                }
            })
        // Clearing the stored ad right after the show call makes the null check in
        // `loadInterstitialAd` start a new load the next time it is called.
        MyApplication.storageCommon?.interstitialAd = null
    }

    private fun showInterstitialOLD(
        context: FragmentActivity,
        savedPath: String,
    ) {
        // For pro users, when no ad is loaded, or after a rewarded ad, this opens the share screen
        // and clears `rewardedWatched`. Otherwise it starts the share screen and then shows the ad
        // over it.
        if (GlobalValues.isProVersion || AdUtils.mInterstitialAd == null || GlobalValues.rewardedWatched) {
            GlobalValues.rewardedWatched = false

            val intent = Intent(this, ShareImageActivity::class.java)
            val extras = ExtrasShareImageActivity().apply {
                path = savedPath
                fromMyWork = false
            }
            isSaved = true
            intent.putExtra("ShareImageActivity", extras)
            startActivity(intent)
            return
        }
        val intent = Intent(this, ShareImageActivity::class.java)
        val extras = ExtrasShareImageActivity().apply {
            path = savedPath
            fromMyWork = false
        }
        isSaved = true
        intent.putExtra("ShareImageActivity", extras)
        startActivity(intent)
        AdUtils.mInterstitialAd?.fullScreenContentCallback = OldInterstitialCallback()
        AdUtils.mInterstitialAd?.show(context)
    }

    /**
     * Without the "ERASED_BITMAP_PATH" extra nothing loads, and the background is never requested
     * either, since it is chained to this load.
     */
    private fun addUserImageList() {
        intent.getStringExtra("ERASED_BITMAP_PATH")?.let {
            loadImage(it)
        }
    }
    /**
     * Serves both the first load and Replace from the image picker. Each successful load calls
     * `loadBackgroundImage` again, so a replaced foreground also reloads the background and
     * reapplies the current effect.
     */
    private fun loadImage(
        imagePath: String
    ) {
        val userImage = binding.userImage
        userImage.show()
        // Glide throws when a load is started for a destroyed activity, so the load is skipped
        // once the screen is finishing or gone.
        if (isFinishing || isDestroyed) return
        Glide.with(userImage.context)
            .asBitmap()
            .override(800)
            .load(imagePath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    erasedUserImageBitmap = resource
                    userImage.setImageBitmap(resource)
                    loadBackgroundImage()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
    /**
     * Reads the background from the "USER_IMAGE_PATH" extra. On success it caches the bitmap,
     * shows it, sizes the sticker view from it, and then applies the current pack with both cached
     * bitmaps.
     */
    private fun loadBackgroundImage() {
        if (isFinishing || isDestroyed) return
        intent.getStringExtra("USER_IMAGE_PATH")?.let { imgUrl ->
            Glide.with(this)
                .asBitmap()
                .override(800)
                .load(imgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        bgImageBitmap = resource;
                        binding.bgImage.setImageBitmap(resource)
                        // The sticker view is sized from the background bitmap, and the update
                        // runs in `lifecycleScope` so it ends with the activity.
                        updateStickerViewDimensions(resource)
                        modelFramesPack?.let {
                            applyEffect(
                                bgImageBitmap,
                                erasedUserImageBitmap,
                                it,
                                binding.bgImage,
                                binding.userImage
                            )
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    private fun updateStickerViewDimensions(bitmap: Bitmap) {
        lifecycleScope.launch {
            updateStickerDimensions(bitmap, this@ClassicEditingActivity)
        }
    }

     /**
      * On API 30 and up, system-bar insets are taken regardless of visibility, so the bars are
      * subtracted even while they are hidden. For example, bounds of 1080×2400 with 80 px top and
      * 48 px bottom insets give 1080×2272. Older versions report the default display's metrics
      * unchanged.
      */
     fun getScreenDimensions(): Pair<Int, Int> {
        val width: Int
        val height: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
            height = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        }
        return Pair(width, height)
    }


    private fun setUpBottomRecyclerview() {
        val adapter = AdapterBottomRecycler(this, this, true)
        // Kept in a field because panel close paths and `onBottomItemClick` select and unselect
        // items through it.
        adapterBottomRecycler = adapter
        binding.editorFeaturesRecycler.adapter = adapterBottomRecycler
        subscribeUi(adapter)
    }

    private fun subscribeUi(adapter: AdapterBottomRecycler) {
        // `launchWhenStarted` pauses collection while the screen is below STARTED. `collectLatest`
        // cancels handling of an older icon list when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.loadBottomIcons(true).collectLatest { list ->
                updateBottomIcons(adapter, list)
            }
        }
    }

    /**
     * Removes every attached fragment in one transaction and then pops the whole back stack. Both
     * the commit and the pop are queued instead of run at once.
     */
    fun clearAllFragments(activity: AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragments: MutableList<Fragment> = fragmentManager.fragments
        fragments.forEach { fragment ->
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commit()
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private fun showFragment(fragment: Fragment) {
        // Each panel opened here starts from an empty fragment manager, so at most one panel is
        // shown at a time.
        clearAllFragments(this@ClassicEditingActivity)
        binding.customToolbar.toolbar.hide()
        binding.fragmentContainer.show()
        AppUtils.loadFragment(R.id.fragmentContainer, fragment, this@ClassicEditingActivity)
    }

    private fun hideFragment() {
        try {
            // Returns early once the fragment manager is destroyed or the activity is finishing.
            // Any exception from the fragment calls below is swallowed, which can leave the
            // toolbar and container states half updated.
            if (supportFragmentManager.isDestroyed || isFinishing) return
            binding.customToolbar.toolbar.show()
            adapterBottomRecycler?.unselectBottomItem()
            supportFragmentManager.popBackStack()
            binding.fragmentContainer.hide()
        } catch (ex: Exception) {
        }
    }

    private fun initOnClickListeners() {
        // Setting a click listener makes each view clickable, so taps on it are consumed even
        // though the bodies do nothing.
        binding.root.setOnClickListener { /* on Background Click */ }
        binding.spiralFg.setOnClickListener { /* on Background Click */ }
    }


    private fun openImagePicker() {
        // The picked URI goes to `loadImage`, which reloads both layers and reapplies the effect,
        // and then the open panel is closed.
        TedImagePicker.with(this@ClassicEditingActivity, "editor").start { uri ->
            loadImage(uri.toString())
            hideFragment()
        }
    }


    private fun applyEffect(
        background: Bitmap?,
        foreground: Bitmap?,
        modelFramesPack: ModelFramePack,
        bgImage: ImageView,
        userImage: ImageView,
    ) {
        // Matching is on the exact title string, suffix included. For example, "sepia 0" takes the
        // filter path, while "Sepia" falls to the default branch. The four filter cases hide the
        // sky layer and differ only in the title that `applyFilters` later reads.
        when (modelFramesPack.title) {
            "bg_blur 0" -> {
                binding.skyImage.hide()
                applyFilters(
                    background,
                    foreground,
                    modelFramesPack,
                    bgImage,
                    userImage
                )
            }

            "color_splash 0" -> {
                binding.skyImage.hide()
                applyFilters(
                    background,
                    foreground,
                    modelFramesPack,
                    bgImage,
                    userImage
                )
            }

            "sepia 0" -> {
                binding.skyImage.hide()
                applyFilters(
                    background,
                    foreground,
                    modelFramesPack,
                    bgImage,
                    userImage
                )
            }

            "black_n_white 0" -> {
                binding.skyImage.hide()
                applyFilters(
                    background,
                    foreground,
                    modelFramesPack,
                    bgImage,
                    userImage
                )
            }

            else -> {
                // The default branch reloads the background, loads the pack's effect art and mask,
                // and reloads the foreground. Each null bitmap is skipped.
                background?.let { updateImage(it, bgImage) }
                setEffectImages(modelFramesPack)
                foreground?.let { updateImage(it, userImage) }
            }
        }

    }

    private fun setEffectImages(modelFramesPack: ModelFramePack) {
        // Skips the loads once the activity is finishing or destroyed, for the same Glide reason
        // as in `loadImage`.
        if (isFinishing || isDestroyed) return

        Glide.with(this)
            .asBitmap()
            .load(modelFramesPack.file)
            .override(800)
            .into(
                EffectBitmapTarget(
                    if (modelFramesPack.cat_id == 690) {
                        binding.skyImage
                    } else {
                        binding.spiralBg
                    }
                )
            )
        Glide.with(this)
            .asBitmap()
            .load(modelFramesPack.mask1)
            .override(800)
            .into(
                EffectMaskTarget(
                    if (modelFramesPack.cat_id == 690) {
                        binding.fgImage
                    } else {
                        binding.spiralFg
                    }
                )
            )
    }

    private fun applyFilters(
        background: Bitmap?,
        foreground: Bitmap?,
        modelFramesPack: ModelFramePack,
        bgImage: ImageView,
        userImage: ImageView,
    ) {
        // Filtering is handed off to an IO-dispatched coroutine, together with the target views,
        // so the pixel work stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            applyFiltersInBackground(
                modelFramesPack,
                this@ClassicEditingActivity,
                background,
                foreground,
                bgImage,
                userImage
            )
        }
    }

    /**
     * Reloads an in-memory bitmap through Glide at the 800 size override and delivers it to the
     * view through `BitmapImageTarget`.
     */
    fun updateImage(bitmap: Bitmap, imageView: ImageView) {
        if (isFinishing || isDestroyed) return
        Glide.with(this)
            .asBitmap()
            .load(bitmap)
            .override(800)
            .into(BitmapImageTarget(imageView))
    }


    /**
     * The three filter helpers share one `GPUImage`. Each call replaces the image and filter left
     * by the previous call before reading the result. A null input returns null.
     */
    fun applySepiaFilter(bitmap: Bitmap?): Bitmap? {
        bitmap?.let {
            gpuImage.setImage(bitmap)
            gpuImage.setFilter(sepiaEffect)
            return gpuImage.bitmapWithFilterApplied
        }
        return bitmap
    }

    fun applyGreyScaleFilter(bitmap: Bitmap?): Bitmap? {
        bitmap?.let {
            gpuImage.setImage(bitmap)
            gpuImage.setFilter(greyScaleEffect)
            return gpuImage.bitmapWithFilterApplied
        }
        return bitmap
    }

    fun applyBlurFilter(bitmap: Bitmap?): Bitmap? {
        return bitmap?.let {
            gpuImage.setImage(bitmap)
            // The blur size is set again on every call because the filter object is shared and
            // created lazily.
            blurEffect.setBlurSize(1f)
            gpuImage.setFilter(blurEffect)
            gpuImage.bitmapWithFilterApplied
        }
    }


    /**
     * Created on first filter use and bound to this activity as its context.
     */
    private val gpuImage: GPUImage by lazy { GPUImage(this) }
    private val sepiaEffect: GPUImageSepiaToneFilter by lazy { GPUImageSepiaToneFilter() }
    private val greyScaleEffect: GPUImageGrayscaleFilter by lazy { GPUImageGrayscaleFilter() }
    private val blurEffect: GPUImageBoxBlurFilter by lazy { GPUImageBoxBlurFilter() }
    val rewardDialog: Dialog by lazy {
        DialogueUtils.getDialogue(this, R.layout.dialog_save_image_new)
    }
    /**
     * Handed to `showExitEditingDialogue` when back is pressed before saving.
     */
    val exitDialogue
            by lazy { DialogueUtils.getDialogue(this, R.layout.dialog_exit_editing) }

    /**
     * Every tap selects the item and refreshes the banner before dispatching on the exact
     * `imageTitle`. A title not listed below only selects and refreshes.
     */
    override fun onBottomItemClick(position: Int, modelDrawableAssets: ModelDrawableAssets) {
        adapterBottomRecycler?.selectBottomItem(position)
        reloadBanner()
        when (modelDrawableAssets.imageTitle) {
            "Replace" -> {
                binding.fragmentContainer.hide()
                openImagePicker()
            }

            "Templates" -> {
                modelFramesPack?.let { showFragment(getNewInstance(it)) }
            }
            "Sticker"-> {
                // The sticker panel gets the shared sticker view and this activity as its
                // listener.
                val header = FrameUtils.getStickersHeader()
                val stickerFragment = FragmentStickers.newInstance(
                    header,
                    binding.stickerView,
                    this@ClassicEditingActivity
                )
                showFragment(stickerFragment)
            }

            "Write" -> {
                // Passes true here, while tapping an existing text sticker passes false.
                val textFragment = TextFragment.newInstance(
                    binding.stickerView,
                    true,
                    this@ClassicEditingActivity
                )
                showFragment(textFragment)
            }

            "Flip" -> {
                binding.fragmentContainer.hide()
                flipImages()
            }

            "Filters" -> {
                // Filters and Adjustment only hide the panel and show a toast.
                binding.fragmentContainer.hide()
                ToastUtils.showToast(this, "Coming soon")
            }

            "Adjustment" -> {
                binding.fragmentContainer.hide()
                ToastUtils.showToast(this, "Coming soon")
            }
        }
    }

    /**
     * Builds the frames panel from the simple frames header, the given pack, and the category from
     * `filterCategory`, with this activity passed in both listener slots.
     */
    private fun getNewInstance(it: ModelFramePack): FragmentFramesBottom {
        return FragmentFramesBottom.newInstance(
            getHeader(),
            this@ClassicEditingActivity,
            it,
            true,
            filterCategory(),
            this@ClassicEditingActivity
        )
    }


    /**
     * Checks the current title by substring, in order. For example, "Spiral Galaxy" gives
     * "Spiral". A title containing both "Change Sky" and "Spiral" gives "Change Sky". A null pack
     * or title gives "Editing".
     */
    private fun filterCategory(): String {
        if (modelFramesPack?.title?.contains("Change Sky") == true) {
            return "Change Sky"
        }
        if (modelFramesPack?.title?.contains("Spiral") == true) {
            return "Spiral"
        }
        return "Editing"
    }

    private fun getHeader(): ModelFrameHeader {
        return FrameUtils.getSimpleFramesHeader()
    }

    private fun stickerOperationListener() {
        binding.stickerView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                // `isSelected` is set through the class, so it is one value shared by every
                // `StickerView`. It is true only for text stickers.
                StickerView.isSelected = sticker is TextStickerCustom
            }

            // Tapping a text sticker opens the text panel in its editing form. Any other sticker
            // just clears the shared flag.
            override fun onStickerClicked(sticker: Sticker) {
                if (sticker !is TextStickerCustom) {
                    StickerView.isSelected = false
                    return
                }
                StickerView.isSelected = true
                showFragment(
                    TextFragment.newInstance(
                        binding.stickerView,
                        false,
                        this@ClassicEditingActivity
                    )
                )
            }

            override fun onStickerDeleted(sticker: Sticker) {
                // Deleting a text sticker closes whatever panel is open and restores the toolbar.
                // Deleting any other kind of sticker changes nothing here.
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


    override fun onDoubleTapListner(view: View) {

    }


    override fun onFrameUpdate(modelFramePack: ModelFramePack) {
        // Picking the pack that is already active does nothing. A different id replaces the pack
        // and reapplies the effect using the cached bitmaps.
        if (modelFramesPack?.id != modelFramePack.id) {
            modelFramesPack = modelFramePack
            applyEffect(
                bgImageBitmap,
                erasedUserImageBitmap,
                modelFramePack,
                binding.bgImage,
                binding.userImage
            )

        }
    }

    /**
     * Touching the image closes any open panel.
     */
    override fun onImageTouchListener(view: View) {
        hideFragment()
    }

    override fun onActionTickClick(type: String, action: ((String) -> Unit)?) {
        // Only "sticker", "text" and "frame" are handled: the bottom item is unselected, the
        // container hidden and the toolbar shown. Other types are ignored.
        when (type) {
            "sticker", "text", "frame" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
            }
        }
    }

    override fun onActionCancelClick(type: String, action: ((String) -> Unit)?) {
        // Cancel behaves exactly like tick for the same three types.
        when (type) {
            "sticker", "text", "frame" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
            }
        }
    }


    private fun flipImages() {
        // Both current bitmaps are read on the main thread before the handoff to IO. The matrix
        // scales x by -1 and leaves y unchanged, which is a horizontal mirror.
        val userImage = binding.userImage.getCurrentBitmap()
        val bgImage = binding.bgImage.getCurrentBitmap()
        val matrix = Matrix().apply {
            preScale(-1f, 1f)
        }
        CoroutineScope(Dispatchers.IO).launch {
            flipImageBitmaps(userImage, matrix, bgImage, this@ClassicEditingActivity)
        }


    }

    private val callback = ClassicEditingCallback()

    /**
     * Created on first access. That may be the cancel path in `reloadBanner`, which also runs for
     * pro users.
     */
    private val bannerAdHelper by lazy { initBannerHelper() }
    private fun initBannerHelper(): BannerAdHelper {
        val bannerAdConfig: BannerAdConfig
        // With `canShowHomeBanner2` set, a high-floor config with two unit ids is used. Otherwise
        // a single-unit config is used.
        if (MyApplication.canShowHomeBanner2) {
            bannerAdConfig = BannerAdHighFloorConfig(
                "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_HIGH_FLOOR_AD_UNIT_ID",
                MyApplication.canShowHomeBanner,
                true
            )
        } else {
            bannerAdConfig = BannerAdConfig(
                "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                MyApplication.canShowHomeBanner,
                true
            )
        }

        return BannerAdHelper(this, this, bannerAdConfig)
    }

    override fun onBackPressed() {
        // Set before anything else so onPause skips the temp snapshot. Closing an open panel
        // clears it again; otherwise the skip holds for the rest of the activity's life.
        isBackPressed = true
        // With a panel open, back only closes it and unselects the bottom item, leaving the
        // activity in place.
        if (binding.fragmentContainer.visibility == View.VISIBLE) {
            isBackPressed = false
            binding.fragmentContainer.hide()
            adapterBottomRecycler?.unselectBottomItem()

            // The whole back stack is popped only when it holds more than one entry. With one
            // entry or none, nothing is popped here.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        } else {
            // After a save, back finishes through `handOnBoarding`. Before a save, it shows the
            // exit dialogue, whose action runs `saveImage` for the current pack.
            if (isSaved)
                handOnBoarding()
            else
                showExitEditingDialogue(
                    exitDialogue,
                    actionListener = { modelFramesPack?.let { saveImage(it) } }
                )
        }
    }

    override fun onResume() {
        super.onResume()

        // Pro users get the banner hidden. Other users get a clickable banner request with the
        // 2000 parameter when `canShowHomeBanner` allows.
        if (GlobalValues.isProVersion){
            binding.bannerAdView.hide()
        }
        if (!GlobalValues.isProVersion){
            if (MyApplication.canShowHomeBanner)
                bannerAdHelper.requestAds(BannerAdParam.Clickable(2000))
        }
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit){
            // An interstitial is preloaded here only after Done has set `reload`.
            if (reload)
                loadInterstitialAd(this)
        }
        forceImmersiveMode()
    }

    private fun handOnBoarding() {
        // The onboarding flag is cleared right after launching the IAP screen, so that screen
        // opens once. The editor finishes in every case.
        if (OnboardingActivity.isFromOnboard) {
            ActivityIAP.startInAppActivityFromOnBoarding(true, this)
            OnboardingActivity.isFromOnboard = false
        }
        finish()
    }

    /**
     * Non-pro users get a new banner request and a visible banner when `canShowHomeBanner` holds,
     * and a cancelled, hidden banner otherwise. Pro users always get the cancelled, hidden banner.
     */
    fun reloadBanner() {
        if (!GlobalValues.isProVersion){
            if (MyApplication.canShowHomeBanner){
                bannerAdHelper.requestAds(BannerAdParam.Clickable(2000))
                binding.bannerAdView?.show()
            }else{
                bannerAdHelper.cancel()
                binding.bannerAdView?.hide()
            }
        }else{
            bannerAdHelper.cancel()
            binding.bannerAdView?.hide()
        }
    }
    // Only Android 11 needs the system bars hidden again by hand.
    private fun forceImmersiveMode() {
        // Runs only when the SDK level equals API 30 exactly. With no insets controller it returns
        // early. The hide is repeated in a `post` to the decor view so it runs again on a later
        // pass of the message loop.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = window.insetsController ?: return

            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsets.Type.systemBars())

            window.decorView.post {
                controller.hide(WindowInsets.Type.systemBars())
            }
        }
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Each regained focus launches its own delayed call, which reapplies immersive mode
            // after 3000 ms unless the lifecycle scope ends first.
            this@ClassicEditingActivity.lifecycleScope.launch {
                delay(3000)
                forceImmersiveMode()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The snapshot is taken only while the work is neither saved nor being left through back.
        // Inside `apply`, `isEditing` and `editorName` are assigned before the cache write. If the
        // write returns null, `!!` throws, the catch prints the error, and those two fields stay
        // set while `tempImag` is not updated.
        if (!isSaved && !isBackPressed) {
            try {
                MyApplication.apply {
                    isEditing = true
                    editorName = "ClassicEditingActivity"
                    tempImag = saveBitmapToTempCache(this@ClassicEditingActivity, binding.stickerView.createBitmap())!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
