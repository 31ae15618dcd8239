/*
 * Shows the result of an edit: the saved image or a before/after slider, a row of share targets,
 * and buttons to edit again, start a new creation, go home or delete. onCreate wires the data
 * binding and view models, and decides the preview mode from the static Extras.isSingleImage flag.
 * Share icons flow from the view model into the adapter, and each tap goes through
 * registerListener to shareImageTo. Deletion goes through deleteImage to the view model; when the
 * system needs consent, an IntentSender comes back through LiveData to deletePermissionLauncher.
 * Native ads, the rate dialog and the reward popup read global flags from GlobalValues and
 * MyApplication.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.google.android.gms.ads.AdView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideSystemUI
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityShareImageBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.RateUsManager
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem.ImageEditHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class ShareImageActivity : Hilt_ShareImageActivity() {
    lateinit var binding: ActivityShareImageBinding
    /**
     * Read lazily on first use, under the key "ShareImageActivity"; it stays null when the intent
     * carries no such parcelable, so every use below goes through ?.let or ?. and is skipped in
     * that case.
     */
    private val extras by lazy {
        intent.extras?.getParcelable<ExtrasShareImageActivity>("ShareImageActivity")
    }
    private val viewModel: ShareImageViewModel by viewModels()
    /**
     * Set on the first share tap so that share taps trigger at most one extra ad load; it is
     * independent of the slider flag below.
     */
    private var isAdLoaded = false
    /**
     * Set on the first user drag of the before/after slider, so dragging adds one ad load at most;
     * with isAdLoaded, loadAds runs at most three times per activity instance.
     */
    private var isAdLoadedWithSlider = false
    /**
     * Sent as EXTRA_TEXT next to the image in every share intent built by shareImageTo.
     */
    private val baseStoreUrl =
        "https://play.google.com/store/apps/details?id=com.melvotix.ai.photoeditor.collagemaker"
    /**
     * Must equal the authority of the FileProvider declared in the manifest; otherwise
     * FileProvider.getUriForFile throws and shareImageTo ends in its catch block.
     */
    private var providerAuthority =
        "com.melvotix.ai.photoeditor.collagemaker.myfileprovider"
    /**
     * Passed only to ImageEditHelper and DailyRewardHelper in the reward-center block of onCreate.
     */
    private val frameViewModel: FramesViewModel by viewModels()
    private var nativeAdHelperHighPriority: NativeAdHelper? = null
    private var nativeAdHelperNormal: NativeAdHelper? = null
    private var adView: AdView? = null

    @SuppressLint("StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view must be set before hideSystemUI, because that call works on this
        // activity's window.
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityShareImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI(this)
        ElrinoAds.checkAndDisableAppOpenAd(this)
        FirebaseLogUtils.logEvent("result_view", "user view result screen")

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.activity = this
        // With fromMyWork the delete slot shows a delete icon and the home button acts as back;
        // otherwise the delete slot shows a home icon. In that case deleteImage's non-fromMyWork
        // branch also navigates home, and the home button selects home tab 1 before opening
        // HomeActivity.
        extras?.let {
            binding.extras = it
            if (it.fromMyWork) {
                binding.deletebtnImg.setImageResource(R.drawable.ic_delete_new)
                binding.homebtnImg.setOnClickListener { onBackPress() }
            } else {
                binding.deletebtnImg.setImageResource(R.drawable.ic_home_new)
                binding.homebtnImg.setOnClickListener {
                    HomeFragment.selectedItem.value = 1
                    navigateToHome()
                }
            }
        }

        setUpRecyclerview(binding)

        // The view model posts an IntentSender when it cannot delete the file by itself; a null
        // value is ignored, and a non-null one starts the system consent flow through
        // deletePermissionLauncher.
        viewModel.permissionNeededForDelete.observe(
            this
        ) { intentSender ->
            intentSender?.let {
                val request = IntentSenderRequest.Builder(it).build()
                deletePermissionLauncher.launch(request)
            }
        }

        // The counter is static and counts visits to this screen. Example: the first visit raises
        // it to 1 and nothing shows; the second raises it to 2, so when MyApplication.rate_result
        // is true the dialog shows and the counter goes back to 0.
        RateUsManager.rating_counter++
        if (RateUsManager.rating_counter >= 2 && MyApplication.rate_result) {
            if (MyApplication.rate_result) {
                RateUsManager.rateUsDialog(this)
                RateUsManager.rating_counter = 0
            }
        }
        // The first ad load happens on every creation; later loads come only from the first slider
        // drag and the first share tap.
        loadAds(this)
        binding.clBack.setOnClickListener {
            navigateToHome()
        }
        // The editor name stored in GlobalValues.currentEditor decides the return path.
        // "AllFramesEditorActivity" selects home tab 0 and sets the frames re-edit flag; any other
        // value selects tab 1 and sets the general re-edit flag. HomeActivity then reads these
        // flags.
        binding.clUploadMore.setOnClickListener {

            if (GlobalValues.currentEditor == "AllFramesEditorActivity") {
                HomeFragment.selectedItem.value = 0
                GlobalValues.againEditing = false
                GlobalValues.againEditingFrames = true
                navigateToHome()
            } else {
                HomeFragment.selectedItem.value = 1
                GlobalValues.againEditing = true
                GlobalValues.againEditingFrames = false
                navigateToHome()
            }
        }
        // The saved path goes to EditorActivity as a single string under "PICKER_IMG_LIST"; a
        // missing extras object or path becomes the text "null".
        binding.clEdit?.setOnClickListener {
            val intent = Intent(
                this@ShareImageActivity,
                EditorActivity::class.java
            )
            intent.putExtra(
                "PICKER_IMG_LIST",
                extras?.path.toString()
            )
            startActivity(intent)
        }

        // Extras.isSingleImage is global state set before this screen opens. The slider compares
        // the saved result (after) with Extras.ORIGNAL_IMAGE (before), and the plain image view is
        // hidden while the slider is shown.
        if (Extras.isSingleImage) {
            binding.slider?.visibility = View.VISIBLE
            binding.savedImg?.visibility = View.GONE

            binding.slider?.setAfterImage(extras?.path)
            binding.slider?.setBeforeImage(Extras.ORIGNAL_IMAGE)
            val slider = binding.slider
            // If the slider or its seekbar is absent in this layout variant, 100 is used, so
            // halfprogress is 50. The first animation targets 0, and its end callback starts a
            // second one that targets the middle.
            val maxProgress = slider?.seekbar?.max ?: 100
            val halfprogress = maxProgress / 2

            slider?.animateSlider(0, 5000, endCallBack = {
                slider.animateSlider(halfprogress, 5000)
            })
            binding.slider?.setOnUserSlide {
                if (!isAdLoadedWithSlider) {
                    isAdLoadedWithSlider = true
                    loadAds(this@ShareImageActivity)
                }
            }
        } else {
            binding.slider?.visibility = View.GONE
            binding.savedImg?.visibility = View.VISIBLE
        }

        // The reward logic runs only for non-pro users when the reward center is enabled. The
        // tracker call runs first, and isImageEditedToday then decides whether the reward popup
        // helper is called, with mayShow = false.
        if (!GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
            val tracker = ImageEditHelper(this, frameViewModel)
            tracker.checkImageEditStatusAndMark()

            if (tracker.isImageEditedToday()) {
                val dailyRewardHelper = DailyRewardHelper(this, frameViewModel)
                dailyRewardHelper.showRewardPopup(mayShow = false)
            }
        }

    }
    private fun loadNativeAds(
        activity: androidx.fragment.app.FragmentActivity,
        adNative: String,
        adNativeHighPriority: String,
        isNativeResult: Boolean,
        isNativeResultHighPriority: Boolean,
        tagLayout: String
    ) {
        if (isNativeResultHighPriority) {
            Log.d(
                "AdsDebug",
                "Starting Native Ads Load: HighFloor = $isNativeResultHighPriority, Normal = $isNativeResult, Layout: $tagLayout"
            )

            var isHighPriorityAdLoaded = false
            var isNormalAdLoaded = false

            val callback: (Boolean) -> Unit = { isLoaded ->
                isHighPriorityAdLoaded = isLoaded
                if (isLoaded) {
                    Log.d("AdsDebug", "High Priority Native Ad Loaded. Hiding Normal Ad.")
                    binding.layoutAdNative?.let { hide(it) }
                } else {
                    Log.d("AdsDebug", "High Priority Native Ad Failed. Checking Normal Ad.")
                    if (isNormalAdLoaded) {
                        binding.layoutAdNative?.let { show(it) }
                    }
                }
            }

            nativeAdHelperHighPriority = ElrinoAds.initNativeAdsHighPriority(
                activity,
                adNative,
                adNativeHighPriority,
                isNativeResultHighPriority,
                tagLayout,
                callback
            )

            binding.layoutAdNative?.let { adContainer ->
                binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                    Log.d("AdsDebug", "Setting High Priority Ad Container and Shimmer Layout")
                    nativeAdHelperHighPriority?.setNativeContentView(adContainer)
                        ?.setShimmerLayoutView(shimmerContainerNative)
                }
            }

            Log.d("AdsDebug", "Requesting High Priority Native Ad...")
            nativeAdHelperHighPriority?.requestAds(NativeAdParam.Request.create())

            // ------------------ Normal Ads Listener ------------------ //
            nativeAdHelperNormal =
                ElrinoAds.initNativeAdsNormal(activity, adNative, isNativeResult, tagLayout)
            Log.d("AdsDebug", "Requesting Normal Native Ad...")
            nativeAdHelperNormal?.requestAds(NativeAdParam.Request.create())

            binding.layoutAdNative?.let { hide(it) }

            nativeAdHelperNormal?.registerAdListener(
                object : ElrinoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        isNormalAdLoaded = true
                        // The normal ad is only shown while no high priority ad is displayed
                        if (!isHighPriorityAdLoaded) {
                            binding.layoutAdNative?.let { show(it) }
                        }
                    }
                }
            )

        } else {
            Log.d(
                "AdsDebug",
                "Starting Native Ads Load: HighFloor = $isNativeResultHighPriority, Normal = $isNativeResult, Layout: $tagLayout"
            )

            var isHighPriorityAdLoaded = false
            var isNormalAdLoaded = false

            // ------------------ High Priority Ads Listener ------------------ //
            if (isNativeResultHighPriority) {
                val callback: (Boolean) -> Unit = { isLoaded ->
                    isHighPriorityAdLoaded = isLoaded
                    if (isLoaded) {
                        Log.d("AdsDebug", "High Priority Native Ad Loaded. Hiding Normal Ad.")
                        binding.layoutAdNative?.let { hide(it) }
                    } else {
                        Log.d("AdsDebug", "High Priority Native Ad Failed. Showing Normal Ad if Available.")
                        if (isNormalAdLoaded) {
                            binding.layoutAdNative?.let { show(it) }
                        }
                    }
                }

                nativeAdHelperHighPriority = ElrinoAds.initNativeAdsHighPriority(
                    activity,
                    adNative,
                    adNativeHighPriority,
                    isNativeResultHighPriority,
                    tagLayout,
                    callback
                )
                binding.layoutShimmer?.shimmerContainerNative?.let { show(it) }

                binding.layoutAdNative?.let { adContainer ->
                    binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                        Log.d("AdsDebug", "Setting High Priority Ad Container and Shimmer Layout")
                        nativeAdHelperHighPriority?.setNativeContentView(adContainer)
                            ?.setShimmerLayoutView(shimmerContainerNative)
                    }
                }

                Log.d("AdsDebug", "Requesting High Priority Native Ad...")
                nativeAdHelperHighPriority?.requestAds(NativeAdParam.Request.create())
            }

            // ------------------ Normal Ads Listener ------------------ //
            if (!isNativeResultHighPriority && isNativeResult) {
                Log.d("AdsDebug", "High Priority Ads Disabled. Loading Normal Ads Immediately.")
                nativeAdHelperNormal = ElrinoAds.initNativeAdsNormal(activity, adNative, isNativeResult, tagLayout)

                binding.layoutAdNative?.let { adContainer ->
                    binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                        Log.d("AdsDebug", "Setting Normal Ad Container and Shimmer Layout")
                        nativeAdHelperNormal?.setNativeContentView(adContainer)
                            ?.setShimmerLayoutView(shimmerContainerNative)
                    }
                }

                Log.d("AdsDebug", "Requesting Normal Native Ad...")
                binding.layoutShimmer?.shimmerContainerNative?.let { show(it) }
                nativeAdHelperNormal?.requestAds(NativeAdParam.Request.create())

                nativeAdHelperNormal?.registerAdListener(
                    object : ElrinoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            isNormalAdLoaded = true
                            binding.layoutAdNative?.let { show(it) }
                        }
                    }
                )
            }

            // ------------------ If Ads Disabled ------------------ //
            if (!isNativeResultHighPriority && !isNativeResult) {
                Log.d("AdsDebug", "🚫 Ads Disabled. Hiding Ad Layout.")
                binding.layoutShimmer?.shimmerContainerNative?.let { hide(it) }
                binding.layoutAdNative?.let { hide(it) }
            }
        }
    }

    /**
     * The adapter's click lambda forwards the tapped asset to registerListener, and subscribeUi
     * starts feeding the adapter its list.
     */
    private fun setUpRecyclerview(binding: ActivityShareImageBinding) {
        val adapter = ShareAdapterMediaIcons(onTargetClick = {
            registerListener(it)

        })
        binding.recyclerviewMedia.adapter = adapter
        subscribeUi(adapter)
    }

    /**
     * The tile's imageTitle selects the package that receives the share. "Other" passes null, so
     * no package is set and the system chooser lists every matching app. Any unmatched title
     * shares nothing, but it still triggers the one-time ad load.
     */
    private fun registerListener(model: ModelDrawableAssets) {
        if (!isAdLoaded) {
            isAdLoaded = true
            loadAds(this)
        }
        when (model.imageTitle) {
            "Facebook" -> {
                extras?.let {
                    shareImageTo(it, "com.facebook.katana")
                }
            }

            "Whatsapp" -> {
                extras?.let {
                    shareImageTo(it, "com.whatsapp")
                }
            }

            "X" -> {
                extras?.let {
                    shareImageTo(it, "com.twitter.android")
                }
            }

            "Instagram" -> {
                extras?.let {
                    shareImageTo(it, "com.instagram.android")
                }
            }

            "Other" -> {
                extras?.let {
                    shareImageTo(it, null)
                }
            }


        }
    }

    /**
     * launchWhenStarted collects only while the activity is at least STARTED. collectLatest drops
     * the handling of a previous icon list when a newer one arrives before it is submitted.
     */
    private fun subscribeUi(adapter: ShareAdapterMediaIcons) {
        lifecycleScope.launchWhenStarted {
            viewModel.loadIcons().collectLatest { icons ->
                adapter.submitList(icons)
            }
        }
    }

    /**
     * For images opened from the user's own work, a confirmation dialog asks before the view model
     * deletes the file. Otherwise this button means home: it selects tab 1 and, after 100 ms,
     * opens HomeActivity.
     */
    fun deleteImage(image: ExtrasShareImageActivity) {
        if (image.fromMyWork) {
            val dialog = DialogueUtils.getDialogue(
                this,
                layoutId = R.layout.dialog_delete_image
            )
            val buttonYes = dialog.findViewById<AppCompatButton>(R.id.buttonYes)
            val buttonNo = dialog.findViewById<AppCompatButton>(R.id.buttonNo)
            buttonYes.setOnClickListener {
                // The isFinishing and isDestroyed checks keep dismiss and show from touching a
                // dialog whose activity window is going away, which would otherwise throw a window
                // token error.
                if (!isFinishing && !isDestroyed) {
                    dialog.dismiss()
                    // The view model may finish the deletion itself, or it may post an
                    // IntentSender to permissionNeededForDelete, which onCreate observes.
                    viewModel.deleteImage(image, this)
                }
            }

            buttonNo.setOnClickListener {
                if (!isFinishing && !isDestroyed) {
                    dialog.dismiss()
                }
            }
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        } else {
            HomeFragment.selectedItem.value = 1
            lifecycleScope.launch {
                delay(100)
                navigateToHome()
            }

        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires before the activity is STARTED. Only RESULT_OK deletes the
     * pending image and leaves the screen; a cancel or denial keeps the screen and the file.
     */
    private val deletePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.deletePendingImage(this)
                onBackPressed()
            }
        }

    /**
     * Builds one ACTION_SEND intent carrying the image stream and the store link as text,
     * optionally pinned to one package, then opens a chooser. Any exception during building or
     * starting shows the generic error toast instead of crashing.
     */
    private fun shareImageTo(res: ExtrasShareImageActivity, receiverPackage: String?) {
        val image: String?
        try {
            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND
            waIntent.putExtra(Intent.EXTRA_TEXT, baseStoreUrl)
            waIntent.type = "image/*"
            // With a package set, only that app can receive the intent. On API 30 and above no
            // resolve check follows, so the chooser opens even when that app is absent.
            receiverPackage?.let { waIntent.setPackage(it) }
            // From API 24 the file goes out as a content URI from FileProvider. A null path throws
            // at the !! and ends up in the catch, which shows the error toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                image =
                    FileProvider.getUriForFile(
                        this,
                        providerAuthority,
                        File(res.path!!)
                    ).toString()
                waIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(image)
                )
            } else {
                image = "file://" + res.path.toString()
                waIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(image)
                )
            }
            // On API 30 and above the intent is started without resolveActivity, because package
            // visibility rules can make that lookup return null for installed apps. Assigning
            // flags replaces any earlier flags with the read grant alone.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                waIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(Intent.createChooser(waIntent, "Choose Your choice"))
            } else if (waIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(waIntent, "Choose Your choice"))
            } else {
                ToastUtils.showToast(this, "Not Installed")
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(this)
        }

    }

    /**
     * Starts HomeActivity without finishing this activity or setting intent flags, so this screen
     * stays below it on the back stack.
     */
    private fun navigateToHome() {
        Intent(this, HomeActivity::class.java).also {
            startActivity(it)
        }
    }

    /**
     * Goes through the dispatcher, so any registered OnBackPressedCallback runs before the default
     * finish.
     */
    fun onBackPress() {
        this@ShareImageActivity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Pro users lose the ad container again on every resume, covering a purchase made while this
     * screen was paused. Immersive mode is also reapplied, because dialogs and other apps can
     * bring the system bars back.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalValues.isProVersion) {
            hide(binding.layoutAdNative)
        }
        forceImmersiveMode()
    }

    private fun prepareDynamicTemplate(selectedImagesList: ArrayList<String>) {
        Intent(this@ShareImageActivity, PuzzleCollageViewActivity::class.java).apply {
            putExtra("type", 0)
            putExtra("piece_size", 2)
            putExtra("theme_id", 0)
            putExtra("count", 0)
            putStringArrayListExtra("imagePath", selectedImagesList)
            startActivity(this)
        }

    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {

            FirebaseLogUtils.logEvent(
                "pop_up_per_noti_allow",
                "User clicks allow at the pop-up asking for notification permission"
            )
        } else {
            FirebaseLogUtils.logEvent(
                "pop_up_per_noti_deny",
                "User clicks don't allow at the notification permission pop-up"
            )
        }
    }

    private fun checkNotificationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    FirebaseLogUtils.logEvent(
                        "pop_up_per_noti_view",
                        "User view pop-up asks for notification permission"
                    )
                }
            }
        }
    }
    /**
     * Pro users and users with native results disabled only get the ad container hidden. With both
     * nativeResult2 and nativeResult true the high-floor helper is used; with only nativeResult
     * the normal helper is used. Each call creates a fresh helper that is not kept in any field.
     */
    private fun loadAds(activity: androidx.fragment.app.FragmentActivity) {
        if (!GlobalValues.isProVersion) {
            when {
                MyApplication.nativeResult2 && MyApplication.nativeResult -> {
                    val nativeAdHelper = initNativeAdsHighPriority(activity)
                    // The container and the shimmer are attached only when both views exist in the
                    // current layout variant; the request is sent either way.
                    binding.layoutAdNative?.let { adContainer ->
                        binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                            nativeAdHelper.setNativeContentView(adContainer)
                                .setShimmerLayoutView(shimmerContainerNative)
                        }
                    }
                    nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }

                MyApplication.nativeResult -> {
                    val nativeAdHelper = initNativeAdsNormal(activity)
                    binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                        binding.layoutAdNative?.let { adContainer ->
                            nativeAdHelper.setNativeContentView(adContainer)
                                .setShimmerLayoutView(shimmerContainerNative)
                        }
                    }
                    nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }

                else -> hide(binding.clAd)
            }
        } else {
            hide(binding.clAd)
        }
    }

    /**
     * Builds a helper from the normal config and attaches an empty ElrinoAdCallback, so only the
     * callback's default behaviour runs.
     */
    private fun initNativeAdsNormal(activity: androidx.fragment.app.FragmentActivity): NativeAdHelper {
        val nativeAdConfig = getNativeConfigNormal()
        val nativeAdHelper = NativeAdHelper(activity, this, nativeAdConfig)
        nativeAdHelper.registerAdListener(object : ElrinoAdCallback() {})
        return nativeAdHelper
    }
    /**
     * MyApplication.nativeResult is passed as the config's second argument, the same flag loadAds
     * checks before choosing this path; the layout argument is the native ad template inflated
     * into the container.
     */
    private fun getNativeConfigNormal(): NativeAdConfig {
        val nativeAdId = "YOUR_NATIVE_AD_UNIT_ID"
        return NativeAdConfig(
            nativeAdId,
            MyApplication.nativeResult,
            true,
            R.layout.layout_native_ads
        )
    }

    /**
     * The same construction as initNativeAdsNormal, but with the high-floor config, which carries
     * two unit ids.
     */
    private fun initNativeAdsHighPriority(activity: androidx.fragment.app.FragmentActivity): NativeAdHelper {
        val nativeAdConfig = getNativeConfigHighPriority()
        val nativeAdHelper = NativeAdHelper(activity, this, nativeAdConfig)
        nativeAdHelper.registerAdListener(object : ElrinoAdCallback() {})
        return nativeAdHelper
    }

    /**
     * The high-floor id comes first and the normal id second, followed by the same flag, boolean
     * and layout as the normal config.
     */
    private fun getNativeConfigHighPriority(): NativeAdHighFloorConfig {
        val nativeAdIdHigh = "YOUR_NATIVE_HIGH_FLOOR_AD_UNIT_ID"
        val nativeAdId = "YOUR_NATIVE_AD_UNIT_ID"
        return NativeAdHighFloorConfig(
            nativeAdIdHigh,
            nativeAdId,
            MyApplication.nativeResult,
            true,
            R.layout.layout_native_ads
        )
    }

    /**
     * Runs only on API 30 exactly, where window.insetsController exists; that check is why the
     * NewApi lint warning is suppressed. Other versions rely on the hideSystemUI call in onCreate.
     */
    @SuppressLint("NewApi")
    private fun forceImmersiveMode() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            // Lets content draw behind the system bars, so hiding them leaves no empty inset
            // areas. BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a swipe show the bars briefly
            // without ending the hidden state.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The controller can be null before the window's decor is attached; in that case the
            // method returns without hiding anything.
            val insetsController = window.insetsController ?: return
            insetsController.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsets.Type.systemBars())
            // Hides the bars a second time after the current frame's work in the view queue, in
            // case that layout pass showed them again.
            window.decorView.post {
                insetsController.hide(WindowInsets.Type.systemBars())
            }
        }
    }

    /**
     * Each regain of focus, for example after a dialog closes or the share chooser returns,
     * reapplies immersive mode 3000 ms later. lifecycleScope cancels the pending delay if the
     * activity is destroyed, and repeated focus changes each schedule their own call.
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

}
