/*
 * Screen that shows a picked photo, lets the user edit a text prompt and starts an image-to-video
 * generation, with progress, failure and NSFW-warning screens around it. onViewCreated checks the
 * shared image paths, shows the first image, sets the credit label and subscribes to three video
 * view-model state flows. Those flows are handled by collector functions that receive this
 * fragment and its activity, and those collectors call back into the dialog, NSFW and navigation
 * helpers here. The host activity is kept in mActivity from onAttach to onDetach, and the view
 * binding lives from onCreateView to onDestroyView.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle
import com.melvotix.ai.photoeditor.collagemaker.databinding.DialogVideoGeneratingBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.DialogVideoGenerationFailedBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentElrinoVideoPromptBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.setGalleryAdReload
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.VideoGenPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ElrinoVideoPromptFragment : Hilt_ElrinoVideoPromptFragment() {
    /**
     * All three view models come from viewModels(), so they are scoped to this fragment and are
     * recreated when the fragment is.
     */
    internal val mViewModel: ElrinoQwenVideoViewModel by viewModels()
    private val viewModel: ElrinoPromptViewModel by viewModels()
    internal val qwenViewModel: ElrinoQwenViewModel by viewModels()

    /**
     * Set to null in onDestroyView, so every access uses ?. and does nothing once the view is
     * gone.
     */
    var binding: FragmentElrinoVideoPromptBinding? = null
    /**
     * Assigned in onAttach and cleared in onDetach. The whole setup in onViewCreated runs only
     * while this is non-null.
     */
    var mActivity: FragmentActivity? = null
    var loadingDialog: Dialog? = null
    var videoGeneratingDialog: Dialog? = null
    private var videoGenerationFailedDialog: Dialog? = null
    var hasText = false
    var workflowRunId: String? = null
    /**
     * Fixed video that navigateToNsfwWarning passes to the player screen when flagged content is
     * found.
     */
    private val nfswUrl: String =
        "https://static.elrino.vn/be-wrapper-common-assets/nsfw-masks/video_inhouse_nsfw.mp4"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentElrinoVideoPromptBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Only declared and initialised here. Nothing in this file reads or changes these upload
     * fields.
     */
    val uploadedPaths = mutableListOf<String>()
    var currentUploadIndex = 0

    /**
     * Fallback prompts used when the observed style item has no mask2 or mask3 value.
     */
    var prompt2: String = ""
    var prompt3: String = ""
    /**
     * Passed to getServerVideoTimestamp when the user retries from the failure dialog.
     */
    var count = 1


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { it ->
            FirebaseLogUtils.logEvent("ai_video_prompt_view", "")
            GlobalValues.currentEditor = "ElrinoEditor"
            // Pro users see currentVideoGen credits and others see "0 Credit". The free-credit
            // check below can override either label.
            if (GlobalValues.isProVersion) {
                binding?.tvCredits?.text = "${currentVideoGen} Credits"
            } else {
                binding?.tvCredits?.text = "0 Credit"
            }

            val deviceId = it.getDeviceUniqueId()
            viewModel.getCoinBal(deviceId)

            val videoGenPref = VideoGenPref(it)
            // Free generations are still left when the stored count is below the limit, and a
            // limit of 0 turns the check off. For example, with a limit of 3 and genValue 1 the
            // label becomes "Free Credits", even for pro users.
            if (videoGenPref.genValue < MyApplication.limitGenVideo && MyApplication.limitGenVideo != 0) {
                binding?.tvCredits?.text = "Free Credits"
            }
            GlobalValues.gallery = false
            AppUtils.getMain(it).reloadBanner()

            // Preloads an interstitial only for non-pro users, when the template flag is on and no
            // ad is already cached.
            if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate && MyApplication.getStorageCommon()?.interstitialAd == null) {
                loadInterstitialAd(it)
            }



            // Inside this observer, it is the style item rather than the activity. mask1 fills the
            // editable prompt.
            ImageToImageStyle.elrinoStyleItem.observe(viewLifecycleOwner) {
                it?.let {
                    binding?.editext?.setText(it.mask1)
                    prompt2 =
                        it.mask2 ?: "artistic figure, stylized character, vibrant colors"
                    prompt3 =
                        it.mask3 ?: "artistic figure, stylized character, vibrant colors"
                }
            }




            val formatList = listOf("png", "jpg", "jpeg")

            // Extensions are lowercased, so "a.JPG" passes while "a.webp" fails. A failure shows a
            // toast, pops back and returns, so no collectors or listeners are set up.
            for (imagePath in imagesPath) {
                val format = File(imagePath).extension.lowercase()
                if (format !in formatList) {
                    Toast.makeText(it, "Unsupported file type: $format", Toast.LENGTH_SHORT)
                        .show()
                    safePopBackStack()

                    return
                }
            }


            // An empty imagesPath makes index 0 throw. The catch absorbs it and the preview stays
            // blank.
            try {
                val imageURL = imagesPath[0]
                binding?.userImage?.let { it1 ->
                    Glide.with(it)
                        .load(imageURL)
                        .into(it1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }






            // Each collector runs in the view lifecycle scope, so it stops when the view is
            // destroyed. collectLatest cancels handling of an older value as soon as a newer one
            // arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.presignedVideoLinkState.collectLatest(
                    presignedVideoLinkCollector(
                        this@ElrinoVideoPromptFragment,
                        it
                    )
                )
            }

            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.imageToVideoWorkflowRequestState.collectLatest(
                    imageToVideoWorkflowRequestCollector(
                        this@ElrinoVideoPromptFragment,
                        it
                    )
                )
            }

            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.imageToVideoWorkflowResultState.collectLatest(
                    imageToVideoWorkflowResultCollector(
                        this@ElrinoVideoPromptFragment,
                        it
                    )
                )
            }

            binding?.btnGenerate?.setOnClickListener { _ ->
                FirebaseLogUtils.logEvent("ai_video_generate_click", "")
                // This uses the fragment's lifecycleScope rather than the view's, so
                // generateVideoAction keeps running until the fragment itself is destroyed.
                lifecycleScope.launch {
                    generateVideoAction(it, this@ElrinoVideoPromptFragment)
                }
            }


            binding?.editext?.addTextChangedListener(object : TextWatcher {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // A null Editable goes to the else branch, so it counts as having text. Only an
                // empty non-null one clears hasText.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isEmpty()) {
                        hasText = false
                        binding?.btnGenerate?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_iap_btn)
                    } else {
                        hasText = true
                        binding?.btnGenerate?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_iap_btn)
                    }
                }
            })

            binding?.back?.setOnClickListener { _ ->
                setGalleryAdReload(false)
                // Pro users leave at once. Others see an interstitial first, and leaving is left
                // to the ad's next-action callback.
                if (GlobalValues.isProVersion) {
                    safePopBackStack()
                } else {
                    showIntersititalAd(it)
                }
            }

        }
    }




    /**
     * Checks paths one at a time on the IO dispatcher and stops at the first flagged path. An
     * empty list returns false without any check.
     */
    internal suspend fun runSequentialNsfwCheck(
        activity: FragmentActivity,
        paths: List<String>
    ): Boolean {
        for (path in paths) {
            Log.d("nfsw detecter", "checking path: $path")

            val isNsfw = withContext(Dispatchers.IO) {
                isNsfwPathCheck(this@ElrinoVideoPromptFragment, activity, path)
            }

            if (isNsfw) {
                Log.d("nfsw detecter", "nsfw detected, stopping sequential check")
                return true
            }
        }
        return false
    }


    /**
     * Opens the global video player route with the fixed NSFW video URL as "video_url".
     */
    internal fun navigateToNsfwWarning() {
        val bundle = Bundle().apply {
            putString("video_url", nfswUrl)
        }
        findNavController().navigate(R.id.action_global_fragmentPlayVideo, bundle)
    }


    /**
     * Builds the dialog once and reuses it on later calls. It is only shown while the activity is
     * neither finishing nor destroyed.
     */
    internal fun showLoadingDialog(activity: FragmentActivity) {
        if (loadingDialog == null) {
            loadingDialog =
                DialogueUtils.getDialogue(activity, R.layout.dialogue_loading_frame)
        }

        if (activity.isFinishing || activity.isDestroyed) return
        loadingDialog?.show()
    }


    /**
     * Clears any cached ad first, then starts either the primary or the fallback loader in a
     * coroutine, depending on isInterListTemplate2.
     */
    fun loadInterstitialAd(context: Context) {
        MyApplication.getStorageCommon()?.interstitialAd = null
        if (MyApplication.isInterListTemplate2) {
            lifecycleScope.launch {
                loadInterstitialAdPrimary(context)
            }
        } else {
            lifecycleScope.launch {
                loadInterstitialAdFallback(context)
            }
        }
    }

    /**
     * Hides the bottom navigation and passes the cached ad to the manager, which may receive null.
     * The cached ad is cleared right after the call, so the same stored ad is not passed again.
     */
    private fun showIntersititalAd(context: FragmentActivity) {

        AppUtils.getMain(context).hideBottomNavigation()
        InterstitialAdManager.showInterstitialAd(
            context,
            MyApplication.getStorageCommon()?.interstitialAd,
            {

            }, {
                Log.d("showIntersititalAd", "showIntersititalAd: impression")

            }, {
                Log.d("showIntersititalAd", "showIntersititalAd: onNextAction")
                // Skips the next action if the activity is gone or finishing, or if this fragment
                // has no view, because viewLifecycleOwner would throw without a view.
                if (mActivity == null || mActivity!!.isFinishing || mActivity!!.isDestroyed || !isAdded || view == null) return@showInterstitialAd
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    onInterstitialNextAction(this@ElrinoVideoPromptFragment)
                }



            })
        MyApplication.getStorageCommon()?.interstitialAd = null

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Set back to true only when the fragment is destroyed. onResume and onViewCreated set it
        // to false while this screen is active.
        GlobalValues.gallery = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onResume() {
        super.onResume()
        GlobalValues.gallery = false
        mActivity?.let { AppUtils.getMain(it).showBanner() }
    }


    /**
     * Static state shared by every instance. imagesPath has to be filled before this screen opens,
     * or the format check and preview have nothing to work with.
     */
    companion object {

        var currentCoins = 0
        var currentVideoGen = 0

        var imagesPath: ArrayList<String> = arrayListOf()
    }


    internal fun showFailedDialog(activity: FragmentActivity) {
        // The binding exists only on the first call. Later calls get null, so listeners are
        // attached once and stay on the reused dialog's views.
        val dialogBinding = if (videoGenerationFailedDialog == null) {
            val binding = DialogVideoGenerationFailedBinding.inflate(activity.layoutInflater)
            videoGenerationFailedDialog = Dialog(activity).apply {
                setContentView(binding.root)
                setCancelable(true)
            }
            binding
        } else null

        dialogBinding?.btnCancel?.setOnClickListener {
            if (!activity.isFinishing) {
                videoGenerationFailedDialog?.dismiss()
               safePopBackStack()
            }
        }

        // Retrying shows the progress dialog and asks the view model for a new server timestamp,
        // using the current count.
        dialogBinding?.btnTryAgain?.setOnClickListener {
            showVideoGeneratingDialog(activity)
            mViewModel.getServerVideoTimestamp(activity, count)
        }

        // Showing while the activity is finishing could fail, so it is skipped. The window is then
        // widened to full width with a transparent background.
        if (!activity.isFinishing) {
            videoGenerationFailedDialog?.apply {
                show()
                window?.apply {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }


    internal fun showVideoGeneratingDialog(activity: FragmentActivity) {
        // The dialog and its GIF are created once. Later calls only show the existing dialog
        // again.
        if (videoGeneratingDialog == null) {
            val dialogBinding =
                DialogVideoGeneratingBinding.inflate(activity.layoutInflater)
            videoGeneratingDialog = Dialog(activity).apply {
                setContentView(dialogBinding.root)
                setCancelable(true)
            }

            // Disable close
            videoGeneratingDialog!!.setCancelable(false)

            // Load GIF
            Glide.with(activity)
                .asGif()
                .load(R.drawable.video_processing)
                .into(dialogBinding.loadingGif)
        }

        if (!activity.isFinishing) {
            videoGeneratingDialog?.apply {
                // The view event is logged on every show, not only when the dialog is first
                // created.
                FirebaseLogUtils.logEvent("ai_video_loading_view", "")
                show()
                window?.apply {
                    setLayout(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }


}
