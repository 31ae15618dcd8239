/*
 * Shows the device's photo gallery as a three-column grid so the user can pick a picture for
 * virtual try-on, and hands the picked Uri to a shared listener. onViewCreated asks for
 * permissions through the base fragment; only when they are granted does showImageData wire up the
 * grid, button and back handling and start loading albums. Albums arrive asynchronously from
 * GalleryUtil, fill the album and media adapters, and taps go through onMediaClick, which either
 * reports one image and pops the back stack or toggles a multi-selection. All picker settings come
 * from the static builder shared in the companion.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker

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
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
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

class FragmentImagePickerTryOn : BaseFragment() {
    companion object{
        /**
         * Static and lateinit, so one builder is shared by every instance and must be assigned
         * through setBuilder before any code here reads it, or access throws.
         */
        private lateinit var builder: TedImagePickerBaseBuilder<*>

        /**
         * Static receiver of picked images; onSingleMediaClick calls it with a "human" or "dress"
         * tag.
         */
        var imagePickerListener: TryOnImagePickerListener? = null
        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            // Falls back to a builder with all default settings
            FragmentImagePickerTryOn.builder = builder ?: TedImagePickerBaseBuilder<Nothing>()
        }
        fun setImagePickerListeners( onImagePickedListener : TryOnImagePickerListener) {
            imagePickerListener = onImagePickedListener
        }


        /**
         * Column count of the media grid, also the span an ad item takes so it fills a whole row.
         */
        private const val IMAGE_SPAN_COUNT = 3

    }
    /**
     * Lazy so the static builder is read only when albums first arrive in loadMedia, after
     * onCreate has run.
     */
    private val albumAdapter by lazy { AlbumAdapter(builder) }

    private lateinit var binding: FragmentImagePickerEditorBinding
    /**
     * Holds the current gallery query; stays uninitialized if permissions are never granted, which
     * onDestroy has to tolerate.
     */
    private lateinit var disposable: Disposable
    /**
     * Set in onAttach and cleared in onDetach; several methods use a non-null value as a check
     * that the fragment is still attached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Index of the shown album in albumAdapter; 0 selects the first album on the first load.
     */
    private var selectedPosition = 0
    private lateinit var mediaAdapter: MediaAdapterNew


    private fun handleBackPress(activity: FragmentActivity){
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed and back pops only this screen.
        activity.onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    private fun initBuilder(context: FragmentActivity) {
        TedImagePicker.with(context, "virtual_tryOn").initBuilder()
    }



    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {
        // Disposes any earlier query first so a refresh after a camera capture cannot race an
        // older result into the adapters.
        if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
        disposable = GalleryUtil.getMedia(activity, builder.mediaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ albums: List<Album> ->
                albumAdapter.replaceAll(albums)
                // Re-applies the remembered album index so a refresh keeps the user on the same
                // album.
                setSelectedAlbum(selectedPosition)

                // The builder's preselected Uris are applied only on the first load; a refresh
                // skips them so they are not passed through the toggle a second time.
                if (!isRefresh) {
                    setSelectedUriList(builder.selectedUriList)
                }

                binding.layoutContent.rvMedia.visibility = View.VISIBLE
            }, { it.printStackTrace() })
    }

    private fun onCameraTileClick(activity: FragmentActivity) {
        // A mixed image-and-video picker opens the camera in still-image mode.
        val cameraMedia = when (builder.mediaType) {
            MediaType.IMAGE -> CameraMedia.IMAGE
            MediaType.VIDEO -> CameraMedia.VIDEO
            MediaType.IMAGE_AND_VIDEO -> CameraMedia.IMAGE
        }


        // The returned Uri is where the camera app writes the capture, so it is known before the
        // activity result comes back.
        val (intent, uri) = MediaUtil.getMediaIntentUri(activity, cameraMedia, builder.savedDirectoryName)

        TedRxOnActivityResult.with(activity)
            .startActivityForResult(intent)
            .subscribe { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {

                    // The new file is scanned into the media store first so the following reload
                    // can find it.
                    MediaUtil.scanMedia(activity, uri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The result can arrive after the fragment has left the screen;
                            // without this check loadMedia and navigation would run on a detached
                            // fragment.
                            if (!isAdded) return@subscribe
                            loadMedia(activity, true)
                            // Treats the fresh capture as if the user had tapped it, so in single
                            // mode it is delivered and the screen closes.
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

    private fun onMultiMediaClick(uri: Uri) {
        // Selection state lives in the adapter; the bottom strip and button below are redrawn from
        // its selectedUriList after each change.
        mediaAdapter.toggleMediaSelect(uri)

        binding.layoutContent.setItems(mediaAdapter.selectedUriList)
        updateSelectedMediaView()
        setupButtonVisibility()
    }

    private fun onMultiMediaDone(activity: FragmentActivity) {
        // Only reports a shortfall: below builder.minCount a toast is shown, using the literal
        // message if set and otherwise the string resource.
        val selectedUriCount = mediaAdapter.selectedUriList.size
        if (selectedUriCount < builder.minCount) {
            val minCountMessage = builder.minCountMessage ?: getString(builder.minCountMessageResId)
            ToastUtil.showToast(activity, minCountMessage)
        }
    }


    private fun onSingleMediaClick(uri: Uri) {
        // Nothing is delivered or navigated once the fragment is detached.
        if (mActivity != null) {
            // The same picker serves both slots; DressPickerFragment's flag decides whether the
            // Uri is tagged as the person photo or the garment.
            if(DressPickerFragment.isPickHumanImage()) {
                imagePickerListener?.onImagePicked(uri, "human")

            }
            else {
                imagePickerListener?.onImagePicked(uri, "dress")

            }
            findNavController().popBackStack()
        }
    }

    private fun setSelectedAlbum(selectedPosition: Int) {
        // getItem may yield null (e.g. an empty gallery), which is why the adapter updates below
        // are guarded.
        val album = albumAdapter.getItem(selectedPosition)
        // Skips the rebind and scroll when the same album is already shown, so a refresh does not
        // jump the grid back to the top.
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == album) {
            return
        }

        binding.setSelectedAlbum(album)
        this.selectedPosition = selectedPosition

        album?.let {
            albumAdapter.setSelectedAlbum(album)
            mediaAdapter.replaceAll(album.mediaUris)
        }

        val layoutManager = binding.layoutContent.rvMedia.layoutManager
        // A newly chosen album always starts scrolled to its first item.
        layoutManager?.scrollToPosition(0)
    }

    private fun setSelectedUriList(uriList: List<Uri>?) {
        // Each Uri goes through the same path as a tap, so the strip and button update once per
        // item.
        uriList?.forEach { item -> onMultiMediaClick(item) }
    }

    private fun setupButton(activity: FragmentActivity) {
        binding.apply {
            setButtonGravity(builder.buttonGravity)
            // A literal button text overrides the resource id, the same pattern as the
            // minimum-count message.
            setButtonText(builder.buttonText ?: getString(builder.buttonTextResId))
            setButtonTextColor(ContextCompat.getColor(activity, builder.buttonTextColorResId))
            setButtonBackground(builder.buttonBackgroundResId)
            setButtonDrawableOnly(builder.buttonDrawableOnly)
        }

        // Visibility is computed after styling so the button starts in the right state before any
        // selection.
        setupButtonVisibility()
    }

    private fun setupButtonVisibility() {
        binding.apply {
            // The button appears only in multi-select mode with at least one item chosen; in
            // single mode a tap finishes selection, so it never shows.
            setShowButton(
                builder.selectType != SelectType.SINGLE && mediaAdapter.selectedUriList.isNotEmpty()
            )
        }
    }


    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNew(activity, builder)
        mediaAdapter.setOnItemClickListener(object :
            MediaAdapterNew.OnItemClickListener<Media> {
            override fun onItemClick(data: Media, itemPosition: Int, layoutPosition: Int) {
                // Closes the album list before handling the tap so the grid is visible again.
                binding.isAlbumOpened = false
                onMediaClick(data.uri)
            }

            override fun onHeaderClick() {
                // Called before the camera app is launched, just ahead of leaving the app.
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                onCameraTileClick(activity)
            }

        })

        val layoutManager: GridLayoutManager =
            GridLayoutManager(activity, IMAGE_SPAN_COUNT)
        // Ad items span the whole row
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad cells span all 3 columns and every media cell spans 1, so an ad always takes
                // a row of its own.
                return if (mediaAdapter.getItemViewType(position) == MediaAdapterNew.ViewType.AD.ordinal) IMAGE_SPAN_COUNT else 1
            }
        })


        binding.layoutContent.rvMedia.apply {
            this.layoutManager = layoutManager
            addItemDecoration(GridSpacingItemDecoration(IMAGE_SPAN_COUNT, 8))

            // No item animator, so replaceAll and selection changes redraw at once instead of
            // animating.
            itemAnimator = null
            adapter = mediaAdapter
        }

        // Declares that content changes do not resize the RecyclerView itself, letting it skip
        // relayout of its parent.
        binding.layoutContent.rvMedia.setHasFixedSize(true)
    }

    private fun setupRecyclerView(activity: FragmentActivity) {
        setupMediaRecyclerView(activity)
    }

    private fun setupSelectedMediaView() {
        binding.layoutContent.viewSelectedMedia.apply {
            // Sets the strip height at once, with no animation: full dimension when something is
            // preselected in the adapter, else 0 so it is hidden.
            if (mediaAdapter.selectedUriList.size > 0)
                layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
            else layoutParams.height = 0
            requestLayout()
        }
    }

    private fun showImageData() {

        // Runs only while attached, since each setup step needs the activity.
        mActivity?.let {
            binding.apply {
                dataView.visibility = View.VISIBLE
                permission.visibility = View.GONE
                setImageCountFormat("%s")
            }

            setupRecyclerView(it)
            setupSelectedMediaView()
            setupButton(it)

            // Loading starts after the adapters exist, because the load callback writes into
            // mediaAdapter.
            loadMedia(it)

            // Back handling is registered only once the gallery is shown.
            handleBackPress(it)
        }
    }

    private fun slideView(view: View, currentHeight: Int, newHeight: Int) {
        // Animates the height in whole pixels, e.g. 0 up to the strip dimension, writing each
        // frame's value into layoutParams and requesting layout.
        ValueAnimator.ofInt(currentHeight, newHeight)

            .apply {
                addUpdateListener { valueAnimator ->
                    val params = view.layoutParams
                    params.height = valueAnimator.animatedValue as Int

                    view.requestLayout()
                }
            }
            .run {
                // Wrapped in an AnimatorSet only to apply the accelerate-decelerate easing to the
                // single height animation.
                AnimatorSet().apply {
                    interpolator = AccelerateDecelerateInterpolator()

                    play(this@run)

                    start()
                }
            }
    }

    private fun updateSelectedMediaView() {
        // Posted so the current layoutParams height is read after any pending layout pass and the
        // animation starts from the drawn size.
        binding.layoutContent.viewSelectedMedia.post {
            binding.layoutContent.viewSelectedMedia.also { view ->
                if (mediaAdapter.selectedUriList.size > 0 ){
                    slideView(
                        view,
                        view.layoutParams.height,
                        view.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height)
                    )
                }
                else  if (mediaAdapter.selectedUriList.size == 0 ){
                    // The list size cannot be negative, so this branch covers every case the first
                    // one does not and collapses the strip to 0.
                    slideView(
                        view,
                        view.layoutParams.height,
                        0
                    )
                }
            }


        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the attach checks elsewhere; onDetach clears it.
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists so picker setup is done before showImageData reads the
        // builder.
        initBuilder(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerEditorBinding.inflate(inflater, container, false)
        // Sets the count format before permissions resolve; showImageData sets it again.
        binding.setImageCountFormat("%s")
        return binding.root
    }

    override fun onDestroy() {
        // disposable is lateinit and is never assigned if loading never ran, so reading it would
        // throw; the catch lets destruction continue in that case.
        try {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }}catch (e:Exception){}
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onPermissionsDenied(perms: List<String>) {
        // Shows the permission panel; its button restarts the request through the base fragment's
        // getPermission.
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener {
            getPermission()
        }
        lifecycleScope.launch {
            // After a permanent denial the system dialog will not appear again, so the user is
            // sent to app settings instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    this@FragmentImagePickerTryOn,
                    perms
                )
            ) {
                AppSettingsDialog.Builder(this@FragmentImagePickerTryOn).build().show()
            } else {
                // Checks again, since the permissions may be held by now, in which case the
                // gallery is shown right away; otherwise they are requested again with request
                // code 0.
                if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                    showImageData()
                } else {
                    EasyPermissions.requestPermissions(
                        this@FragmentImagePickerTryOn,
                        resources.getString(R.string.str_request_permissions),
                        0,
                        *getPermissions()
                    )
                }
            }
        }
    }

    override fun onPermissionsGranted() {
        // The same entry point as the recheck in onPermissionsDenied, so the gallery setup always
        // runs through showImageData.
        showImageData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The permission flow starts only while attached, since its callbacks show the gallery
        // through mActivity.
        mActivity?.let {
            getPermission()
        }
    }
}
