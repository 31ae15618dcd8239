/*
 * Shows a preview for an image-to-video template and then opens a multi-image picker for it.
 * onCreate copies the navigation arguments into shared fields on FragmentBGRemoverHome.
 * showPreviewMedia reads them back and either plays the URL in a looping VideoView over a cover
 * image or shows the cover alone. The style item LiveData fills two text views and the cover, and
 * sets how many images the picker must receive. The loading state ends when the first video frame
 * renders or 400 ms after start, whichever comes first. mActivity is set in onAttach and cleared
 * in onDetach, and binding lives only between onCreateView and onDestroyView.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle
import com.melvotix.ai.photoeditor.collagemaker.core.utils.PermissionsUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImgToVidPreviewBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType

import dagger.hilt.android.AndroidEntryPoint

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(Fragment::class)
class ImgToVidPreviewFragment : Hilt_ImgToVidPreviewFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Set in onAttach and cleared in onDetach; code that needs it returns early or skips its work
     * while it is null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so video
     * callbacks or posted runnables that arrive late do nothing.
     */
    var binding: FragmentImgToVidPreviewBinding? = null
    /**
     * Pending fallback that hides the loading state; it is kept so it can be removed before
     * rescheduling, when rendering starts, and on release.
     */
    private var hideLoadingRunnable: Runnable? = null
    /**
     * Only the value 1111 makes onRequestPermissionsResult open the image chooser.
     */
    private var currentButtonClickedForPermission: Int? = null
    /**
     * How many images the picker requires; it starts at 1 and is replaced from the style item's
     * constraintSet3.
     */
    var noOfImages =1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, the shared fields keep whatever values they already held.
        arguments?.let {
            val args = com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ImgToVidPreviewFragmentArgs.fromBundle(it)
            // Arguments are copied into FragmentBGRemoverHome's shared fields. showPreviewMedia and
            // hideVideoLoading read them from there, not from arguments.
            FragmentBGRemoverHome.videoUrl= args.videoUrl  // Receiving the value
            FragmentBGRemoverHome.videoImageCount = args.imageCount  // Receiving the value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container only supplies layout params.
        binding = FragmentImgToVidPreviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun handleBackPress(activity: FragmentActivity) {
        // Created enabled, so it takes every back press while it is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                safePopBackStack()
                AppUtils.getMain(activity).reloadBanner()
            }
        }
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops it when
        // the fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detached fragment sets up no listeners, preview or observer.
        val activity = mActivity ?: return
        FirebaseLogUtils.logEvent("ai_video_preview_view", "")
        if (this.activity is HomeActivity) {
            AppUtils.getMain(requireActivity())
                .reloadBanner()
        }
        handleBackPress(activity)
        binding?.btnBack?.setOnClickListener {
            safePopBackStack()
            AppUtils.getMain(activity)
                .reloadBanner()
        }

        binding?.useTemplateButton?.setOnClickListener {
            goToGallery(activity)
        }

        // loadCoverPoster only sees a style item that is already set; the observer below loads the
        // cover again on every emission.
        showPreviewMedia()
        ImageToImageStyle.elrinoStyleItem.observe(viewLifecycleOwner) { it ->
            it?.let {
                // For example, "3" gives 3, while null, "" or "abc" all fall back to 1.
                noOfImages =  it.constraintSet3?.toIntOrNull() ?: 1
                binding?.textView32?.text= it.title
                binding?.textView27?.text= it.mask1
                // playerView is the image target for the cover, both here and in loadCoverPoster.
                binding?.playerView?.let { imageView ->
                    Glide.with(activity)
                        .load(it.cover)
                        .into(imageView)
                }
            }
        }
    }

    private fun getStoragePermissions() {
        mActivity?.let {
            if (!PermissionsUtils.hasStoargePermission(it)) {
                // API 33 (TIRAMISU) and above need READ_MEDIA_IMAGES; older versions need
                // READ_EXTERNAL_STORAGE.
                val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                // The answer comes back through onRequestPermissionsResult, which hands it to
                // EasyPermissions and from there to onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(
                        this,
                        resources.getString(R.string.storage_permission_rationale),
                        0,
                        readImagePermission
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return
                }
                // 1111 is the request code of the chooser started in onRequestPermissionsResult;
                // the URI goes into the companion field, so it outlives this instance.
                if (requestCode == 1111 && mActivity !== null) {
                    val selectedImageUri = data.data ?: return
                    imageUriFromGallery = selectedImageUri
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A permanent denial opens the app settings dialog; any other denial asks again, which
        // repeats until the permission is granted or permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            getStoragePermissions()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // The chooser opens only when the first result is granted and the pending button code is
        // 1111, and its pick comes back to onActivityResult under that same code.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && currentButtonClickedForPermission == 1111) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1111)
        }
    }

    private fun goToGallery(activity: FragmentActivity) {
        try {
            // The bottom navigation is hidden before the picker opens; any exception on the way
            // shows an error toast.
            AppUtils.getMain(activity).hideBottomNavigation()
            val extras = Bundle()
            mActivity?.let {
                // Min and max are both noOfImages, so exactly that many images must be picked. The
                // messages quote the same noOfImages.
                TedImagePicker.with(it,"imgToVideo").max(noOfImages,
                    "cannot select more than $noOfImages images").min(noOfImages,
                    "select at least $noOfImages images for current Template").bundleExtras(extras).albumType(
                    AlbumType.DROP_DOWN).startMultiImageFragment()
            }

        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    private fun showPreviewMedia() {
        val mediaUrl = FragmentBGRemoverHome.videoUrl
        // For example, "clip.MP4?t=1" takes the video path, while "photo.jpg" or "" shows only the
        // cover.
        if (isVideoMediaUrl(mediaUrl)) {
            binding?.videoView?.visibility = View.VISIBLE
            binding?.playerView?.visibility = View.VISIBLE
            binding?.videoProgress?.visibility = View.VISIBLE
            loadCoverPoster()
            startVideoPlayback(mediaUrl)
        } else {
            // Any earlier playback is stopped and its pending fallback removed before the video
            // views are hidden.
            releaseVideoPlayback()
            binding?.videoView?.visibility = View.GONE
            binding?.videoProgress?.visibility = View.GONE
            binding?.playerView?.visibility = View.VISIBLE
        }
    }

    /** Cover poster: loaded immediately while the video buffers. */
    private fun loadCoverPoster() {
        // Each guard returns silently: when no style item is set yet, the view is gone, or the
        // fragment is detached.
        val cover = ImageToImageStyle.elrinoStyleItem.value?.cover ?: return
        val imageView = binding?.playerView ?: return
        val activity = mActivity ?: return
        Glide.with(activity)
            .load(cover)
            .into(imageView)
    }

    private fun startVideoPlayback(url: String) {
        val videoView = binding?.videoView ?: return
        try {
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            videoView.setOnErrorListener { _, _, _ ->
                hideVideoProgress()
                true
            }

            videoView.setOnPreparedListener { mediaPlayer ->
                try {
                    // The prepare callback can arrive after the fragment has left; setup is then
                    // skipped.
                    if (!isAdded || view == null) return@setOnPreparedListener

                    mediaPlayer.setOnErrorListener { _, _, _ ->
                        hideVideoProgress()
                        true
                    }

                    // MEDIA_INFO_VIDEO_RENDERING_START means the first frame is on screen, so the
                    // cover and spinner can go.
                    mediaPlayer.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            hideVideoLoading()
                            true
                        } else {
                            false
                        }
                    }

                    mediaPlayer.isLooping = true
                    // Restarts from 0 if playback still reaches completion despite looping being
                    // set.
                    videoView.setOnCompletionListener {
                        try { videoView.seekTo(0); videoView.start() } catch (e: Exception) { e.printStackTrace() }
                    }

                    videoView.start()
                    // If the rendering-start info never arrives, the loading state still clears
                    // 400 ms after start; whichever path fires first clears the other through
                    // hideVideoLoading.
                    scheduleHideVideoLoadingFallback(videoView)
                } catch (e: Exception) {
                    hideVideoProgress()
                    e.printStackTrace()
                }
            }

            videoView.setVideoURI(Uri.parse(url))
            // Called before preparation finishes; VideoView keeps the request and begins playing
            // once the player is prepared.
            videoView.start()
        } catch (e: Exception) {
            hideVideoProgress()
            e.printStackTrace()
        }
    }

    private fun scheduleHideVideoLoadingFallback(videoView: VideoView) {
        // Removes any earlier fallback so only one is ever queued.
        hideLoadingRunnable?.let { videoView.removeCallbacks(it) }
        hideLoadingRunnable = Runnable { hideVideoLoading() }
        videoView.postDelayed(hideLoadingRunnable!!, 400)
    }

    private fun hideVideoProgress() {
        binding?.videoProgress?.visibility = View.GONE
    }

    private fun hideVideoLoading() {
        // A second call finds the runnable null and only hides the same views again.
        hideLoadingRunnable?.let { binding?.videoView?.removeCallbacks(it) }
        hideLoadingRunnable = null
        hideVideoProgress()
        // Video is playing — cover poster no longer useful.
        if (isVideoMediaUrl(FragmentBGRemoverHome.videoUrl)) {
            binding?.playerView?.visibility = View.GONE
        }
    }

    private fun releaseVideoPlayback() {
        val videoView = binding?.videoView ?: return
        try {
            hideLoadingRunnable?.let { videoView.removeCallbacks(it) }
            hideLoadingRunnable = null
            // Listeners are cleared before stopPlayback, so a late prepared or error callback
            // cannot act on a view that is being torn down.
            videoView.setOnPreparedListener(null)
            videoView.setOnErrorListener(null)
            videoView.setOnCompletionListener(null)
            videoView.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding?.videoProgress?.visibility = View.GONE
    }

    private fun isVideoMediaUrl(url: String): Boolean {
        if (url.isBlank()) return false
        // The query string is cut off and the case lowered before matching, so "clip.MOV?sig=1"
        // becomes "clip.mov" and returns true.
        val path = url.substringBefore('?').lowercase()
        return path.endsWith(".mp4") ||
            path.endsWith(".webm") ||
            path.endsWith(".mov") ||
            path.endsWith(".m4v") ||
            path.endsWith(".3gp")
    }

    override fun onDestroyView() {
        // Must run before binding is nulled, because releaseVideoPlayback reaches the VideoView
        // through binding.
        releaseVideoPlayback()
        binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is available from onAttach on, so requireActivity does not throw here.
        mActivity = requireActivity()
        if (mActivity is HomeActivity) {
            AppUtils.getMain(mActivity as FragmentActivity).hideActionBar()
        }
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    companion object {

        /**
         * A companion field, so it is shared by all instances; onActivityResult writes it.
         */
        var imageUriFromGallery : Uri? = null
    }
}
