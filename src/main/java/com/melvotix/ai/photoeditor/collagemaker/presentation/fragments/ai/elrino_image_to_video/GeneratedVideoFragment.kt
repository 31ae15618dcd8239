/*
 * Shows the video made by the image-to-video flow. It plays the video on loop in an ExoPlayer and
 * offers save, report and back actions. onCreate copies the URL from the navigation arguments into
 * the static FragmentBGRemoverHome.videoUrl, and onViewCreated, initializePlayer and the download
 * handler all read it from there. onAttach stores the host activity in mActivity, and
 * onViewCreated does nothing unless it is set. The pause, resume and destroy callbacks drive the
 * player, and the permission callbacks send storage-permission results through EasyPermissions.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController

import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.PermissionsUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanType
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentGeneratedVideoBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.report.ReportBottomsheetFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.RateUsManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(Fragment::class)
class GeneratedVideoFragment : Hilt_GeneratedVideoFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Set in onAttach and cleared in onDetach. Every method that needs the host wraps its work in
     * mActivity?.let, so that work is skipped while the fragment is not attached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Built in initializePlayer each time the view is created and released in onDestroyView. It is
     * null before the first view exists, so the pause and resume calls do nothing then.
     */
    private var player: ExoPlayer? = null
    /**
     * Holds the inflated layout. All access goes through safe calls, so any code that runs without
     * a binding does nothing instead of throwing.
     */
    var binding: FragmentGeneratedVideoBinding? = null
    private val frameViewModel: FramesViewModel by viewModels()
    private val viewModel: ElrinoQwenResultViewModel by viewModels()
    /**
     * Kept on the fragment instance rather than the view. Returning to this fragment from the back
     * stack rebuilds the view without charging the image_to_video credit a second time.
     */
    private var isDeducted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When there are no arguments, the shared URL keeps whatever value it already held.
        arguments?.let {
            val args = GeneratedVideoFragmentArgs.fromBundle(it)
            val videoUrl = args.videoUrl
            // Stored statically, so the player setup and the download click read this field rather
            // than the arguments.
            FragmentBGRemoverHome.videoUrl = videoUrl
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGeneratedVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The callback is registered with this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed. While active, it replaces the default back handling.
     */
    private fun handleBackPress(activity: FragmentActivity) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With inclusive set to false, everything above home_fragment is popped but
                // home_fragment itself stays. Back therefore lands directly on home, skipping the
                // screens in between.
                findNavController().popBackStack(R.id.home_fragment, false)
            }
        }

        activity.onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            FirebaseLogUtils.logEvent("ai_video_result_view", "")
            if (!isDeducted) {
                val deviceId = activity.getDeviceUniqueId()
                val planType = PlanType("image_to_video")
                viewModel.deductCredit(deviceId, planType)
                isDeducted = true
            }
            handleBackPress(activity)
            binding?.btnBack?.setOnClickListener {
                findNavController().popBackStack(R.id.home_fragment, false)
            }

            binding?.download?.setOnClickListener {
                FirebaseLogUtils.logEvent("ai_video_save_click", "")

                // Runs in the view lifecycle scope, so the download coroutine is cancelled if the
                // view is destroyed. Appending the current time in milliseconds gives each save a
                // distinct file name.
                viewLifecycleOwner.lifecycleScope.launch {
                    val uri = RateUsManager.downloadVideoToGallery(
                        requireContext(),
                        FragmentBGRemoverHome.videoUrl,
                        "PixEditor_Vid" + System.currentTimeMillis()
                    )

                    // A null URI is treated as a failed save. Either outcome is only written to
                    // the log.
                    if (uri != null) {
                        Log.d("Download", "Video saved: $uri")
                    } else {
                        Log.e("Download", "Failed to save video")
                    }
                }

                Toast.makeText(activity, "Video is downloaded to gallery", Toast.LENGTH_SHORT).show()
            }

            binding?.btnReport?.setOnClickListener {
                if (activity != null) {
                    // Shown on the parent fragment manager under the tag "tag".
                    ReportBottomsheetFragment().show(parentFragmentManager, "tag")
                }

            }


            initializePlayer()
            // The reward popup is offered only to non-pro users, only when the reward-center logic
            // is on, and never for the URL compared below. A new DailyRewardHelper is created on
            // each view creation.
            if (!GlobalValues.isProVersion() &&MyApplication.isLogicRewardCenter() ) {
                // No reward popup for the placeholder video of filtered content
                if (FragmentBGRemoverHome.videoUrl.toString() != "https://static.media-cdn.example/be-wrapper-common-assets/nsfw-masks/video_inhouse_nsfw.mp4")
                DailyRewardHelper(activity, frameViewModel).showRewardPopup(false)
            }
        }
    }

    /**
     * Does nothing if storage access is already granted. Otherwise it requests a single permission
     * with request code 0: READ_MEDIA_IMAGES from Android 13 (TIRAMISU) on, and
     * READ_EXTERNAL_STORAGE before that.
     */
    private fun getStoragePermissions() {
        mActivity?.let {
            if (!PermissionsUtils.hasStoargePermission(it)) {
                EasyPermissions.requestPermissions(
                    this,
                    resources.getString(R.string.storage_permission_rationale),
                    0,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                )
            }
        }
    }

    /**
     * Acts only on an OK result with request code 1111 and a data URI, which it stores in
     * ImgToVidPreviewFragment's static field. Cancelled results or results without data leave that
     * field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    if (requestCode == 1111 && mActivity != null) {
                        data.data?.let {
                            ImgToVidPreviewFragment.imageUriFromGallery = null
                            ImgToVidPreviewFragment.imageUriFromGallery = it
                        }

                    }
                }
            }
        } catch (e: NullPointerException) {
            // A NullPointerException while reading the result is printed instead of crashing the
            // screen.
            e.printStackTrace()
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * When the user has chosen "don't ask again", only system settings can grant the permission,
     * so the settings dialog opens. Any other denial asks again through getStoragePermissions.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            getStoragePermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // Only the first result is checked. A single-permission request has only that one entry.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (currentButtonClickedForPermission != null) {
                // The gallery picker opens only when the pending action code is 1111, the same
                // request code onActivityResult looks for.
                if (currentButtonClickedForPermission == 1111) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        1111
                    )
                }

            }
        }
    }

    /**
     * Code of the action waiting for the permission, compared in onRequestPermissionsResult. While
     * it is null, a grant opens nothing.
     */
    private var currentButtonClickedForPermission: Int? = null

    private fun initializePlayer() {
        mActivity?.let {
            player = ExoPlayer.Builder(it).build()
            binding?.playerView?.player = player

            // A null URL becomes an empty Uri, so the player is still set up with a media item.
            val videoUri = FragmentBGRemoverHome.videoUrl?.let { Uri.parse(it) } ?: Uri.parse("")

            Log.d("VideoUrl", "onCreate: ${videoUri}")
            // The placeholder video of filtered content can be neither saved nor reported
            if (videoUri.toString() == "https://static.media-cdn.example/be-wrapper-common-assets/nsfw-masks/video_inhouse_nsfw.mp4") {
                binding?.download?.visibility = View.GONE
                binding?.btnReport?.visibility = View.GONE
            }

            val mediaItem = MediaItem.fromUri(videoUri)
            player?.setMediaItem(mediaItem)
            // REPEAT_MODE_ONE loops the single item, so playback restarts instead of staying in
            // the ended state.
            player?.repeatMode = Player.REPEAT_MODE_ONE
            player?.prepare()
            // With playWhenReady set, playback starts on its own once preparing and buffering
            // finish.
            player?.playWhenReady = true

            player?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The play icon shows whenever the player is not playing, which includes
                    // paused, buffering and error states.
                    binding?.playIcon?.visibility = if (isPlaying) View.GONE else View.VISIBLE
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // The spinner is visible only while buffering, and every other state hides
                        // it.
                        Player.STATE_BUFFERING -> binding?.progressBar?.visibility = View.VISIBLE
                        Player.STATE_READY -> binding?.progressBar?.visibility = View.GONE
                        Player.STATE_ENDED -> binding?.progressBar?.visibility = View.GONE
                        Player.STATE_IDLE -> binding?.progressBar?.visibility = View.GONE
                    }
                }

                override fun onPlayerError(error: PlaybackException) {

                }
            })

            // Tapping the video toggles between pause and play, based on the player's current
            // isPlaying value.
            binding?.playerView?.setOnClickListener {
                player?.let {
                    if (it.isPlaying) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player's resources each time the view goes away. onViewCreated builds a new
        // player when the view comes back.
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the fragment lifecycle: it pauses here and resumes in onResume.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()

        if (mActivity is HomeActivity)
            // The action bar is hidden only when the host is HomeActivity. Other hosts keep
            // theirs.
            AppUtils.getMain(mActivity!!).hideActionBar()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        mActivity = null
    }


}
