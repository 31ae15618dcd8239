/*
 * Shows one album of the device gallery as a grid once the base fragment's permission request is
 * granted, and turns a chosen photo into a file path handed to another activity. The picker's
 * settings come from one builder held in the companion object, and onCreate installs a default one
 * if none was set. After a grant, the button, the grid and then the media load are set up in that
 * order, because loadMedia fills the adapter that setupMediaRecyclerView creates. A photo reaches
 * openEditor from a tap, from the done button, or from the camera once its media scan completes.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.GridSpacingItemDecoration
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.MediaAdapterNoAd
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.CameraMedia
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.MediaUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The photo editor's picker page "All photos" (page 0 of FragmentImagePickerEditorPager, and the
 * destination fragmentImagePickerEditorSingle with args selectedPosition/showBanner). It shows the
 * media of the album at selectedPosition with a camera tile first. Tapping a photo (or taking one)
 * opens the builder's destination (EditorActivity) with the photo's file path in PICKER_IMG_LIST.
 */
class FragmentImagePickerEditor : BaseFragment() {

    private lateinit var binding: FragmentImagePickerEditorBinding
    /**
     * Set in onAttach and cleared in onDetach; the camera result and the permission callbacks stop
     * early when it is null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Created in setupMediaRecyclerView; the click handlers that read it can only fire after
     * onPermissionsGranted has run that setup.
     */
    private lateinit var mediaAdapter: MediaAdapterNoAd
    /**
     * The gallery query; a new loadMedia disposes the old one first, and onDestroy disposes the
     * last.
     */
    private var disposable: Disposable? = null
    /**
     * The media scan after a camera shot; a new shot disposes any scan still running before it
     * starts its own.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Index into the album list from GalleryUtil; when it is out of range the first album is
     * shown, e.g. 5 with three albums shows album 0.
     */
    private var selectedPosition = 0
    /** Where the camera writes the photo being taken. */
    private var cameraUri: Uri? = null

    /**
     * Registered as a field so it exists before the fragment starts. On RESULT_OK the new file is
     * first scanned into the media store and only then opened, and only if the fragment is still
     * added; any other result code does nothing.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = cameraUri ?: return@registerForActivityResult
            val activity = mActivity ?: return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                scanDisposable?.dispose()
                scanDisposable = MediaUtil.scanMedia(activity, uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ if (isAdded) openEditor(activity, uri) }, { it.printStackTrace() })
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the first album is used.
        selectedPosition = arguments?.let {
            FragmentImagePickerEditorArgs.fromBundle(it).selectedPosition
        } ?: 0
        // The builder is shared static state; when nothing has set one, a default builder is
        // installed so later reads find one.
        if (builder == null) {
            setBuilder(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerEditorBinding.inflate(inflater, container, false)
        binding.imageCountFormat = "%s"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission request runs only while attached; a grant sets up the screen in
        // onPermissionsGranted, a refusal shows the prompt in onPermissionsDenied.
        if (mActivity != null) {
            getPermission()
        }
    }

    /**
     * Swaps the permission prompt for the data view and then builds the screen.
     */
    override fun onPermissionsGranted() {
        val activity = mActivity ?: return
        binding.dataView.visibility = View.VISIBLE
        binding.permission.visibility = View.GONE
        setupButton(activity)
        setupMediaRecyclerView(activity)
        loadMedia(activity)
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.visibility = View.VISIBLE
        binding.dataView.visibility = View.GONE
        // The allow button reruns the same permission request.
        binding.allow.setOnClickListener { getPermission() }
    }

    private fun setupButton(context: FragmentActivity) {
        val builder = builder ?: return
        binding.buttonGravity = builder.buttonGravity
        // An explicit button text wins over the resource id.
        binding.buttonText = builder.buttonText ?: getString(builder.buttonTextResId)
        binding.buttonTextColor = ContextCompat.getColor(context, builder.buttonTextColorResId)
        binding.buttonBackground = builder.buttonBackgroundResId
        binding.buttonDrawableOnly = builder.buttonDrawableOnly
        binding.layoutContent.selectType = builder.selectType
        // The done button checks the selection count in onDone before anything opens.
        binding.layoutContent.viewDoneTop.setOnClickListener { onDone(context) }
    }

    private fun setupMediaRecyclerView(activity: FragmentActivity) {
        mediaAdapter = MediaAdapterNoAd(activity, builder)
        // A photo tap goes through onMediaClick, and the header tile starts the camera.
        mediaAdapter.setOnItemClickListener(object : MediaAdapterNoAd.OnItemClickListener<Media> {
            override fun onItemClick(data: Media, itemPosition: Int, layoutPosition: Int) {
                onMediaClick(activity, data.uri)
            }

            override fun onHeaderClick() {
                onCameraTileClick(activity)
            }
        })
        binding.layoutContent.rvMedia.apply {
            layoutManager = GridLayoutManager(activity, IMAGE_SPAN_COUNT)
            // Three columns with spacing 8; the item animator is switched off, so rebinding after
            // a selection toggle is not animated.
            addItemDecoration(GridSpacingItemDecoration(IMAGE_SPAN_COUNT, 8))
            itemAnimator = null
            adapter = mediaAdapter
        }
        binding.layoutContent.fastScroller.setRecyclerView(binding.layoutContent.rvMedia)
    }

    private fun loadMedia(activity: FragmentActivity) {
        // Images are loaded when there is no builder.
        val mediaType = builder?.mediaType ?: MediaType.IMAGE
        disposable?.dispose()
        disposable = GalleryUtil.getMedia(activity, mediaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ albums ->
                val album = albums.getOrNull(selectedPosition) ?: albums.firstOrNull()
                // Both the outer and the included content layout take the album; with no albums it
                // is null and the grid is emptied.
                binding.selectedAlbum = album
                binding.layoutContent.selectedAlbum = album
                mediaAdapter.replaceAll(album?.mediaUris ?: emptyList())
            }, { it.printStackTrace() })
    }

    /**
     * With one photo allowed (the editor's case) a tap opens the editor at once; otherwise it
     * toggles the photo's selection and the done button opens the first selected photo.
     */
    private fun onMediaClick(activity: FragmentActivity, uri: Uri) {
        // With no builder one photo is assumed, and a maxCount of 0 or below acts like 1.
        val maxCount = builder?.maxCount ?: 1
        if (maxCount <= 1) {
            openEditor(activity, uri)
        } else {
            mediaAdapter.toggleMediaSelect(uri)
            // Pushes a copy of the current selection to the content layout.
            binding.layoutContent.items = mediaAdapter.selectedUriList.toList()
        }
    }

    private fun onDone(activity: FragmentActivity) {
        val selected = mediaAdapter.selectedUriList
        val builder = builder
        // With no builder the minimum check is skipped, and an empty selection then opens nothing
        // because firstOrNull is null.
        if (builder != null && selected.size < builder.minCount) {
            ToastUtil.showToast(
                activity, builder.minCountMessage ?: getString(builder.minCountMessageResId)
            )
            return
        }
        // Only the first selected photo is opened, however many are selected.
        selected.firstOrNull()?.let { openEditor(activity, it) }
    }

    private fun onCameraTileClick(activity: FragmentActivity) {
        // The result callback gets no location back, so the output uri is kept in cameraUri before
        // the camera launches.
        val (intent, uri) = MediaUtil.getMediaIntentUri(
            activity, CameraMedia.IMAGE, builder?.savedDirectoryName
        )
        cameraUri = uri
        cameraLauncher.launch(intent)
    }

    private fun openEditor(activity: FragmentActivity, uri: Uri) {
        // The editor gets a file path, not the content uri; if no path can be found, a toast is
        // shown and nothing opens.
        val path = AppUtils.getFilePathFromContentUri(uri, activity)
        if (path == null) {
            ToastUtil.showToast(activity, "Unable to pick image")
            return
        }
        // The destination is the editor screen that the caller gave the builder.
        val destination = builder?.destinationIntent ?: return
        // Copies the builder's intent, keeping its target and extras, and adds the path under
        // PICKER_IMG_LIST; without a destination on the builder nothing opens.
        val intent = Intent(destination).apply {
            builder?.bundleExtras?.let { putExtras(it) }
            putExtra("PICKER_IMG_LIST", path)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        // The gallery query is disposed only while still live; disposing the scan when it has
        // already finished does nothing.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        scanDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val IMAGE_SPAN_COUNT = 3

        /** Shared by every instance; set by TedImagePicker before the picker opens. */
        private var builder: TedImagePickerBaseBuilder<*>? = null

        /**
         * A null argument installs a default builder rather than clearing it, so after any call
         * the builder is non-null.
         */
        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            this.builder = builder ?: TedImagePickerBaseBuilder<Any>()
        }
    }
}
