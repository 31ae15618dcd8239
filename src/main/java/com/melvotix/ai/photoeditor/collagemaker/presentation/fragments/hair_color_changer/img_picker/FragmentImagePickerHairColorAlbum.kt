/*
 * Shows the device's photo albums for the hair color picker and opens the single-album page when
 * the user taps one. The chain starts with onCreate, which sets up the picker builder, and
 * onViewCreated, which calls getPermission. When permission is granted, showImageData reveals the
 * list, styles the button from the builder and loads media off the main thread into albumAdapter.
 * When permission is denied, a panel with an allow button appears and the permission is asked for
 * again. The companion-level builder is shared by every instance. selectedPosition records the
 * highlighted album and is sent as the navigation argument.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker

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
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.pager.FragmentImagePickerHairColorPagerDirections
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter.AlbumAdapterNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateTo
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.GalleryUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class FragmentImagePickerHairColorAlbum : BaseFragment() {

    /**
     * Holds the current gallery-loading subscription. loadMedia replaces it and onDestroy disposes
     * of it.
     */
    private var disposable: Disposable? = null
    private lateinit var binding: FragmentImagePickerEditorAlbumBinding
    /**
     * Built lazily, so the adapter reads the shared builder the first time it is used, not when
     * the fragment is constructed.
     */
    private val albumAdapter by lazy {
        AlbumAdapterNew(builder)
    }

    /**
     * Adapter index of the highlighted album. It starts at 0, so the first loaded album gets
     * selected. It is also the argument passed when navigating.
     */
    private var selectedPosition = 0
    /**
     * Set in onAttach and cleared in onDetach. The null checks below skip UI work while the
     * fragment is detached.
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

        initBuilder(requireActivity())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImagePickerEditorAlbumBinding.inflate(inflater, container, false)
        binding.imageCountFormat = "%s"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for permission only while attached, since every later step needs the activity.
        if (mActivity != null) {
            getPermission()
        }
    }

    override fun onPermissionsGranted() {
        showImageData()
    }

    private fun showImageData() {

        // If the fragment has been detached, all setup here is skipped.
        mActivity?.let {
            binding.apply {
                dataView.visibility = View.VISIBLE
                permission.visibility = View.GONE
            }

            binding.imageCountFormat = "%s"

            // The adapter and its click listener are attached before loadMedia fills it.
            setupRecyclerView(it)

            setupButton(it)

            setupAlbumType()

            loadMedia(it)

            handleBackPress(it)
        }

    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.apply {
            permission.visibility = View.VISIBLE
            allow.setOnClickListener {
                getPermission()
            }
        }

        // If some permission was permanently denied, the system will not prompt again, so the
        // app-settings dialog is shown. Otherwise it shows the data if the permissions were
        // granted in the meantime, or asks again with request code 0.
        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    this@FragmentImagePickerHairColorAlbum,
                    deniedPermissions
                )
            ) {
                AppSettingsDialog.Builder(this@FragmentImagePickerHairColorAlbum).build().show()
            } else {
                if (EasyPermissions.hasPermissions(
                        requireContext(), *getPermissions()
                    )
                ) {
                    showImageData()
                } else {
                    EasyPermissions.requestPermissions(
                        this@FragmentImagePickerHairColorAlbum,
                        resources.getString(R.string.str_request_permissions),
                        0,
                        *getPermissions()
                    )
                }
            }
        }
    }

    private fun initBuilder(mActivity: FragmentActivity) {
        TedImagePicker.with(mActivity, "hair_color")
            .initBuilder()
    }

    private fun setupButton(mActivity: FragmentActivity) {
        binding.buttonGravity = builder?.buttonGravity
        // Uses the builder's explicit text first and its string resource second. The result is
        // null when there is no builder.
        binding.buttonText = builder?.buttonText ?: builder?.let {
            getString(it.buttonTextResId)
        }
        binding.buttonTextColor = builder?.let {
            ContextCompat.getColor(
                mActivity, it.buttonTextColorResId
            )
        }
        binding.buttonBackground = builder?.buttonBackgroundResId
        // Turns the nullable flag into a strict boolean. A null builder or a null flag both give
        // false.
        if (builder?.buttonDrawableOnly == true) {
            binding.buttonDrawableOnly = true
        } else {
            binding.buttonDrawableOnly = false
        }


    }

    private fun loadMedia(mActivity: FragmentActivity, isRefresh: Boolean = false) {
        // Disposes of any earlier load first, so a stale result cannot replace the list after a
        // newer load starts.
        disposable?.dispose()
        // If the builder or its mediaType is null, the disposable becomes null and nothing loads.
        disposable = builder?.mediaType?.let { mediaType ->
            GalleryUtil.getMedia(mActivity, mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumAdapter.replaceAll(it)
                    // Applies the stored selection again after the items are replaced. On the
                    // first load this selects the album at index 0.
                    setSelectedAlbum(selectedPosition)
                    // isRefresh defaults to false, so a first load also applies the builder's
                    // selected URIs.
                    if (isRefresh.not()) {
                        setSelectedUriList(builder?.selectedUriList)
                    }

                }, { it.printStackTrace() })
        }
    }

    private fun setSelectedUriList(uriList: List<Uri>?) {
        uriList?.forEach { uri ->
        }
    }

    private fun setupRecyclerView(mActivity: FragmentActivity) {
        setupAlbumRecyclerView()

    }

    private fun setupAlbumRecyclerView() {


        albumAdapter.apply {
            setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
                override fun onItemClick(data: Album, itemPosition: Int, layoutPosition: Int) {

                    // This updates selectedPosition before navigating. For example, tapping the
                    // third album navigates with arguments (2, true).
                    setSelectedAlbum(itemPosition)


                    mActivity?.let {
                        it.nextNavigateTo(
                            FragmentImagePickerHairColorPagerDirections.actionFragmentImagePickerhairColorToHairColorSingle(
                                selectedPosition,
                                true
                            ),
                        )
                    }

                }
            })
        }

        binding.apply {

            rvAlbumDropDown.adapter = albumAdapter
            rvAlbumDropDown.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            binding.rvAlbumDropDown.adapter = albumAdapter
        }


    }

    private fun setSelectedAlbum(selectedPosition: Int) {

        // getItem can yield null, for example on an empty list. The position is still stored and a
        // null album is bound.
        val album = albumAdapter.getItem(selectedPosition)
        // Skips rebinding when both the index and the bound album are unchanged.
        if (this.selectedPosition == selectedPosition && binding.selectedAlbum == album) {
            return
        }
        binding.selectedAlbum = album
        this.selectedPosition = selectedPosition
        album?.let {
            albumAdapter.setSelectedAlbum(it)
        }

    }


    private fun setupAlbumType() {
        builder?.albumType?.let { albumType ->
            when (albumType) {
                AlbumType.DEFAULT -> {
                }

                AlbumType.DRAWER -> {
                }

                AlbumType.DROP_DOWN -> {
                }
            }
        }
    }

    private fun handleBackPress(mActivity: FragmentActivity) {
        // The callback is registered with this fragment as its lifecycle owner, so it is active
        // only while the fragment is. Back pops the navigation stack instead of using the
        // activity's default handling.
        mActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    findNavController().popBackStack()


                }
            }

        )
    }


    override fun onDestroy() {
        try {
            // Any exception thrown during disposal is ignored, so super.onDestroy still runs.
            if (disposable != null && disposable?.isDisposed == false) {
                disposable?.dispose()
            }
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    companion object {
        /**
         * Static, so the builder is shared by every instance of this fragment and survives after a
         * view is recreated.
         */
        private var builder: TedImagePickerBaseBuilder<*>? = null

        internal fun setBuilder(builder: TedImagePickerBaseBuilder<*>?) {
            // A null argument is replaced with a default builder, so after setBuilder the field is
            // never null.
            this.builder = builder ?: TedImagePickerBaseBuilder<Any>()
        }
    }
}
