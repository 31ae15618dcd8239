/*
 * Shows the result image of an AI edit whose path arrives as a navigation argument, either as a
 * plain image or, when Extras.isSingleImage is set, as a before/after slider. The first time the
 * view is created it asks the view model to deduct one image_to_image credit, unless the shared
 * companion flag says the deduction was already handled. Save and Upload More both render
 * stickerView to a bitmap and write it to storage on a background coroutine while a wait dialog
 * shows. Save then opens ShareImageActivity, while Upload More posts GlobalValues.isQwenUploadMore
 * and pops back. mActivity is set in onAttach and cleared in onDetach, and onViewCreated does its
 * setup only while it is non-null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kaopiz.kprogresshud.KProgressHUD
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanType
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentQwenResultBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.report.ReportBottomsheetFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.RateUsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ElrinoQwenResultFragment : Hilt_ElrinoQwenResultFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every access goes through ?. and
     * silently does nothing once the view is gone, including from the save coroutines.
     */
    var binding: FragmentQwenResultBinding? = null
    /**
     * Assigned only inside the activity-present branch of onViewCreated; the Save and Upload More
     * listeners that show it are registered after that assignment in the same branch.
     */
    lateinit var imageSavingDialogue: KProgressHUD
    private val viewModel: ElrinoQwenResultViewModel by viewModels()
    private var mActivity: FragmentActivity? = null
    /**
     * Path or URL of the generated image, or "" when the argument is missing; used by Glide and as
     * the slider's after image.
     */
    private var thePath: String = ""
    /**
     * Set as soon as Save is tapped, before the save result is known; it decides whether Upload
     * More saves first or just navigates.
     */
    private var isSaved = false
    /**
     * Per-instance guard, so a view recreated on the same instance (for example on return from the
     * back stack) does not deduct again.
     */
    private var isDeducted = false

    /**
     * Used here only to build DailyRewardHelper.
     */
    private val frameViewModel: FramesViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = ElrinoQwenResultFragmentArgs.fromBundle(it)
            thePath = args.result ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQwenResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copy so that the listeners below capture a non-null activity even after onDetach
        // clears the field.
        val safeActivity = mActivity
        if (safeActivity != null) {
            FirebaseLogUtils.logEvent("ai_image_result_view","")
            // Counter grows on each result view; once it reaches 2 and rate_result is on, the
            // dialog shows and the counter resets. Example: first view gives 1 and no dialog,
            // second view gives 2, dialog, back to 0.
            RateUsManager.rating_counter += 1
            if (RateUsManager.rating_counter >= 2 && MyApplication.rate_result) {
                RateUsManager.rateUsDialog(safeActivity)
                RateUsManager.rating_counter = 0
            }

            // Deduction is skipped if this instance already deducted or if other code set
            // isCoinDeducted. Example: flag true means no deduction here, and the next block
            // resets it to false, so a later result deducts normally.
            if (!isDeducted && !isCoinDeducted) {
                val deviceId = safeActivity.getDeviceUniqueId()
                viewModel.deductCredit(deviceId, PlanType("image_to_image"))
                isDeducted = true
            }
            if (isCoinDeducted) {
                isCoinDeducted = false
            }
            loadImage(safeActivity)
            // Created again on every onViewCreated.
            imageSavingDialogue =
                DialogueUtils.getWaitDialogue(getString(R.string.saving), safeActivity)
            handleBackPress(safeActivity)
            binding?.btnSave?.setOnClickListener {
                FirebaseLogUtils.logEvent("ai_image_save_click","")
                isSaved = true
                saveImage(safeActivity)
            }
            binding?.btnHome?.setOnClickListener {
                safePopBackStack()
            }
            binding?.back?.setOnClickListener {
                safePopBackStack()
            }
            // If not saved yet, the save runs first and navigates only on success; if already
            // saved, it sets the same GlobalValues flags and pops back at once.
            binding?.clUploadMore?.setOnClickListener {
                if (!isSaved) {
                    saveImageAndUploadMore(safeActivity)
                } else {
                    GlobalValues.apply {
                        againEditing = false
                        isQwenUploadMore.postValue(true)
                    }
                    safePopBackStack()
                }
            }
            binding?.btnReport?.setOnClickListener {
                mActivity?.let {
                    ReportBottomsheetFragment().show(parentFragmentManager, "tag")
                }
            }
            // The reward popup is offered only to non-pro users and only when the reward-center
            // switch is on.
            if (!GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
                val rewardHelper = DailyRewardHelper(safeActivity, frameViewModel)
                rewardHelper.showRewardPopup(false)
            }
        }
        // Runs even when mActivity is null, because it touches only the binding and the static
        // flags.
        if (Extras.isSingleImage) {
            binding?.slider?.visibility = View.VISIBLE
            binding?.userImage?.visibility = View.GONE
            binding?.slider?.setAfterImage(thePath)
            // Needs at least one entry in imagesPath.
            val beforeImagePath = ElrinoQwenFragment.imagesPath[0]
            binding?.slider?.setBeforeImage(beforeImagePath)

            binding?.slider?.apply {
                // Falls back to 100 when the seekbar is null; the midpoint is max / 2, so 100
                // gives 50. The slider first animates to 0, and the completion lambda then
                // animates it to the midpoint.
                val max = seekbar?.max ?: 100


                val middleProgress = max / 2

                animateSlider(0, 5000) {
                    animateSlider(middleProgress, 5000)
                }

            }

        } else {
            binding?.slider?.visibility = View.GONE
            binding?.userImage?.visibility = View.VISIBLE
        }

    }

    /**
     * Decodes the image as a bitmap sized with override(800) into a custom target that writes it
     * to userImage only if the binding still exists.
     */
    private fun loadImage(activity: FragmentActivity) {
        Glide.with(activity)
            .asBitmap()
            .override(800)
            .load(thePath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding?.userImage?.setImageBitmap(resource)
                }

                // Empty, so the view keeps the last bitmap when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Switches to the single-image layout, then on a coroutine shows the dialog (only while the
     * activity is alive), captures and saves stickerView, and on the main thread either opens the
     * share screen or shows an error toast.
     */
    private fun saveImage(activity: FragmentActivity) {
        try {
            binding?.slider?.visibility = View.GONE
            binding?.userImage?.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        imageSavingDialogue.show()
                    }
                }

                // Short pause so the queued visibility change and dialog can be laid out before
                // the view is captured.
                delay(100)

                val path = withContext(Dispatchers.IO) {
                    // If the view is already destroyed, bitmap is null and that null is passed to
                    // saveMediaToStorage.
                    val bitmap = binding?.stickerView?.createBitmap()
                    ImageUtils.saveMediaToStorage(activity, bitmap)
                }

                withContext(Dispatchers.Main) {
                    // A null path means storage failed; the dialog is dismissed and an error toast
                    // shown.
                    if (path != null) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            imageSavingDialogue.dismiss()
                        }
                        // Catches failures starting the share activity; they are only printed, and
                        // the dialog is already dismissed.
                        try {
                            val shareIntent = Intent(activity, ShareImageActivity::class.java)
                            val extras = ExtrasShareImageActivity().apply {
                                setPath(path)
                                setFromMyWork(false)
                            }
                            startActivity(shareIntent.putExtra("ShareImageActivity", extras))
                            Toast.makeText(activity, "Image saved successfully", Toast.LENGTH_SHORT)
                                .show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            imageSavingDialogue.dismiss()
                        }
                        ToastUtils.showErrorToast(activity)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    /**
     * Same capture-and-save sequence as saveImage but without the pause; on success it skips the
     * share screen and signals Upload More through GlobalValues before popping back.
     */
    private fun saveImageAndUploadMore(activity: FragmentActivity) {
        try {
            binding?.slider?.visibility = View.GONE
            binding?.userImage?.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        imageSavingDialogue.show()
                    }
                }

                val path = withContext(Dispatchers.IO) {
                    val bitmap = binding?.stickerView?.createBitmap()
                    ImageUtils.saveMediaToStorage(activity, bitmap)
                }

                withContext(Dispatchers.Main) {
                    if (path != null) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            imageSavingDialogue.dismiss()
                        }
                        try {
                            val shareIntent = Intent(
                                activity,
                                ShareImageActivity::class.java
                            )
                            val extras = ExtrasShareImageActivity().apply {
                                setPath(path)
                                setFromMyWork(false)
                            }
                            GlobalValues.apply {
                                againEditing = false
                                isQwenUploadMore.postValue(true)
                            }
                            safePopBackStack()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            imageSavingDialogue.dismiss()
                        }
                        ToastUtils.showErrorToast(activity)
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }
    /**
     * The callback is owned by this fragment's lifecycle, so it is removed when the fragment is
     * destroyed; it pops back to home_fragment and keeps that destination on the stack.
     */
    private fun handleBackPress(activity: FragmentActivity) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.home_fragment, false)
            }
        }

        activity.onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity cannot throw here, since the fragment is attached by the time
        // super.onAttach returns.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Shared across all instances: other code sets it to skip one deduction, and onViewCreated
     * reads and then clears it.
     */
    companion object {
        var isCoinDeducted: Boolean = false
    }
}
