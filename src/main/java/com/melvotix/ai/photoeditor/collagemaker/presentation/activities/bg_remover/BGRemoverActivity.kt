/*
 * Holds the cut-out subject, the background template and any text or stickers in one stickerView,
 * which is rendered into the saved picture. Bottom-bar taps open one tool at a time: panels go
 * into fragmentContainer and hide the toolbar, while the eraser and the photo picker use their own
 * containers. The committed subject lives in editorViewModel.userImageBitmap, with
 * localOriginalBitmap as the loaded base and localFilterBitmap as the latest filter preview.
 * Saving renders on the main thread, writes on the IO dispatcher, then shows an interstitial
 * before the share screen. Leaving without saving caches a render in onPause.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideSystemUI
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.showExitEditingDialogue
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DailyCounterRemover
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FrameUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveBitmapToTempCache
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityBgRemoverBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.BottomFeaturesCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverEraser
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.pager.FragmentImagePickerBgRemoverPager
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFramesBottom
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FrameUpdateListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.FragmentStickers
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FilterUpdateCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FragmentFilters
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentSeekbarListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.TextFragment

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The background changer editor (J3). Started by FragmentAIBGRemover with the extras
 * "MODEL_FRAME_PACK" (the background template), "USER_IMAGE_PATH" (the original photo) and
 * "ERASED_BITMAP_PATH" (the cut-out subject). The template's image goes into frameImage, its masks
 * into masklayout1/2, and the cut-out into userImage1, all inside stickerView, which is rendered
 * when saving. Bottom tools: Background, AI Eraser, Write, Sticker, Adjust, Filters, Flip.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BGRemoverActivity : Hilt_BGRemoverActivity(), BottomFeaturesCallback, FrameUpdateListener,
    BottomActionListener, FragmentAIBGRemoverEraser.ImageRemoveBGListener,
    FragmentFramesBottom.FramesGalleryClickListener, FilterUpdateCallback, AdjustmentSeekbarListener {

    /**
     * This state is static and outlives any single instance. That is why onCreate resets
     * removeFragment before observing it, and onDestroy sets isRemoverEntered back to false.
     */
    companion object {
        /**
         * Set to true by the picker's back button when the picker is shown inside this activity;
         * the activity then closes the picker.
         */
        val removeFragment = MutableLiveData<Boolean>()

        /** Whether the remover editor has been entered from the picker flow. */
        var isRemoverEntered = false
            private set

        /**
         * onCreate passes true and onDestroy passes false.
         */
        fun setRemoverEntered(entered: Boolean) {
            isRemoverEntered = entered
        }
    }

    lateinit var binding: ActivityBgRemoverBinding
    /**
     * Dismissed when saving ends, whether it succeeded or failed, unless the activity is already
     * finishing or destroyed.
     */
    lateinit var imageSavingDialogue: Dialog
    var filtersLoadingDialogue: Dialog? = null

    /** The cut-out as loaded; filters always start from it. */
    var localOriginalBitmap: Bitmap? = null

    /** The last filtered cut-out shown. */
    var localFilterBitmap: Bitmap? = null

    /**
     * Supplies the list of bottom-bar tools that setUpBottomRecyclerview submits to the adapter.
     */
    private val viewModel: ViewModelBGRemover by viewModels()

    /** Shared with the Filters and Adjust panels: their previews and adjustments start from its image. */
    private val editorViewModel: ViewModelEditorActivity by viewModels()
    /**
     * The template on screen. onFrameUpdate replaces it only when the id differs, and the
     * Background tool opens only while it is non-null.
     */
    private var modelFramesPack: ModelFramePack? = null
    /**
     * The photo that the AI Eraser works on. A photo picked inside this activity replaces it.
     */
    private var userImagePath: String? = null
    var adapterBottomRecycler: AdapterBottomRecycler? = null
    /**
     * Becomes true once the share screen is opened. After that, back finishes without the exit
     * dialog and onPause skips the temporary render.
     */
    private var isSaved = false
    /**
     * Set just before finish on back, so that the onPause that follows does not cache a render of
     * an edit being abandoned.
     */
    private var isBackPressed = false
    /**
     * Becomes true on the first save tap. From then on, onResume may preload a new interstitial.
     */
    private var reload = false

    /**
     * Created on the first unsaved back press, not in onCreate.
     */
    val exitDialogue: Dialog by lazy { DialogueUtils.getDialogue(this, R.layout.dialog_exit_editing) }
    /**
     * First built in onCreate only for non-pro users when the home banner is allowed; otherwise it
     * is first built by reloadBanner or onResume.
     */
    private val bannerAdHelper by lazy { initBannerHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgRemoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()
        // Paired with ElrinoAds.enableAppOpenAd at the end of onCreate, which brackets the setup
        // work.
        ElrinoAds.checkAndDisableAppOpenAd(this)
        GlobalValues.currentEditor = "BGRemoverActivity"
        setRemoverEntered(true)

        // A missing or unreadable extra leaves this null, and loadTemplate then returns without
        // showing a template.
        modelFramesPack = intent.extras?.getParcelable("MODEL_FRAME_PACK")
        userImagePath = intent.getStringExtra("USER_IMAGE_PATH")

        imageSavingDialogue = DialogueUtils.getDialogue(this, R.layout.dialogue_loading_frame)
        filtersLoadingDialogue = DialogueUtils.getDialogue(this, R.layout.dialogue_loading_frame)

        // Registers this activity with FragmentAIBGRemoverEraser, so the eraser's result arrives
        // in onBGRemoverd.
        FragmentAIBGRemoverEraser.setRemovedListener(this)
        setUpToolbar()
        setUpBottomRecyclerview()
        loadTemplate(modelFramesPack)
        // Without ERASED_BITMAP_PATH no subject is loaded, and the original bitmap and the view
        // model's image stay null.
        intent.getStringExtra("ERASED_BITMAP_PATH")?.let { loadUserImage(it) }
        // LiveData hands its current value to a new observer. Resetting it first stops a true left
        // over from an earlier instance from closing the picker straight away.
        removeFragment.value = false
        removeFragment.observe(this) { remove ->
            if (remove == true) {
                closeGallery()
                // Set back to false after handling, so the same close is not repeated when the
                // observer becomes active again.
                removeFragment.value = false
            }
        }

        if (!GlobalValues.isProVersion) {
            if (MyApplication.canShowHomeBanner) {
                bannerAdHelper.setBannerContentView(binding.bannerAdView)
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
            } else {
                binding.bannerAdView.hide()
            }
            // The counter is incremented before the date check. On the first entry of a new day,
            // the reset therefore comes after this increment.
            DailyCounterRemover.incrementCounter(this)
            checkDailyCounterRemover()
            // The interstitial is preloaded only when MyApplication.isEnterEdit is set.
            if (MyApplication.isEnterEdit) loadInterstitial()
        } else {
            binding.bannerAdView.hide()
        }
        ElrinoAds.enableAppOpenAd()
    }

    private fun checkDailyCounterRemover() {
        // Builds today's date in the same "yyyy-MM-dd" form and compares it with the stored date.
        // Any difference resets the counter.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        if (currentDate != DailyCounterRemover.getLastSavedDate(this)) {
            DailyCounterRemover.resetCounter(this)
        }
    }

    private fun loadInterstitial() {
        // Loads only when no interstitial is stored, so repeated calls from onResume do not
        // request a second one.
        if (MyApplication.storageCommon?.interstitialAd == null) {
            lifecycleScope.launch { loadInterstitialAd(this@BGRemoverActivity) }
        }
    }

    private fun setUpToolbar() {
        binding.customToolbar.titleActionbar.text = getString(R.string.app_name)
        binding.customToolbar.backActionbar.setOnClickListener {
            FirebaseLogUtils.logEvent("bg_remover_editor_btn_back_click", "user click button back on bg remover editor screen")
            // The toolbar arrow follows the same back order as the system back button.
            onBackPressed()
        }
        binding.customToolbar.doneActionButton.setOnClickListener {
            reload = true
            FirebaseLogUtils.logEvent("bg_remover_editor_btn_save_click", "user click button save on bg remover editor screen")
            // Closes any open panel and clears the bar selection before the stickerView is
            // rendered.
            hideFragment()
            saveImage()
        }
    }

    private fun setUpBottomRecyclerview() {
        // Passes isEditor as true and keeps the default isFromOnBoarding of false.
        val adapter = AdapterBottomRecycler(this, this, true)
        adapterBottomRecycler = adapter
        binding.editorFeaturesRecycler.adapter = adapter
        // Collection pauses while the activity is below STARTED. With collectLatest, a newer icon
        // list replaces one that is still being handled.
        lifecycleScope.launchWhenStarted {
            viewModel.loadBottomIcons(false).collectLatest { adapter.submitList(it) }
        }
    }

    /** Shows the template: its image as the background layer, its masks above the subject. */
    private fun loadTemplate(pack: ModelFramePack?) {
        // Glide refuses to start a load for a destroyed activity, so this guard runs first. A null
        // pack leaves the current template as it is.
        if (isFinishing || isDestroyed || pack == null) return
        binding.loadImgAnim.show()
        // The super calls put the drawable into frameImage. The overrides only hide the loading
        // animation after a success or a failure.
        Glide.with(this).load(pack.file).into(object : DrawableImageViewTarget(binding.frameImage) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                binding.loadImgAnim.hide()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                binding.loadImgAnim.hide()
            }
        })
        loadMask(pack.mask1, binding.masklayout1)
        loadMask(pack.mask2, binding.masklayout2)
    }

    private fun loadMask(url: String?, view: ImageView) {
        // Hiding the view when there is no URL keeps a mask from the previous template from
        // staying visible after a template change.
        if (url.isNullOrEmpty()) {
            view.hide()
        } else {
            view.show()
            Glide.with(this).load(url).into(view)
        }
    }

    /** Loads the cut-out subject into userImage1; it becomes the base for filters and flips. */
    private fun loadUserImage(path: String) {
        if (isFinishing || isDestroyed) return
        // override(800) asks Glide for a bitmap decoded near 800 by 800 rather than at full
        // resolution. Filters, flips and adjustments all work on this size.
        Glide.with(this)
            .asBitmap()
            .override(800)
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The new subject becomes the base and the committed image at once, and any
                    // earlier filter preview is dropped. Filters, Cancel and Adjust therefore all
                    // start from this bitmap.
                    localOriginalBitmap = resource
                    localFilterBitmap = null
                    editorViewModel.userImageBitmap = resource
                    binding.userImage1.show()
                    binding.userImage1.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /** Shows a bitmap (filter or flip result) as the subject. */
    fun updateImage(bitmap: Bitmap) {
        if (isFinishing || isDestroyed) return
        binding.userImage1.setImageBitmap(bitmap)
    }

    /**
     * Applies a filter rule of the CGE engine to a bitmap; null when the engine fails.
     */
    fun applyCustomFilter(userImageBitmap: Bitmap, ruleString: String, intensity: Float): Bitmap? {
        // A native handler is created for each call, inside its own EGL context, which is made
        // current on the calling thread before the bitmap is loaded.
        val eglContext = org.wysaid.common.SharedContext.create()
        val handler = org.wysaid.nativePort.CGEImageHandler()
        try {
            eglContext.makeCurrent()
            handler.initWithBitmap(userImageBitmap)
            handler.setFilterWithConfig(ruleString)
            handler.setFilterIntensity(intensity)
            handler.processFilters()
            // The result is read before the finally block releases the handler. Both releases run
            // on every path, each inside its own try, so a failure in one still lets the other
            // run.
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
        // Reached only after an exception in the try block has been caught.
        return null
    }

    private fun saveImage() {
        updateSaveState(modelFramesPack)
        lifecycleScope.launch {
            val path = try {
                // The view is rendered on the main thread; only writing the file moves to the IO
                // dispatcher.
                val bitmap = binding.stickerView.createBitmap()
                withContext(Dispatchers.IO) { ImageUtils.saveMediaToStorage(this@BGRemoverActivity, bitmap) }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure in either rendering or writing gives a null path, which shows the
                // error toast instead of the ad.
                null
            }
            if (!isFinishing && !isDestroyed) imageSavingDialogue.dismiss()
            if (path == null) {
                ToastUtils.showErrorToast(this@BGRemoverActivity)
            } else {
                showInterstitialAd(this@BGRemoverActivity, path)
            }
        }
    }

    private fun showInterstitialAd(context: FragmentActivity, savedPath: String) {
        // The share screen opens from the third callback; the first two callbacks do nothing.
        InterstitialAdManager.showInterstitialAd(context, MyApplication.storageCommon?.interstitialAd, {}, {}, {
            openShareScreen(savedPath)
        })
        // The stored ad is cleared as soon as it is handed over, so it is never offered twice.
        // Because it is then null, the next onResume after a save can load a new one.
        MyApplication.storageCommon?.interstitialAd = null
    }

    private fun openShareScreen(savedPath: String) {
        try {
            val extras = ExtrasShareImageActivity().apply {
                path = savedPath
                fromMyWork = false
            }
            // Set before the share screen starts, so the onPause that follows already treats the
            // edit as saved.
            isSaved = true
            startActivity(Intent(this, ShareImageActivity::class.java).putExtra("ShareImageActivity", extras))
        } catch (_: Exception) {
        }
    }

    override fun onBottomItemClick(position: Int, modelDrawableAssets: ModelDrawableAssets) {
        // The tapped tool is selected and the banner reloaded before dispatch. A title that
        // matches none of the cases below only changes the selection.
        adapterBottomRecycler?.selectBottomItem(position)
        reloadBanner()
        when (modelDrawableAssets.imageTitle) {
            "Background" -> modelFramesPack?.let {
                showFragment(
                    FragmentFramesBottom.newInstance(
                        FrameUtils.getSimpleFramesHeader(), this, it, false, "Background",
                        this, true, this
                    )
                )
            }

            "AI Eraser" -> {
                binding.fragmentContainer.hide()
                val path = userImagePath
                // Without an original photo path the eraser cannot run, so an error toast is shown
                // instead.
                if (path.isNullOrEmpty()) {
                    ToastUtils.showErrorToast(this)
                } else {
                    showEraser(path)
                }
            }

            "Write" -> showFragment(TextFragment.newInstance(binding.stickerView, true, this))

            "Sticker" -> showFragment(
                FragmentStickers.newInstance(FrameUtils.getStickersHeader(), binding.stickerView, this)
            )

            "Flip" -> {
                binding.fragmentContainer.hide()
                // Flips the image on screen, so any filter or adjustment already shown is kept.
                // preScale(-1, 1) mirrors the image left to right.
                val bitmap = binding.userImage1.getCurrentBitmap()
                val matrix = Matrix().apply { preScale(-1f, 1f) }
                lifecycleScope.launch { flipImage(bitmap, matrix) }
            }

            "Adjust" -> {
                // Adjustments start from the displayed subject, not from the last committed one.
                editorViewModel.userImageBitmap = binding.userImage1.getCurrentBitmap()
                showFragment(AdjustmentFragment.newInstance(this, false))
            }

            "Filters" -> showFragment(FragmentFilters.newInstance(FrameUtils.getFilterHeader(), this))
        }
    }

    override fun onFilterClick(position: Int, modelFilterPack: ModelFilterPack) {
        showFilterLoading()
        lifecycleScope.launch {
            // The filter runs on the IO dispatcher, and its result is applied back on the main
            // thread.
            applyFilterResult(withContext(Dispatchers.IO) { filterBitmap(modelFilterPack) })
        }
    }

    override fun onFilterDone() {
        hideFragment()
        // The preview becomes the committed image only if a filter produced one; otherwise the
        // committed image stays unchanged.
        localFilterBitmap?.let { editorViewModel.userImageBitmap = it }
    }

    override fun onFilterCancel() {
        hideFragment()
        (editorViewModel.userImageBitmap ?: localOriginalBitmap)?.let { updateImage(it) }
    }

    override fun onAdjustmentChanged(typeFilter: String?, bitmap: Bitmap?) {
        // Each change is only a preview; onAdjustmentDone commits the image.
        binding.customToolbar.toolbar.show()
        bitmap?.let { updateImage(it) }
    }

    /** The adjust panel's tick: like a filter's, the adjusted image becomes the committed one. */
    override fun onAdjustmentDone(bitmap: Bitmap) {
        editorViewModel.userImageBitmap = bitmap
    }

    /** Runs the on-device eraser on the original photo; the result comes to onBGRemoverd. */
    private fun showEraser(path: String) {
        binding.fragmentContainerViewEraser.show()
        // commitAllowingStateLoss lets the eraser open even after the state has been saved, for
        // example when it is called from a callback.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view_eraser, FragmentAIBGRemoverEraser(path))
            .commitAllowingStateLoss()
    }

    private fun closeEraser() {
        // The eraser fragment is removed before its container is hidden, and the tool selection is
        // cleared.
        supportFragmentManager.findFragmentById(R.id.fragment_container_view_eraser)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.fragmentContainerViewEraser.hide()
        adapterBottomRecycler?.unselectBottomItem()
    }

    /** The eraser reports from its worker thread; the views change on the main thread. */
    override fun onBGRemoverd(img: String?) = runOnUiThread {
        if (isFinishing || isDestroyed) return@runOnUiThread
        closeEraser()
        // A null result only closes the eraser and leaves the current subject as it is.
        img?.let { loadUserImage(it) }
    }

    /** "Gallery" in the background templates, or the add-image button: pick another photo. */
    override fun onGalleryClick() {
        // Closes any open panel before the picker covers the screen.
        hideFragment()
        binding.fragmentContainerViewGallery.show()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view_gallery, FragmentImagePickerBgRemoverPager(true))
            .commitAllowingStateLoss()
    }

    /**
     * The picker shown inside this activity is done ("PICKER_IMG_LIST"): the new photo becomes the
     * original and goes through the eraser, whose result replaces the subject.
     */
    fun onGalleryImagePicked(bundle: Bundle) {
        closeGallery()
        // Only the first picked path is used. A missing or empty list just closes the picker.
        val path = bundle.getStringArrayList("PICKER_IMG_LIST")?.firstOrNull() ?: return
        // Stored so that a later AI Eraser tap works on this photo rather than the original one.
        userImagePath = path
        showEraser(path)
    }

    private fun closeGallery() {
        supportFragmentManager.findFragmentById(R.id.fragment_container_view_gallery)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.fragmentContainerViewGallery.hide()
    }

    override fun onFrameUpdate(modelFramePack: ModelFramePack) {
        // Choosing the template that is already shown does not reload it.
        if (modelFramesPack?.id != modelFramePack.id) {
            modelFramesPack = modelFramePack
            loadTemplate(modelFramePack)
        }
    }

    override fun onActionTickClick(type: String, action: ((String) -> Unit)?) {
        // Only sticker, text and frame ticks close the panel; any other type is ignored.
        when (type) {
            "sticker", "text", "frame" -> hideFragment()
        }
    }

    override fun onActionCancelClick(type: String, action: ((String) -> Unit)?) {
        when (type) {
            "sticker", "text", "frame" -> hideFragment()
        }
    }

    private fun clearAllFragments() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Removes the fragment in fragmentContainer and then pops the whole back stack, so no
        // earlier panel can come back.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.let { fragmentTransaction.remove(it) }
        fragmentTransaction.commitAllowingStateLoss()
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun showFragment(fragment: Fragment) {
        // Clearing first means only one panel is ever open, and the toolbar stays hidden while it
        // is.
        clearAllFragments()
        binding.customToolbar.toolbar.hide()
        binding.fragmentContainer.show()
        AppUtils.loadFragment(R.id.fragmentContainer, fragment, this)
    }

    private fun hideFragment() {
        try {
            // Does nothing once the fragment manager is destroyed or the activity is finishing.
            if (supportFragmentManager.isDestroyed || isFinishing) return
            binding.customToolbar.toolbar.show()
            adapterBottomRecycler?.unselectBottomItem()
            clearAllFragments()
            binding.fragmentContainer.hide()
        } catch (_: Exception) {
        }
    }

    private fun initBannerHelper(): BannerAdHelper {
        // When canShowHomeBanner2 is set, the high-floor config is used with two ad unit ids;
        // otherwise a single-id config is used.
        val config = if (MyApplication.canShowHomeBanner2) {
            BannerAdHighFloorConfig(
                "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_HIGH_FLOOR_AD_UNIT_ID",
                MyApplication.canShowHomeBanner,
                true
            )
        } else {
            BannerAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID", MyApplication.canShowHomeBanner, true)
        }
        return BannerAdHelper(this, this, config)
    }

    fun reloadBanner() {
        // Non-pro users with the home banner allowed get a new request. Everyone else has the
        // helper's request cancelled and the view hidden.
        if (!GlobalValues.isProVersion && MyApplication.canShowHomeBanner) {
            bannerAdHelper.requestAds(BannerAdParam.Clickable(2000))
            binding.bannerAdView.show()
        } else {
            bannerAdHelper.cancel()
            binding.bannerAdView.hide()
        }
    }

    override fun onBackPressed() {
        // Handled in order from the top layer down: eraser, then picker, then panel. For example,
        // with both the eraser and a panel open, the first back closes only the eraser.
        when {
            binding.fragmentContainerViewEraser.visibility == View.VISIBLE -> closeEraser()
            binding.fragmentContainerViewGallery.visibility == View.VISIBLE -> closeGallery()
            binding.fragmentContainer.visibility == View.VISIBLE -> hideFragment()
            // After a save the activity closes without asking.
            isSaved -> {
                isBackPressed = true
                finish()
            }

            else -> showExitEditingDialogue(exitDialogue) {
                isBackPressed = true
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalValues.isProVersion) {
            binding.bannerAdView.hide()
        } else {
            if (MyApplication.canShowHomeBanner) bannerAdHelper.requestAds(BannerAdParam.Clickable(2000))
            // A new interstitial is preloaded only after a save has been started, and only when
            // none is stored.
            if (MyApplication.isEnterEdit && reload) loadInterstitial()
        }
    }

    override fun onPause() {
        super.onPause()
        // An unsaved edit is kept so it can be resumed later.
        if (!isSaved && !isBackPressed) {
            // isEditing and editorName are set before rendering. A null from saveBitmapToTempCache
            // throws at !! and is caught, which leaves tempImag unchanged.
            try {
                MyApplication.isEditing = true
                MyApplication.editorName = "BGRemoverActivity"
                MyApplication.tempImag = saveBitmapToTempCache(this, binding.stickerView.createBitmap())!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs for every instance that is destroyed, which clears the static flag this instance
        // set in onCreate.
        setRemoverEntered(false)
    }
}
