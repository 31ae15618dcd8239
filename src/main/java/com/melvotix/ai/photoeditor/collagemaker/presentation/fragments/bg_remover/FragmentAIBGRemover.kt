/*
 * Drives one background removal, from the arguments to the editor launch. onViewCreated reads the
 * arguments, starts collecting removerState and then asks the view model to remove the background.
 * The first state that carries an error or an image URL is acted on, guarded by isHandled, and
 * leads either to the cut-out download or to leaving the screen. The downloaded bitmap is written
 * to a file on the IO dispatcher before the editor starts. goBack leaves through HomeActivity's
 * nav controller, or by finishing any other host activity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentAiBgRemoverBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ClassicEditingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "removing background" step of the background changer (dest fragmentAIBgRemover, reached by
 * action_global_fragmentAIBgRemover2 from the bg_remover picker). Arguments: "PICKER_IMG_LIST"
 * (the picked file paths, the first one is used) and "MODEL_FRAME_PACK" (the chosen template).
 *
 * The picked photo is uploaded to the background remover service through
 * [FragmentAIBGRemoverViewModel] (upload, then poll for the cut-out). The cut-out is downloaded to
 * a local file and the editor opens with "ERASED_BITMAP_PATH" (the cut-out), "USER_IMAGE_PATH"
 * (the original photo) and "MODEL_FRAME_PACK": ClassicEditingActivity for packs whose editor is
 * "photo_editing_classics", BGRemoverActivity for the others. On any failure an error toast is
 * shown and the screen goes back.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentAIBGRemover : Hilt_FragmentAIBGRemover() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView. Every access goes
     * through ?., so callbacks that arrive after the view is gone do nothing.
     */
    var binding: FragmentAiBgRemoverBinding? = null
    private val viewModel: FragmentAIBGRemoverViewModel by viewModels()
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Read from the arguments in onViewCreated and passed unchanged into the editor intent, as is
     * userImagePath.
     */
    private var modelFramesPack: ModelFramePack? = null
    private var userImagePath: String? = null

    /** Set once the editor is opened or the screen is left, so late results are ignored. */
    private var isHandled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAiBgRemoverBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData for as long as the view
        // exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = mActivity ?: return
        // The bottom navigation is hidden only under HomeActivity; goBack shows it again on the
        // same host.
        if (activity is HomeActivity) {
            AppUtils.getMain(activity).hideBottomNavigation()
        }
        if (GlobalValues.isProVersion) {
            binding?.btnPremium?.hide()
        }

        // A missing template stays null. openEditor then picks BGRemoverActivity and passes null
        // as the pack.
        modelFramesPack = arguments?.getParcelable("MODEL_FRAME_PACK")
        // Only the first picked path is used; an empty or missing list leaves it null.
        userImagePath = arguments?.getStringArrayList("PICKER_IMG_LIST")?.firstOrNull()

        binding?.btnCancelErasing?.setOnClickListener { goBack() }
        binding?.menuIcon?.setOnClickListener { goBack() }
        binding?.btnPremium?.setOnClickListener {
            startActivity(Intent(activity, ActivityIAP::class.java).apply {
                putExtra("iap_source", "get_pro_version")
            })
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view, and while the view
        // exists every back press goes through goBack.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })

        val path = userImagePath
        // Without an image, the error is shown and the screen leaves before any request is made.
        if (path.isNullOrEmpty()) {
            ToastUtils.showErrorToast(activity)
            goBack()
            return
        }
        binding?.animationProcessed?.hide()
        binding?.animationProcessing?.show()
        // Shows the original photo under the processing animation until the cut-out replaces it.
        binding?.eraseUserImageView?.let { Glide.with(activity).load(path).into(it) }

        // Collection starts before the request, so the collector is in place when the request
        // begins producing states.
        observeRemover()
        viewModel.removeBackground(path, MyApplication.apiKey)
    }

    private fun observeRemover() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A state with neither an error nor an image URL matches no branch, and the collector
            // waits for the next one.
            viewModel.removerState.collect { state ->
                if (isHandled) return@collect
                val imageUrl = state.img?.imageUrl
                when {
                    // An error takes precedence when a state carries both an error and an image
                    // URL.
                    state.errorMsg != null -> onRemoveFailed()
                    !imageUrl.isNullOrEmpty() -> loadCutOut(imageUrl)
                }
            }
        }
    }

    /** Downloads the cut-out, shows it, stores it in the cache and opens the editor. */
    private fun loadCutOut(imageUrl: String) {
        val activity = mActivity ?: return
        // Set before the download, so later states cannot start a second download or report a
        // failure while Glide works.
        isHandled = true
        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The download can finish after the view is gone; in that case nothing is
                    // touched.
                    if (!isAdded || view == null) return
                    binding?.eraseUserImageView?.setImageBitmap(resource)
                    binding?.animationProcessing?.hide()
                    binding?.animationProcessed?.show()
                    viewLifecycleOwner.lifecycleScope.launch {
                        val erasedPath = withContext(Dispatchers.IO) {
                            // Writing the file runs off the main thread. A null path means the
                            // cut-out could not be stored.
                            AppUtils.convertBitmapToImagePath(activity, resource)
                        }
                        if (erasedPath == null) {
                            // Cleared because onRemoveFailed returns early while isHandled is set;
                            // otherwise no toast would show and the screen would stay.
                            isHandled = false
                            onRemoveFailed()
                        } else {
                            openEditor(activity, erasedPath)
                        }
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!isAdded || view == null) return
                    // Same reset as after a failed write, so the failure is reported and the
                    // screen leaves.
                    isHandled = false
                    onRemoveFailed()
                }

                // Left empty: the target keeps no reference to the bitmap that would need
                // clearing.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun openEditor(activity: FragmentActivity, erasedPath: String) {
        // Example: a pack whose editor is "photo_editing_classics" opens ClassicEditingActivity.
        // Any other value, or a null pack, opens BGRemoverActivity.
        val editorClass =
            if (modelFramesPack?.editor == "photo_editing_classics") ClassicEditingActivity::class.java
            else BGRemoverActivity::class.java
        val intent = Intent(activity, editorClass).apply {
            putExtra("MODEL_FRAME_PACK", modelFramesPack)
            putExtra("USER_IMAGE_PATH", userImagePath)
            putExtra("ERASED_BITMAP_PATH", erasedPath)
        }
        startActivity(intent)
        // The remover screen is left right after the editor starts, so going back from the editor
        // does not return here.
        goBack()
    }

    private fun onRemoveFailed() {
        // Once the screen has been handled, further failures are ignored, so at most one toast and
        // one exit happen per handling.
        if (isHandled) return
        isHandled = true
        mActivity?.let { ToastUtils.showErrorToast(it) }
        goBack()
    }

    /** Leaves this screen through the host, as the other remover screens do. */
    private fun goBack() {
        // Set even when the view is gone, so a state collected late cannot act on a fragment that
        // is leaving.
        isHandled = true
        // Without a view, the screen is already left or leaving, so nothing is popped or finished.
        if (!isAdded || view == null) return
        // Exceptions from popping or finishing are caught and printed rather than thrown.
        try {
            mActivity?.let {
                if (it is HomeActivity) {
                    AppUtils.getMain(it).showBottomNavigation()
                    AppUtils.getMain(it).navController?.popBackStack()
                } else {
                    it.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view, because the fragment object can outlive its view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
