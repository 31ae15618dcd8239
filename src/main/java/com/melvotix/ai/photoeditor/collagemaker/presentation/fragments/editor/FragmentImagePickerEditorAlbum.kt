/*
 * Shows the device's photo albums in a list once storage permissions are granted, and lets the
 * user select one. A builder shared through the companion object supplies the media type, button
 * settings and preselected URIs. When the builder is null, nothing loads and the button fields
 * stay null. After the view is created the fragment asks for permissions, and a grant, or a later
 * recheck in onPermissionsDenied, runs showImageData. showImageData wires the album list, button
 * and back handling, then loads albums on an IO thread and hands them to the adapter on the main
 * thread.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorAlbumBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.AlbumAdapterNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class FragmentImagePickerEditorAlbum : BaseFragment() {

    /**
     * Assigned in onCreateView; showImageData and onPermissionsDenied use it, so they must run
     * only after the view exists.
     */
    private lateinit var binding: FragmentImagePickerEditorAlbumBinding
    /**
     * Adapter index of the current album; it persists across reloads, so a refresh reapplies the
     * same index even if the list changed.
     */
    private var selectedPosition = 0
    /**
     * Host activity while attached; it is cleared in onDetach so that the null checks below skip
     * work once the fragment leaves its activity.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Built on first use from the builder as it is at that moment, so a later setBuilder call does
     * not reach an adapter already created.
     */
    private val albumAdapter: AlbumAdapterNew by lazy { AlbumAdapterNew(builder) }
    /**
     * Current media subscription, kept so that a new load or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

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
        initBuilder(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerEditorAlbumBinding.inflate(inflater, container, false)
        binding.imageCountFormat = "%s"
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mActivity != null) {
            getPermission()
        }
    }

    override fun onPermissionsGranted() {
        showImageData()
    }

    /**
     * Swaps the permission prompt for the data view and attaches the adapter before loadMedia
     * starts, so arriving albums have a list to show in; does nothing when detached.
     */
    private fun showImageData() {
        mActivity?.let {
            binding.dataView.visibility = View.VISIBLE
            binding.permission.visibility = View.GONE
            binding.imageCountFormat = "%s"
            setupRecyclerView(it)
            setupButton(it)
            setupAlbumType()
            loadMedia(it)

            handleBackPress(it)
        }
    }

    /**
     * If any denial is permanent, only the app settings screen can grant it. Otherwise permissions
     * are checked again, and the fragment either shows the data or requests them anew with request
     * code 0.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.visibility = View.VISIBLE

        binding.allow.setOnClickListener {
            getPermission()
        }
        lifecycleScope.launch {
                if (EasyPermissions.somePermissionPermanentlyDenied(
                        this@FragmentImagePickerEditorAlbum,
                        deniedPermissions
                    )
                ) {
                    AppSettingsDialog.Builder(this@FragmentImagePickerEditorAlbum)
                        .build().show()

                } else {
                    if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                        showImageData()
                    } else {
                        EasyPermissions.requestPermissions(
                            this@FragmentImagePickerEditorAlbum,
                            resources.getString(R.string.str_request_permissions),
                            0,
                            *getPermissions()
                        )
                    }
                }

        }
    }

    private fun initBuilder(context: FragmentActivity) {
        TedImagePicker.with(context, "editor").initBuilder()
    }

    /**
     * Explicit button text wins over the text resource, and the color resource is resolved against
     * the given context; with no builder, drawable-only defaults to false.
     */
    private fun setupButton(context: FragmentActivity) {
        binding.buttonGravity = builder?.buttonGravity
        binding.buttonText = builder?.buttonText
            ?: builder?.buttonTextResId?.let { getString(it) }
        binding.buttonTextColor = builder?.buttonTextColorResId?.let {
            ContextCompat.getColor(context, it)
        }
        binding.buttonBackground = builder?.buttonBackgroundResId
        binding.buttonDrawableOnly = builder?.buttonDrawableOnly ?: false
    }

    /**
     * Disposing the previous load first keeps two subscriptions from writing to the adapter. With
     * no builder or no media type, disposable becomes null. Load errors are only printed.
     */
    private fun loadMedia(context: FragmentActivity, isRefresh: Boolean = false) {
        disposable?.dispose()
        disposable = builder?.let {
            it.mediaType?.let { type ->
                GalleryUtil.getMedia(context, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ albumList ->
                        albumAdapter.replaceAll(albumList)

                        // Reapplies the stored index to the new list; showImageData calls this
                        // without isRefresh, so the builder's preselected URIs are passed on too.
                        setSelectedAlbum(selectedPosition)
                        if (!isRefresh) {
                            setSelectedUriList(builder?.selectedUriList)
                        }
                    }, { it.printStackTrace() })
            }
        }
    }

    private fun setSelectedUriList(uriList: List<Uri>?) {
        uriList?.let { uris ->
            for (uri in uris) {
            }
        }
    }

    private fun setupRecyclerView(context: FragmentActivity) {
        setupAlbumRecyclerView()
    }

    private fun setupAlbumRecyclerView() {
        albumAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onHeaderClick() {
                super.onHeaderClick()
            }
            override fun onItemClick(data: Album, itemPosition: Int, layoutPosition: Int) {
                setSelectedAlbum(itemPosition)
                if (mActivity != null) {
                    val album = albumAdapter.getItem(0)
                    album?.mediaCount
                }
            }
        })

        binding.rvAlbumDropDown.adapter = albumAdapter
        binding.rvAlbumDropDown.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        binding.rvAlbumDropDown.adapter = albumAdapter
    }

    /**
     * Returns early when both the index and the album already match. For example, after a reload
     * with selectedPosition 2 and the same album still at index 2, nothing changes; if index 2 now
     * holds another album, the binding and adapter switch to it. A null item updates the binding
     * but leaves the adapter's selection as it was.
     */
    private fun setSelectedAlbum(position: Int) {
        val selectedAlbum = albumAdapter.getItem(position)

        if (selectedPosition == position && binding.selectedAlbum == selectedAlbum) {
            return
        }

        binding.selectedAlbum = selectedAlbum
        selectedPosition = position

        selectedAlbum?.let {
            albumAdapter.selectedAlbum = it
        }
    }

    private fun setupAlbumType() {
        if (builder?.albumType == AlbumType.DRAWER) {
            return
        }
    }

    /**
     * The callback is enabled from the start and tied to this fragment's lifecycle, so Back pops
     * the navigation stack only while the fragment is alive.
     */
    private fun handleBackPress(context: FragmentActivity) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        context.onBackPressedDispatcher.addCallback(this, callback)
    }

    companion object {
        /**
         * Shared by every instance and kept for the life of the process; the adapter, setupButton
         * and loadMedia read it.
         */
        private var builder: TedImagePickerBaseBuilder<*>? = null

        /**
         * A null argument is replaced with a default builder, so after any call the field is
         * non-null.
         */
        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            this.builder = builder ?: TedImagePickerBaseBuilder<Any>()
        }
    }

    /**
     * Cancels an unfinished load so its result cannot reach a destroyed fragment; any exception
     * from disposing is ignored.
     */
    override fun onDestroy() {
        try {
            if (disposable != null && disposable?.isDisposed == false) {
                disposable?.dispose()
            }
        } catch (e: Exception) {

        }
        super.onDestroy()
    }
}
