/*
 * Shows the device's photo albums for the try-on picker. onCreate prepares the shared builder
 * through TedImagePicker under the "virtual_tryOn" key, and onViewCreated asks for permission; the
 * result comes back through onPermissionsGranted or onPermissionsDenied. Once access is held,
 * showImageData reveals the list, styles the button from the builder, attaches the adapter, loads
 * media off the main thread and registers a back handler. Both a finished load and a tap go
 * through setSelectedAlbum, which stores the position and marks the album in the binding and the
 * adapter.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorAlbumBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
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
 * Album page of the virtual try-on picker (second tab of FragmentImagePickerTryOnPager). Albums
 * load once the photo permission is held. A tap marks the album as selected; the navigation graph
 * of this build has no try-on single-album destination to open.
 */
class FragmentImagePickerTryOnAlbum : BaseFragment() {

    /**
     * The current media load; each loadMedia replaces it, and onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onCreateView; the permission callbacks touch it, and reading it before then
     * throws.
     */
    private lateinit var binding: FragmentImagePickerEditorAlbumBinding
    /**
     * Lazy: built on first use with the builder stored at that moment, and kept afterwards.
     */
    private val albumAdapter by lazy { AlbumAdapterNew(builder) }
    /**
     * The first album by default; reapplied after each media load.
     */
    private var selectedPosition = 0
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cleared in onDetach, so showImageData does nothing once the fragment has left its
        // activity.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TedImagePicker.with(requireActivity(), "virtual_tryOn").initBuilder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerEditorAlbumBinding.inflate(inflater, container, false)
        // "%s" inserts the image count with no extra wording.
        binding.imageCountFormat = "%s"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for access only while attached.
        if (mActivity != null) {
            getPermission()
        }
    }

    override fun onPermissionsGranted() {
        showImageData()
    }

    private fun showImageData() {
        mActivity?.let {
            // Shows the list area and hides the permission prompt before the content is filled in.
            binding.dataView.visibility = View.VISIBLE
            binding.permission.visibility = View.GONE
            setupButton(it)
            setupAlbumRecyclerView()
            loadMedia(it)
            // Each run adds another back callback tied to this fragment's lifecycle.
            handleBackPress(it)
        }
    }

    /**
     * Same handling as the other picker pages: settings dialog after a permanent denial, the data
     * if access is held by now, otherwise a new request with request code 0.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // The prompt stays visible, and allow asks again.
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener {
            getPermission()
        }
        // Launched in the fragment's lifecycleScope, not the view's, so it is cancelled only when
        // the fragment is destroyed.
        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    this@FragmentImagePickerTryOnAlbum,
                    deniedPermissions
                )
            ) {
                AppSettingsDialog.Builder(this@FragmentImagePickerTryOnAlbum).build().show()
            } else if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                showImageData()
            } else {
                EasyPermissions.requestPermissions(
                    this@FragmentImagePickerTryOnAlbum,
                    resources.getString(R.string.str_request_permissions),
                    0,
                    *getPermissions()
                )
            }
        }
    }

    private fun setupButton(mActivity: FragmentActivity) {
        binding.buttonGravity = builder?.buttonGravity
        // Explicit text wins, then the builder's string resource; with no builder, both are null.
        binding.buttonText = builder?.buttonText ?: builder?.let { getString(it.buttonTextResId) }
        binding.buttonTextColor = builder?.let {
            ContextCompat.getColor(mActivity, it.buttonTextColorResId)
        }
        binding.buttonBackground = builder?.buttonBackgroundResId
        // Comparing to true turns a null builder into false.
        binding.buttonDrawableOnly = builder?.buttonDrawableOnly == true
    }

    private fun loadMedia(mActivity: FragmentActivity) {
        // Disposes any earlier load, so two loads cannot both fill the adapter.
        disposable?.dispose()
        // With no builder or no mediaType, nothing loads and disposable becomes null.
        disposable = builder?.mediaType?.let { mediaType ->
            GalleryUtil.getMedia(mActivity, mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumAdapter.replaceAll(it)
                    // Reapplies the remembered position to the new list.
                    setSelectedAlbum(selectedPosition)
                }, { it.printStackTrace() })
        }
    }

    private fun setupAlbumRecyclerView() {
        albumAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(data: Album, itemPosition: Int, layoutPosition: Int) {
                setSelectedAlbum(itemPosition)
            }
        })
        binding.rvAlbumDropDown.adapter = albumAdapter
    }

    private fun setSelectedAlbum(selectedPosition: Int) {
        // album can be null; the binding then shows no album and the adapter's selection is left
        // as it was.
        val album = albumAdapter.getItem(selectedPosition)
        // Skips the work only when both the position and the album equal the current ones; a
        // reload with an album that is not equal to the old one is marked again.
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == album) {
            return
        }
        binding.selectedAlbum = album
        this.selectedPosition = selectedPosition
        album?.let {
            albumAdapter.setSelectedAlbum(it)
        }
    }

    private fun handleBackPress(mActivity: FragmentActivity) {
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        mActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops the navigation back stack instead of letting the activity handle back
                    // by default.
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onDestroy() {
        disposable?.let {
            // Stops a load still running, so its result never reaches a destroyed fragment.
            if (!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by every instance, set by TedImagePicker's initBuilder for the "virtual_tryOn"
         * picker. A null argument gives a default builder.
         */
        private var builder: TedImagePickerBaseBuilder<*>? = null

        /**
         * Internal, so only code in the same module can call it; the last call sets the builder
         * for every instance.
         */
        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            this.builder = builder ?: TedImagePickerBaseBuilder<Any>()
        }
    }
}
