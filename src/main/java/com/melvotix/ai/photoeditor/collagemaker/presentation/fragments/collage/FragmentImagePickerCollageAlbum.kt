/*
 * Shows the device's photo albums in a list once storage permissions are granted, and otherwise
 * shows a permission panel with a retry button. After attach, the view is inflated and a
 * permission check runs. The granted path reveals the list, then wires the list, the button
 * styling, the media load and back handling. The picker settings live in a companion-level builder
 * shared by every instance, which the adapter, the button setup and the media query all read.
 * Album loading runs on one RxJava subscription kept in a field, so a reload or destroy can cancel
 * the previous query.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage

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
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class FragmentImagePickerCollageAlbum : BaseFragment() {

    /**
     * Holds the current album query; it is replaced on each load and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Set between onAttach and onDetach; the permission check and the data setup only run while it
     * is non-null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Index of the album shown as selected; it is applied again after every reload so the choice
     * survives a list refresh.
     */
    private var selectedPosition: Int = 0
    private lateinit var binding: FragmentImagePickerEditorAlbumBinding

    /**
     * Built on first access with whatever builder the companion holds at that moment, so the
     * builder has to be set before the list is first used.
     */
    private val albumAdapter: AlbumAdapterNew by lazy {
        AlbumAdapterNew(builder)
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
        initBuilder(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentImagePickerEditorAlbumBinding.inflate(inflater, container, false)
        binding.imageCountFormat = "%s"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            // The permission check only starts while the fragment is attached to an activity.
            mActivity!=null -> {
                getPermission()
            }
        }
    }

    override fun onPermissionsGranted() {
        showImageData()
    }

    private fun showImageData() {

        // Does nothing once detached, because onDetach clears mActivity.
        mActivity?.apply {
            binding.dataView.visibility = View.VISIBLE
            binding.permission.visibility = View.GONE
            binding.imageCountFormat = "%s"

            setupRecyclerView(this)
            setupButton(this)
            loadMedia(this)
            handleBackPress(this)
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // Shows the permission panel; its allow button starts the same permission request again.
        binding.permission.visibility = View.VISIBLE
        binding.allow.setOnClickListener {
            getPermission()
        }
        // Chooses between the settings dialog, a late grant and a fresh request. Permanently
        // denied permissions can only be changed in app settings, while permissions granted in the
        // meantime go straight to the album list.
        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(this@FragmentImagePickerCollageAlbum, deniedPermissions)) {
                AppSettingsDialog.Builder(this@FragmentImagePickerCollageAlbum)
                    .build()
                    .show()
            } else {
                if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                    showImageData()
                } else {
                    // Asks again with request code 0 and the rationale string from resources.
                    EasyPermissions.requestPermissions(
                        this@FragmentImagePickerCollageAlbum,
                        resources.getString(R.string.str_request_permissions), 
                        0, 
                        *getPermissions()
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels a query that is still running so its result callback cannot reach the binding
        // after destruction; any exception thrown while disposing is ignored.
        try {
            disposable?.apply {
                if (!this.isDisposed){
                    dispose()
                }
            }
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    private fun initBuilder(context: FragmentActivity) {
        TedImagePicker.with(context,"editor")
            .initBuilder()
    }

    private fun setupButton(activity: FragmentActivity) {

        binding.buttonGravity = builder?.buttonGravity
        // Falls back to the builder's string resource when no literal button text is set; both
        // values stay null if there is no builder.
        binding.buttonText = builder?.buttonText ?: builder?.run { getString(buttonTextResId) }
        binding.buttonTextColor = builder?.run { ContextCompat.getColor(activity, buttonTextColorResId) }
        binding.buttonBackground = builder?.buttonBackgroundResId

        // Treated as false when the builder is missing.
        binding.buttonDrawableOnly = builder?.buttonDrawableOnly ?: false


    }

    private fun loadMedia(activity: FragmentActivity, isRefresh: Boolean = false) {

        // Cancels any earlier query so that two results cannot both fill the adapter.
        disposable?.dispose()
        // If the builder or its media type is null, no query starts and the field becomes null.
        // The gallery read runs on the IO scheduler and its result arrives on the main thread.
        // There the adapter contents are replaced and the saved position is selected again. The
        // selected URIs are applied only on a first load, not on a refresh.
        disposable = builder?.mediaType?.let { mediaType ->
            GalleryUtil.getMedia(activity, mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ albumList ->
                    albumAdapter.replaceAll(albumList)

                    setSelectedAlbum(selectedPosition)

                    if (!isRefresh) {
                        setSelectedUriList(builder?.selectedUriList)
                    }
                }, { })
        }
    }


    private fun setSelectedUriList(list: List<Uri>?) {
        list?.forEach { uri ->
        }
    }

    private fun setupRecyclerView(activity: FragmentActivity) {

        setupAlbumRecyclerView()
    }

    /*********************
     * Album RecyclerView
     */

    private fun setupAlbumRecyclerView() {

        albumAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(data: Album, itemPosition: Int, layoutPosition: Int) {
                
                // The clicked adapter position becomes the stored selection.
                setSelectedAlbum(itemPosition)
                mActivity?.apply {
                    
                    val totalMediaCount = albumAdapter.getItem(0)?.mediaCount
                    
                }
            }
        })

        binding.rvAlbumDropDown.adapter = albumAdapter
        binding.rvAlbumDropDown.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        binding.rvAlbumDropDown.adapter = albumAdapter
    }

    /*********************
     * Utility Functions
     */

    private fun setSelectedAlbum(selectedPosition: Int) {

        // The result of getItem may be null; in that case the binding is cleared and the adapter's
        // highlight is left as it was.
        val albumItem = albumAdapter.getItem(selectedPosition)

        // Skips rebinding when both the index and the bound album are unchanged. For example, a
        // reload with position 2 where item 2 equals the album already shown changes nothing.
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == albumItem) {
            return
        }


        binding.selectedAlbum = albumItem
        this.selectedPosition = selectedPosition

        albumItem?.apply {
            albumAdapter.setSelectedAlbum(this)
        }
    }

    // Pops the navigation back stack on back press
    private fun handleBackPress(activity: FragmentActivity) {

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

        // Registered with the fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started and is removed when the fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object{
        /**
         * Shared by all instances and outlives any single fragment; the adapter, the button setup
         * and the media query all read it.
         */
        private var builder: TedImagePickerBaseBuilder<*>? = null

        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            // A null argument is replaced with a default builder, so after this call the field is
            // never null.
            FragmentImagePickerCollageAlbum.builder = builder ?: TedImagePickerBaseBuilder<Any>()
        }
    }

}
