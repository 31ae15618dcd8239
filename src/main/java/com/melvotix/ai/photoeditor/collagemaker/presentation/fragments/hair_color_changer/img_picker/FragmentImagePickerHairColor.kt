/*
 * Shows the device's media grid so the user can pick a photo, gated on storage permissions, and
 * hands the chosen Uri to a listener kept in the companion object before popping the navigation
 * stack. onCreate reads the album position argument, and onViewCreated asks for permission. Once
 * permission is granted, showImageData builds the grid, the selected-media strip and the button,
 * then loads albums on an IO thread. The loaded albums fill albumAdapter, and setSelectedAlbum
 * pushes one album's uris into mediaAdapter. The builder and the listener are static companion
 * state shared by every instance, so the builder must be assigned before any member reads it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.ads.control.admob.AppOpenManager
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.TryOnImagePickerListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.outfit.DressPickerFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.AlbumAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.GridSpacingItemDecoration
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.MediaAdapterNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.CameraMedia
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.MediaUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class FragmentImagePickerHairColor : BaseFragment() {
    private lateinit var binding: FragmentImagePickerEditorBinding
    private var mActivity: FragmentActivity? = null
    /**
     * Assigned only by loadMedia. Until a load runs (for example, when permission is never
     * granted) it stays uninitialized, which is why onDestroy wraps its check in a try.
     */
    private lateinit var disposable: Disposable
    /**
     * Index into albumAdapter of the album whose media the grid shows. It stays 0 unless the
     * navigation argument supplies another value.
     */
    private var selectedPosition = 0

    /**
     * Lazy, so the companion builder is not read when the fragment is constructed, only on the
     * first album load or lookup.
     */
    private val albumAdapter by lazy { AlbumAdapter(builder) }
    /**
     * Created in setupMediaRecyclerView. setupSelectedMediaView, setSelectedAlbum and the click
     * handlers all read it, so showImageData sets up the recycler before calling them.
     */
    private lateinit var mediaAdapter: MediaAdapterNew

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cleared again in onDetach. The null checks on mActivity keep later callbacks from acting
        // after the fragment has left its activity.
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedPosition = FragmentImagePickerHairColorArgs.fromBundle(it).selectedPosition
        }
        initBuilder(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerEditorBinding.inflate(inflater, container, false)
        // A bare "%s" format, so the count is shown as the number alone.
        binding.setImageCountFormat("%s")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permission is only requested while attached; a granted or denied result arrives through
        // onPermissionsGranted or onPermissionsDenied.
        mActivity?.let {
            getPermission()
        }
    }

    override fun onDestroy() {
        try {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // Shows the permission panel, whose Allow button retries the request. The branches below
        // then pick one outcome: open app settings when a permission is permanently denied, show
        // the gallery if every permission is now held, or otherwise ask again with request code 0.
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener {
            getPermission()
        }
        lifecycleScope.launch {
            when {
                EasyPermissions.somePermissionPermanentlyDenied(this@FragmentImagePickerHairColor, deniedPermissions) -> {
                    AppSettingsDialog.Builder(this@FragmentImagePickerHairColor).build().show()
                }
                EasyPermissions.hasPermissions(requireContext(), *getPermissions()) -> {
                    showImageData()
                }
                else -> {
                    EasyPermissions.requestPermissions(
                        this@FragmentImagePickerHairColor,
                        resources.getString(R.string.str_request_permissions),
                        0,
                        *getPermissions()
                    )
                }
            }
        }
    }

    private fun showImageData() {
        // Order matters: the recycler must exist before the strip and button read mediaAdapter,
        // and loadMedia fills an adapter that is already attached.
        mActivity?.let { activity ->
            binding.dataView.visibility = View.VISIBLE
            binding.permission.visibility = View.GONE
            binding.setImageCountFormat("%s")
            setupRecyclerView(activity)
            setupSelectedMediaView()
            setupButton(activity)
            loadMedia(activity)
            handleBackPress(activity)
        }
    }

    private fun handleBackPress(activity: FragmentActivity) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed. Back presses then pop the navigation stack
        // instead of reaching the activity.
        activity.onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initBuilder(context: FragmentActivity) {
        TedImagePicker.with(context, "hair_color").initBuilder()
    }

    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {
        // Disposes any previous load so only the newest query updates the adapters. The
        // isInitialized check avoids reading the lateinit on the first call.
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
        disposable = GalleryUtil.getMedia(activity, builder.mediaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ albums ->
                albumAdapter.replaceAll(albums)
                // Re-applies the stored position against the fresh album list so the grid shows
                // that album's current uris.
                setSelectedAlbum(selectedPosition)
                // Only the first load replays builder.selectedUriList through onMultiMediaClick. A
                // refresh after a camera capture leaves the adapter's current selection as it is.
                if (!isRefresh) {
                    setSelectedUriList(builder.selectedUriList)
                }
                binding.layoutContent.rvMedia.visibility = View.VISIBLE
            }, { it.printStackTrace() })
    }

    private fun onCameraTileClick(activity: FragmentActivity) {
        // A mixed image-and-video picker opens the camera in image mode.
        when (builder.mediaType) {
            MediaType.IMAGE -> CameraMedia.IMAGE
            MediaType.VIDEO -> CameraMedia.VIDEO
            MediaType.IMAGE_AND_VIDEO -> CameraMedia.IMAGE
        }.let { cameraMedia ->
            MediaUtil.getMediaIntentUri(
                activity,
                cameraMedia,
                builder.savedDirectoryName
            ).let { intentUri ->
                TedRxOnActivityResult.with(activity)
                    .startActivityForResult(intentUri.first)
                    .subscribe { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // intentUri pairs the capture intent (first) with the Uri of the file
                            // it writes (second). After the scan finishes, the list is reloaded as
                            // a refresh and the new file is handled as if tapped.
                            MediaUtil.scanMedia(activity, intentUri.second)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // The scan completes asynchronously, so the fragment may
                                    // already be gone; touching views or navigation then would
                                    // fail.
                                    if (isAdded) {
                                        loadMedia(activity, true)
                                        onMediaClick(intentUri.second)
                                    }
                                }
                        }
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

    private fun onMultiMediaClick(uri: Uri) {
        // In multi mode each tap toggles that uri in the adapter. The strip is then given the
        // whole list, its height is animated, and the done button's visibility is recomputed.
        mediaAdapter.toggleMediaSelect(uri)
        binding.layoutContent.setItems(mediaAdapter.selectedUriList)
        updateSelectedMediaView()
        setupButtonVisibility()
    }

    private fun onMultiMediaDone(activity: FragmentActivity) {
        // Only warns: with fewer than minCount selected it shows builder.minCountMessage, or the
        // string behind minCountMessageResId when that message is null. Nothing is returned here
        // when the count is reached.
        if (mediaAdapter.selectedUriList.size < builder.minCount) {
            val message = builder.minCountMessage ?: getString(builder.minCountMessageResId)
            ToastUtil.showToast(activity, message)
        }
    }

    private fun onSingleMediaClick(uri: Uri) {
        if (mActivity != null) {
            // The same picked Uri is tagged "human" or "dress" depending on DressPickerFragment's
            // current mode. If no listener is set, nothing is delivered, but the stack is still
            // popped.
            if(DressPickerFragment.isPickHumanImage()) {
                imagePickerListener?.onImagePicked(uri, "human")
            }else{
                imagePickerListener?.onImagePicked(uri, "dress")
            }
            findNavController().popBackStack()
        }
    }

    private fun setSelectedAlbum(selectedPosition: Int) {
        val album = albumAdapter.getItem(selectedPosition)
        // Skips the rebind when the same position already shows the same album, which keeps the
        // grid's items and scroll position intact.
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == album)
            return

        binding.selectedAlbum = album
        this.selectedPosition = selectedPosition

        // When getItem yields null, the binding's album is cleared but the media grid keeps its
        // previous items.
        album?.let {
            albumAdapter.selectedAlbum = it
            mediaAdapter.replaceAll(it.mediaUris)
        }

        // Switching albums starts the new grid from the top.
        binding.layoutContent.rvMedia.layoutManager?.scrollToPosition(0)
    }

    private fun setSelectedUriList(uriList: List<Uri>?) {
        // A null list selects nothing.
        uriList?.forEach { uri ->
            onMultiMediaClick(uri)
        }
    }

    private fun setupButton(activity: FragmentActivity) {
        binding.buttonGravity = builder.buttonGravity
        // An explicit text wins; otherwise the text comes from the resource id.
        binding.buttonText = builder.buttonText ?: getString(builder.buttonTextResId)
        binding.buttonTextColor = ContextCompat.getColor(activity, builder.buttonTextColorResId)
        binding.buttonBackground = builder.buttonBackgroundResId
        binding.buttonDrawableOnly = builder.buttonDrawableOnly
        setupButtonVisibility()
    }

    private fun setupButtonVisibility() {
        // Single mode never shows the button because a tap picks at once. Multi mode shows it as
        // soon as one item is selected.
        binding.showButton = when (builder.selectType) {
            SelectType.SINGLE -> false
            SelectType.MULTI -> mediaAdapter.selectedUriList.isNotEmpty()
        }
    }

    private fun setupRecyclerView(activity: FragmentActivity) {
        setupMediaRecyclerView(activity)
    }

    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNew(activity, builder).apply {
            setOnItemClickListener(object : MediaAdapterNew.OnItemClickListener<Media> {
                override fun onHeaderClick() {
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                    onCameraTileClick(activity)
                }

                override fun onItemClick(data: Media, itemPosition: Int, layoutPosition: Int) {
                    binding.isAlbumOpened = false
                    onMediaClick(data.uri)
                }
            })
        }

        GridLayoutManager(activity, IMAGE_SPAN_COUNT).apply {
            // Ad rows span all IMAGE_SPAN_COUNT columns and other items take one cell. With 3
            // spans, an ad at position 6 fills a whole row and the next photo starts a new row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (mediaAdapter.getItemViewType(position) == MediaAdapterNew.ViewType.AD.ordinal) {
                        IMAGE_SPAN_COUNT
                    } else {
                        1
                    }
            }
        }.let { layoutManager ->
            binding.layoutContent.rvMedia.layoutManager = layoutManager
            binding.layoutContent.rvMedia.addItemDecoration(
                GridSpacingItemDecoration(IMAGE_SPAN_COUNT, 8)
            )
            // Removing the animator stops the change flash when selection toggles rebind items.
            binding.layoutContent.rvMedia.itemAnimator = null
            binding.layoutContent.rvMedia.adapter = mediaAdapter
        }
        // Declares that adapter changes do not alter the recycler's own size, so the recycler does
        // not re-measure itself on each change.
        binding.layoutContent.rvMedia.setHasFixedSize(true)
    }

    private fun setupSelectedMediaView() {
        val layoutSelectedMedia = binding.layoutContent.viewSelectedMedia
        // Sets the strip's starting height with no animation: the full dimension when something is
        // already selected, otherwise 0 so it is collapsed.
        if (mediaAdapter.selectedUriList.size > 0) {
            layoutSelectedMedia.layoutParams.height =
                layoutSelectedMedia.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
        } else {
            layoutSelectedMedia.layoutParams.height = 0
        }
        layoutSelectedMedia.requestLayout()
    }

    private fun updateSelectedMediaView() {
        // Posted so the height is read after any pending layout pass. The strip animates from its
        // current height to the full dimension, for example 0 up to it on the first selection, and
        // back to 0 when the last item is removed.
        binding.layoutContent.viewSelectedMedia.post {
            val layoutSelectedMedia = binding.layoutContent.viewSelectedMedia
            when {
                mediaAdapter.selectedUriList.size > 0 -> {
                    slideView(
                        layoutSelectedMedia,
                        layoutSelectedMedia.layoutParams.height,
                        layoutSelectedMedia.resources
                            .getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
                    )
                }

                mediaAdapter.selectedUriList.size == 0 -> {
                    slideView(
                        layoutSelectedMedia,
                        layoutSelectedMedia.layoutParams.height,
                        0
                    )
                }
            }
        }
    }

    /**
     * Slide animation
     */
    private fun slideView(view: View, currentHeight: Int, newHeight: Int) {
        // Animates integer heights between the two values; each frame writes the height into
        // layoutParams and requests layout so the view resizes.
        val slideAnimator = ValueAnimator
            .ofInt(currentHeight, newHeight)

        slideAnimator.addUpdateListener { animation ->
            view.layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }

        // The set holds a single animator and is used only to apply the accelerate-decelerate
        // interpolator.
        val animationSet = AnimatorSet()
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.play(slideAnimator)
        animationSet.start()
    }

    companion object {
        private const val IMAGE_SPAN_COUNT = 3
        /**
         * Static, so it outlives any single fragment instance and is shared by all of them.
         * setImagePickerListeners simply forwards to the setter.
         */
        private var imagePickerListener: TryOnImagePickerListener? = null

        fun setImagePickerListener(listener: TryOnImagePickerListener?) {
           FragmentImagePickerHairColor.imagePickerListener = listener
        }
        fun getImagePickerListener(): TryOnImagePickerListener? {
            return imagePickerListener
        }
        private lateinit var builder: TedImagePickerBaseBuilder<*>

        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            // A null argument falls back to a default TedImagePickerBaseBuilder<Any>, so the
            // lateinit is always assigned once this runs.
            this.builder = builder ?: TedImagePickerBaseBuilder<Any>()
        }

        fun setImagePickerListeners(listener: TryOnImagePickerListener) {
            setImagePickerListener(listener)
        }
    }

    override fun onPermissionsGranted() {
        // Called when the permission request succeeds; it shows the same gallery view that the
        // denied path reaches once every permission is held.
        showImageData()
    }

}
