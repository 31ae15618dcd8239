/*
 * Removes the background from a picked photo with ML Kit subject segmentation, shows the result
 * and hands the saved image path to a shared listener. onViewCreated picks the images to process,
 * and updateImage decodes each one with Glide. cropNow then launches a coroutine that awaits
 * getResult off the main thread, swaps in the cut-out bitmap, saves it and notifies the listener.
 * If segmentation fails, requestModule asks Play services to install the segmentation module, and
 * ModuleInstallProgressListener feeds install states back into onModuleProgressUpdate, which
 * either retries with the stored bitmap or navigates back. All coroutines share parentJob, and
 * mActivity must be set in onAttach before onViewCreated does any setup.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentAiBgRemoverBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects through the Hilt_FragmentAIBGRemoverEraser superclass; implementing
 * ModuleProgressListener lets install status updates come straight back to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentAIBGRemoverEraser(
    val newUri: String = ""
) : Hilt_FragmentAIBGRemoverEraser(), ModuleProgressListener {
    /**
     * Every use goes through safe calls, so code reached without an inflated binding does nothing
     * instead of throwing.
     */
    var binding: FragmentAiBgRemoverBinding? = null

    /**
     * Assigned inside the image loop; if the list is null or empty it is never set and never read.
     */
    private lateinit var userImagePath: String
    /**
     * Keeps the last decoded bitmap so a completed module install can rerun segmentation without
     * reloading the file.
     */
    private var userImageBitmap: Bitmap? = null
    /**
     * Checked only in onResume, where true sends the host activity back.
     */
    private var goBack = false
    /**
     * Reset in onCreateView and set in onDestroyView; the segmenter success listener checks it so
     * a result that arrives after the view is gone cancels the wait instead of delivering.
     */
    private var isDestroyed = false
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    var mActivity: FragmentActivity? = null
    var modelFramesPack: ModelFramePack? = null

    companion object {
        fun newInstance(bundle: Bundle): FragmentAIBGRemover {
            val fragment = FragmentAIBGRemover()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lives in the companion because the nested ModuleInstallProgressListener, which has no
         * outer instance, needs it to unregister itself; it is assigned in onViewCreated before
         * any segmentation can request a module.
         */
        lateinit var moduleInstallClient: ModuleInstallClient
        /**
         * Static, so it survives fragment instances; each setRemovedListener call replaces the
         * previous listener, and it is only invoked from cropNow.
         */
        private var listener: FragmentAIBGRemoverEraser.ImageRemoveBGListener? = null
        fun setRemovedListener(listener: ImageRemoveBGListener) {
            FragmentAIBGRemoverEraser.listener = listener
        }
    }

    interface ImageRemoveBGListener {
        fun onBGRemoverd(img: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAiBgRemoverBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner

        // A recreated view must clear the flag left by the previous onDestroyView, or every new
        // segmentation result would be cancelled.
        isDestroyed = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local shadows the property with a non-null value; without an attached activity no
        // setup or processing happens.
        val mActivity = mActivity ?: return


        if (GlobalValues.isProVersion) {
            binding?.btnPremium?.hide()
        }


        // MODEL_FRAME_PACK decides later whether the cut-out is cropped and shown
        // ("photo_editing_classics" keeps the original image).
        modelFramesPack = arguments?.getParcelable("MODEL_FRAME_PACK")
        var allPickImages = arguments?.getStringArrayList("PICKER_IMG_LIST")
        // Given newUri "a.jpg" and arguments ["x","y"], the argument list is cleared and the
        // result is ["a.jpg"]; with an empty newUri, takeIf yields null and the argument list
        // (possibly null) is kept.
        allPickImages = arrayListOf<String>().also { it.add(newUri) }.takeIf { newUri.isNotEmpty() }
            ?.also { allPickImages?.run { clear() } } ?: allPickImages

        // Must run before any segmentation failure reaches requestModule, which uses this client.
        moduleInstallClient = ModuleInstall.getClient(mActivity)

        handleBackPress(mActivity)

        // Cancelling parentJob itself, not just its children, means later launches in
        // coroutineScope start already cancelled, so no result is delivered once the user leaves.
        // The same "go back through the host activity" block is repeated in several places and
        // does nothing if the fragment is no longer added.
        binding?.btnCancelErasing?.setOnClickListener {
            if (parentJob.isActive) {
                parentJob.cancel()
            }
            if (isAdded && view != null) {
                try {
                    this@FragmentAIBGRemoverEraser.mActivity?.let {
                        if (it is HomeActivity) {
                            AppUtils.getMain(it).onBackPressed()
                        } else if (it is EditorActivity) {
                            AppUtils.getEditorActivity(it).onBackPressed()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Glide first shows the raw image as a preview, then updateImage starts the decode and
        // segmentation. With several paths, each starts its own pipeline and userImagePath ends up
        // holding the last one.
        allPickImages?.forEach { imageUri ->
            userImagePath = imageUri
            binding?.animationProcessing?.show()
            binding?.eraseUserImageView?.let { imageView ->
                Glide.with(mActivity)
                    .load(imageUri)
                    .into(imageView)
            }
            updateImage(mActivity, userImagePath)

        }

        binding?.menuIcon?.setOnClickListener {
            this@FragmentAIBGRemoverEraser.mActivity?.let {
                if (it is HomeActivity) {
                    AppUtils.getMain(mActivity).onBackPressed()
                } else if (it is EditorActivity) {
                    AppUtils.getEditorActivity(mActivity).onBackPressed()
                }
            }
        }
        // Opens the purchase screen, tagging the source so the IAP activity knows where it was
        // launched from.
        binding?.btnPremium?.setOnClickListener {
            val intent = Intent(requireActivity(), ActivityIAP::class.java).apply {
                putExtra(
                    "iap_source",
                    "get_pro_version"
                )
            }
            startActivity(intent)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun updateImage(activity: FragmentActivity?, imagePath: String) {
            activity?.let {
                Glide.with(it)
                    .asBitmap()
                    .override(800)
                    .load(imagePath)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            LogUtils.printDebugLog("from local")
                            binding?.eraseUserImageView?.setImageBitmap(resource)
                            userImageBitmap = resource
                            cropNow(it, resource)
                            binding?.animationProcessing?.show()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
    }


    /**
     * Same decode-and-segment path as updateImage, except the processing animation is not shown
     * again when the bitmap is ready.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun updateImageWhenUnDone(activity: FragmentActivity?, imagePath: String) {

            activity?.let {
                Glide.with(it)
                    .asBitmap()
                    .override(800)
                    .load(imagePath)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            LogUtils.printDebugLog("from local")
                            binding?.eraseUserImageView?.setImageBitmap(resource)
                            userImageBitmap = resource
                            cropNow(it, resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
    }

    /**
     * Passes the bitmap through Glide again at the 800 target size before segmenting. The
     * coroutine afterwards runs the steps in order: segment, pause, show, save, pause, notify.
     */
    private fun cropNow(activity: FragmentActivity, bitmap: Bitmap) {

        binding?.animationProcessing?.show()

        Glide.with(activity)
            .asBitmap()
            .load(bitmap)
            .override(800)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // If getResult cancels its continuation (no foreground, failure or destroyed
                    // view), this coroutine ends with a CancellationException, and none of the
                    // later UI, save or listener steps run.
                    coroutineScope.launch {

                        val userImage =
                            withContext(Dispatchers.IO) {
                                getResult(
                                    activity,
                                    resource,
                                    this@FragmentAIBGRemoverEraser
                                )
                            }
                        // Waits 2000 ms after segmentation before swapping the image, so the
                        // processing animation stays up at least that long.
                        delay(2000)


                        withContext(Dispatchers.Main) {
                            // The classics editor keeps the original image on screen; other
                            // editors show the cropped cut-out.
                            if (modelFramesPack?.editor != "photo_editing_classics") {
                                binding?.eraseUserImageView?.setImageBitmap(userImage)
                            }
                            binding?.animationProcessing?.hide()
                            binding?.animationProcessed?.show()
                        }

                        // Saving happens on the IO dispatcher; a null path means nothing is
                        // delivered.
                        val newPath =
                            withContext(Dispatchers.IO) {
                                AppUtils.convertBitmapToImagePath(activity, userImage)
                            }
                        // A further 600 ms pause while the processed animation is visible, before
                        // the listener is called.
                        delay(600)

                        if (newUri.isNotEmpty() && newPath != null) {
                            listener?.onBGRemoverd(newPath)
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings; onDestroyView cancels
     * only the children, while back or cancel cancels the job itself.
     */
    private val parentJob = SupervisorJob()
    /**
     * Coroutines launched here default to the IO dispatcher, so UI work inside them must switch to
     * Main explicitly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + parentJob)

    /**
     * Runs the back navigation here when goBack is set, again guarded by isAdded and a live view.
     */
    override fun onResume() {
        super.onResume()
        if (goBack && isAdded && view != null) {
            try {
                mActivity?.let {
                    if (it is HomeActivity) {
                        AppUtils.getMain(it).onBackPressed()
                    } else if (it is EditorActivity) {
                        AppUtils.getEditorActivity(it).onBackPressed()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives install states from ModuleInstallProgressListener, and state 3 directly from
     * requestModule when the module was already installed. Cancel and failure show a toast and
     * navigate back, while completion retries segmentation.
     */
    override fun onModuleProgressUpdate(state: Int) {
        when (state) {
            // cancelled
            3 -> try {
                mActivity?.let {
                    ToastUtils.showErrorToast(it)
                    // Activity is alive
                    if (isAdded && view != null) {
                        try {
                            mActivity?.let {
                                if (it is HomeActivity) {
                                    AppUtils.getMain(it).onBackPressed()
                                } else if (it is EditorActivity) {
                                    AppUtils.getEditorActivity(it).onBackPressed()
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }

            // completed
            4 -> try {
                mActivity?.let {

                    // Reruns the whole cropNow pipeline on the stored bitmap; if no bitmap was
                    // ever decoded, nothing happens.
                    userImageBitmap?.let { userImgBitmap ->
                        cropNow(it, userImgBitmap)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // failed
            5 -> try {
                mActivity?.let {
                    ToastUtils.showInternetWarningToast(it)
                    // Activity is alive
                    if (isAdded && view != null) {
                        try {
                            mActivity?.let {
                                if (it is HomeActivity) {
                                    AppUtils.getMain(it).onBackPressed()
                                } else if (it is EditorActivity) {
                                    AppUtils.getEditorActivity(it).onBackPressed()
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Both the confidence mask and the foreground bitmap are requested; only foregroundBitmap,
     * which has a transparent background, is read in getResult.
     */
    private val options: SubjectSegmenterOptions =
        SubjectSegmenterOptions.Builder()
            .enableForegroundConfidenceMask()
            .enableForegroundBitmap()
            .build()

    /**
     * One client per fragment instance, closed in onDestroy, so it must not be used after that.
     */
    private val segmenter: SubjectSegmenter = SubjectSegmentation.getClient(options)
    /**
     * Bridges the ML Kit Task into a suspend call. It resumes with the foreground bitmap (cropped
     * to its visible bounds unless the editor is classics) and cancels on a null foreground, a
     * destroyed view or a failure. The bitmap is wrapped with rotation 0, so it is segmented as it
     * is stored.
     */
    suspend fun getResult(
        context: FragmentActivity,
        image: Bitmap,
        moduleProgressListener: ModuleProgressListener
    ): Bitmap =
        suspendCancellableCoroutine { continuation ->
            var inputImage = InputImage.fromBitmap(image, 0)
            val result = segmenter.process(inputImage)
            result
                .addOnSuccessListener {
                    if (!isDestroyed) {
                        val mask = it.foregroundBitmap
                        if (mask != null) {
                            // Check if the editor is not "photo_editing_classics"
                            if (modelFramesPack?.editor != "photo_editing_classics") {
                                // Crop to the visible subject
                                val boundingBox = calculateBoundingBox(mask)
                                // A null box means the foreground has no non-transparent pixel, so
                                // the uncropped foreground is returned.
                                if (boundingBox != null) {
                                    // Example: an 800x600 foreground with opaque pixels spanning x
                                    // 100..299 and y 50..449 gives Rect(100, 50, 300, 450) and a
                                    // 200x400 crop.
                                    val croppedMask =
                                        Bitmap.createBitmap(
                                            mask,
                                            boundingBox.left,
                                            boundingBox.top,
                                            boundingBox.width(),
                                            boundingBox.height()
                                        )
                                    val output = croppedMask
                                    continuation.resume(output)
                                } else {
                                    val output = mask
                                    continuation.resume(output)
                                }
                            } else {
                                // If the editor is "photo_editing_classics", directly resume with the mask
                                val output = mask
                                continuation.resume(output)
                            }

                        } else {
                            // Task listeners added without an executor run on the main thread,
                            // which makes showing a Toast here possible.
                            Toast.makeText(context, "No result", Toast.LENGTH_SHORT).show()
                            continuation.cancel()
                        }
                    } else {
                        continuation.cancel()
                    }
                }
                .addOnFailureListener {
                    // Any segmentation failure leads to a module install request and ends the
                    // current wait; a later completed install state reruns cropNow through
                    // onModuleProgressUpdate.
                    requestModule(context, moduleProgressListener)
                    continuation.cancel()
                }
        }

    /**
     * Finds the smallest rectangle holding every pixel that is not Color.TRANSPARENT by reading
     * the whole bitmap into an int array and scanning it row by row. An 800x800 bitmap needs
     * 640,000 ints, about 2.5 MB. Only a pixel value of exactly zero counts as empty.
     */
    private fun calculateBoundingBox(maskBitmap: Bitmap): Rect? {
        val width: Int = maskBitmap.width
        val height: Int = maskBitmap.height
        val pixels = IntArray(width * height)
        maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // The bounds start inverted (left at width, right at 0) so the first visible pixel sets
        // all four, and with no visible pixel they stay inverted.
        var top = height
        var left = width
        var right = 0
        var bottom = 0

        for (y in 0 until height) {
            for (x in 0 until width) {
                val index = y * width + x
                if (pixels[index] != Color.TRANSPARENT) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }

        // After a scan with no hits, left (= width) exceeds right (= 0), which signals an empty
        // foreground.
        if (left > right || top > bottom) {
            return null // No visible mask
        }

        // Rect right and bottom are exclusive, so one is added to include the last visible column
        // and row.
        return Rect(left, top, right + 1, bottom + 1)
    }

    /**
     * Registers the segmenter for deferred install, then requests an immediate install whose
     * progress goes to ModuleInstallProgressListener. If the request itself fails, a toast is
     * shown and the fragment navigates back after a 3 second pause.
     */
    private fun requestModule(
        context1: Context,
        moduleProgressListener: ModuleProgressListener
    ) {
        //Register module to be deferred install .
        moduleInstallClient.deferredInstall(segmenter)
        //Create request to install the module available in play services .
        val request =
            ModuleInstallRequest.newBuilder()
                .addApi(
                    segmenter
                )
                .setListener(
                    ModuleInstallProgressListener(
                        context1,
                        moduleProgressListener
                    )
                )
                .build()
        //Install module if not available .
        moduleInstallClient.installModules(request).addOnSuccessListener {
            // No status updates follow when the module is already installed, so the
            // error path is taken directly.
            if (it.areModulesAlreadyInstalled()) {
                moduleProgressListener.onModuleProgressUpdate(3)
            }
        }.addOnFailureListener {
            Toast.makeText(context1, context1.getString(R.string.failed_to_prepare_ai_please_check_your_network_connection), Toast.LENGTH_SHORT).show()

            // Launched in coroutineScope, so a back press or cancel that has already cancelled
            // parentJob also stops this delayed navigation.
            coroutineScope.launch {
                // Delay for 3 seconds on the IO thread
                delay(3000L) // 3000 milliseconds = 3 seconds

                withContext(Dispatchers.Main) {
                    if (isAdded && view != null) {
                        try {
                            mActivity?.let {
                                if (it is HomeActivity) {
                                    AppUtils.getMain(it).onBackPressed()
                                }
                                else if (it is EditorActivity) {
                                    AppUtils.getEditorActivity(it).onBackPressed()
                                }
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so it reaches the install client through the companion. It shows
     * progress toasts and forwards every installState to the fragment.
     */
    class ModuleInstallProgressListener(
        val context: Context,
        private val moduleProgressListener: ModuleProgressListener
    ) :
        InstallStatusListener {
        override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {
            // Unregister listener if installation is complete .
            update.progressInfo?.let {
                // Integer percentage of downloaded bytes, truncated: 3,000,000 of 12,000,000 gives
                // 25, and 999 of 1,000 gives 0.
                val progress = (it.bytesDownloaded * 100 / it.totalBytesToDownload).toInt()
                // Because of truncation, 0 covers any progress under one percent, and 100 is
                // reached only when every byte is downloaded.
                if (progress == 0) {
                    ToastUtils.showToast(context, context.getString(R.string.ai_in_progress_it_may_take_a_little_longer_for_the_first_time))
                }
                if (progress == 100) {
                    ToastUtils.showToast(context, context.getString(R.string.congrats_ready_to_process))
                }
            }
            // The listener is unregistered on a terminal state before the state is forwarded, so
            // no updates follow the cancelled, completed or failed notice.
            if (isTerminateState(update.installState)) {
                moduleInstallClient.unregisterListener(this)
            }
            moduleProgressListener.onModuleProgressUpdate(update.installState)
        }

        // Cancelled, completed or failed
        private fun isTerminateState(state: Int): Boolean {
            return state == 3 || state == 4 || state == 5
        }

    }

    /**
     * Tying the callback to viewLifecycleOwner removes it automatically when the view is
     * destroyed. Any exception during registration is swallowed, which leaves the default back
     * behavior in place.
     */
    private fun handleBackPress(activity: FragmentActivity) {
        try {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back cancels all pending work first, so a segmentation still in flight
                    // cannot deliver a path after leaving.
                    if (parentJob.isActive) {
                        parentJob.cancel()
                    }
                    if (isAdded && view != null) {
                        try {
                            mActivity?.let {
                                if (it is HomeActivity) {
                                    AppUtils.getMain(it).onBackPressed()
                                } else if (it is EditorActivity) {
                                    AppUtils.getEditorActivity(it).onBackPressed()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Cancels only the children, so the scope stays usable if the view is recreated; isDestroyed
     * covers results the segmenter delivers after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyed = true
        if (parentJob.isActive) {
            parentJob.cancelChildren()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the segmenter when the fragment itself is destroyed, not just its view.
        segmenter.close()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is valid here because the fragment is now attached; when the host is
        // HomeActivity, its action bar is hidden while this screen shows.
        mActivity = requireActivity()
        if (mActivity is HomeActivity) {
            AppUtils.getMain(mActivity as HomeActivity).hideActionBar()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the back-navigation blocks and onViewCreated from acting on
        // a detached activity.
        mActivity = null
    }
}
