/*
 * Runs a gallery picker that asks for media permissions, loads albums off the main thread, lets
 * the user pick several items, and passes the chosen file paths on to an image or video prompt
 * screen. Once permissions are granted, showImageData wires the album, grid and selected-strip
 * lists, and loadMedia then fills them. Taps go through onMediaClick to onMultiMediaClick, which
 * keeps the grid selection, the strip, its height and the done button in step. Pressing done turns
 * the chosen URIs into file paths. When the NSFW flag is on, each image is uploaded after a
 * presigned link arrives from the view model and then checked in turn; the run ends by opening a
 * warning video or by proceeding. A session counter ties upload and check results to the run that
 * started them, and proceeding may first show an interstitial ad whose dismissal does the
 * navigation.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.manager.InterstitialAdManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safeNavigate
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerBgremoverBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoVideoPromptFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.PreviewScreenFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.AlbumAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.GridSpacingItemDecoration
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.MediaAdapterNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.MediaAdapterNoAd
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.SelectedMediaAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.CameraMedia
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.setLock
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.MediaUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.setGalleryAdReload
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt supplies the Hilt_FragmentImagePickerAi superclass, which extends BaseFragment; it injects
 * dataStoreManager, and the permission callbacks overridden below are inherited through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentImagePickerAi : Hilt_FragmentImagePickerAi() {
    private lateinit var binding: FragmentImagePickerBgremoverBinding
    // AlbumAdapter instance
    private val albumAdapter by lazy { AlbumAdapter(builder) }
    /**
     * Created in setupMediaRecyclerView; setupButtonVisibility, setSelectedAlbum and
     * setupSelectedMediaView all read it, so they depend on setupRecyclerView running first in
     * showImageData.
     */
    private lateinit var mediaAdapter: MediaAdapterNoAd
    private lateinit var selectedMediaAdapter: SelectedMediaAdapter
    /**
     * Index of the album shown in the grid; it comes from the navigation arguments, is updated by
     * setSelectedAlbum, and is reapplied after each reload in loadMedia.
     */
    private var selectedPosition: Int = 0
    /**
     * The gallery query now running; loadMedia disposes any unfinished one before starting
     * another, and onDestroy disposes it.
     */
    private lateinit var disposable: Disposable
    /**
     * Server paths returned for each upload in the current run, in upload order;
     * startNsfwValidationFlow clears it at the start of every run.
     */
    val uploadedPaths = mutableListOf<String>()
    /**
     * Position in imagePaths of the next image to upload; it is advanced each time an upload
     * result is counted.
     */
    var currentUploadIndex = 0

    private var isNativeReloaded = false

    /**
     * Sent as the video_url argument when navigateToNsfwWarning opens the video screen.
     */
    private var nfswUrl =
        "https://assets.example/nsfw-masks/video_inhouse_nsfw.mp4"
    private val mViewModel: ElrinoQwenViewModel by viewModels()
    private var mActivity: FragmentActivity? = null
    /**
     * The coroutine running the sequential check; it is cancelled when a new run starts or the
     * fragment is destroyed.
     */
    private var nsfwValidationJob: Job? = null
    /**
     * Zero means no run is active. Each run increments it, upload results are ignored while it is
     * zero, and a check whose captured id no longer matches discards its result.
     */
    private var nsfwCheckSessionId: Int = 0
    /**
     * Built once on first use and reused; it is dismissed when a check finishes and in onDestroy.
     */
    private var loadingDialog: Dialog? = null

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    var showDefaultDialog = false

    companion object {
        private const val IMAGE_SPAN_COUNT = 3
        /**
         * Held in the companion, so it is shared by every instance of this fragment and outlives
         * each one.
         */
        private lateinit var builder: TedImagePickerBaseBuilder<*>
        var uploadedPathsCompanion: ArrayList<String> = ArrayList()
        /**
         * A null argument installs a fresh TedImagePickerBaseBuilder<Any>, so mediaType, button
         * settings, minCount and the other reads fall back to that builder's defaults.
         */
        internal fun setBuilder(builder1: TedImagePickerBaseBuilder<*>?) {
            if (builder1 == null) {
                builder = TedImagePickerBaseBuilder<Any>()
            } else {
                builder = builder1
            }
        }
    }

    /**
     * Local file paths of the chosen media, rebuilt on each press of done. The same list object is
     * assigned to the prompt screens' imagesPath fields, so clearing or refilling it here changes
     * what they see.
     */
    val imagePaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; when absent, the grid starts at album position 0.
        val args = arguments?.let {
            FragmentImagePickerAiArgs.fromBundle(it)
        }
        selectedPosition = args?.selectedPosition ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held until onDetach; setup code runs inside mActivity?.let, so it is skipped once this
        // reference has been cleared.
        mActivity = requireActivity()


    }

    override fun onDetach() {
        super.onDetach()
        // Undoes onCreateView's changes: the gallery flag is cleared and the banner shown again,
        // but only while an activity is still held.
        mActivity?.let { activity ->
            GlobalValues.gallery = false
            AppUtils.getMain(activity).showBanner()
        }
        mActivity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerBgremoverBinding.inflate(inflater, container, false).apply {
            this.imageCountFormat = "%s"
        }
        // Marks the gallery as open and hides the banner for as long as the picker is on screen.
        GlobalValues.gallery = true
        AppUtils.getMain(activity).hideBannerAd()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity?.let { activity ->
            FirebaseLogUtils.logEvent(
                "gallery_view", "User view gallery screen"
            )
            // With permissions already held, the request goes out at once. Otherwise it waits one
            // second and, if the preview screen is showing an ad, defers the request until that ad
            // reports closed.
            if (EasyPermissions.hasPermissions(
                    activity, *getPermissions()
                )
            ) {
                getPermission()
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    if (PreviewScreenFragment.isAdShown) {
                        // Tied to viewLifecycleOwner, so the observer stops with the view; every
                        // true value it receives requests permissions again.
                        PreviewScreenFragment.isAdClosed.observe(viewLifecycleOwner) { isClosed ->
                            if (isClosed) {
                                getPermission()
                            }
                        }
                    } else {
                        getPermission()
                    }
                }
            }

            // The header back button repeats the system back handling in handleBackPress: it
            // clears the gallery flag, reloads the banner, marks the gallery ad for reload and
            // pops the back stack.
            binding.layoutSelectedAlbumDropDown.back.setOnClickListener {
                GlobalValues.gallery = false
                AppUtils.getMain(activity).reloadBanner()
                setGalleryAdReload(true)
                safePopBackStack()
            }

            // The interstitial is preloaded only for non-pro users with the gallery interstitial
            // flag on, the same condition that showInterstitialAd is later chosen under.
            if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                loadInterstitialAd(activity)

            }
            loadNativeInlineGallery(activity)



            // Follows the same path as the grid's header tile: ad resume is disabled for this
            // click, and then the camera opens.
            binding.camera.setOnClickListener {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                onCameraTileClick(activity)

            }
            // Registered once per view; both collectors end with the view lifecycle.
            nfswObserver(activity)
        }
    }

    /**
     * Two collectors form the upload loop. Each presigned link uploads
     * imagePaths[currentUploadIndex], and each upload result records its path and advances the
     * index, so the next link targets the next image. With three images, links and results
     * alternate until uploadedPaths holds three entries, and onAllImagesUploaded then runs.
     */
    private fun nfswObserver(activity: FragmentActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.presignedLinkState.collectLatest { presignedLink ->
                // Upload the current image once its presigned link arrives
                if (presignedLink != null && currentUploadIndex < imagePaths.size) {
                    mViewModel.uploadImage(activity, presignedLink, imagePaths[currentUploadIndex])
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.editRequestState.collectLatest { uploadedPath ->
                // Start the NSFW check once every selected image is uploaded
                if (uploadedPath != null && nsfwCheckSessionId != 0) {
                    // A result without a path adds an empty string, which still counts toward
                    // completion.
                    uploadedPaths.add(uploadedPath.data?.data?.path.orEmpty())
                    currentUploadIndex++
                    if (uploadedPaths.size >= imagePaths.size) {
                        onAllImagesUploaded(activity, nsfwCheckSessionId)
                    }
                }
            }
        }
    }

    /**
     * The session id is checked on entry and again after the check, so a run that was restarted or
     * torn down never navigates. The path list is copied, so clearing uploadedPaths later does not
     * change what is being checked.
     */
    private fun onAllImagesUploaded(activity: FragmentActivity, sessionId: Int) {
        if (sessionId != nsfwCheckSessionId) return

        nsfwValidationJob?.cancel()
        nsfwValidationJob = viewLifecycleOwner.lifecycleScope.launch {
            val nsfwResult = runSequentialNsfwCheck(
                activity = activity,
                paths = uploadedPaths.toList(),
                sessionId = sessionId
            )
            // The result is dropped if a newer run has started or the fragment is no longer added;
            // otherwise the session is reset to zero so that later upload results are ignored.
            if (sessionId != nsfwCheckSessionId || !isAdded) return@launch
            loadingDialog?.dismiss()
            nsfwCheckSessionId = 0
            if (nsfwResult) {
                navigateToNsfwWarning()
            } else {
                proceedAfterNsfwCheck(activity)
            }
        }
    }

    /**
     * Checks one path at a time on the IO dispatcher and stops at the first positive: for paths a,
     * b and c with b flagged, only a and b are checked and true is returned. A session change
     * mid-loop also returns true, and the caller then discards that result because its own session
     * check fails.
     */
    private suspend fun runSequentialNsfwCheck(
        activity: FragmentActivity,
        paths: List<String>,
        sessionId: Int
    ): Boolean {
        for (path in paths) {
            if (sessionId != nsfwCheckSessionId) return true

            Log.d("nfsw detecter", "checking path: $path")
            val isNsfw = withContext(Dispatchers.IO) {
                mViewModel.isNsfwImage(activity, path)
            }

            if (isNsfw) {
                Log.d("nfsw detecter", "nsfw detected, stopping sequential check")
                return true
            }
        }
        return false
    }

    /**
     * Opens the global video destination with nfswUrl under the key video_url.
     */
    private fun navigateToNsfwWarning() {
        val bundle = Bundle().apply {
            putString("video_url", nfswUrl)
        }
        findNavController().navigate(R.id.action_global_fragmentPlayVideo, bundle)
    }

    /**
     * Chooses the image or video prompt screen by Constants.isAiImageToVideo and hands it
     * imagePaths. Non-pro users with the gallery interstitial flag first see the ad, and
     * navigation then happens in its dismissal callback; everyone else navigates at once.
     */
    private fun proceedAfterNsfwCheck(activity: FragmentActivity) {
        if (!Constants.isAiImageToVideo) {
            ElrinoQwenFragment.imagesPath = imagePaths
            if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                showInterstitialAd(activity)
            } else {
                findNavController().safeNavigate(
                    FragmentImagePickerAiDirections.actionAiImagePickerToElrinoPrompt()
                )
            }
        } else {
            ElrinoVideoPromptFragment.imagesPath = imagePaths
            if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                showInterstitialAd(activity)
            } else {
                findNavController().safeNavigate(
                    FragmentImagePickerAiDirections.actionFragmentImagePickeraiToElrinoQwenVideoPrompt()
                )
            }
        }
    }

    /**
     * Order matters: the old job is cancelled and the session bumped (for example 0 to 1) before
     * the counters and link state are reset, so that no result from the previous run lands in the
     * new one. The timestamp request, sent with the image count, comes last.
     */
    private fun startNsfwValidationFlow(activity: FragmentActivity) {
        nsfwValidationJob?.cancel()
        nsfwCheckSessionId++
        currentUploadIndex = 0
        uploadedPaths.clear()
        mViewModel.resetPresignedLinkState()

        showLoadingDialog(activity)
        mViewModel.getServerTimestamp(activity, imagePaths.size)
    }

    /**
     * Non-pro users get the high-floor helper when both native flags are on and the normal helper
     * when only the inline flag is on; otherwise the ad container is hidden. The content and
     * shimmer views are nullable bindings, so they are attached only when both exist, but the
     * request is sent either way.
     */
    private fun loadNativeInlineGallery(activity: FragmentActivity) {
        Log.d("nativeAdshow", "onAdLoaded: loaded")
        if (!GlobalValues.isProVersion) {
            if (MyApplication.nativeInlineGalleryHF && MyApplication.nativeInlineGallery){
                val nativeAdUtilsHighPriority = initNativeAdsHighPriority(activity)
                val nativeFrame = binding.layoutAdNative
                val gNativeLoading = binding.layoutShimmer?.shimmerContainerNative
                if (nativeFrame != null && gNativeLoading != null) {
                    nativeAdUtilsHighPriority.setNativeContentView(nativeFrame)
                        .setShimmerLayoutView(gNativeLoading)
                }
                nativeAdUtilsHighPriority.requestAds(NativeAdParam.Request.create())
            }
            else if (MyApplication.nativeInlineGallery) {
                val nativeAdUtils = initNativeAdsNormal(activity)
                val gNativeLoading = binding.layoutShimmer?.shimmerContainerNative
                val nativeFrame = binding.layoutAdNative
                if (gNativeLoading != null && nativeFrame != null) {
                    nativeAdUtils.setNativeContentView(nativeFrame)
                        .setShimmerLayoutView(gNativeLoading)
                }
                nativeAdUtils.requestAds(NativeAdParam.Request.create())
            }else{
                binding.clAd?.visibility = View.GONE
            }
        } else {
            binding.clAd?.visibility = View.GONE
        }
    }

    /**
     * Called once media permissions are held.
     */
    override fun onPermissionsGranted() {
        showImageData()
    }

    /**
     * Setup order matters: setupRecyclerView creates mediaAdapter before the listener, strip and
     * button code read it, and loadMedia comes last to fill the adapters. The back callback is
     * registered only after permission is granted.
     */
    private fun showImageData() {
        try {
            mActivity?.let { activity ->
                binding.dataView.visibility = View.VISIBLE
                binding.permission.visibility = View.GONE
                binding.imageCountFormat = "%s"
                setupRecyclerView(activity)
                setupListener(activity)
                setupSelectedMediaView()
                setupButton(activity)
                loadMedia(activity)
                handleBackPress(activity)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Shows the permission panel with a retry button. Permanently denied permissions lead to the
     * app settings dialog, missing ones are requested again with a rationale under request code 0,
     * and if everything is granted by now the data is shown.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener {
            getPermission()
        }
        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    this@FragmentImagePickerAi, deniedPermissions
                )
            ) {
                AppSettingsDialog.Builder(this@FragmentImagePickerAi).build().show()
            } else if (!EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {

                EasyPermissions.requestPermissions(
                    this@FragmentImagePickerAi,
                    getString(R.string.str_request_permissions),
                    0,
                    *getPermissions()
                )
            } else {
                showImageData()
            }
        }
    }


    /**
     * Copies the builder's button settings into both the outer binding and layoutContent, so both
     * done-button variants look the same.
     */
    private fun setupButton(activity: FragmentActivity) {
        binding.buttonGravity = builder.buttonGravity
        binding.buttonText = builder.buttonText ?: getString(builder.buttonTextResId)
        binding.buttonTextColor =
            ContextCompat.getColor(activity, builder.buttonTextColorResId)
        binding.buttonBackground = builder.buttonBackgroundResId
        binding.buttonDrawableOnly = builder.buttonDrawableOnly
        binding.layoutContent.apply {
            buttonGravity = builder.buttonGravity
            buttonText = builder.buttonText ?: getString(builder.buttonTextResId)
            buttonTextColor =
                ContextCompat.getColor(activity, builder.buttonTextColorResId)
            buttonBackground = builder.buttonBackgroundResId
            buttonDrawableOnly = builder.buttonDrawableOnly
        }
        setupButtonVisibility()
    }

    /**
     * The button shows only in multi-select mode with at least one item selected.
     */
    private fun setupButtonVisibility() {
        binding.showButton = builder.selectType != SelectType.SINGLE && mediaAdapter.selectedUriList.isNotEmpty()
        binding.layoutContent?.showButton =
            builder.selectType != SelectType.SINGLE && mediaAdapter.selectedUriList.isNotEmpty()
    }


    /**
     * The query runs on the IO scheduler and delivers to the main thread. Albums are replaced and
     * selectedPosition is reapplied. The builder's pre-selected URIs are applied only on the first
     * load, because each one is toggled, and reapplying them after a camera refresh would deselect
     * them. Errors are only printed.
     */
    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
        disposable = GalleryUtil.getMedia(activity, builder.mediaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ albumList ->
                albumAdapter.replaceAll(albumList)
                setSelectedAlbum(selectedPosition)

                if (!isRefresh) {
                    setSelectedUriList(builder.selectedUriList)
                }

                binding.layoutContent.rvMedia.visibility = View.VISIBLE
            }, { it.printStackTrace() })
    }

    /**
     * Each URI is toggled, so a URI listed twice ends up unselected.
     */
    private fun setSelectedUriList(uriList: List<Uri>?) {
        uriList?.forEach { uri ->
            onMultiMediaClick(uri)
        }
    }

    private fun setupRecyclerView(activity: FragmentActivity) {
        setupAlbumRecyclerView()
        setupMediaRecyclerView(activity)
        setupSelectedMediaRecyclerView(activity)
    }

    /**
     * Selecting an album closes the drawer. While the album list is being dragged, setLock
     * receives true, and it receives false in every other scroll state.
     */
    private fun setupAlbumRecyclerView() {
        albumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(data: Album, itemPosition: Int, layoutPosition: Int) {
                setSelectedAlbum(itemPosition)

                binding.drawerLayout.close()
                binding.isAlbumOpened = false
            }
        })
        binding.rvAlbum.adapter = albumAdapter
        binding.rvAlbum.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                binding.drawerLayout.setLock(newState == RecyclerView.SCROLL_STATE_DRAGGING)
            }
        })

        // The drawer list and the dropdown share one adapter, so they show the same albums and
        // selection.
        binding.rvAlbumDropDown.adapter = albumAdapter
    }


    /**
     * Item taps go to onMediaClick, the header tile opens the camera, and each added item scrolls
     * the selected strip to its end.
     */
    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNoAd(activity, builder).apply {
            setOnItemClickListener(object : MediaAdapterNoAd.OnItemClickListener<Media> {
                override fun onItemClick(data: Media, itemPosition: Int, layoutPosition: Int) {
                    onMediaClick(data.uri)
                }

                override fun onHeaderClick() {
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                    onCameraTileClick(activity)
                }
            })
            setOnMediaAddListener {
                binding.layoutContent.rvSelectedMedia.smoothScrollToPosition(
                    selectedMediaAdapter.itemCount
                )
            }
        }

        val layoutManager = GridLayoutManager(activity, IMAGE_SPAN_COUNT).apply {
            // Ad rows span all three columns and every other item takes one, so ads occupy a full
            // row of the grid.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    when (mediaAdapter.getItemViewType(position)) {
                        MediaAdapterNew.ViewType.AD.ordinal -> IMAGE_SPAN_COUNT
                        else -> 1
                    }

            }
        }
        binding.layoutContent.rvMedia.apply {
            this.layoutManager = layoutManager
            addItemDecoration(GridSpacingItemDecoration(IMAGE_SPAN_COUNT, 8))
            // With item animations off, selection toggles redraw in place.
            itemAnimator = null
            adapter = mediaAdapter
            setHasFixedSize(true)

        }
    }


    private fun setupSelectedMediaRecyclerView(
        activity: FragmentActivity
    ) {
        binding.layoutContent.selectType = builder.selectType
        // The clear button on a strip item toggles that URI, which deselects it in the grid as
        // well.
        selectedMediaAdapter = SelectedMediaAdapter().apply {
            setOnClearClickListener { uri ->
                onMultiMediaClick(uri)
            }
        }

        binding.layoutContent.rvSelectedMedia.apply {
            this.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedMediaAdapter
        }

    }


    /**
     * The combined image-and-video type opens the camera for images. Only a RESULT_OK result
     * continues: the new file is scanned, the gallery is reloaded in refresh mode and the new URI
     * is selected.
     */
    private fun onCameraTileClick(activity: FragmentActivity) {
        val cameraMedia = when (builder.mediaType) {
            MediaType.IMAGE -> CameraMedia.IMAGE
            MediaType.VIDEO -> CameraMedia.VIDEO
            MediaType.IMAGE_AND_VIDEO -> CameraMedia.IMAGE
        }

        val (intent, uri) = MediaUtil.getMediaIntentUri(activity, cameraMedia, builder.savedDirectoryName)

        TedRxOnActivityResult.with(activity).startActivityForResult(intent).subscribe {
            if (it.resultCode == Activity.RESULT_OK) {
                MediaUtil.scanMedia(activity, uri).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        loadMedia(activity, true)
                        onMediaClick(uri)
                    }
            }
        }
    }

    /**
     * Routes a tap by the builder's selection mode.
     */
    private fun onMediaClick(uri: Uri) {
        when (builder.selectType) {
            SelectType.SINGLE -> onSingleMediaClick(uri)
            SelectType.MULTI -> onMultiMediaClick(uri)
        }
    }

    private fun onSingleMediaClick(uri: Uri) {


    }

    /**
     * Toggles the URI in the grid, pushes the new list to the strip binding, animates the strip
     * height and updates the done button, in that order.
     */
    private fun onMultiMediaClick(uri: Uri) {
        mediaAdapter.toggleMediaSelect(uri)
        binding.layoutContent.setItems(mediaAdapter.selectedUriList)
        updateSelectedMediaView()
        setupButtonVisibility()
    }


    /**
     * Sets the strip's starting height with no animation: full height when items are already
     * selected, and zero otherwise.
     */
    private fun setupSelectedMediaView() {
        val selectedView = binding.layoutContent.viewSelectedMedia

        if (mediaAdapter.selectedUriList.isNotEmpty()) {
            selectedView.layoutParams.height =
                selectedView.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
        } else {
            selectedView.layoutParams.height = 0
        }

        selectedView.requestLayout()
    }

    private fun updateSelectedMediaView() {
        // Posted so that the height change runs after pending layout work; it animates from the
        // current height to full height or to zero.
        binding.layoutContent.viewSelectedMedia.post {
            val selectedView = binding.layoutContent.viewSelectedMedia

            if (mediaAdapter.selectedUriList.isNotEmpty()) {
                slideView(
                    selectedView, selectedView.layoutParams.height, selectedView.resources
                        .getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
                )
            } else if (mediaAdapter.selectedUriList.size == 0) {
                slideView(selectedView, selectedView.layoutParams.height, 0)
            }
        }
    }

    /**
     * Writes each animated value into the view's height and asks for layout, for example from 0 up
     * to the selected-view height dimension.
     */
    private fun slideView(view: View, currentHeight: Int, newHeight: Int) {
        val slideAnimator = ValueAnimator.ofInt(currentHeight, newHeight).apply {
            addUpdateListener { animator ->
                val layoutParams = view.layoutParams
                layoutParams.height = animator.animatedValue as Int
                view.requestLayout()
            }
        }

        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(slideAnimator)
            start()
        }
    }


    /**
     * Resets the upload state and both path lists before validating. With minCount 2 and one item
     * selected, a toast is shown and the method returns. URIs that give no file path are skipped;
     * if none remain, an error toast is shown.
     */
    private fun onMultiMediaDone(activity: FragmentActivity) {
        FirebaseLogUtils.logEvent("gallery_btn_next_click", "user click button next on gallery screen")
        mViewModel.resetPresignedLinkState()
        currentUploadIndex = 0

        imagePaths.clear()
        ElrinoQwenFragment.imagesPath.clear()
        val selectedUris = mediaAdapter.selectedUriList
        if (selectedUris.size < builder.minCount) {
            ToastUtil.showToast(activity, (builder.minCountMessage ?: getString(builder.minCountMessageResId)))
            return

        }
        selectedUris.forEach { uri ->
            val path = AppUtils.getFilePathFromContentUri(uri, activity)
            if (path != null) {
                imagePaths.add(path)
            }
        }
        if (imagePaths.isNotEmpty()) {
            ElrinoQwenFragment.imagesPath = imagePaths
            // When the NSFW flag is on, navigation waits for the upload and check flow; otherwise
            // the same prompt-or-ad choice as in proceedAfterNsfwCheck is made here directly.
            if (MyApplication.logicNSFW) {
                startNsfwValidationFlow(activity)
            } else {
                if (!Constants.isAiImageToVideo) {
                    ElrinoQwenFragment.imagesPath = imagePaths
                    if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                        showInterstitialAd(activity)
                    } else {
                        findNavController().safeNavigate(
                            FragmentImagePickerAiDirections.actionAiImagePickerToElrinoPrompt()
                        )
                    }

                } else {
                    ElrinoVideoPromptFragment.imagesPath = imagePaths
                    if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                        showInterstitialAd(activity)
                    } else {
                        findNavController().safeNavigate(
                            FragmentImagePickerAiDirections.actionFragmentImagePickeraiToElrinoQwenVideoPrompt()
                        )
                    }

                }
            }

        } else {
            ToastUtil.showToast(activity, "Unable to pick image")
        }
    }


    /**
     * Uses the fragment's lifecycleScope rather than the view's, so loading runs until the
     * fragment itself is destroyed.
     */
    fun loadInterstitialAd(context: Context) {
        lifecycleScope.launch {
            AdUtils.loadInterstitialGallery(context)
        }
    }


    /**
     * Takes the shared preloaded ad and clears its slot right after the show call, so the same ad
     * is not handed out again. Navigation to the prompt screen happens only when the ad is
     * dismissed, and it runs on the main dispatcher.
     */
    private fun showInterstitialAd(activity: FragmentActivity) {
        val interstitialAd = MyApplication.storageCommon?.interstitialAd

        InterstitialAdManager.showInterstitialAd(
            activity, ad = interstitialAd, onAdImpression = {
            }, onAdNotReady = {
            }, onAdDismissed = {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Continue to the prompt screen once the ad has been shown
                    if (!Constants.isAiImageToVideo) {
                        findNavController().safeNavigate(
                            FragmentImagePickerAiDirections.actionAiImagePickerToElrinoPrompt()
                        )
                    } else {
                        findNavController().safeNavigate(
                            FragmentImagePickerAiDirections.actionFragmentImagePickeraiToElrinoQwenVideoPrompt()
                        )
                    }
                }
            })
        MyApplication.storageCommon?.interstitialAd = null
    }


    /**
     * Counts an action and starts the intent; for non-pro users with a static interstitial loaded,
     * that ad is shown on top with an empty content callback.
     */
    private fun showInterstitial(activity: FragmentActivity, intent: Intent) {
        AdUtils.setActionCounter()
        if (!GlobalValues.isProVersion && AdUtils.mStaticInterstitialAd != null) {
            startActivity(intent)
            AdUtils.mStaticInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {}
            AdUtils.mStaticInterstitialAd?.show(activity)
        } else {
            startActivity(intent)
        }
    }

    /**
     * getItem may return null, in which case the grid is left unchanged. Setting the same position
     * with the same album is skipped, but after a reload the album object differs, so the grid
     * refreshes. The camera button shows only when the grid is empty, and the grid scrolls back to
     * the top.
     */
    private fun setSelectedAlbum(selectedPosition: Int) {
        val album = albumAdapter.getItem(selectedPosition)
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == album) return

        binding.selectedAlbum = album
        this@FragmentImagePickerAi.selectedPosition = selectedPosition
        album?.let {
            albumAdapter.setSelectedAlbum(it)
            mediaAdapter.replaceAll(it.mediaUris)
        }
        if (mediaAdapter.itemCount == 0) {
            binding.camera.show()
        } else {
            binding.camera.hide()
        }
        binding.layoutContent.rvMedia.layoutManager?.scrollToPosition(0)
    }


    private fun setupListener(activity: FragmentActivity) {
        binding.layoutContent.viewDoneTop.setOnClickListener {
            onMultiMediaDone(activity)
        }

        binding.viewSelectedAlbumDropDown.setOnClickListener {
            // Comparing with true treats a null value as closed, so the first tap opens the album
            // list.
            binding.isAlbumOpened = binding.isAlbumOpened!=true
        }
    }

    // Handling back press
    private fun handleBackPress(activity: FragmentActivity) {
        // Added with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                GlobalValues.gallery = false
                AppUtils.getMain(activity).reloadBanner()
                setGalleryAdReload(true)
                safePopBackStack()
            }
        }
        activity.onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback
        )
    }


    /**
     * The job is cancelled and the session zeroed so that late results are dropped. The try is
     * needed because disposable is lateinit and stays unset if media never loaded, such as after a
     * permission denial.
     */
    override fun onDestroy() {
        nsfwValidationJob?.cancel()
        nsfwCheckSessionId = 0
        loadingDialog?.dismiss()
        try {
            if (!disposable.isDisposed) disposable.dispose()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }


    /**
     * Builds the standard native helper for this fragment with an empty ad callback.
     */
    private fun initNativeAdsNormal(activity: FragmentActivity): NativeAdHelper {
        return NativeAdHelper(activity, this, getNativeConfigNormal()).apply {
            registerAdListener(object : ElrinoAdCallback() {})
        }
    }

    /**
     * The ad is enabled by the inline-gallery flag and rendered with the layout that has no media
     * view.
     */
    private fun getNativeConfigNormal(): NativeAdConfig {
        return NativeAdConfig(
            "YOUR_NATIVE_INLINE_GALLERY_AD_UNIT_ID",
            MyApplication.nativeInlineGallery,
            false,
            R.layout.layout_native_ads_without_mediaview
        )
    }

    /**
     * Builds the high-floor native helper with an empty ad callback.
     */
    private fun initNativeAdsHighPriority(activity: FragmentActivity): NativeAdHelper {
        return NativeAdHelper(activity, this, getNativeConfigHighPriority()).apply {
            registerAdListener(object : ElrinoAdCallback() {})
        }
    }

    /**
     * Takes the high-floor unit id first and the standard unit id second, with the same enabling
     * flag and layout as the normal config.
     */
    private fun getNativeConfigHighPriority(): NativeAdHighFloorConfig {
        return NativeAdHighFloorConfig(
            "YOUR_NATIVE_INLINE_GALLERY_HIGH_FLOOR_AD_UNIT_ID",
            "YOUR_NATIVE_INLINE_GALLERY_AD_UNIT_ID",
            MyApplication.nativeInlineGallery,
            false,
            R.layout.layout_native_ads_without_mediaview
        )
    }
    /**
     * The dialog is created once, and it is shown only while the activity is neither finishing nor
     * destroyed, since a dialog cannot be shown on a window that is going away.
     */
    private fun showLoadingDialog(activity: FragmentActivity) {
        if (loadingDialog == null) {
            loadingDialog = DialogueUtils.getDialogue(activity, R.layout.dialogue_loading_frame)
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            loadingDialog?.show()
        }
    }
}
