/*
 * Shows the device's gallery so the user can pick several images for a frame pack, then opens
 * AllFramesEditorActivity with their file paths. Control starts at the permission check in
 * onViewCreated; once access is granted, showImageData builds the album, grid and selected-strip
 * lists and loads albums off the main thread. Choosing an album fills the grid, and each tap
 * toggles a selection that the strip, its slide animation and the done button all follow. Every
 * step reads the companion's shared builder, so setBuilder must run before the view is created.
 * Banner, native and interstitial ads are shown or hidden around this flow.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import androidx.fragment.app.Fragment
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
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.manager.InterstitialAdManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerBgremoverBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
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
 * Naming the base class in the annotation places Hilt_FragmentImagePickerFrames between this class
 * and BaseFragment; BaseFragment declares the onPermissionsGranted and onPermissionsDenied hooks
 * overridden below.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentImagePickerFrames : Hilt_FragmentImagePickerFrames() {


    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Set in onAttach and cleared in onDetach; most methods check it for null before touching the
     * activity.
     */
    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentImagePickerBgremoverBinding
    private lateinit var mediaAdapter: MediaAdapterNoAd
    private lateinit var selectedMediaAdapter: SelectedMediaAdapter
    /**
     * lateinit with no initial value: loadMedia checks isInitialized, while onDestroy relies on
     * its try/catch when no load ever started.
     */
    private lateinit var disposable: Disposable
    /**
     * lazy because builder lives in the companion as lateinit, so it is read only on first use in
     * setupAlbumRecyclerView, after setBuilder has run.
     */
    private val albumAdapter by lazy { AlbumAdapter(builder) }
    /**
     * Index of the shown album; it starts from the navigation argument, setSelectedAlbum changes
     * it, and loadMedia reapplies it after every reload.
     */
    private var selectedPosition = 0
    /**
     * Makes the first grid tap on this instance reload the native ad once; later taps do not
     * reload it.
     */
    private var isNativeReloaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity throws if there is no host, so mActivity is non-null from attach until
        // detach.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // Only when an activity was still held does it clear the gallery flag and bring the banner
        // back, reversing what onCreateView did.
        mActivity?.let {
            GlobalValues.gallery = false
            AppUtils.getMain(it).showBanner()
        }
        mActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // selectedPosition is taken from the safe-args bundle only when arguments exist;
            // otherwise it stays 0, the first album.
            val safeArgs = FragmentImagePickerFramesArgs.fromBundle(it)
            selectedPosition = safeArgs.selectedPosition
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImagePickerBgremoverBinding.inflate(inflater, container, false).apply {
            imageCountFormat = "%s"
        }
        // Marks the gallery as open and hides the main banner while it is visible; onDetach undoes
        // both.
        GlobalValues.gallery = true
        AppUtils.getMain(activity).hideBannerAd()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            FirebaseLogUtils.logEvent("gallery_view", "User view gallery screen")
            // If access is already held, it asks at once. Otherwise it waits one second and, if
            // PreviewScreenFragment reports an ad on screen, asks only when isAdClosed emits true.
            // The observer stays tied to the view, so each later true emission asks again.
            if (EasyPermissions.hasPermissions(activity, *getPermissions())) {
                getPermission()
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    if (PreviewScreenFragment.isAdShown) {
                        PreviewScreenFragment.isAdClosed.observe(viewLifecycleOwner) {
                            if (it) {
                                getPermission()
                            }
                        }
                    } else {
                        getPermission()
                    }
                }
            }

            binding.layoutSelectedAlbumDropDown.back.setOnClickListener {
                findNavController().popBackStack()
            }

            // Preloads an interstitial only for non-pro users with the isInterGallery flag, the
            // same condition under which onMultiMediaDone shows one.
            if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                loadInterstitialAd(activity)
            }

            loadNativeInlineGallery(activity)

            binding.camera.setOnClickListener {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                onCameraTileClick(activity)
            }

        }
    }

    private fun loadNativeInlineGallery(activity: FragmentActivity) {
        if (!GlobalValues.isProVersion) {
            when {
                // Branch order matters: the high-floor helper needs both flags, the normal helper
                // needs only nativeInlineGallery, and otherwise the ad container is hidden.
                // requestAds runs even when the optional layout views are null and no views were
                // attached.
                MyApplication.nativeInlineGalleryHF && MyApplication.nativeInlineGallery -> {
                    val nativeAdHelper = initNativeAdsHighPriority(activity)
                    binding.layoutAdNative?.let { layoutAdNative ->
                        binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                            nativeAdHelper.setNativeContentView(layoutAdNative)
                                .setShimmerLayoutView(shimmerContainerNative)
                        }
                    }
                    nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }

                MyApplication.nativeInlineGallery -> {
                    val nativeAdHelper = initNativeAdsNormal(activity)
                    binding.layoutShimmer?.shimmerContainerNative?.let { shimmerContainerNative ->
                        binding.layoutAdNative?.let { layoutAdNative ->
                            nativeAdHelper.setNativeContentView(layoutAdNative)
                                .setShimmerLayoutView(shimmerContainerNative)
                        }
                    }
                    nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }

                else -> {
                    // Pro users and the case with no flag set both collapse the ad container.
                    binding.clAd?.visibility = View.GONE
                }
            }
        } else {
            binding.clAd?.visibility = View.GONE
        }

    }

    /**
     * The base class calls this once access is granted; the picker UI is built only through here
     * or onPermissionsDenied.
     */
    override fun onPermissionsGranted() {
        showImageData()
    }

    /**
     * Writes a placeholder image to the cache directory and opens it with an ACTION_VIEW intent.
     */
    private fun launchDefaultIntentPrompt() {
        // The cached 100x100 blank JPEG is written only when the file does not exist yet, so later
        // calls reuse it. The FileProvider authority is the package name plus ".provider". Any
        // failure, including a missing activity hitting mActivity!!, is printed and swallowed.
        try {
            val tempFile = File(mActivity?.cacheDir, "prompt_dummy.jpg")

            if (!tempFile.exists()) {
                val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                FileOutputStream(tempFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }

            val photoUri = FileProvider.getUriForFile(
                mActivity!!, "${mActivity?.packageName}.provider", tempFile
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(photoUri, "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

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
     * Order matters: setupRecyclerView creates mediaAdapter, which setupListener,
     * setupSelectedMediaView and setupButton then read, and loadMedia runs last so its results
     * land in ready adapters. An exception anywhere stops the remaining steps silently.
     */
    private fun showImageData() {
        if (mActivity != null) {
            try {
                binding.dataView.visibility = View.VISIBLE
                binding.permission.visibility = View.GONE
                binding.imageCountFormat = "%s"
                setupRecyclerView(mActivity!!)
                setupListener(mActivity!!)
                setupSelectedMediaView()
                setupButton(mActivity!!)
                loadMedia(mActivity!!)
                handleBackPress(mActivity!!)
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Shows the permission panel with a retry button. Permanently denied permissions open the
     * system settings dialog; if access was granted in the meantime, the UI is built; otherwise
     * access is requested again with request code 0.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener {
            getPermission()
        }
        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(this@FragmentImagePickerFrames, deniedPermissions)) {
                AppSettingsDialog.Builder(this@FragmentImagePickerFrames).build().show()
            } else if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                showImageData()
            } else {
                EasyPermissions.requestPermissions(
                    this@FragmentImagePickerFrames,
                    getString(R.string.str_request_permissions),
                    0,
                    *getPermissions()
                )
            }
        }

    }

    /**
     * The same builder values go to both the root binding and the layoutContent binding;
     * buttonText falls back to the string resource when the builder has no literal text.
     */
    private fun setupButton(activity: FragmentActivity) {
        binding.buttonGravity = builder.buttonGravity
        binding.buttonText = builder.buttonText ?: activity.getString(builder.buttonTextResId)
        binding.buttonTextColor = ContextCompat.getColor(activity, builder.buttonTextColorResId)
        binding.buttonBackground = builder.buttonBackgroundResId
        binding.buttonDrawableOnly = builder.buttonDrawableOnly

        binding.layoutContent.apply {
            buttonGravity = builder.buttonGravity
            buttonText = builder.buttonText ?: activity.getString(builder.buttonTextResId)
            buttonTextColor = ContextCompat.getColor(activity, builder.buttonTextColorResId)
            buttonBackground = builder.buttonBackgroundResId
            buttonDrawableOnly = builder.buttonDrawableOnly
        }

        setupButtonVisibility()
    }

    /**
     * The button shows only in MULTI mode with at least one selection: MULTI with 0 selected hides
     * it, with 1 shows it, and SINGLE never shows it.
     */
    private fun setupButtonVisibility() {
        binding.showButton = builder.selectType != SelectType.SINGLE
                        && mediaAdapter.selectedUriList.isNotEmpty()

        binding.layoutContent?.showButton =
            builder.selectType != SelectType.SINGLE && mediaAdapter.selectedUriList.isNotEmpty()
    }

    /**
     * isRefresh is true after a camera capture. Skipping setSelectedUriList then matters because
     * it toggles each builder uri, so applying it again would deselect items that are already
     * selected.
     */
    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {
        // Each call disposes the load before it and replaces disposable; onDestroy disposes the last.
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
        disposable = GalleryUtil.getMedia(activity, builder.mediaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ albumList ->
                albumAdapter.replaceAll(albumList)
                // After a refresh the album list holds new objects, so the equality check in
                // setSelectedAlbum usually fails and the grid reloads for the same index.
                setSelectedAlbum(selectedPosition)
                if (!isRefresh) {
                    setSelectedUriList(builder.selectedUriList)
                }
                binding.layoutContent.rvMedia.visibility = View.VISIBLE
            }, { it.printStackTrace() })
    }

    /**
     * A null list does nothing; a uri listed twice passes through toggleMediaSelect twice.
     */
    private fun setSelectedUriList(uriList: List<Uri>?) {
        uriList?.forEach {
            onMultiMediaClick(it)
        }
    }

    private fun setupRecyclerView(activity: FragmentActivity) {
        setupAlbumRecyclerView()
        setupMediaRecyclerView(activity)
        setupSelectedMediaRecyclerView(activity)
    }

    /**
     * One albumAdapter backs both the drawer list and the dropdown list, so a selection made in
     * either shows in both. The drawer is locked with setLock only while the album list is being
     * dragged.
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

        binding.rvAlbumDropDown.adapter = albumAdapter
    }

    /**
     * Grid taps go through onMediaClick, and the header tile opens the camera the same way the
     * camera button does. Each newly added media scrolls the strip to its end.
     */
    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNoAd(activity, builder)
        mediaAdapter.setOnItemClickListener(object : MediaAdapterNoAd.OnItemClickListener<Media> {
            override fun onItemClick(data: Media, itemPosition: Int, layoutPosition: Int) {
                onMediaClick(data.uri)
                if(!isNativeReloaded){
                    isNativeReloaded = true
                    loadNativeInlineGallery(activity)
                }

            }

            override fun onHeaderClick() {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                onCameraTileClick(activity)
            }
        })
        mediaAdapter.setOnMediaAddListener {
            binding.layoutContent.rvSelectedMedia.smoothScrollToPosition(selectedMediaAdapter.itemCount)
        }

        // Items whose view type equals the ordinal of MediaAdapterNew.ViewType.AD span all
        // IMAGE_SPAN_COUNT (3) columns; every other item takes one.
        val layoutManager = GridLayoutManager(activity, IMAGE_SPAN_COUNT)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mediaAdapter.getItemViewType(position)) {
                    MediaAdapterNew.ViewType.AD.ordinal -> IMAGE_SPAN_COUNT
                    else -> 1
                }
            }
        }
        binding.layoutContent.rvMedia.layoutManager = layoutManager
        binding.layoutContent.rvMedia.addItemDecoration(GridSpacingItemDecoration(3, 8))
        // With no item animator, selection changes redraw without the default change animation.
        binding.layoutContent.rvMedia.itemAnimator = null
        binding.layoutContent.rvMedia.adapter = mediaAdapter
        binding.layoutContent.rvMedia.setHasFixedSize(true)
    }

    private fun setupSelectedMediaRecyclerView(activity: FragmentActivity) {
        binding.layoutContent.selectType = builder.selectType
        selectedMediaAdapter = SelectedMediaAdapter()
        // The clear button on a strip item takes the same toggle path as a grid tap, so the
        // adapter, strip and button stay consistent.
        selectedMediaAdapter.setOnClearClickListener {
            onMultiMediaClick(it)
        }

        binding.layoutContent.rvSelectedMedia.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutContent.rvSelectedMedia.adapter = selectedMediaAdapter
    }

    private fun onCameraTileClick(activity: FragmentActivity) {
        // IMAGE_AND_VIDEO captures a still image; only VIDEO records video.
        val cameraMedia = when (builder.mediaType) {
            MediaType.IMAGE -> CameraMedia.IMAGE
            MediaType.VIDEO -> CameraMedia.VIDEO
            MediaType.IMAGE_AND_VIDEO -> CameraMedia.IMAGE
        }
        val (intent, uri) = MediaUtil.getMediaIntentUri(activity, cameraMedia, builder.savedDirectoryName)
        // Only RESULT_OK continues: the new file is scanned, media reloads in refresh mode, and
        // the captured uri is then selected. A cancelled capture changes nothing. These
        // subscriptions are not stored in disposable.
        TedRxOnActivityResult.with(activity)
            .startActivityForResult(intent)
            .subscribe { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    MediaUtil.scanMedia(activity, uri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            loadMedia(activity, true)
                            onMediaClick(uri)
                        }
                }
            }
    }

    private fun onMediaClick(uri: Uri) {
        when (builder.selectType) {
            SelectType.SINGLE -> onSingleMediaClick(uri)
            SelectType.MULTI -> onMultiMediaClick(uri)
        }
    }

    private fun onSingleMediaClick(uri: Uri) {
    }

    /**
     * The toggle must come first, because the strip items, its height animation and the button all
     * read selectedUriList afterwards.
     */
    private fun onMultiMediaClick(uri: Uri) {
        mediaAdapter.toggleMediaSelect(uri)
        binding.layoutContent.setItems(mediaAdapter.selectedUriList)

        updateSelectedMediaView()
        setupButtonVisibility()
    }

    /**
     * Sets the strip height at once, without animation, during setup; a freshly created adapter
     * normally has no selection, so the height becomes 0.
     */
    private fun setupSelectedMediaView() {
        val selectedMediaView = binding.layoutContent.viewSelectedMedia
        if (mediaAdapter.selectedUriList.size > 0) {
            selectedMediaView.layoutParams.height = selectedMediaView.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
        } else {
            selectedMediaView.layoutParams.height = 0
        }
        selectedMediaView.requestLayout()
    }

    private fun updateSelectedMediaView() {
        // Posted so it runs after the pending layout pass. It slides from the current height, for
        // example 0 up to the dimension on the first pick and back down to 0 when the last item is
        // removed.
        binding.layoutContent.viewSelectedMedia.post {
            val selectedMediaView = binding.layoutContent.viewSelectedMedia
            if (mediaAdapter.selectedUriList.size > 0) {
                val targetHeight = selectedMediaView.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
                slideView(selectedMediaView, selectedMediaView.layoutParams.height, targetHeight)
            } else if (mediaAdapter.selectedUriList.size == 0) {
                slideView(selectedMediaView, selectedMediaView.layoutParams.height, 0)
            }
        }
    }

    private fun slideView(view: View, currentHeight: Int, newHeight: Int) {
        // Each frame writes the animated int into layoutParams.height and requests layout. No
        // duration is set, so ValueAnimator's default applies.
        val slideAnimator = ValueAnimator.ofInt(currentHeight, newHeight).apply {
            addUpdateListener { valueAnimator ->
                view.layoutParams.height = valueAnimator.animatedValue as Int
                view.requestLayout()
            }
        }

        val animationSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(slideAnimator)
        }
        animationSet.start()
    }

    /**
     * Fewer selections than builder.minCount shows the min-count toast. Otherwise the frame pack
     * is read from builder.bundleExtras; below Android 13 that bundle must be non-null because of
     * !!.
     */
    private fun onMultiMediaDone(activity: FragmentActivity) {
        with(activity) {
            FirebaseLogUtils.logEvent("gallery_btn_next_click", "user click button next on gallery screen")

            val uriList = mediaAdapter.selectedUriList
            when {
                uriList.size < builder.minCount -> {
                    val message = builder.minCountMessage ?: getString(builder.minCountMessageResId)
                    ToastUtil.showToast(this, message)
                }

                else -> {
                    val modelFramePack = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        builder.bundleExtras?.getParcelable("MODEL_FRAME_PACK", ModelFramePack::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        builder.bundleExtras!!.getParcelable<ModelFramePack>("MODEL_FRAME_PACK")
                    }
                    // Uris with no resolvable path are dropped. For example, 3 selected with 1
                    // unresolvable sends 2 paths, and 0 paths shows "Unable to pick image".
                    val pathList = uriList.mapNotNullTo(ArrayList<String>()) { uri ->
                        AppUtils.getFilePathFromContentUri(uri, activity)
                    }
                    if (pathList.isNotEmpty() && pathList.size != 0) {
                        Extras.isSingleImage = false
                        val intent = Intent(this, AllFramesEditorActivity::class.java).apply {
                            putExtra("PICKER_IMG_LIST", pathList)
                            putExtra("MODEL_FRAME_PACK", modelFramePack)
                        }
                        // With an ad, the intent goes to showInterstitialAd, and only its third
                        // callback passes the intent on; pro users, or users without the flag,
                        // start the editor directly.
                        if (!GlobalValues.isProVersion && MyApplication.isInterGallery) {
                            showInterstitialAd(activity, intent)
                        } else {
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.showToast(this, "Unable to pick image")
                    }
                }
            }
        }
    }

    var showDefaultDialog = false
        set(value) {
            field = value
        }

    fun loadInterstitialAd(context: Context) {
        // Runs on the fragment's lifecycleScope, not the view's, so it is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            loadInterstitialAdCoroutine(context)
        }
    }

    private fun showInterstitialAd(
        activity: FragmentActivity,
        intent: Intent,
    ) {
        val storageCommon = MyApplication.storageCommon
        // Takes the ad cached in storageCommon, which may be null. The stored ad is set to null
        // right after the hand-off, so a second tap does not receive the same instance from here.
        val mInterstitialAd = storageCommon?.getInterstitialAd()
        InterstitialAdManager.showInterstitialAd(activity, mInterstitialAd, {
        }, {
        }, {
            lifecycleScope.launch(Dispatchers.Main) {
                showInterstitialAdCallback(this@FragmentImagePickerFrames, intent)
            }
        })
        MyApplication.storageCommon?.setInterstitialAd(null)
    }

    private fun showInterstitial(activity: FragmentActivity, intent: Intent) {
        // Bumps the action counter and, when a static ad exists for a non-pro user, starts the
        // editor first and then shows the ad with an empty callback.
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
     * Returns early only when both the index and the album object are unchanged. A null item from
     * getItem still updates the binding and index but leaves the grid as it was. The camera tile
     * shows only while the grid is empty, and the grid scrolls back to the top.
     */
    private fun setSelectedAlbum(selectedPosition: Int) {
        val selectedAlbum = albumAdapter.getItem(selectedPosition)
        if (this.selectedPosition == selectedPosition) {
            if (binding.selectedAlbum == selectedAlbum) return
        }
        binding.selectedAlbum = selectedAlbum
        this.selectedPosition = selectedPosition

        selectedAlbum?.let {
            albumAdapter.setSelectedAlbum(it)
            mediaAdapter.replaceAll(it.mediaUris)
        }

        val camera = binding.camera
        if (mediaAdapter.itemCount == 0) {
            camera.show()
        } else {
            camera.hide()
        }
        binding.layoutContent.rvMedia.layoutManager?.scrollToPosition(0)
    }

    private fun setupListener(activity: FragmentActivity) {
        // The top done button drives onMultiMediaDone; the dropdown header flips isAlbumOpened.
        binding.layoutContent.viewDoneTop.setOnClickListener {
            onMultiMediaDone(activity)
        }
        binding.viewSelectedAlbumDropDown.setOnClickListener {
            binding.isAlbumOpened = !binding.isAlbumOpened
        }
    }

    private fun handleBackPress(activity: FragmentActivity) {
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; back pops the navigation stack.
        activity.onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onDestroy() {
        // If disposable was never assigned, the access throws, and the catch absorbs it.
        try {
            if (!disposable.isDisposed)
                disposable.dispose()
        } catch (_: Exception) {

        }
        super.onDestroy()
    }

    private fun initNativeAdsNormal(
        activity: FragmentActivity,
    ): NativeAdHelper {
        // Built from the single inline-gallery unit id, the nativeInlineGallery flag, true and the
        // layout_native_ads_without_mediaview layout.
        val nativeAdConfig: NativeAdConfig = getNativeConfigNormal()
        return NativeAdHelper(activity, this, nativeAdConfig).apply {
            // The empty ElrinoAdCallback means no ad events are handled in this fragment.
            registerAdListener(object : ElrinoAdCallback() {})
        }
    }

    private fun getNativeConfigNormal(): NativeAdConfig {
        return NativeAdConfig(
            "YOUR_NATIVE_INLINE_GALLERY_AD_UNIT_ID",
            MyApplication.nativeInlineGallery,
            true,
            R.layout.layout_native_ads_without_mediaview
        )
    }

    private fun initNativeAdsHighPriority(
        activity: FragmentActivity,
    ): NativeAdHelper {
        val nativeAdConfig: NativeAdHighFloorConfig = getNativeConfigHighPriority()
        return NativeAdHelper(activity, this, nativeAdConfig).apply {
            registerAdListener(object : ElrinoAdCallback() {})
        }
    }

    private fun getNativeConfigHighPriority(): NativeAdHighFloorConfig {
        // Passes two unit ids, the high-floor id first and then the normal id, along with the same
        // flag, boolean and layout as the normal config.
        return NativeAdHighFloorConfig(
            "YOUR_NATIVE_INLINE_GALLERY_HIGH_FLOOR_AD_UNIT_ID",
            "YOUR_NATIVE_INLINE_GALLERY_AD_UNIT_ID",
            MyApplication.nativeInlineGallery,
            true,
            R.layout.layout_native_ads_without_mediaview
        )
    }

    /**
     * builder is static and shared by every instance, so a later setBuilder call changes what
     * existing instances read. A null argument falls back to a default TedImagePickerBaseBuilder,
     * and reading builder before any setBuilder call throws.
     */
    companion object {
        private const val IMAGE_SPAN_COUNT = 3
        private lateinit var builder: TedImagePickerBaseBuilder<*>
        internal fun setBuilder(
            builder: TedImagePickerBaseBuilder<*>?
        ) {
            this.builder = builder ?: TedImagePickerBaseBuilder<Nothing>()
        }
    }
}
