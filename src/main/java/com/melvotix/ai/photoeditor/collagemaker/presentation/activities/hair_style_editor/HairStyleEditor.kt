/*
 * Lets the user place hair-style stickers over a photo passed in by URI, adjust the photo with
 * crop, rotate, filter and eraser tools, and save the result to the gallery. The photo is decoded
 * by Glide into userImageBitmap and localOriginalBitmap. Tool callbacks then replace those bitmaps
 * and redraw through updateImage. Filters always start from localOriginalBitmap and keep their
 * preview in localFilterBitmap until onFilterDone commits it. Saving renders the sticker view on a
 * background coroutine, inserts it into MediaStore, and then shows an interstitial whose callback
 * opens the share screen. Banner and interstitial requests depend on GlobalValues.isProVersion and
 * MyApplication flags and are refreshed on resume and on each feature switch.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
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
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FrameUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityHairStyleEditorBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.BottomFeaturesCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverEraser
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.CropperCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FilterUpdateCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.RotateListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.FragmentStickers
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.TextFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentSeekbarListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.eraser.EraserFragment
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextStickerCustom
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.wysaid.common.SharedContext
import org.wysaid.nativePort.CGEImageHandler

/**
 * Implements the tool fragments' callback interfaces, so those fragments report results straight
 * back to this activity. They do not go through a view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HairStyleEditor :
    Hilt_HairStyleEditor(),
    BottomFeaturesCallback,
    FilterUpdateCallback,
    AdjustmentSeekbarListener,
    CropperCallback, RotateListener,
    BottomActionListener,
    EraserFragment.OnFragmentInteractionListener,
    FragmentAIBGRemoverEraser.ImageRemoveBGListener{
    /**
     * Set to true only just before the share screen starts after a save. After that, onBackPressed
     * finishes the activity without showing the exit dialogue.
     */
    private var isSaved = false
    /**
     * Set by the done button. onResume requests a fresh interstitial only while this is true, so
     * ads are reloaded only after the user has saved at least once.
     */
    private var reload = false
    private lateinit var binding: ActivityHairStyleEditorBinding
    private var adapterBottomRecycler: AdapterBottomRecycler? = null
    private var filtersLoadingDialogue: KProgressHUD? = null
    private var imageSavingDialogue: KProgressHUD? = null
    /**
     * The base image for filters. It is rotated, cropped and replaced by eraser results together
     * with userImageBitmap, so a filter always starts from the current geometry.
     */
    private var localOriginalBitmap: Bitmap? = null
    /**
     * The committed image. Cancel, back and root taps redraw this bitmap to drop any uncommitted
     * preview.
     */
    private var userImageBitmap: Bitmap? = null
    /**
     * The last filter result. It is shown as a preview and becomes userImageBitmap only in
     * onFilterDone.
     */
    private var localFilterBitmap: Bitmap? = null
    private val viewModel: ViewModelEditorActivity by viewModels()
    val rewardDialog: Dialog by lazy { DialogueUtils.getDialogue(this, R.layout.dialog_save_image_new) }
    /**
     * Built on first access. onBackPressed passes it to showExitEditingDialogue when the image has
     * not been saved.
     */
    val exitDialogue: Dialog by lazy { DialogueUtils.getDialogue(this, R.layout.dialog_exit_editing) }
    /**
     * Built on first access, which is the banner setup in onCreate or the first reloadBanner call.
     */
    private val bannerAdHelper by lazy { initBannerHelper() }


    /**
     * Picks the banner configuration. When MyApplication.canShowHomeBanner2 is true, it uses
     * BannerAdHighFloorConfig with two unit IDs. Otherwise it uses BannerAdConfig with one. Both
     * pass MyApplication.canShowHomeBanner and true as their remaining arguments.
     */
    private fun initBannerHelper(): BannerAdHelper {
        val modelAd =
            if(MyApplication.canShowHomeBanner2) BannerAdHighFloorConfig("BANNER_AD_UNIT_ID_PRIMARY" , "BANNER_AD_UNIT_ID_SECONDARY" ,
                MyApplication.canShowHomeBanner , true)
            else
                BannerAdConfig("BANNER_AD_UNIT_ID_PRIMARY" , MyApplication.canShowHomeBanner , true)

        return BannerAdHelper(
            this@HairStyleEditor,
            this@HairStyleEditor,
            modelAd
        )

    }

    /**
     * Order matters. The binding must exist before any view is touched. setUpBottomRecyclerview
     * must run before showHairStyles, because showHairStyles selects an adapter item through a
     * nullable reference and would skip the selection if the adapter were still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHairStyleEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI(this@HairStyleEditor)
        // App-open ads are turned off here and turned back on at the end of onCreate, so they stay
        // off for the whole of the setup.
        ElrinoAds.checkAndDisableAppOpenAd(this@HairStyleEditor)
        GlobalValues.currentEditor = "BGRemoverActivity"
        FirebaseLogUtils.logEvent(
            "editor_scr_view",
            "user view editor screen"
        )

        // Non-pro users entering through the edit flow get an interstitial preloaded, so one is
        // ready when saving finishes.
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit)
            loadInterstitialAd(this@HairStyleEditor)
        // Pro users never see the banner. Others get the banner view attached and a request made
        // only when MyApplication.canShowHomeBanner is true; otherwise the view is hidden.
        if(GlobalValues.isProVersion){
            binding.bannerAdView?.hide()
        }else{
            if(MyApplication.canShowHomeBanner){
                binding.bannerAdView?.let {
                    bannerAdHelper.setBannerContentView(it)
                }
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
            }else{
                binding.bannerAdView?.hide()
            }
        }

        setUpToolbar()
        initCropper()
        loadImage()
        // Registers this activity on FragmentAIBGRemoverEraser through a static setter, so
        // onBGRemoverd is called when background removal finishes.
        FragmentAIBGRemoverEraser.setRemovedListener(this)
        initOnClickListeners()
        setUpBottomRecyclerview()
        stickerOperationListener()

        // The hair-style picker opens at once, so the screen never starts with an empty tool area.
        showHairStyles()
        // The wait dialogues are created only here. Before this point they are null, and the safe
        // calls that show or dismiss them do nothing.
        imageSavingDialogue = DialogueUtils.getWaitDialogue(
            getString(R.string.saving),
            this
        )
        filtersLoadingDialogue = DialogueUtils.getWaitDialogue(
            getString(R.string.applying),
            this,
        )

    ElrinoAds.enableAppOpenAd()
    }

    /**
     * Refreshes the banner on every feature switch, then opens the tool for the position. Only
     * position 0 is mapped. Any other position only reloads the banner.
     */
    private fun openEditor(position: Int) {
        reloadBanner()

        when (position) {

            // open Hair Style
            0 -> {
                showHairStyles()
            }
        }
    }

    private fun initCropper() {
        // The cropper starts in free mode. onCropperRatioClick switches it to a fixed ratio or
        // back to free.
        binding.cropImageView.setHandleColor(ContextCompat.getColor(this@HairStyleEditor , R.color.colorHighlightBlueDark))
        binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
    }

    /** setUpToolbar*/
    private fun setUpToolbar() {
        binding.customToolbar.titleActionbar.text =
            "Hair Style Editor"
        binding.customToolbar.backActionbar.setOnClickListener {
            FirebaseLogUtils.logEvent(
                "editor_btn_back_click",
                "user click button back on editor screen"
            )
            this@HairStyleEditor.onBackPressed()
        }
        // Sets reload so the next onResume requests a new interstitial. It then closes the open
        // tool and swaps the crop view for the plain image view before rendering, so the saved
        // bitmap comes from the normal display.
        binding.customToolbar.doneActionButton.setOnClickListener {

            reload = true
            FirebaseLogUtils.logEvent(
                "editor_btn_save_click",
                "user click button save on editor screen"
            )
            hideFragment()
            binding.cropImageView.hide()
            binding.userImage.show()
            saveImage()


        }
    }


    /**
     * Shows the saving dialogue on Main and renders stickerView on IO. The render is inserted
     * through MediaStore.Images.Media.insertImage, which returns the new content URI as a string,
     * or null when the insert fails. Back on Main, the dialogue is dismissed and a non-null string
     * goes to showInterstitialAd as the share path; a null one shows an error toast.
     */
    private fun saveImage() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    imageSavingDialogue?.show()
                }

                val path = withContext(Dispatchers.IO) {
                    // Render the edited image together with its stickers and store it in the gallery
                    val editedBitmap = binding.stickerView.createBitmap()
                    // The title uses the current time in milliseconds, so repeated saves get
                    // different names.
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        editedBitmap,
                        "HairStyle_${System.currentTimeMillis()}",
                        null
                    )
                }
                withContext(Dispatchers.Main){
                    imageSavingDialogue?.dismiss()
                    if (path != null) showInterstitialAd(this@HairStyleEditor, path)
                    else ToastUtils.showErrorToast(this@HairStyleEditor)
                }
            }
        }
        catch (e: Exception){
            ToastUtils.showErrorToast(this@HairStyleEditor)
        }

    }

    /** Load Image*/
    private fun loadImage() {
        // Reads the "croppedImageUri" string extra. When it is missing, only an error is logged
        // and both bitmaps stay null. Rotate and bottom-item clicks then do nothing, because they
        // are guarded by userImageBitmap.
        val croppedImageUri = intent.getStringExtra("croppedImageUri")

        val imageUri = croppedImageUri?.let { Uri.parse(it) }
        imageUri?.let {

            // override(800) asks Glide for an 800 by 800 target size, so a large photo is decoded
            // at a reduced size. The same bitmap instance is stored in both fields and shown in
            // both views.
            Glide.with(binding.userImage.context)
                .asBitmap()
                .override(800)
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Log.e("croppedImageUri", "Bitmap loaded successfully")

                        // Save the bitmap in your variables
                        userImageBitmap = resource
                        localOriginalBitmap = resource

                        // Set the resource in your ImageView
                        binding.userImage.setImageBitmap(resource)
                        binding.cropImageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Handle when the image load is cleared (not mandatory)
                    }
                })

        } ?: run {
            Log.e("croppedImageUri", "Image URI is null or invalid")
        }
    }


    /**
     * Passes three callbacks to InterstitialAdManager. The third one builds the share intent with
     * the saved path and setFromMyWork(false). It sets isSaved before starting the activity, so
     * returning here and pressing back finishes without the exit dialogue. Failures while starting
     * the share screen are swallowed.
     */
    private fun showInterstitialAd(activity: FragmentActivity , path: String?) {
        InterstitialAdManager.showInterstitialAd(activity,
            MyApplication.storageCommon?.getInterstitialAd(), {}, {}, {
            try {

                val intent = Intent((this@HairStyleEditor), ShareImageActivity::class.java)

                val extra =  ExtrasShareImageActivity().apply {
                    setPath( path)
                    setFromMyWork(false)
                }
                isSaved = true
                intent.putExtra("ShareImageActivity", extra)
                this@HairStyleEditor.startActivity(intent)

            } catch (_: Exception) {
            }
        })
        // The stored ad is cleared right after the show call, outside the callbacks. The next
        // loadInterstitialAd must therefore fetch a new one.
        MyApplication.storageCommon?.setInterstitialAd(null)
    }


    /** Set Up Bottom Recyclerview */
    private fun setUpBottomRecyclerview() {
        // Item animations and prefetch are turned off for the features list, so selection changes
        // redraw items directly.
        adapterBottomRecycler = AdapterBottomRecycler(this, this, true, false)
        binding.editorFeaturesRecycler.adapter = adapterBottomRecycler
        binding.editorFeaturesRecycler.itemAnimator = null
        binding.editorFeaturesRecycler.layoutManager?.isItemPrefetchEnabled = false
        adapterBottomRecycler?.let { it1 -> subscribeUi(it1) }
    }

    /**
     * launchWhenStarted collects only while the activity is at least started. collectLatest drops
     * work on an older icon list when a newer one arrives.
     */
    private fun subscribeUi(adapter: AdapterBottomRecycler) {
        lifecycleScope.launchWhenStarted {
            viewModel.getIcon(this@HairStyleEditor).collectLatest {
                adapter.submitList(it)
            }
        }
    }


    /**
     * The banner is refreshed on every resume. An interstitial is requested only for non-pro users
     * in the edit flow after a save has set reload. Immersive mode is reapplied because returning
     * from another screen can bring the system bars back.
     */
    override fun onResume() {
        super.onResume()
        reloadBanner()
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit) {
            if (reload)
                loadInterstitialAd(this@HairStyleEditor)
        }
        forceImmersiveMode()
    }

    /**
     * Removes every attached fragment in one transaction and then pops the whole back stack. That
     * includes fragments in the eraser container. commit is asynchronous, so the removal takes
     * effect on a later main-loop pass.
     */
    fun clearAllFragments(activity: AppCompatActivity) {
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val fragments = fragmentManager.fragments
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        transaction.commit()
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Clears all fragments first, so only one tool fragment is hosted at a time. The toolbar is
     * hidden while a tool is open.
     */
    private fun showFragment(fragment: Fragment) {
        clearAllFragments(this)
        binding.customToolbar.toolbar.hide()
        binding.fragmentContainer.show()
        AppUtils.loadFragment(R.id.fragmentContainer, fragment, this)
    }

    /**
     * Does nothing once the fragment manager is destroyed. Otherwise it unselects the bottom item,
     * pops only the top back-stack entry and hides the tool container.
     */
    private fun hideFragment() {
        val fragmentManager = supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            adapterBottomRecycler?.unselectBottomItem()
            fragmentManager.popBackStack()
            binding.fragmentContainer.hide()
        }
    }


    /** Initialize Click Listeners */
    private fun initOnClickListeners() {
        // A tap on the root layout drops any unsaved preview by redrawing userImageBitmap, then
        // leaves crop mode.
        binding.root.setOnClickListener {
            userImageBitmap?.let {
                updateImage(it)
            }
            binding.cropImageView.hide()
            binding.userImage.show()
        }
    }

    /** On Bottom Item Click */
    override fun onBottomItemClick(position: Int, modelDrawableAssets: ModelDrawableAssets) {
        if (this.adapterBottomRecycler?.selectedPosition != position) {
            userImageBitmap?.let {
                updateImage(it)
                openEditor(position)
            }
        }
    }



    /**
     * Clears any stored ad before loading, so showInterstitialAd cannot reuse an ad that was
     * already shown. The load runs in lifecycleScope and is cancelled if the activity is
     * destroyed.
     */
    fun loadInterstitialAd(context: Context) {
        MyApplication.storageCommon?.setInterstitialAd(null)
        lifecycleScope.launch {
            com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor.loadInterstitialAd(context)
        }
    }

    //-------------------------Rotation Listener ----------------------------------//

    /** On Rotate Image */
    override fun onRotateImage(matrix: Matrix, filter: Boolean) {
        reloadBanner()
        CoroutineScope(Dispatchers.IO).launch {
            val userRotatedBitmap = withContext(Dispatchers.IO) {
                userImageBitmap?.let {
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, filter)
                }
            }

            val filterRotatedBitmap = withContext(Dispatchers.IO) {
                localOriginalBitmap?.let {
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, filter)
                }
            }

            // Update local original bitmap
            filterRotatedBitmap?.let { localOriginalBitmap = it }

            withContext(Dispatchers.Main) {
                userRotatedBitmap?.let {
                    userImageBitmap = it
                    updateImage(it)
                }
            }
        }
    }



    //-------------------------Cropper Listeners-----------------------------------//
    override fun onCropperRatioClick(position: Int, modelRatio: ModelRatio) {
        modelRatio.ratio?.let {
            val wAndH = it.split(":")
            binding.cropImageView.setCustomRatio(wAndH[0].toInt(), wAndH[1].toInt())
        } ?: binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
    }

    /**
     * The cropped bitmap replaces both the committed image and the filter base. If croppedBitmap
     * is null, only the toolbar comes back and the crop view stays visible.
     */
    override fun onDoneCropping() {
        binding.customToolbar.toolbar.show()
        binding.cropImageView.croppedBitmap?.let {
            userImageBitmap = it
            localOriginalBitmap = it
            updateImage(it)
            binding.cropImageView.hide()
            binding.userImage.show()
        }
    }

    /**
     * Leaves both bitmaps untouched. Only the views are swapped back.
     */
    override fun onCancelCropping() {
        binding.customToolbar.toolbar.show()
        binding.cropImageView.hide()
        binding.userImage.show()
    }


    //--------------------------Filters Callback --------------------------------------//
    /** On Adjustment Changed */
    override fun onAdjustmentChanged(typeFilter: String?, bitmap: Bitmap?) {
        binding.customToolbar.toolbar.show()
        bitmap?.let {
            updateImage(it)
        }

    }

    /** The adjust panel's tick: like a crop, the adjusted image replaces both bitmaps. */
    override fun onAdjustmentDone(bitmap: Bitmap) {
        userImageBitmap = bitmap
        localOriginalBitmap = bitmap
    }

    /**
     * Always filters localOriginalBitmap rather than the displayed image, so choosing filters one
     * after another replaces the previous effect instead of stacking on it. Intensity 1f applies
     * the rule fully. The result is held in localFilterBitmap as a preview.
     */
    override fun onFilterClick(position: Int, modelFilterPack: ModelFilterPack) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                filtersLoadingDialogue?.show()
            }

            val filteredBitmap = withContext(Dispatchers.IO) {
                localOriginalBitmap?.let {
                    applyCustomFilter(it, modelFilterPack.rule, 1f)
                }
            }

            withContext(Dispatchers.Main) {
                filtersLoadingDialogue?.dismiss()
                filteredBitmap?.let {
                    localFilterBitmap = it
                    updateImage(it)
                }
            }
        }
        }


    /** On Filter Done */
    override fun onFilterDone() {
        // Commits the last filter preview as the current image. Without a preview, it just redraws
        // userImageBitmap.
        binding.customToolbar.toolbar.show()
        localFilterBitmap?.let {
            userImageBitmap = it
        }
        userImageBitmap?.let { updateImage(it) }
    }

    /**
     * Redraws the committed image, discarding the preview shown by onFilterClick.
     */
    override fun onFilterCancel() {
        binding.customToolbar.toolbar.show()
        userImageBitmap?.let { updateImage(it) }
    }

    /**
     * Creates an OpenGL shared context for each call and makes it current on the calling thread,
     * which is an IO worker here. It then loads the bitmap into CGEImageHandler, applies the rule
     * string at the given intensity and returns resultBitmap. The finally block releases the
     * handler and the context after resultBitmap has been read, including on the return path. Any
     * exception is printed and yields null.
     */
    private fun applyCustomFilter(userImageBitmap: Bitmap, ruleString: String, intensity: Float): Bitmap? {
        val sharedContext = SharedContext.create() // Create and bind an OpenGL context

        val imageHandler = CGEImageHandler()
        try {
            sharedContext.makeCurrent()

            imageHandler.initWithBitmap(userImageBitmap)
            imageHandler.setFilterWithConfig(ruleString)
            imageHandler.setFilterIntensity(intensity)
            imageHandler.processFilters() // Process the filter

            return imageHandler.resultBitmap
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        finally {
            try {
                imageHandler.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                sharedContext.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Reloads the bitmap through Glide at the 800 target size and sets the result on both the
     * image view and the cropper. Neither bitmap field is changed. The load is skipped for a
     * finishing or destroyed activity, since Glide rejects loads for a destroyed activity.
     */
    private fun updateImage(bitmap: Bitmap) {
        if (!isFinishing && !isDestroyed) {
            Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .override(800)

                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //UI elements must be accessed from the main thread.
                        binding.userImage.setImageBitmap(resource)
                        binding.cropImageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        //this method simply tells you that Glide has released the resource (bitmap, drawable, ...) you were using. This is important to prevent memory leaks.
                    }
                })
        }

    }
    /**
     * Tools report completion with a type string. "text", "rotate" and "sticker" close the
     * container and bring back the toolbar. "isSave" also shows the features list again. Unknown
     * types are ignored.
     */
    override fun onActionTickClick(type: String, action: ((String) -> Unit)?) {
        when (type) {
            "text", "rotate", "sticker" -> {
                Log.d("onActionTickClick", type)
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
            }

            "isSave" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
                binding.editorFeaturesRecycler.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors onActionTickClick and adds "backStack", which also shows the features list again.
     * Unknown types are ignored.
     */
    override fun onActionCancelClick(type: String, action: ((String) -> Unit)?) {
        when (type) {
            "text", "rotate", "sticker" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
            }
            "isSave" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
                binding.editorFeaturesRecycler.visibility = View.VISIBLE
            }
            "backStack" -> {
                adapterBottomRecycler?.unselectBottomItem()
                binding.fragmentContainer.hide()
                binding.customToolbar.toolbar.show()
                binding.editorFeaturesRecycler.visibility = View.VISIBLE
            }

        }
    }

    /** Sticker Operation Listener */
    private fun stickerOperationListener(){
        // StickerView.isSelected is a flag on the StickerView class, not on this view. It is true
        // only while a text sticker was the last one added or clicked.
        binding.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                StickerView.isSelected = sticker is TextStickerCustom
            }
            override fun onStickerClicked(sticker: Sticker) {
                if (sticker is TextStickerCustom) {
                    StickerView.isSelected = true
                    binding.customToolbar.toolbar.hide()
                    // Clicking a text sticker opens TextFragment on the same sticker view, so
                    // edits apply to the existing sticker.
                    showFragment(TextFragment.newInstance(binding.stickerView, false, this@HairStyleEditor))
                } else {
                    StickerView.isSelected = false
                }
            }

            // Deleting a text sticker hides the selection borders, clears the text flag and closes
            // the tool container. Deleting any other sticker changes nothing here.
            override fun onStickerDeleted(sticker: Sticker) {
                if (sticker is TextStickerCustom) {
                    binding.stickerView.hideBorders()
                    StickerView.isSelected = false
                    binding.fragmentContainer.hide()
                    adapterBottomRecycler?.unselectBottomItem()
                }
            }
            override fun onStickerDragFinished(sticker: Sticker) {}
            override fun onStickerTouchedDown(sticker: Sticker) {}
            override fun onStickerZoomFinished(sticker: Sticker) {}
            override fun onStickerFlipped(sticker: Sticker) {}
            override fun onStickerDoubleTapped(sticker: Sticker) {}
        })
    }

    /**
     * Back is handled in three levels. A visible eraser container closes first. Next, an open tool
     * is closed and its preview discarded by redrawing userImageBitmap. Otherwise the activity
     * exits. GlobalValues.hairStyleBackStack is set to true on every back press.
     */
    override fun onBackPressed() {
        GlobalValues.hairStyleBackStack = true
        if (binding.fragmentContainerViewEraser.visibility == View.VISIBLE) {

            binding.fragmentContainerViewEraser.hide()
            binding.editorFeaturesRecycler.visibility = View.VISIBLE

        }else if(binding.fragmentContainer.visibility == View.VISIBLE){
            binding.fragmentContainer.hide()
            binding.customToolbar.toolbar.show()
            binding.cropImageView.hide()
            binding.userImage.show()
            userImageBitmap?.let{
                updateImage(it)
            }
            adapterBottomRecycler?.unselectBottomItem()
            // The whole stack is popped only when more than one entry exists. With a count of
            // exactly 1, the entry is kept.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } else {

            // Once saved, back simply finishes. Otherwise the exit dialogue is shown, and its
            // callback runs the same save steps as the done button.
            if(isSaved){
                finish()
            }else{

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
     * Writes userImageBitmap, the image as edited so far, to a file and hosts
     * FragmentAIBGRemoverEraser on it in the eraser container without adding it to the back stack.
     * If no file is written, an error is logged. The transaction is skipped while the activity is
     * finishing or destroyed.
     */
    private fun loadEraserFragment() {
        AppUtils.convertBitmapToImagePath(this@HairStyleEditor, userImageBitmap)?.let {
            if (!isFinishing && !isDestroyed) {
                val eraserFragment = FragmentAIBGRemoverEraser(it)

                // Start a fragment transaction to replace the fragment container
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view_eraser, eraserFragment)
                    .commit()
            }
        } ?: run {
            LogUtils.printErrorLog("path is empty, LoadEraserFragment method")
        }

    }


    /**
     * Uses ImageDecoder on API 28 and later and the older MediaStore getBitmap below that. Any
     * decoding exception is printed and returns null.
     */
    private fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A non-null path is decoded at the 800 target size into both bitmap fields and both views,
     * the same way loadImage does it. In both branches the eraser container is hidden at once,
     * before the Glide load completes.
     */
    override fun onErasedImage(path: String?) {

        if (path != null) {

            Glide.with(binding.userImage.context)
                .asBitmap()
                .override(800)
                .load(path)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Save the bitmap in your variables
                        userImageBitmap = resource
                        localOriginalBitmap = resource

                        // Set the resource in your ImageView
                        binding.userImage.setImageBitmap(resource)
                        binding.cropImageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Handle when the image load is cleared (not mandatory)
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
     * Swaps in the eraser fragment only while the activity is neither finishing nor destroyed.
     * Otherwise it just logs.
     */
    override fun onBGRemoverd(img: String?) {
        // Ensure this code runs only if the activity is in a valid state
        if (!isFinishing && !isDestroyed) {
            // Attempt to replace the fragment
            img?.let { replaceFragment(it) }
        } else {
            // Log or handle the scenario where replacing the fragment isn't safe
            LogUtils.printErrorLog("replaceFragment in Editor Activity")
        }
    }

    /**
     * Hosts EraserFragment in the eraser container and adds it to the back stack.
     * commitAllowingStateLoss lets the commit go through even after the state is saved, at the
     * cost of that transaction not being restored. Exceptions are printed.
     */
    private fun replaceFragment(img: String) {

        try {

            val eraserFragment = EraserFragment.newInstance(img)

            // Perform the fragment transaction and add it to the back stack
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view_eraser, eraserFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Reload Banner
     */
    fun reloadBanner() {
        if (!GlobalValues.isProVersion) {
            if (MyApplication.canShowHomeBanner) {
                bannerAdHelper.requestAds(BannerAdParam.Clickable(2000L))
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
     * window.insetsController exists from API 30 onward, and this check limits the code to exactly
     * API 30. The bars are hidden at once and again after the decor view's next layout pass,
     * because the first call can be undone during layout. A null controller makes the method
     * return early.
     */
    private fun forceImmersiveMode() {
        // Apply this workaround only for Android 11 (API 30)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val insetsController = window.insetsController ?: return
            insetsController.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsets.Type.systemBars()) // Hide system bars immediately

            // Hide them again once the decor view has been laid out
            window.decorView.post {
                insetsController.hide(WindowInsets.Type.systemBars())
            }
        }
    }
    /**
     * Each time focus is regained, a job in lifecycleScope waits 3000 ms before reapplying
     * immersive mode. Quick focus changes each start their own delayed job.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hide system bars after losing and regaining focus
        if (hasFocus) {
            lifecycleScope.launch {
                delay(3000)
                forceImmersiveMode()
            }
        }
    }
    /**
     * Hides the toolbar and crop view, selects bottom item 2 and opens FragmentStickers. The
     * fragment is given the header list from FrameUtils and binding.stickerView as the view it
     * works on.
     */
    private fun showHairStyles() {
        binding.customToolbar.toolbar.hide()
        adapterBottomRecycler?.selectBottomItem(2)
        binding.cropImageView.hide()
        binding.userImage.show()
        showFragment(
            FragmentStickers.newInstance(
                FrameUtils.getStickersHeader(),
                binding.stickerView,
                this
            )
        )
        Log.e("mySticker",FrameUtils.getStickersHeader().toString())
    }
}
