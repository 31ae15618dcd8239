/*
 * Sets up the prompt screen that runs before AI image generation and sends the user on to the Qwen
 * screen when generation is allowed. When the view is created, it loads the coin balance to fill
 * the credit label, previews the first picked image, rejects picks that are not png/jpg/jpeg, and
 * wires the generate and back buttons. A generate tap first checks every picked image for NSFW
 * content in order. It then picks one route: a pro user goes straight on, enough coins leads
 * through an interstitial, a free generation goes straight on, and anything else opens the
 * rewarded dialog. Prompt and image paths are shared through ElrinoQwenFragment's companion
 * fields, and coin state through this class's companion. onAttach must run first, since the setup
 * reads mActivity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.ads.RewardGenDialog
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safeNavigate
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.DeductCoin
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentElrinoPromptBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.ImageGenPref
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.setGalleryAdReload
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

@AndroidEntryPoint(Fragment::class)
class ElrinoPromptFragment : Hilt_ElrinoPromptFragment() {

    /**
     * These are companion fields, so they outlive any single fragment instance and are shared by
     * every screen that reads them. currentCoins is refreshed each time the balance observer
     * fires.
     */
    companion object {
        var isCheapService = false
        var currentCoins = 0
        var currentImageGen = 0
    }

    internal var binding: FragmentElrinoPromptBinding? = null
    private var mActivity: FragmentActivity? = null
    private val viewModel: ElrinoPromptViewModel by viewModels()
    internal val mViewModel: ElrinoQwenViewModel by viewModels()
    internal var loadingDialog: Dialog? = null
    private var ivTemplate: ImageView? = null
    private var hasText = false
    private var rewardDialog: Dialog? = null
    /**
     * Set just before the interstitial is shown for a coin-paid generation, so the code that runs
     * after the ad closes can tell a generate tap from a back tap.
     */
    internal var generateAfterInterstitial = false
    private var nfswUrl = "https://static.cdn.example/be-wrapper-common-assets/nsfw-masks/video_inhouse_nsfw.mp4"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentElrinoPromptBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole setup runs inside the activity's scope, so when mActivity is null (not yet
        // attached) nothing is wired; inside, this is the activity rather than the fragment.
        mActivity?.apply {
            FirebaseLogUtils.logEvent("ai_image_prompt_view", "")
            GlobalValues.currentEditor = "ElrinoEditor"
            if (GlobalValues.isProVersion) binding?.tvCredits?.text =
                "$currentImageGen Credits"
            val deviceId = getDeviceUniqueId()
            viewModel.getCoinBal(deviceId)
            viewModel.coinBalance.observe(viewLifecycleOwner) { coinBal ->
                coinBal?.let {
                    if (GlobalValues.isProVersion) {
                        // A pro user with enough coins for one image sees coins; otherwise the
                        // credit count is shown. For example, a balance of 3 with a cost of 5
                        // shows "N Credits".
                        if (it.balance >= MyApplication.coinRequiredImage) {
                            binding?.tvCredits?.text = "${it.balance} Coins"
                        } else {
                            binding?.tvCredits?.text = "$currentImageGen Credits"
                        }
                    } else {
                        binding?.tvCredits?.text = "${it.balance} Coins"
                    }
                    currentCoins = it.balance
                    // The reward ad is preloaded only when the balance is below the cost of one image.
                    if (currentCoins < MyApplication.coinRequiredImage) {
                        RewardGenDialog.preloadRewardGenAd(this)
                    }
                }
            }
            // The free label applies only while the stored generation count is below a non-zero
            // limit; a limit of 0 turns free credits off.
            if (ImageGenPref(this).genValue < MyApplication.limitGenPhoto && MyApplication.limitGenPhoto != 0) {
                binding?.tvCredits?.text = "Free Credits"
            }

            GlobalValues.gallery = false
            AppUtils.getMain(this).reloadBanner()
            setGalleryAdReload(false)
            // This runs before the TextWatcher is added below, so a prefilled prompt sets
            // hasText here; the watcher follows the user's edits.
            hasText = ElrinoQwenFragment.positivePrompt.isNotEmpty()
            if (hasText) binding?.editext?.setText(
                ElrinoQwenFragment.positivePrompt
            )
            if (!GlobalValues.isProVersion && MyApplication.isInterListTemplate) {
                val interstitial = MyApplication.storageCommon?.interstitialAd
                if (interstitial == null) {
                    loadInterstitialAd(this)
                }
            }
            // The extension check ignores case, so "PHOTO.JPG" passes. The first path that fails
            // shows a toast and leaves the screen.
            val allowedTypes = listOf("png", "jpg", "jpeg")
            val imagePath = ElrinoQwenFragment.imagesPath.firstOrNull {
                File(it).extension.lowercase() !in allowedTypes
            }
            imagePath?.let { path ->
                Toast.makeText(this, "Unsupported file type: ${File(path).extension.lowercase()}", Toast.LENGTH_SHORT).show()
                safePopBackStack()
                // This is a non-local return out of onViewCreated, so the generate button and text
                // watcher are never set up for an unsupported pick.
                return
            }
            try {
                // An empty path list throws here, and the catch below swallows it, leaving the
                // preview blank.
                val randomImagePath = ElrinoQwenFragment.imagesPath[0]
                binding?.userImage?.let {
                    Glide.with(this)
                        .load(randomImagePath)
                        .into(it)
                }

            }
            catch (e:Exception){
                e.printStackTrace()
            }

            binding?.btnGenerate?.setOnClickListener {
                FirebaseLogUtils.logEvent("ai_image_generate_click", "")

                    this@ElrinoPromptFragment.lifecycleScope.launch {
                        // The NSFW check runs before the prompt check, so a flagged image leads to
                        // the warning video even when the prompt is empty.
                        val hasNsfw = runSequentialNsfwCheck(this@apply, ElrinoQwenFragment.imagesPath)
                        if (hasNsfw) {
                            navigateToNsfwWarning()
                        }

                        else if (hasText) {
                            // Pro users skip coin and ad checks. The trimmed prompt gets a fixed
                            // style prefix, so "a cat" becomes "professional image, well-lit, high
                            // detail, polished finish. a cat".
                            if (GlobalValues.isProVersion) {
                                ElrinoQwenFragment.positivePrompt =
                                    binding?.editext?.text?.toString()?.trim() ?: ""
                                ElrinoQwenFragment.positivePrompt =
                                    "professional image, well-lit, high detail, polished finish. ${ElrinoQwenFragment.positivePrompt}"
                                findNavController().safeNavigate(ElrinoPromptFragmentDirections.actionElrinoPromptToElrinoQwen())
                                return@launch
                            }
                            // With a balance of 10 and a cost of 5 this route is taken. The
                            // app-open ad is turned off so it cannot stack on the interstitial,
                            // and generation goes on from the interstitial's next-action callback.
                            if (currentCoins >= MyApplication.coinRequiredImage) {
                                ElrinoAds.disableAppOpenAd()
                                generateAfterInterstitial = true
                                showIntersititalAd(this@apply)
                            } else {
                                // Below the coin cost, a free generation goes straight on with the
                                // same prompt prefix; otherwise the rewarded dialog decides.
                                val canGenerate = RewardGenDialog.canGenerateForFree()
                                if (canGenerate) {
                                    FirebaseLogUtils.logEvent(
                                        "free_generate_photo_vip",
                                        "user click use premium"
                                    )
                                    ElrinoQwenFragment.positivePrompt =
                                        binding?.editext?.text?.toString()?.trim() ?: ""
                                    ElrinoQwenFragment.positivePrompt =
                                        "professional image, well-lit, high detail, polished finish. ${ElrinoQwenFragment.positivePrompt}"
                                    findNavController().safeNavigate(ElrinoPromptFragmentDirections.actionElrinoPromptToElrinoQwen())
                                    return@launch
                                }
                                showRewardedDialogue(this@apply)
                            }

                    }
                }
            }
            binding?.editext?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable takes the else branch and counts as having text; only an
                    // empty one clears hasText.
                    if (s != null && s.isEmpty()) {
                        hasText = false
                        binding?.btnGenerate?.background = ContextCompat.getDrawable(this@apply, R.drawable.bg_iap_btn)
                    } else {
                        hasText = true
                        binding?.btnGenerate?.background = ContextCompat.getDrawable(this@apply, R.drawable.bg_iap_btn)
                    }
                }
            })
            binding?.back?.setOnClickListener {
                // For non-pro users, back shows an interstitial and leaves
                // generateAfterInterstitial unchanged, and the screen goes on through
                // resumeAfterInterstitial.
                if (GlobalValues.isProVersion) {
                    safePopBackStack()
                } else {
                    showIntersititalAd(this)
                }
            }
        }
    }

    private fun showRewardedDialogue(activity: FragmentActivity) {
        // When the dialog can be skipped, coins are deducted right away and the user goes on to
        // generation without an ad.
        val canGenerate = RewardGenDialog.shouldSkipRewardDialog()
        if (canGenerate) {
            // No reward dialog: pay with coins and go straight to generation
            lifecycleScope.launch {
                try {
                    // The short delay happens only while the fragment is added and the activity is
                    // alive; otherwise the coroutine ends before any coins are deducted.
                    if (isAdded && !activity.isDestroyed) {
                        delay(100.milliseconds)
                    } else {
                        return@launch
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that lifecycleScope can cancel normally instead
                    // of showing the error toast.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "something went wrong. please try again", Toast.LENGTH_SHORT).show()
                    safePopBackStack()
                    return@launch
                }
                try {
                    ElrinoAds.enableAppOpenAd()
                    GlobalValues.rewardedWatched = true
                    val deviceId = activity.getDeviceUniqueId()
                    val deductCoin = DeductCoin(MyApplication.coinRequiredImage)
                    // The deduction is only handed to mViewModel; navigation below does not wait
                    // for its result.
                    mViewModel.deductCoin(deviceId, deductCoin)
                    isCheapService = true
                    // The fallback prompt is used only when the binding or text is null. An empty
                    // field gives "", and this route adds no style prefix.
                    ElrinoQwenFragment.positivePrompt =
                        binding?.editext?.text?.toString()?.trim() ?: "artistic figure, stylized character, vibrant colors"
                    findNavController().safeNavigate(ElrinoPromptFragmentDirections.actionElrinoPromptToElrinoQwen())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "something went wrong. please try again", Toast.LENGTH_SHORT).show()
                    safePopBackStack()
                }
            }
        } else {
            // The dialog is built once and reused on later calls, so the listeners below are bound
            // again on the same instance each time.
            if (rewardDialog == null) rewardDialog = DialogueUtils.getDialogue(
                activity,
                R.layout.dialog_rewarded_collage
            )

            // The session is started before the UI update, so the dialog shows the state of the
            // new session.
            RewardGenDialog.beginGenerationSession(activity)
            RewardGenDialog.updateDialogUi(rewardDialog!!)

            // The app-open ad stays off while the dialog is up and is turned back on when it is
            // closed.
            ElrinoAds.disableAppOpenAd()
            FirebaseLogUtils.logEvent(
                "pop_up_premium_view",
                "user view pop-up premium"
            )
            val ivClose: ImageView? = rewardDialog?.findViewById(R.id.close_dg)
            val watchVideo: ConstraintLayout? = rewardDialog?.findViewById(R.id.watch_video)
            ivTemplate = rewardDialog?.findViewById(R.id.animGift)
            ivClose?.setOnClickListener {
                RewardGenDialog.resetGenerationSession()
                ElrinoAds.enableAppOpenAd()
                if (!activity.isFinishing) rewardDialog?.cancel()
            }
            RewardGenDialog.bindWatchVideoClick(
                activity = activity,
                dialog = rewardDialog!!,
                watchVideo = watchVideo,
                onWatchClicked = {
                    FirebaseLogUtils.logEvent(
                        "pop_up_premium_unlock",
                        "user click button unlock on pop-up premium"
                    )
                },
                onAllAdsCompleted = {
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so it is dropped if the fragment is destroyed
                        // before every reward ad finishes.
                        unlockRewardedGeneration(activity)
                    }
                }
            )
            if (!activity.isFinishing) rewardDialog?.show()
        }
    }

    // Checks images one by one on the IO dispatcher and stops at the first NSFW hit
    private suspend fun runSequentialNsfwCheck(
        activity: FragmentActivity,
        paths: List<String>
    ): Boolean {
        // An empty list returns false. The loop stops at the first flagged path, so later images
        // are not checked.
        for (path in paths) {
            Log.d("nfsw detecter", "checking path: $path")
            // The check runs on the IO dispatcher, so the main thread is not blocked while each
            // file is read.
            val isNsfw = withContext(Dispatchers.IO) {
                isNsfw(activity, path)
            }
            if (isNsfw) {
                Log.d("nfsw detecter", "nsfw detected, stopping sequential check")
                return true
            }
        }
        return false
    }

    private fun navigateToNsfwWarning() {
        val bundle = Bundle().apply {
            // The warning video's address is passed under the "video_url" key to the global
            // play-video destination.
            putString("video_url", nfswUrl)
        }
        findNavController().navigate(
            R.id.action_global_fragmentPlayVideo,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view; callbacks that still fire use binding?. and do
        // nothing.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The gallery flag is set back to true only when the fragment itself is destroyed, not
        // when its view is destroyed.
        GlobalValues.gallery = true
    }

    override fun onResume() {
        super.onResume()
        GlobalValues.gallery = false
        mActivity?.let { AppUtils.getMain(it).showBanner() }
    }

    fun loadInterstitialAd(context: Context) {
        // The cached ad is cleared first, and the template loader is chosen by the template-2
        // flag.
        MyApplication.storageCommon?.interstitialAd = null
        if (MyApplication.isInterListTemplate2) {
            lifecycleScope.launch {
                loadInterstitialAdTemplate2(context)
            }
        } else {
            lifecycleScope.launch {
                loadInterstitialAdTemplate(context)
            }
        }
    }

    private fun showIntersititalAd(context: FragmentActivity) {
        // The bottom navigation is hidden before the ad is shown.
        AppUtils.getMain(context).hideBottomNavigation()
        val interstitialAd: ApInterstitialAd? =
            MyApplication.storageCommon?.interstitialAd
        InterstitialAdManager.showInterstitialAd(
            context,
            interstitialAd,
            {},
            {
                Log.d("showIntersititalAd", "showIntersititalAd: impression")
            },
            {
                Log.d("showIntersititalAd", "showIntersititalAd: onNextAction")
                // The callback can fire after the user has left the screen. viewLifecycleOwner
                // throws when there is no view, so every condition is checked before it is used.
                if (mActivity != null && !mActivity!!.isFinishing && !mActivity!!.isDestroyed && isAdded && view != null) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        resumeAfterInterstitial()
                    }
                }
            }
        )
        // The cached ad is cleared right after it is handed to the manager, so the same ad object
        // is not shown twice.
        MyApplication.storageCommon?.interstitialAd = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is used because onViewCreated and onResume work only through mActivity.
        mActivity = requireActivity()
    }


    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    internal fun showLoadingDialog(activity: FragmentActivity) {
        // Built on first use and reused. It is shown only while the activity is neither finishing
        // nor destroyed, so a window is never attached to a dying activity.
        if (loadingDialog == null) {
            loadingDialog =
                DialogueUtils.getDialogue(activity, R.layout.dialogue_loading_frame)
        }
        if (!activity.isFinishing && !activity.isDestroyed) loadingDialog?.show()
    }
}
