/*
 * Runs a gallery picker screen that leads into the background-remover flow or, when the hair-style
 * flag is set, into the crop screen. After a storage permission check it loads albums on an IO
 * thread and shows them in a drawer list and a dropdown, both backed by one adapter. The chosen
 * album's media fill a three-column grid, and picked items appear in a horizontal strip whose
 * height is animated open or closed. The done button turns the picked URIs into file paths and
 * packs them into a bundle; for non-pro users it may show a preloaded interstitial before
 * navigating. The companion `builder` supplies all picker settings, so `setBuilder` must run
 * before the adapters or buttons are built.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.manager.InterstitialAdManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.gun0912.tedonactivityresult.model.ActivityResult
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdPlacement
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.CommonUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.CompletionListener
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerBgremoverBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.PreviewScreenAIFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.AlbumAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.GridSpacingItemDecoration
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.MediaAdapterNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.MediaAdapterNoAd
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.SelectedMediaAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.CameraMedia
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.setLock
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithIdBundle
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.MediaUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * `isFromRemoverActivity` decides what happens after the interstitial in `showInterstitialAd`:
 * when true, the bundle goes to the host `BGRemoverActivity` instead of a navigation action.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentImagePickerBGRemover constructor(
    private val isFromRemoverActivity: Boolean = false,
    private val showBack: Boolean = false
) :
    Hilt_FragmentImagePickerBGRemover() {
    var showDefaultDialog: Boolean = false
    /**
     * Inflated in `onCreateView`; reading it earlier throws because it is `lateinit`.
     */
    private lateinit var binding: FragmentImagePickerBgremoverBinding

    @Inject
    lateinit var dataStoreManager: DataStoreManager


    /**
     * Built on first access from the companion `builder`, so `setBuilder` must already have run.
     * The same instance feeds both `rvAlbum` and `rvAlbumDropDown`, so a selection shows up in
     * both lists.
     */
    private val albumAdapter: AlbumAdapter by lazy { AlbumAdapter(builder) }
    /**
     * Assigned only in `setupMediaRecyclerView`. `setupButtonVisibility`, `setupSelectedMediaView`
     * and `setSelectedAlbum` read it, so they work only after `setupRecyclerView` has run, which
     * is the order `showImageData` uses.
     */
    private lateinit var mediaAdapter: MediaAdapterNoAd;
    private lateinit var selectedMediaAdapter: SelectedMediaAdapter


    /**
     * Holds the current gallery query. `loadMedia` disposes of the previous one before assigning a
     * new one, so a refresh after a camera shot leaves only one query able to deliver albums.
     */
    private lateinit var disposable: Disposable
    /**
     * Index of the album shown in the grid. It starts from the navigation argument and is then
     * updated by `setSelectedAlbum`.
     */
    private var selectedPosition = 0

    /**
     * Makes the native ad reload on the first media tap only; later taps skip it.
     */
    private var isNativeReloaded = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `arguments` is null when the fragment is built through its constructor and not by
        // navigation, so `selectedPosition` then falls back to 0.
        val args: FragmentImagePickerBGRemoverArgs? = arguments?.let {
            FragmentImagePickerBGRemoverArgs.fromBundle(it)
        }

        selectedPosition = args?.selectedPosition ?: 0
    }

    /**
     * Set in `onAttach` and cleared in `onDetach`. `onViewCreated` and `showImageData` reach it
     * through `let`, so their work is skipped when the fragment is not attached.
     */
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes what `onCreateView` did, resetting the gallery flag and bringing the banner back
        // and reloading it. The null check keeps this to a fragment that was actually attached.
        if (mActivity != null) {
            GlobalValues.setGallery(false)
            AppUtils.getMain(mActivity!!).showBanner()
            AppUtils.getMain(mActivity!!).reloadBanner()
        }
        mActivity = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerBgremoverBinding.inflate(inflater, container, false)
        binding.imageCountFormat = "%s"


        // Paired with `setGallery(false)` in `onDetach`, so the flag stays true only while this
        // screen is attached.
        GlobalValues.setGallery(true)

        AppUtils.getMain(activity).hideBannerAd()


        binding.layoutSelectedAlbumDropDown.back.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything in this block needs a live activity; if `mActivity` is null, no listeners,
        // ads or permission flow are set up.
        mActivity?.let { activity ->

            // Track gallery view event
            FirebaseLogUtils.logEvent("gallery_view", "User view gallery screen")

            // Show back navigation if applicable
            if (activity is HomeActivity) {
                AppUtils.getMain(activity).showBackNavigation()
            }

            // Request permissions if needed

            if (EasyPermissions.hasPermissions(
                    activity,
                    *getPermissions()
                )
            ) {
                getPermission()
            }  else{
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)

                        // If the preview screen's ad is showing, the request waits for
                        // `isAdClosed` to emit true. Each true emission while the view lives calls
                        // `getPermission` again.
                        if (PreviewScreenAIFragment.isAdShown){
                            PreviewScreenAIFragment.isAdClosed.observe(viewLifecycleOwner) { value ->
                                if (value){
                                    getPermission()                                }

                            } }else{
                            getPermission()
                        }

                    }


            }
                // Load interstitial ad if conditions are met
            if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                loadInterstitialAd(activity)
            }
            // Load native ad
            loadNativeInlineGallery(activity)

            // Set click listener for camera button
            binding.camera.setOnClickListener {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
            onCameraTileClick(activity)
            }
        }


    }

    /**
     * Chooses one of three branches. Pro users get no ad and the container is hidden. When both
     * the high-floor and inline flags are on, the high-floor helper is used; when only the inline
     * flag is on, the normal helper is used. Otherwise the container is hidden. In both ad
     * branches the content and shimmer views are bound only if the layout has both, but the
     * request is sent either way.
     */
    private fun loadNativeInlineGallery(activity: FragmentActivity) {
        if (!GlobalValues.isProVersion) {
            if (MyApplication.nativeInlineGalleryHF && MyApplication.nativeInlineGallery) {
                val nativeAdHelper = initNativeAdsHighPriority(activity)
                val layoutAdNative = binding.layoutAdNative
                val shimmerContainerNative = binding.layoutShimmer?.shimmerContainerNative
                if (layoutAdNative != null && shimmerContainerNative != null) {
                    nativeAdHelper.setNativeContentView(layoutAdNative)
                        .setShimmerLayoutView(shimmerContainerNative)
                }
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
            }else if (MyApplication.nativeInlineGallery){
                val nativeAdHelper = initNativeAdsNormal(activity)
                val shimmerContainerNative = binding.layoutShimmer?.shimmerContainerNative
                val layoutAdNative = binding.layoutAdNative
                if (shimmerContainerNative != null && layoutAdNative != null) {
                    nativeAdHelper.setNativeContentView(layoutAdNative)
                        .setShimmerLayoutView(shimmerContainerNative)
                }
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
            }else{
                binding.clAd?.visibility = View.GONE
            }
        }else{

            binding.clAd?.visibility = View.GONE
        }

    }
    /**
     * Runs in the fragment's lifecycle scope. `storageCommon` is read once at launch, and
     * `onLoaded` writes whatever ad it gets, possibly null, into it. `showInterstitialAd` later
     * reads that slot.
     */
    fun loadInterstitialAd(context: Context) {
        lifecycleScope.launch {
            val storageCommon = MyApplication.storageCommon
             CommonUtils.getInstance().initInter(
                this@FragmentImagePickerBGRemover,
                context,
                isEnableAdsIL = MyApplication.getInterGallery(),
                AdPlacement.ENTER_GALLERY,
                isEnableAdsFloor = MyApplication.getHighInterGallery(),
                listener = object : CompletionListener {
                    override fun onLoaded(loadAdError: String?, ad: ApInterstitialAd?) {
                        storageCommon?.interstitialAd = ad
                    }
                },
                interCountManage = null,false
            )
        }

    }

    /**
     * Callback for a successful permission grant; it builds the whole gallery UI.
     */
    override fun onPermissionsGranted() {
        showImageData()
    }
    /**
     * Writes a blank 100×100 JPEG into the cache once and reuses it if it already exists; a write
     * failure ends the method early. The URI comes from a `FileProvider` whose authority is the
     * package name plus `.provider`, which has to match the provider declared for the app. The
     * view intent grants read access so the receiving app can open the file, and a missing handler
     * is caught and only printed.
     */
    private fun launchDefaultIntentPrompt() {
        // Create Dummy File
        val dummyFile = File(mActivity?.cacheDir, "prompt_dummy.jpg")

        if (!dummyFile.exists()) {
            try {
                val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                FileOutputStream(dummyFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        try {
            val uri = FileProvider.getUriForFile(
                mActivity!!,
                mActivity?.packageName + ".provider",
                dummyFile
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The order matters: `setupRecyclerView` creates `mediaAdapter` before the selected-strip and
     * button setup read it, and `loadMedia` comes after the adapters exist so the results have
     * somewhere to go. Any exception thrown in one step skips the steps after it without any
     * message.
     */
    private fun showImageData() {
        mActivity?.let { activity ->
            try {
                binding.dataView.visibility = View.VISIBLE
                binding.permission.visibility = View.GONE
                binding.imageCountFormat = "%s"
                setupRecyclerView(activity)
                setupListener(activity)
                setupSelectedMediaView()
                setupButton(activity)
                setupAlbumType()
                loadMedia(activity)
                handleBackPress(activity)


            } catch (e: Exception) {

            }
        }
    }

    /**
     * Shows the permission panel and wires its button to ask again. If any permission is
     * permanently denied, the system settings dialog opens. If everything turns out to be granted
     * by now, the gallery is shown. Otherwise the request is repeated with request code 0.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener { getPermission() }
        lifecycleScope.launch {
            // Determine if permanently denied permission exists
            val permanentlyDenied =
                EasyPermissions.somePermissionPermanentlyDenied(this@FragmentImagePickerBGRemover, deniedPermissions)
            if (permanentlyDenied) {
                AppSettingsDialog.Builder(this@FragmentImagePickerBGRemover).build().show()
            } else {
                // Check if all required permissions are granted
                val hasAllPermissions = EasyPermissions.hasPermissions(
                    requireContext(),
                    *getPermissions()
                )
                if (hasAllPermissions) {
                    showImageData()
                } else {

                        EasyPermissions.requestPermissions(
                            this@FragmentImagePickerBGRemover,
                            resources.getString(R.string.str_request_permissions),
                            0,
                            *getPermissions()
                        )

                }
            }




        }
    }


    /**
     * The styling is copied to both the top-level binding and the `layoutContent` include, since
     * both layouts bind button properties from the builder.
     */
    private fun setupButton(activity: FragmentActivity) {
        binding.apply {
            buttonGravity = builder.buttonGravity
            // The builder's text is used when set; otherwise the text comes from its resource id.
            buttonText = builder.buttonText ?: getString(builder.buttonTextResId)!!
            buttonTextColor = ContextCompat.getColor(activity, builder.buttonTextColorResId)
            buttonBackground = builder.buttonBackgroundResId
            buttonDrawableOnly = builder.buttonDrawableOnly
            layoutContent.apply {
                buttonGravity = builder.buttonGravity
                buttonText = builder.buttonText ?: getString(builder.buttonTextResId)!!
                buttonTextColor = ContextCompat.getColor(activity, builder.buttonTextColorResId)
                buttonBackground = builder.buttonBackgroundResId
                buttonDrawableOnly = builder.buttonDrawableOnly
            }
        }
        setupButtonVisibility()
    }


    /**
     * The done button is shown only in multi-select mode with at least one pick. For example,
     * MULTI with 0 picks hides it and MULTI with 1 pick shows it.
     */
    private fun setupButtonVisibility() {
        binding.showButton = builder.selectType != SelectType.SINGLE && mediaAdapter.selectedUriList.isNotEmpty()
        binding.layoutContent?.showButton =
            builder.selectType != SelectType.SINGLE && mediaAdapter.selectedUriList.isNotEmpty()
    }

    /**
     * Albums are queried on an IO thread and delivered on the main thread. Each result replaces
     * the album list and reselects `selectedPosition`. The builder's preselected URIs are applied
     * only when `isRefresh` is false, so the reload after a camera shot does not run them through
     * `onMultiMediaClick` a second time. Errors are printed and the UI is left as it was.
     */
    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
        disposable =
            GalleryUtil.getMedia(activity, builder.mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumAdapter.replaceAll(it)
                    setSelectedAlbum(selectedPosition)
                    if (!isRefresh) {
                        setSelectedUriList(builder.selectedUriList)
                    }
                    binding.layoutContent.rvMedia.visibility = View.VISIBLE
                }, { it.printStackTrace() })
    }

    /**
     * A null list selects nothing.
     */
    private fun setSelectedUriList(uriList: List<Uri>?) {
        uriList?.forEach { onMultiMediaClick(it) }
    }

    private fun setupRecyclerView(activity: FragmentActivity) {

        setupAlbumRecyclerView()
        setupMediaRecyclerView(activity)
        setupSelectedMediaRecyclerView(activity)
    }

    /**
     * Tapping an album switches the grid to it, closes the drawer and clears the dropdown flag.
     */
    private fun setupAlbumRecyclerView() {
        albumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(
                data: Album,
                itemPosition: Int,
                layoutPosition: Int
            ) {
                setSelectedAlbum(itemPosition)
                binding.drawerLayout.close()
                binding.isAlbumOpened = false
            }
        })

        binding.rvAlbum.apply {
            adapter = albumAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The drawer is locked while the album list is being dragged and unlocked in
                    // any other scroll state.
                    binding.drawerLayout.setLock(newState == RecyclerView.SCROLL_STATE_DRAGGING)
                }
            })
        }
        binding.rvAlbumDropDown.apply {
            adapter = albumAdapter
        }
    }

    /**
     * A grid tap goes through `onMediaClick`, and the first tap also reloads the native ad once.
     * The header tile opens the camera.
     */
    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNoAd(activity, builder)
        mediaAdapter.setOnItemClickListener(object : MediaAdapterNoAd.OnItemClickListener<Media> {
            override fun onItemClick(
                data: Media,
                itemPosition: Int,
                layoutPosition: Int
            ) {
                onMediaClick(data.uri)
                if (!isNativeReloaded) {
                    isNativeReloaded = true;
                    loadNativeInlineGallery(activity)
                }
            }

            override fun onHeaderClick() {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                onCameraTileClick(activity)
            }


        })
        mediaAdapter.setOnMediaAddListener {
            // Scrolls the selected strip to its item count, which is one past the last index, so
            // the newly added item comes into view.
            binding.layoutContent.rvSelectedMedia.smoothScrollToPosition(selectedMediaAdapter.getItemCount())
        }

        val gridLayoutManager = GridLayoutManager(activity, IMAGE_SPAN_COUNT)
        // An item whose view type matches the ad type spans all 3 columns and every other item
        // spans 1. For example, an ad at position 6 takes a whole row to itself.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mediaAdapter.getItemViewType(position) == MediaAdapterNew.ViewType.AD.ordinal) {
                    IMAGE_SPAN_COUNT
                } else {
                    1
                }
            }
        }

        binding.layoutContent.rvMedia.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(GridSpacingItemDecoration(IMAGE_SPAN_COUNT, 8))
            // With no item animator, selection changes redraw in place without change animations.
            this.itemAnimator = null
            adapter = mediaAdapter
            setHasFixedSize(true)

        }
    }

    private fun setupSelectedMediaRecyclerView(activity: FragmentActivity) {
        binding.layoutContent.selectType = builder.selectType
        selectedMediaAdapter = SelectedMediaAdapter()
        // Clearing a chip runs the same toggle path as tapping that item in the grid, so the grid,
        // the strip, its height and the button all update together.
        selectedMediaAdapter.setOnClearClickListener { uri ->
            onMultiMediaClick(
                uri
            )

        }
        binding.layoutContent.rvSelectedMedia.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedMediaAdapter
        }
    }

    private fun onCameraTileClick(activity: FragmentActivity) {
        // Mixed image-and-video pickers open the camera in image mode.
        val cameraMedia = when (builder.mediaType) {
            MediaType.IMAGE -> CameraMedia.IMAGE
            MediaType.VIDEO -> CameraMedia.VIDEO
            MediaType.IMAGE_AND_VIDEO -> CameraMedia.IMAGE
        }

        // `uri` is where the capture will be written. It is used again only when the camera
        // returns `RESULT_OK`.
        val (intent, uri) = MediaUtil.getMediaIntentUri(
            activity,
            cameraMedia,
            builder.savedDirectoryName
        )
        TedRxOnActivityResult.with(activity).startActivityForResult(intent)

            .subscribe { activityResult: ActivityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The captured file is scanned first so that the reload that follows can find
                    // it. It is then selected with `isCamera` true.
                    MediaUtil.scanMedia(activity, uri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            loadMedia(activity, true)
                            onMediaClick(uri, true)
                        }
                }
            }
    }

    /**
     * Sends the tap to single or multi handling depending on the builder's select type.
     */
    private fun onMediaClick(uri: Uri?, isCamera: Boolean = false) {
        when (builder.selectType) {
            SelectType.SINGLE -> onSingleMediaClick(uri)
            SelectType.MULTI -> onMultiMediaClick(uri, isCamera)
        }
    }

    private fun onMultiMediaClick(uri: Uri?, isCamera: Boolean = false) {
        // `uri!!` throws if a null URI reaches this point. After the toggle, the content binding,
        // the strip height and the button visibility are all refreshed from `selectedUriList`.
        mediaAdapter.toggleMediaSelect(uri!!)
        binding.layoutContent.setItems(mediaAdapter.selectedUriList)
        updateSelectedMediaView()
        setupButtonVisibility()
    }

    /**
     * Sets the strip's starting height with no animation: the full dimension when picks already
     * exist, and 0 otherwise.
     */
    private fun setupSelectedMediaView() {

        val viewSelectedMedia: View = binding.layoutContent.viewSelectedMedia
        if (mediaAdapter.selectedUriList.size > 0) {
            viewSelectedMedia.layoutParams.height = viewSelectedMedia.resources
                .getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
        } else {
            viewSelectedMedia.layoutParams.height = 0
        }
        viewSelectedMedia.requestLayout()
    }

    private fun updateSelectedMediaView() {

        // Posted so the height is read and animated on a later pass instead of in the middle of
        // the current update. Going from 0 picks to 1 animates from the current height to the
        // dimension; removing the last pick animates back to 0.
        binding.layoutContent.viewSelectedMedia.post {
            val viewSelectedMedia: View = binding.layoutContent.viewSelectedMedia
            if (mediaAdapter.selectedUriList.size > 0) {
                slideView(
                    viewSelectedMedia,
                    viewSelectedMedia.layoutParams.height,
                    viewSelectedMedia.resources
                        .getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
                )
            } else if (mediaAdapter.selectedUriList.size == 0) {
                slideView(viewSelectedMedia, viewSelectedMedia.layoutParams.height, 0)
            }
        }
    }

    /**
     * Each animation frame writes the animated integer into the view's height and asks for a new
     * layout. The set applies an accelerate-decelerate curve with the default duration.
     */
    private fun slideView(view: View, currentHeight: Int, newHeight: Int) {
        val slideAnimator = ValueAnimator
            .ofInt(currentHeight, newHeight)

        slideAnimator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }

        val animationSet = AnimatorSet()
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.play(slideAnimator)
        animationSet.start()
    }

    /**
     * Fewer picks than `builder.minCount` produces a toast and nothing else. On API 33 and above
     * the frame pack is read with the typed `getParcelable`; older versions use the untyped call.
     */
    private fun onMultiMediaDone(activity: FragmentActivity, isCamera: Boolean = false) {
        FirebaseLogUtils.logEvent("gallery_btn_next_click", "user click button next on gallery screen")
        val selectedUriList = mediaAdapter.selectedUriList
        if (selectedUriList.size < builder.minCount) {
            val message: String = builder.minCountMessage ?: getString(builder.minCountMessageResId)
            ToastUtil.showToast(activity, message)
        } else {
            val selectedEffect: ModelFramePack?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedEffect = builder.bundleExtras?.getParcelable("MODEL_FRAME_PACK",
                    ModelFramePack::class.java)
            }else{
                selectedEffect = builder.bundleExtras?.getParcelable("MODEL_FRAME_PACK")
            }

            // Convert URIs to absolute file paths, skipping null values
            val imageList = ArrayList<String>()
            for (str in selectedUriList) {
                AppUtils.getFilePathFromContentUri(str, activity)?.let { imageList.add(it) }
            }

            if (imageList.isNotEmpty()) {
                val bundle = Bundle().apply {
                    putStringArrayList("PICKER_IMG_LIST", imageList)
                    // The first resolved path becomes the original image, and `isSingleImage` is
                    // set to true whatever the count.
                    Extras.ORIGNAL_IMAGE = imageList[0]

                    Extras.isSingleImage = true
                    putParcelable("MODEL_FRAME_PACK", selectedEffect)
                }

                // The ad is skipped for pro users, when gallery interstitials are off, or when the
                // pick came from the camera. In that case navigation happens straight away.
                if (!GlobalValues.isProVersion && MyApplication.isInterGallery && !isCamera) {
                    showInterstitialAd(activity, bundle)
                } else {
                    BGRemoverActivity.setRemoverEntered(false)
                    activity.nextNavigateWithIdBundle(R.id.action_global_fragmentAIBgRemover2,bundle)
                }
            } else {
                ToastUtil.showToast(activity, "Unable to pick image")
            }
        }
    }

    /**
     * Hair-style mode uses this path (see setupListener). With or without an ad it goes to the crop
     * screen rather than the background remover.
     */
    private fun onMediaDone(activity: FragmentActivity, isCamera: Boolean = false) {
        Log.e("gallery_btn_next_click", "user click button next on gallery screen")
        val selectedUriList = mediaAdapter.selectedUriList
        if (selectedUriList.size < builder.minCount) {
            ToastUtil.showToast(
                activity,
                builder.minCountMessage ?: getString(builder.minCountMessageResId)
            )

        } else {
            val selectedEffect: ModelFramePack?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedEffect = builder.bundleExtras?.getParcelable("MODEL_FRAME_PACK",
                    ModelFramePack::class.java)

            }else{
                selectedEffect = builder.bundleExtras?.getParcelable("MODEL_FRAME_PACK")
            }




            // Same conversion as the remover path: only URIs that resolve to a path are kept, and
            // an empty result leads to the "Unable to pick image" toast.
            val arrayList = ArrayList<String>()
            for (str in selectedUriList) {
                AppUtils.getFilePathFromContentUri(str, activity)?.let {
                    arrayList.add(it)
                }
            }

            if (!arrayList.isEmpty()) {
                val bundle = Bundle()
                bundle.putStringArrayList("PICKER_IMG_LIST", arrayList)

                bundle.putParcelable("MODEL_FRAME_PACK", selectedEffect)
                Extras.ORIGNAL_IMAGE=arrayList[0]
                Extras.isSingleImage=true
                if (!GlobalValues.isProVersion && MyApplication.isInterGallery && !isCamera) {
                    // The crop action id is passed so the post-ad navigation goes to the crop
                    // screen instead of the default remover action.
                    showInterstitialAd(activity, bundle, R.id.action_global_myCropFragment)
                } else {

                    activity.nextNavigateWithIdBundle(R.id.action_global_myCropFragment,bundle)

                }

            } else {
                ToastUtil.showToast(activity, "Unable to pick image")
            }
        }

    }

    /**
     * Passes the stored interstitial, which may be null, to the manager and navigates from the
     * last callback on the main thread. With `isFromRemoverActivity` set, the context is cast to
     * `BGRemoverActivity`, which throws if the host is some other activity. The stored ad is
     * cleared right after the call, so each loaded ad is handed over only once.
     */
    private fun showInterstitialAd(context: FragmentActivity, bundle: Bundle, actionId: Int = R.id.action_global_fragmentAIBgRemover2) {
        InterstitialAdManager.showInterstitialAd(context, MyApplication.storageCommon?.interstitialAd, {
             }, {


         }, {
            lifecycleScope.launch(Dispatchers.Main) {
                if(!isFromRemoverActivity){
                    context.nextNavigateWithIdBundle(actionId,bundle)
                }else{
                    (context as BGRemoverActivity).onGalleryImagePicked(bundle)

                }


             }
        })
        MyApplication.storageCommon?.interstitialAd = null
    }

    /**
     * Increments the action counter. If a static interstitial exists for a non-pro user, it is
     * shown, and on dismissal the shared ad is cleared, a new one is loaded and navigation
     * follows. Otherwise navigation happens immediately.
     */
    private fun showInterstitial(activity: FragmentActivity, bundle: Bundle) {
        AdUtils.setActionCounter()
        if (!GlobalValues.isProVersion && AdUtils.mStaticInterstitialAd != null) {
            AdUtils.mStaticInterstitialAd?.show(activity)

            AdUtils.mStaticInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        AdUtils.mInterstitialAd = null
                        AdUtils.loadInterstitialAd(activity)
                        BGRemoverActivity.setRemoverEntered(false)
                        activity.nextNavigateWithIdBundle(R.id.action_global_fragmentAIBgRemover2,bundle)
                    }
                }
        } else {
            BGRemoverActivity.setRemoverEntered(false)
            activity.nextNavigateWithIdBundle(R.id.action_global_fragmentAIBgRemover2,bundle)
        }
    }

    private fun setSelectedAlbum(selectedPosition: Int) {
        // `getItem` can return null, for example when the index is past the end of the album list.
        val selectedAlbum = albumAdapter.getItem(selectedPosition)

        // Skips the work, including the scroll back to the top, when both the index and the album
        // are unchanged. On the first load the index may match but `binding.selectedAlbum` is
        // still null, so the album is applied.
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == selectedAlbum) {
            return
        }
        binding.selectedAlbum = selectedAlbum
        this.selectedPosition = selectedPosition
        if (selectedAlbum != null) {
            albumAdapter.setSelectedAlbum(selectedAlbum)
            mediaAdapter.replaceAll(selectedAlbum.mediaUris)
        }
        // The camera button appears only when the selected album has no media, so an empty gallery
        // still offers capture.
        if (mediaAdapter.itemCount == 0) {
            binding.camera.show()
        } else {
            binding.camera.hide()
        }
        binding.layoutContent.rvMedia.layoutManager?.scrollToPosition(
            0
        )
    }

    private fun setupListener(activity: FragmentActivity) {
        binding.layoutContent.viewDoneTop.setOnClickListener {

            Log.d("viewDoneTop.root", "else="+GlobalValues.isHairStyle())

            // The hair-style flag picks the crop flow; otherwise the background-remover flow runs.
            if (GlobalValues.isHairStyle()) {
                onMediaDone(activity)
            } else {
                onMultiMediaDone(activity)

            }


        }
        binding.viewSelectedAlbumDropDown.setOnClickListener {
            
            // Flips the dropdown's open state in the binding.
            binding.isAlbumOpened = !binding.isAlbumOpened
        }
    }

    private fun setupAlbumType() {
        if (builder.albumType == AlbumType.DRAWER) {
        }
    }

    private fun handleBackPress(activity: FragmentActivity) {

        // The callback is registered with the fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed. It pops this destination off the navigation stack.
        activity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    override fun onDestroy() {
        // `disposable` is still uninitialized if permission was never granted and `loadMedia`
        // never ran. Reading it then throws, and the empty catch absorbs that.
        try {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    private fun initNativeAdsNormal(activity: FragmentActivity): NativeAdHelper {

        // Builds the plain native-ad helper bound to this fragment, with a listener that overrides
        // nothing.
        return NativeAdHelper(activity, this, getNativeConfigNormal())
            .also {
                it.registerAdListener(object : ElrinoAdCallback() {
                })
            }
    }

    /**
     * Whether the ad is enabled follows `nativeInlineGallery`, and it uses the layout without a
     * media view.
     */
    private fun getNativeConfigNormal() = NativeAdConfig(

        "YOUR_NATIVE_GALLERY_AD_UNIT_ID",
        MyApplication.nativeInlineGallery,
        true, R.layout.layout_native_ads_without_mediaview
    )

    private fun initNativeAdsHighPriority(activity: FragmentActivity): NativeAdHelper {
        return NativeAdHelper(activity, this, getNativeConfigHighPriority())
            .also {
                it.registerAdListener(object : ElrinoAdCallback() {
                })
            }
    }

    /**
     * Takes a high-floor unit id together with a normal one, and uses the same enable flag and
     * layout as the plain config.
     */
    private fun getNativeConfigHighPriority() = NativeAdHighFloorConfig(
        "YOUR_NATIVE_GALLERY_HIGH_FLOOR_AD_UNIT_ID",
        "YOUR_NATIVE_GALLERY_AD_UNIT_ID",
        MyApplication.nativeInlineGallery,
        true, R.layout.layout_native_ads_without_mediaview
    )

    private fun closeAlbum() {}

    private fun onSingleMediaClick(uri: Uri?) {}

    companion object {
        /**
         * Static, so it is shared by every instance of this fragment, and the lazy `albumAdapter`
         * and later setup read it. Passing null to `setBuilder` installs a default builder so that
         * the `lateinit` is still set.
         */
        private lateinit var builder: TedImagePickerBaseBuilder<*>
        /**
         * Used by the grid layout manager, the span lookup and the spacing decoration alike, so
         * changing it changes all three at once.
         */
        private val IMAGE_SPAN_COUNT = 3

        private lateinit var listener: ImagePickerListener
        internal fun setBuilder(builder1: TedImagePickerBaseBuilder<*>?) {
            builder = builder1 ?: TedImagePickerBaseBuilder<Any>()
        }
        /**
         * Stores one listener for every instance; each call replaces the previous one.
         */
        fun setImagePickerListener(listener: ImagePickerListener) {
            this.listener = listener
        }
    }

    /**
     * Callback contract for handing picked images back as a bundle, which may be null.
     */
    interface ImagePickerListener {
        /**
         * Invoked when image/images are picked.
         */
        fun onImagePicked(bundle: Bundle?)
    }




}
