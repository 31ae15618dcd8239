/*
 * Runs the collage photo picker: once storage permission is granted it loads albums from the
 * device, shows the chosen album's media in a grid, and keeps a strip of picked items plus a next
 * button in step with every selection. Album loading runs on an IO thread and hands the album list
 * to the album adapter, whose selection fills the media adapter. Taps go through onMediaClick or
 * onMultiMediaClick, which update the selection, the strip and the button visibility together. The
 * next button turns the picked URIs into file paths and opens either the dynamic puzzle screen or
 * the grid template screen, sometimes behind an interstitial ad. Nearly every step reads the
 * shared companion builder and does nothing while it is null, so setBuilder must run before the
 * picker content is built.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage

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
import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveUserLastAction
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerBgremoverBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.GridPhotoActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model.TemplateItem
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
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(BaseFragment::class)
class FragmentImagePickerCollage: Hilt_FragmentImagePickerCollage() {

    /**
     * Host activity, set in onAttach and cleared in onDetach; methods that use mActivity?.let
     * silently skip their work once the fragment is detached.
     */
    private var mActivity: FragmentActivity? = null

    private lateinit var binding: FragmentImagePickerBgremoverBinding

    /**
     * Index of the album to show; it comes from the navigation arguments and is updated by
     * setSelectedAlbum.
     */
    private var selectedPosition = 0

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Subscription of the current album query; loadMedia replaces it, and it stays unassigned
     * until the picker content is first built after permission is granted.
     */
    private lateinit var disposable: Disposable
    private lateinit var mediaAdapter: MediaAdapterNoAd
    private lateinit var selectedMediaAdapter: SelectedMediaAdapter
    var showDefaultDialog = false
    /**
     * Makes the first media tap reload the inline native ad once; later taps leave the ad alone.
     */
    private var isNativeReloaded = false

    /**
     * Created on first access with whatever builder holds at that moment, so the builder must
     * already be set before the album list is set up.
     */
    private val albumAdapter: AlbumAdapter by lazy {
        AlbumAdapter(builder)
    }

    companion object {
        private const val IMAGE_SPAN_COUNT = 3

        /**
         * Picker settings shared by every instance of this fragment through the companion object;
         * a later setBuilder call replaces them for any picker that is still open.
         */
        private var builder: TedImagePickerBaseBuilder<*>? = null
        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            this.builder = builder
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the picker starts at album 0.
        val args = arguments?.let { FragmentImagePickerCollageArgs.fromBundle(it) }
        selectedPosition = args?.selectedPosition ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is used here because the activity is attached by the time onAttach runs.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes what onCreateView did: the gallery flag goes back to false and the main banner is
        // shown and reloaded, but only while an activity reference is still held.
        mActivity?.let {
            GlobalValues.setGallery(false)
            AppUtils.getMain(it).showBanner()
            AppUtils.getMain(it).reloadBanner()
        }
        mActivity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentImagePickerBgremoverBinding.inflate(
            inflater,
            container,
            false
        )

        // Explicitly set model properties
        binding.imageCountFormat = "%s"
        // Set to true here and back to false in onDetach, so the flag is true only while this
        // picker has a view or is attached.
        GlobalValues.setGallery(true)
        AppUtils.getMain(activity).hideBannerAd()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity?.let {activity ->
            FirebaseLogUtils.logEvent("gallery_view","User view gallery screen")

            getPermission()
            // Both this header back button and the back-press callback from handleBackPress pop
            // the navigation back stack.
            binding.layoutSelectedAlbumDropDown.back.setOnClickListener {
                findNavController().popBackStack()
            }


            // Loads the interstitial in advance, under the same pro and remote-flag check that
            // onMultiMediaDone later uses to decide whether to show it.
            if (!GlobalValues.isProVersion() && MyApplication.isInterGallery()) {
                loadInterstitialAd(activity)
            }

            loadNativeInlineGallery(activity)

            binding.camera.setOnClickListener {
                // Called before the camera is opened, the same as on the grid header's camera
                // tile.
                AppOpenManager.getInstance().disableAdResumeByClickAction()

                onCameraTileClick(activity)
            }
        }


    }

    private fun loadNativeInlineGallery(activity: FragmentActivity) {
        // The order of the branches matters: pro users never see the ad, the high-floor helper
        // needs both remote flags, and the normal helper needs only the inline gallery flag.
        when {
            GlobalValues.isProVersion() -> {
                binding.clAd?.visibility = View.GONE
            }

            MyApplication.getNativeInlineGalleryHF() && MyApplication.getNativeInlineGallery() -> {
                val helper = initNativeAdsHighPriority(activity)
                val layoutAdNative = binding.layoutAdNative
                val shimmerContainer = binding.layoutShimmer?.shimmerContainerNative
                // The ad and shimmer views are nullable bindings; if either is missing the helper
                // still requests ads but has no views attached.
                if (layoutAdNative != null && shimmerContainer != null) {
                    helper.setNativeContentView(layoutAdNative)
                        .setShimmerLayoutView(shimmerContainer)
                }
                helper.requestAds(NativeAdParam.Request.create())
            }

            MyApplication.getNativeInlineGallery() -> {
                val helper = initNativeAdsNormal(activity)
                val shimmerContainer = binding.layoutShimmer?.shimmerContainerNative
                val layoutAdNative = binding.layoutAdNative
                if (shimmerContainer != null && layoutAdNative != null) {
                    helper.setNativeContentView(layoutAdNative)
                        .setShimmerLayoutView(shimmerContainer)
                }
                helper.requestAds(NativeAdParam.Request.create())
            }

            else -> {
                binding.clAd?.visibility = View.GONE
            }
        }
    }

    fun loadInterstitialAd(context: Context) {
        // Tied to the fragment's lifecycle scope, so the load is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            loadInterstitialAdInternal(context)
        }
    }

    override fun onPermissionsGranted() {
        // With no builder the grant does not build the picker, and the permission and data views
        // keep their current visibility.
        builder?.let {
            showImageData()
        }
    }

    @Suppress("DEPRECATION")
    private fun launchDefaultIntentPrompt() {
        // Writes a blank 100x100 JPEG into the cache directory once, shares it through the app's
        // FileProvider and asks the system to view it; every failure is only printed.
        try {
            val dir = mActivity?.cacheDir
            val dummyFile = File(dir, "prompt_dummy.jpg")
            if (!dummyFile.exists()) {
                val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                FileOutputStream(dummyFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }

            // Use activity context to create URI and open view intent.
            val uri = FileProvider.getUriForFile(
                mActivity!!, "${mActivity?.packageName}.provider", dummyFile
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "image/*")
            // Grants the viewing app read access to the content URI, which it could not open
            // otherwise.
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

    private fun showImageData() {
        mActivity?.let { activity ->
            binding.dataView.visibility = View.VISIBLE
            binding.permission.visibility = View.GONE
            binding.imageCountFormat = "%s"

            // The order is required: setupRecyclerView creates the lateinit mediaAdapter, which
            // setupSelectedMediaView, setupButton and loadMedia all read, so calling them earlier
            // would throw.
            setupRecyclerView(activity)
            setupListener(activity)
            setupSelectedMediaView()
            setupButton(activity)
            loadMedia(activity)
            // Each call registers a new back callback tied to this fragment's lifecycle.
            handleBackPress(activity)
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // Shows the permission prompt, whose allow button re-runs the permission request.
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener{
            getPermission()
        }
        lifecycleScope.launch {
            // When a permission was denied with "don't ask again", only the system settings dialog
            // can change it. Otherwise the picker opens if the permissions are held by now, or the
            // request is made again with request code 0.
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    this@FragmentImagePickerCollage, deniedPermissions
                )
            ) {
                AppSettingsDialog.Builder(this@FragmentImagePickerCollage).build().show()
            } else {
                if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                    showImageData()
                } else {
                    EasyPermissions.requestPermissions(
                        this@FragmentImagePickerCollage,
                        resources.getString(R.string.str_request_permissions),
                        0,
                        *permissions
                    )
                }
            }
        }
    }

    private fun setupListener(activity: FragmentActivity) {
        // Tapping the content root acts as the next or done action.
        binding.layoutContent.root.setOnClickListener { onMultiMediaDone(activity) }
        binding.viewSelectedAlbumDropDown.setOnClickListener {
            // Flips the dropdown state in the binding; album clicks set it back to false.
            binding.isAlbumOpened = !binding.isAlbumOpened
        }
    }

    private fun setupButton(activity: FragmentActivity?) {
        // The same button settings are written to both the outer binding and the content layout,
        // so both buttons look the same. The text comes from buttonText or, when that is null,
        // from buttonTextResId. The !! on the colour throws if activity is null.
        builder?.let { builder ->
            binding.buttonGravity = builder.buttonGravity

            val text = builder.buttonText ?: getString(builder.buttonTextResId)
            binding.buttonText = text
            binding.buttonTextColor = activity?.let {
                ContextCompat.getColor(
                    it,
                    builder.buttonTextColorResId
                )
            }!!

            binding.buttonBackground = builder.buttonBackgroundResId
            binding.buttonDrawableOnly = builder.buttonDrawableOnly

            binding.layoutContent.buttonGravity = builder.buttonGravity

            val layoutText = builder.buttonText ?: getString(builder.buttonTextResId)
            binding.layoutContent.buttonText = layoutText
            binding.layoutContent.buttonTextColor = activity?.let {
                ContextCompat.getColor(
                    it,
                    builder.buttonTextColorResId
                )
            }!!
            binding.layoutContent.buttonBackground = builder.buttonBackgroundResId
            binding.layoutContent.buttonDrawableOnly = builder.buttonDrawableOnly
        }

        // Runs even when builder is null; setupButtonVisibility then does nothing either.
        setupButtonVisibility()
    }

    private fun setupButtonVisibility() {
        builder?.let {
            // The button appears only in multi-select mode with at least one item picked.
            binding.showButton =
                it.selectType != SelectType.SINGLE && !mediaAdapter.selectedUriList.isEmpty()

            binding.layoutContent?.let { layoutContent ->
                layoutContent.showButton =
                    it.selectType != SelectType.SINGLE && !mediaAdapter.selectedUriList.isEmpty()
            }
        }
    }

    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {
        builder?.let {
            // Disposes an unfinished earlier query so its result cannot arrive after the new one
            // and overwrite the adapters.
            if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
            disposable = GalleryUtil.getMedia(activity, it.mediaType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ albumList ->
                    albumAdapter.replaceAll(albumList)
                    setSelectedAlbum(selectedPosition)
                    // Preselected URIs are applied only on the first load. A camera refresh passes
                    // true so that they are not passed through onMultiMediaClick a second time.
                    if (isRefresh.not()) setSelectedUriList(it.selectedUriList)
                    binding.layoutContent.rvMedia.visibility = View.VISIBLE
                }, { it.printStackTrace() })
        }
    }

    /**
     * Each URI goes through onMultiMediaClick, so preselected items get the same strip and button
     * updates as taps; a null list does nothing.
     */
    private fun setSelectedUriList(selectedUriList: List<Uri>?) {
        selectedUriList?.let {
            for (uri in it) {
                onMultiMediaClick(uri)
            }
        }
    }

    private fun setupRecyclerView(activity: FragmentActivity) {
        setupAlbumRecyclerView()
        setupMediaRecyclerView(activity)
        setupSelectedMediaRecyclerView(activity)
    }

    /**
     * The adapter is updated first so that the binding, the strip animation and the button all
     * read the new selection list.
     */
    private fun onMultiMediaClick(uri: Uri) {
        mediaAdapter.toggleMediaSelect(uri)
        binding.layoutContent.items = mediaAdapter.selectedUriList
        updateSelectedMediaView()
        setupButtonVisibility()
    }

    private fun setupAlbumRecyclerView() {
        // Selecting an album in either list also closes the drawer and the dropdown.
        albumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(item: Album, position: Int, type: Int) {
                setSelectedAlbum(position)
                binding.drawerLayout.close()
                binding.isAlbumOpened = false
            }
        })
        binding.rvAlbum.apply {
            adapter = albumAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Passes true only while the album list is being dragged, and false for the
                    // idle and settling states.
                    binding.drawerLayout.setLock(newState == RecyclerView.SCROLL_STATE_DRAGGING)
                }
            })
        }

        // The drawer list and the dropdown list share one adapter, so both show the same albums
        // and selection.
        binding.rvAlbumDropDown.adapter = albumAdapter
    }

    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNoAd(activity, builder)

        mediaAdapter.setOnItemClickListener(object : MediaAdapterNoAd.OnItemClickListener<Media> {
            override fun onItemClick(item: Media, position: Int, type: Int) {
                onMediaClick(item.uri)
                // The flag is set before reloading so that only the first tap triggers a reload.
                if (!isNativeReloaded){
                    isNativeReloaded = true
                    loadNativeInlineGallery(activity)
                }
            }

            override fun onHeaderClick() {
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                // The header tile of the media grid opens the camera, the same as the camera
                // button.
                onCameraTileClick(activity)
            }
        })

        mediaAdapter.setOnMediaAddListener {
            // Scrolls the selected strip to its end so a newly added item comes into view.
            binding.layoutContent.rvSelectedMedia.smoothScrollToPosition(selectedMediaAdapter.itemCount)
        }

        val layoutManager = GridLayoutManager(activity, IMAGE_SPAN_COUNT)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows take all three columns and every other item takes one; for example, with
                // an ad at position 4, that row spans 3 and items 3 and 5 span 1.
                return if (mediaAdapter.getItemViewType(position) == MediaAdapterNew.ViewType.AD.ordinal) IMAGE_SPAN_COUNT else 1
            }
        }

        binding.layoutContent.rvMedia.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridSpacingItemDecoration(
                    IMAGE_SPAN_COUNT,
                    8
                )
            )
            // With no item animator, selection changes redraw in place; setHasFixedSize means item
            // changes do not resize the grid view.
            setItemAnimator(null)
            adapter = mediaAdapter
            setHasFixedSize(true)
        }
    }

    private fun setupSelectedMediaRecyclerView(activity: FragmentActivity) {
        // Passes the select type to the content layout, which may be null if the builder is not
        // set.
        binding.layoutContent.selectType = builder?.selectType

        selectedMediaAdapter = SelectedMediaAdapter()
        // Clearing an item in the strip goes through the same toggle path as tapping it in the
        // grid.
        selectedMediaAdapter.setOnClearClickListener { uri -> onMultiMediaClick(uri) }

        binding.layoutContent.rvSelectedMedia.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = selectedMediaAdapter
        }
    }

    private fun setSelectedAlbum(position: Int) {
        // getItem may give null, and then the media grid keeps its old contents.
        val album = albumAdapter.getItem(position)
        // The early return needs both the same index and the same album object. After a reload,
        // replaceAll can put a new album at the same index, and that still refreshes the grid.
        if (selectedPosition == position) {
            if (binding.selectedAlbum == album) return
        }

        binding.selectedAlbum = album
        selectedPosition = position

        album?.let {
            albumAdapter.selectedAlbum = it
            mediaAdapter.replaceAll(it.mediaUris)
        }

        // An empty album hides the main banner and shows the camera button in place of the grid
        // content.
        if (mediaAdapter.itemCount == 0) {
            AppUtils.getMain(activity).hideBanner()
            binding.camera.show()
        } else {
            binding.camera.hide()
        }

        // Each album switch scrolls the grid back to the top.
        binding.layoutContent.rvMedia.layoutManager?.scrollToPosition(0)
    }

    /**
     * Sets the starting height without animation: the full dimension if something is already
     * selected, otherwise 0. Later changes animate from this height.
     */
    private fun setupSelectedMediaView() {
        val view = binding.layoutContent.viewSelectedMedia
        if (mediaAdapter.selectedUriList.size > 0) {
            view.layoutParams.height =
                view.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
        } else {
            view.layoutParams.height = 0
        }
        view.requestLayout()
    }

    private fun updateSelectedMediaView() {
        // Posted so the height is read after the pending layout pass, giving the animation the
        // real start value.
        binding.layoutContent.viewSelectedMedia.post {
            val view = binding.layoutContent.viewSelectedMedia
            if (mediaAdapter.selectedUriList.size > 0) {
                slideView(
                    view,
                    view.layoutParams.height,
                    view.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
                )
            } else if (mediaAdapter.selectedUriList.size == 0) {
                slideView(view, view.layoutParams.height, 0)
            }
        }
    }

    private fun slideView(v: View, currentHeight: Int, newHeight: Int) {
        // Animates the view's height between the two values; for example, a 0 to 120 px slide sets
        // heights from 0 up to 120, calling requestLayout on each frame.
        val slideAnimator = ValueAnimator.ofInt(currentHeight, newHeight)

        slideAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            v.layoutParams.height = animatedValue
            v.requestLayout()
        }

        val animationSet = AnimatorSet()
        // Set on the AnimatorSet and used for its single child animator, so the slide eases in and
        // out.
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.play(slideAnimator)
        animationSet.start()
    }

    private fun onCameraTileClick(activity: FragmentActivity) {
        builder?.let { builder ->
            val cameraMedia = when (builder.mediaType) {
                MediaType.IMAGE -> CameraMedia.IMAGE
                MediaType.VIDEO -> CameraMedia.VIDEO
                MediaType.IMAGE_AND_VIDEO -> CameraMedia.IMAGE
            }

            val pair = MediaUtil.getMediaIntentUri(
                activity,
                cameraMedia,
                builder.savedDirectoryName
            )

            val cameraIntent = pair.first
            val uri = pair.second

            // On RESULT_OK the new file is media-scanned, the albums are reloaded without
            // reapplying the preselected URIs, and then the captured URI is passed to
            // onMediaClick. Cancelled results do nothing.
            TedRxOnActivityResult.with(activity)
                .startActivityForResult(cameraIntent)
                .subscribe { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        MediaUtil.scanMedia(activity, uri).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                loadMedia(activity, true)
                                onMediaClick(uri)
                            }
                    }
                }
        }
    }

    private fun onMediaClick(uri: Uri) {
        builder?.let {
            // Routes a tap by select type.
            when (it.selectType) {
                SelectType.SINGLE -> onSingleMediaClick(uri)
                SelectType.MULTI -> onMultiMediaClick(uri)
            }
        }
    }

    private fun onSingleMediaClick(uri: Uri) {

    }

    private fun onMultiMediaDone(activity: FragmentActivity) {
        FirebaseLogUtils.logEvent("gallery_btn_next_click","user click button next on gallery screen")
        builder?.let { builder ->
            val uriList = mediaAdapter.selectedUriList

            // Too few picks shows the min-count message and stops; for example, with minCount 2
            // and one item picked, nothing opens.
            if (uriList.size < builder.minCount) {
                ToastUtil.showToast(
                    activity, builder.minCountMessage ?: getString(builder.minCountMessageResId)
                )
                return
            }
            // With no bundleExtras the dynamic path is used; with extras but no "isDynamic" key,
            // getBoolean gives false and the static path is used.
            val isDynamic = builder.bundleExtras?.getBoolean("isDynamic", false) ?: true
            val context: Context = activity
            saveUserLastAction(context,"collage")
            Extras.isSingleImage = false

            if (isDynamic) {
                // Bundle.getInt gives 0 for missing keys, so these are null only when bundleExtras
                // is null.
                val type = builder.bundleExtras?.getInt("type")
                val themeId = builder.bundleExtras?.getInt("theme_id")
                val pieceSize = builder.bundleExtras?.getInt("piece_size")
                val count = builder.bundleExtras?.getInt("count")
                val imageList = ArrayList<String>()
                // URIs whose file path cannot be resolved are skipped, and the screen opens only
                // if at least one path remains.
                for (uri in uriList) {
                    val imagePath = AppUtils.getFilePathFromContentUri(uri, context)
                    imagePath?.let { imageList.add(it) }
                }
                if (imageList.isEmpty()) {
                    ToastUtil.showToast(context, "Unable to pick image")
                    return
                }

                prepareDynamicTemplate(
                    imageList,
                    type,
                    pieceSize,
                    themeId,
                    count
                )
            } else {
                // The static branch is reached only when bundleExtras is non-null, so these
                // primitive reads are non-null. mTemplateItemList is null if its key is absent,
                // and the !! below would then throw.
                val imageInTemplateCount = builder.bundleExtras?.getInt("mImageInTemplateCount", 0)
                val mFrameImages = builder.bundleExtras?.getBoolean("mFrameImages", true)
                val mSelectedTemplateIndex =
                    builder.bundleExtras?.getInt("mSelectedTemplateIndex", 0)
                val mTemplateItemList =
                    builder.bundleExtras?.getParcelableArrayList<TemplateItem>("mTemplateItemList")
                val imageList = ArrayList<String>()
                for (uri in uriList) {
                    val imagePath = AppUtils.getFilePathFromContentUri(uri, context)
                    imagePath?.let { imageList.add(it) }
                }
                if (imageList.isEmpty()) {
                    ToastUtil.showToast(context, "Unable to pick image")
                    return
                }
                prepareStaticTemplate(
                    imageList,
                    mTemplateItemList!!,
                    mSelectedTemplateIndex!!,
                    mFrameImages!!,
                    imageInTemplateCount!!,
                    activity
                )

            }
        }
    }

    private fun handleBackPress(activity: FragmentActivity) {
        // The callback is enabled from the start and is removed with this fragment's lifecycle.
        activity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    override fun onDestroy() {
        try {
            // Also runs if disposable was never assigned because permission was never granted.
            // Reading an unset lateinit throws, and the empty catch swallows it so that
            // super.onDestroy still runs.
            if (!disposable.isDisposed) disposable.dispose()
            // Only a HomeActivity host gets its banner reloaded here.
            if (mActivity != null && mActivity is HomeActivity) {
                AppUtils.getMain(mActivity!!).reloadBanner()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    private fun prepareDynamicTemplate(
        imageList: ArrayList<String>,
        type: Int?,
        pieceSize: Int?,
        themeId: Int?,
        count: Int?,
    ) {
        // Each boxed Int? is cast to Serializable? to select the putExtra overload that accepts a
        // nullable value.
        val intent = Intent(requireContext(), PuzzleCollageViewActivity::class.java)
        intent.putExtra("type", type as Serializable?)
        intent.putExtra("piece_size", pieceSize as Serializable?)
        intent.putExtra("theme_id", themeId as Serializable?)
        intent.putExtra("count", count as Serializable?)
        intent.putStringArrayListExtra("imagePath", imageList)

        // If the fragment is already detached, nothing is launched.
        mActivity?.let {
            if (!GlobalValues.isProVersion() && MyApplication.isInterGallery()) {
                showInterstitialAd(it, intent)
            } else {
                startActivity(intent)
            }
        }
    }

    private fun showInterstitialAd(activity: FragmentActivity, intent: Intent) {
        // Only the third callback starts the next screen; it runs on the main dispatcher inside
        // the fragment's lifecycle scope, and the first two callbacks do nothing.
        InterstitialAdManager.showInterstitialAd(
            activity,
            MyApplication.getStorageCommon()?.interstitialAd,
            {
                Unit
            },
            {
                Unit
            },
            {
                lifecycleScope.launch(Dispatchers.Main) {
                    startActivity(intent)
                }
            }
        )
        // The stored ad is cleared right after the show call, whatever the outcome, so the same ad
        // object is not shown twice.
        MyApplication.getStorageCommon()?.interstitialAd = null
    }

    private fun showInterstitiald(activity: FragmentActivity, intent: Intent) {
        AdUtils.setActionCounter()
        if (!GlobalValues.isProVersion() && AdUtils.getMStaticInterstitialAd() != null) {
            startActivity(intent)
            AdUtils.getMStaticInterstitialAd()?.fullScreenContentCallback =
                object : FullScreenContentCallback() {}
            AdUtils.getMStaticInterstitialAd()?.show(activity)
        } else {
            startActivity(intent)
        }
    }

    private fun prepareStaticTemplate(
        imageList: ArrayList<String>,
        mTemplateItemList: ArrayList<TemplateItem>,
        mSelectedTemplateIndex: Int,
        mFrameImages: Boolean,
        mImageInTemplateCount: Int,
        activity: FragmentActivity
    ) {
        try {
            // A bad index or any later failure is only printed, and nothing is launched.
            val selectedTemplateItem = mTemplateItemList[mSelectedTemplateIndex]

            // Ensure the number of images to display does not exceed the number of available images
            val numImages =
                minOf(selectedTemplateItem.getPhotoItemList().size, imageList.size)

            // Set the selected images to the photoItemList in the selectedTemplateItem
            for (i in 0 until numImages) {
                // This writes into the TemplateItem objects from the builder's bundle, so the
                // paths stay on those objects afterwards.
                selectedTemplateItem.getPhotoItemList()[i].imagePath = imageList[i]
            }

            val intent = Intent(activity, GridPhotoActivity::class.java)
            intent.putExtra(
                "imageInTemplateCount",
                selectedTemplateItem.getPhotoItemList().size
            )
            intent.putExtra("frameImage", mFrameImages)

            // A missing or blank frame folder leaves the extra out.
            val stickerFolder = builder?.bundleExtras?.getString("frameFolder")?.takeIf { it.isNotBlank() }


            stickerFolder?.let {
                intent.putExtra("frameFolder", it)
            }

            // Index of the template among the templates with the same photo count
            if (mImageInTemplateCount == 0) {
                val filteredList =
                    mTemplateItemList.filter { it.getPhotoItemList().size == selectedTemplateItem.getPhotoItemList().size }
                intent.putExtra(
                    "selectedTemplateIndex",
                    filteredList.indexOf(selectedTemplateItem)
                )
            } else {
                intent.putExtra("selectedTemplateIndex", mSelectedTemplateIndex)
            }
            // Null slot paths are replaced with empty strings on the items themselves before being
            // collected.
            val imagePaths = selectedTemplateItem.getPhotoItemList().map {
                if (it.imagePath == null) {
                    it.imagePath = ""
                }
                it.imagePath
            }.toMutableList()
            intent.putExtra(
                "imagePaths", ArrayList(imagePaths) as Serializable
            )
            // Uses the same pro and remote-flag gate as the dynamic path.
            mActivity?.let {
                if (!GlobalValues.isProVersion() && MyApplication.isInterGallery()) {
                    showInterstitialAd(it, intent)
                } else {
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initNativeAdsNormal(activity: FragmentActivity): NativeAdHelper {
        // Both helpers register an empty ad callback, so ad events cause no action in this
        // fragment.
        return NativeAdHelper(activity, this, getNativeConfigNormal()).apply {
            registerAdListener(object : ElrinoAdCallback() {})
        }
    }

    private fun getNativeConfigNormal(): NativeAdConfig = NativeAdConfig(
        "YOUR_NATIVE_INLINE_GALLERY_AD_UNIT_ID",
        MyApplication.getNativeInlineGallery(),
        true,
        R.layout.layout_native_ads_without_mediaview
    )

    private fun initNativeAdsHighPriority(activity: FragmentActivity): NativeAdHelper {
        return NativeAdHelper(activity, this, getNativeConfigHighPriority()).apply {
            registerAdListener(object : ElrinoAdCallback() {})
        }
    }

    /**
     * The high-floor config takes two ad unit ids but the same enabled flag, true argument and
     * layout as the normal config.
     */
    private fun getNativeConfigHighPriority(): NativeAdHighFloorConfig = NativeAdHighFloorConfig(
        "YOUR_NATIVE_INLINE_GALLERY_HF_AD_UNIT_ID",
        "YOUR_NATIVE_INLINE_GALLERY_AD_UNIT_ID",
        MyApplication.getNativeInlineGallery(),
        true,
        R.layout.layout_native_ads_without_mediaview
    )
}
