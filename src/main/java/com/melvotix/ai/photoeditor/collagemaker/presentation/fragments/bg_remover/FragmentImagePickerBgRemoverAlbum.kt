/*
 * Shows the device's photo albums in a list for a background-remover image picker once storage
 * permissions are granted. Creation sets up the image-picker builder through TedImagePicker, and
 * the view then asks for permissions through the base fragment, whose callbacks either reveal the
 * album list or the permission prompt. Revealing the list wires the album adapter, styles the
 * button from the builder, loads media on an IO thread with results delivered on the main thread,
 * and registers back handling. The builder sits in the companion object, so every instance reads
 * the same one.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorAlbumBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.pager.FragmentImagePickerBgRemoverPager
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.AlbumAdapterNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * isFromRemoverActivity decides whether tapping an album asks the parent pager to replace the
 * fragment; it defaults to false.
 */
class FragmentImagePickerBgRemoverAlbum(private val isFromRemoverActivity: Boolean = false) : BaseFragment() {

    private lateinit var binding: FragmentImagePickerEditorAlbumBinding

    /**
     * Holds the current media subscription; being lateinit, it is checked with isInitialized
     * before it is disposed.
     */
    private lateinit var disposable: Disposable

    /**
     * Set only between attach and detach, so the ?.run and ?.let blocks below skip their work
     * while the fragment is detached.
     */
    private var mActivity: FragmentActivity? = null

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
        // Runs before any view exists, so builder setup comes before the permission flow that
        // leads to reading builder.
        requireActivity().initBuilder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerEditorAlbumBinding.inflate(
            inflater,
            container,
            false
        )
        binding.imageCountFormat = "%s"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Permissions are requested only while attached; the grant or denial arrives through
        // onPermissionsGranted or onPermissionsDenied.
        if (mActivity != null) {
            getPermission()
        }

    }

    override fun onPermissionsGranted() {
        showImageData()
    }

    private fun showImageData() {
        mActivity?.run {
            // Swaps the permission prompt for the album list.
            binding.dataView.isVisible = true
            binding.permission.isVisible = false
            binding.imageCountFormat = "%s"
            setupRecyclerView()
            setupButton()
            loadMedia()

            handleBackPress()

        }
    }

    /**
     * The allow button re-requests permissions; then a permanent denial opens the app settings
     * dialog, permissions already held show the albums, and anything else requests again with
     * request code 0.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.isVisible = true
        binding.allow.setOnClickListener {
            getPermission()
        }
        // lifecycleScope runs this on the main thread and cancels it when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    this@FragmentImagePickerBgRemoverAlbum,
                    deniedPermissions
                )
            ) {
                AppSettingsDialog.Builder(this@FragmentImagePickerBgRemoverAlbum).build().show()
            } else if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                showImageData()
            } else {
                EasyPermissions.requestPermissions(
                    this@FragmentImagePickerBgRemoverAlbum,
                    resources.getString(R.string.str_request_permissions),
                    0,
                    *getPermissions()
                )
            }
        }
    }

    private fun FragmentActivity.initBuilder() {
        TedImagePicker
            .with(this, "editor")
            .initBuilder()
    }

    /**
     * Index of the album shown as selected; starting at 0 makes the first loaded album the
     * selection.
     */
    private var selectedPosition = 0

    private fun setupButton() {
        mActivity?.run {
            // Builder values are nullable, so missing ones leave the binding fields null; the text
            // prefers the literal string over the resource id, and drawable-only falls back to
            // false.
            binding.buttonGravity = builder?.buttonGravity
            binding.buttonText = builder?.buttonText
                ?: builder?.buttonTextResId?.let { getString(it) }
            binding.buttonTextColor =
                builder?.buttonTextColorResId?.let { ContextCompat.getColor(this, it) }
            binding.buttonBackground = builder?.buttonBackgroundResId
            binding.buttonDrawableOnly = builder?.buttonDrawableOnly ?: false
        }
    }

    /**
     * Does nothing when detached or when builder or its mediaType is null; an earlier live
     * subscription is disposed first so only the newest load delivers, and load errors are only
     * printed.
     */
    private fun loadMedia(isRefresh: Boolean = false) {
        mActivity?.let { activity ->
            builder?.mediaType?.let { mediaType ->
                if (::disposable.isInitialized && !disposable.isDisposed) disposable.dispose()
                disposable = GalleryUtil.getMedia(activity, mediaType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ mediaList ->
                        albumAdapter.replaceAll(mediaList)
                        // Re-applies the stored index to the new list, so a reload keeps the same
                        // album position selected.
                        setSelectedAlbum(selectedPosition)
                        if (isRefresh.not()) {
                            builder?.selectedUriList?.setSelectedUriList()
                        }
                    }, { it.printStackTrace() })
            }
        }
    }

    private fun List<Uri>.setSelectedUriList() {
        this.forEach {
        }
    }


    /**
     * Created lazily, so it captures whatever companion builder exists at first use.
     */
    private val albumAdapter by lazy {
        AlbumAdapterNew(builder = builder)
    }

    private fun setupRecyclerView() {
        setupAlbumRecyclerView()
    }

    private fun setupAlbumRecyclerView() {
        albumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(
                item: Album,
                itemPosition: Int,
                layoutPosition: Int
            ) {
                // Selection is updated before any navigation, so the chosen album is recorded even
                // when the pager replaces this fragment.
                setSelectedAlbum(itemPosition)
                mActivity?.let { activity ->
                    if (isFromRemoverActivity) {
                        (parentFragment as? FragmentImagePickerBgRemoverPager)?.replaceFragment()
                    }
                    else {
                        albumAdapter.getItem(0)?.mediaCount ?: 0
                    }
                }
            }
        })
        binding.rvAlbumDropDown.run {
            adapter = albumAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }
        binding.rvAlbumDropDown.adapter = albumAdapter
    }


    /**
     * With selectedPosition 2 and the binding already holding the album at index 2, this returns
     * at once; otherwise it binds the album, stores the index and, if the album is non-null, marks
     * it in the adapter.
     */
    private fun setSelectedAlbum(position: Int) {
        val selectedAlbum = albumAdapter.getItem(position)
        if (selectedPosition == position && binding.selectedAlbum == selectedAlbum) return
        binding.selectedAlbum = selectedAlbum
        selectedPosition = position
        selectedAlbum?.let {
            albumAdapter.setSelectedAlbum(
                album = it
            )
        }
    }

    /**
     * The fragment is the lifecycle owner, so the callback is removed with the fragment; while
     * active it turns back presses into popping the navigation back stack.
     */
    private fun FragmentActivity.handleBackPress() {
        onBackPressedDispatcher.addCallback(
            this@FragmentImagePickerBgRemoverAlbum,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }





    override fun onDestroy() {
        // If loadMedia never ran, reading the lateinit disposable throws, and the catch swallows
        // that so destruction continues.
        try {
             if (!disposable.isDisposed) disposable.dispose()
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Static, so it outlives any one fragment and is shared by all of them.
         */
        private var builder: TedImagePickerBaseBuilder<*>? = null
        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            // A null argument is replaced by a default builder, so after this call builder is not
            // null.
            this.builder = builder ?: TedImagePickerBaseBuilder<Nothing>()
        }
    }
}
