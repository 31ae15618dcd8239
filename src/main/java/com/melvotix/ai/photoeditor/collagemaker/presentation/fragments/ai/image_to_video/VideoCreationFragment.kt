/*
 * Lets the user pick a video template and generate a video from one or two chosen images, with
 * weekly credits controlling access. Template choice, the required image count and the chosen
 * image paths live in the companion object, so they outlast this fragment instance. The adapter
 * callback writes the count and template id, the gallery picker is limited by that count, and
 * onViewCreated turns the stored paths into multipart parts. A credits observer on the shared
 * FramesViewModel decides what the create button does, and a coroutine collects generation state
 * to show errors or open the purchase screen.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.toImageMultipart
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentVideoCreationBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.AlbumType
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.genToken
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.videoGenProgress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File

@AndroidEntryPoint(Fragment::class)
class VideoCreationFragment : Hilt_VideoCreationFragment() {

    /**
     * Set in onAttach and cleared in onDetach; every UI action goes through it with a null check,
     * so nothing runs once the fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so callers use safe calls.
     */
    var binding: FragmentVideoCreationBinding? = null
    /**
     * Scoped to the activity, so the credits, subscription and generation state are shared with
     * other fragments of the same activity.
     */
    private val creditViewModel: FramesViewModel by activityViewModels()
    /**
     * Built in onViewCreated from imagesPath[0] under the form field "image_1", and sent with
     * every generate call.
     */
    var multipart1: MultipartBody.Part? = null
    /**
     * Built from imagesPath[1] under "image_2", and sent only when imageCount is 2.
     */
    var multipart2: MultipartBody.Part? = null

    companion object {
        var imagesPath: ArrayList<String> = ArrayList()
        var templateId = ""
        var deviceID: String? = null
        var imageCount = 1
        var videoUrl = ""
    }

    private val videoCreationAdapter: VideoCreationAdapter by lazy {
        // Runs when a template is tapped and stores its image count and id for the picker and for
        // generateVideo. Example: numberInput "2" sets imageCount to 2, and a null numberInput
        // falls back to 1. A non-numeric value makes parseInt throw.
        VideoCreationAdapter { selectedItem ->

            imageCount = selectedItem.numberInput?.let {
                Integer.parseInt(it)
            } ?: 1

            templateId = selectedItem.templateId ?: ""
        }
    }

    /**
     * Pops back to the home destination and keeps home on the stack (inclusive is false).
     * Exceptions from the navigation call are only printed.
     */
    private fun afterBackPress(activity: FragmentActivity) {
        try {
            findNavController().popBackStack(R.id.home_fragment, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun btnClicks() {
        binding?.ivCross?.setOnClickListener {
            mActivity?.let { afterBackPress(it) }
        }
    }

    /**
     * Prepares the host screen (reloads the banner, hides the bottom navigation, shows back
     * navigation) and then opens the multi-image picker. Any exception shows a generic error
     * toast.
     */
    private fun goToGallery(activity: FragmentActivity) {
        try {
            AppUtils.getMain(activity).reloadBanner()
            AppUtils.getMain(activity).hideBottomNavigation()
            AppUtils.getMain(activity).showBackNavigation()
            val bundle = Bundle()

            mActivity?.let {
                // Setting both max and min to imageCount makes the picker accept exactly that many
                // images. For example, a count of 2 rejects both 1 and 3 selections.
                TedImagePicker.with(it, "imgToVideo")
                    .max(imageCount, "cannot select more than $imageCount images")
                    .min(imageCount, "select at least $imageCount images for current Template")
                    .bundleExtras(bundle)
                    .albumType(AlbumType.DROP_DOWN)
                    .startMultiImageFragment()
            }

        } catch (e: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    private fun observersImpl() {

        // Flattens the styles of every category and keeps only those whose numberInput equals the
        // current imageCount. A two-image session therefore lists only two-image templates.
        val list = MyApplication.imageToVideoStyleList.flatMap { it.styles }.filter {
            it.numberInput?.toInt() == imageCount
        }.toMutableList()
        list?.let {
            // The selection is set before submitList so the previously chosen templateId is
            // already highlighted when the rows bind.
            videoCreationAdapter.setInitialSelection(templateId)
            videoCreationAdapter.submitList(it)
        }

        // The first preview always loads index 0. The second load is wrapped in try, because with
        // a single path the index lookup throws and is only printed.
        val images = imagesPath
        mActivity?.let { ma ->
            binding?.apply {
                imglayout.setOnClickListener {
                    goToGallery(ma)
                }
                currentImagePicker.visibility = View.VISIBLE
                Glide.with(ma).load(images[0]).into(currentImagePicker)

                try {
                    currentImagePicker1.visibility = View.VISIBLE
                    Glide.with(ma).load(images[1]).into(currentImagePicker1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupRecycler() {
        binding?.styles?.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = videoCreationAdapter
        }
    }

    fun customBackPressHandlingForFragment() {
        // Enabled from creation, so it takes over back presses and sends them to the same home
        // navigation as the close button.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mActivity?.let { afterBackPress(it) }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice across view recreation.
        mActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoCreationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup below runs only when an activity is attached. Without one, no listeners,
        // observers or list are set up.
        mActivity?.let {
            deviceID = it.getDeviceUniqueId()

            // With one image the second preview slot is hidden. Otherwise its visibility is left
            // to the layout and observersImpl.
            if (imageCount<2){
                binding?.currentImageLayout1?.isVisible = false
            }

            try {
                imagesPath.let {
                    // A missing path throws here and leaves the part unset
                    val uri = Uri.fromFile(File(imagesPath.getOrNull(0)!!))
                    multipart1 = uri.toImageMultipart(
                        requireContext(),
                        uri,
                        "image_1",
                    )

                    try {
                        // The second part is built in its own try. A missing second path only
                        // skips multipart2 and does not undo multipart1.
                        val uri1 = Uri.fromFile(File(imagesPath.getOrNull(1)!!))
                        multipart2 = uri1.toImageMultipart(
                            requireContext(),
                            uri1,
                            "image_2",
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only this branch reads credits. When isProAiQwen is false, the create button just
            // opens the purchase screen.
            if (GlobalValues.isProAiQwen) {
                // The device is registered before the subscription response is observed, and the
                // credit count comes from that response.
                creditViewModel.registerDevice(deviceID ?: "")

                try {
                    // When subscriptionResponse is null, no observer is added and this branch
                    // binds no click listener.
                    creditViewModel.subscriptionResponse?.observe(viewLifecycleOwner) { response ->
                        try {
                            // The listener is chosen from the remaining video credits. Example:
                            // "3" shows 3 and enables generation, while "0" binds the weekly-limit
                            // message.
                            response.remainingCreditsVideo?.toInt()?.let { credits ->
                                if (credits > 0) {
                                    binding?.tvCredits?.text =
                                        credits.toString()

                                    binding?.clCreateAds?.setOnClickListener {
                                        if (GlobalValues.isProAiQwen) {
                                            // A generation is started only when progress is
                                            // missing or not marked completed and the stored video
                                            // url is not empty.
                                            val value = videoGenProgress.value?.isCompleted
                                            if (value == null || !value) {
                                                val value =
                                                    videoGenProgress.value?.videoUrl

                                                if (value != "") {
                                                    // The template's image count picks the call: two
                                                    // parts for count 2, otherwise only multipart1 with
                                                    // null for the second.
                                                    if (imageCount == 2) {
                                                        creditViewModel.generateVideo(
                                                            genToken,
                                                            multipart1,
                                                            multipart2,
                                                            templateId
                                                        )
                                                    } else {
                                                        creditViewModel.generateVideo(
                                                            genToken,
                                                            multipart1,
                                                            null,
                                                            templateId
                                                        )
                                                    }
                                                    // Returning here skips the "Already in progress"
                                                    // toast, which shows only when the checks above do
                                                    // not start a generation.
                                                    return@setOnClickListener
                                                }
                                            }
                                            Toast.makeText(
                                                mActivity,
                                                "Already in progress",
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        } else {
                                            // The pro flag is checked again at click time, so a
                                            // user who is no longer pro is sent to the purchase
                                            // screen.
                                            mActivity?.let { activity ->
                                                activity.startActivity(
                                                    Intent(
                                                        mActivity,
                                                        ActivityIAPQwenAi::class.java
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    binding?.clCreateAds?.setOnClickListener {
                                        if (GlobalValues.isProAiQwen) {
                                            Toast.makeText(
                                                mActivity,
                                                "You’ve used all your generations for this week. Come back next week for more!",
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        } else {
                                            mActivity?.let { activity ->
                                                activity.startActivity(
                                                    Intent(
                                                        mActivity,
                                                        ActivityIAPQwenAi::class.java
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // If the credit conversion or anything in this handler throws, the
                            // create button falls back to opening the purchase screen.
                            binding?.clCreateAds?.setOnClickListener {
                                mActivity?.let { activity ->
                                    activity.startActivity(
                                        Intent(
                                            mActivity,
                                            ActivityIAPQwenAi::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // If registering the observer throws, the create button is bound to the
                    // purchase screen instead.
                    binding?.clCreateAds?.setOnClickListener {
                        mActivity?.let { activity ->
                            activity.startActivity(
                                Intent(
                                    mActivity,
                                    ActivityIAPQwenAi::class.java
                                )
                            )
                        }
                    }
                }
            } else {
                binding?.clCreateAds?.setOnClickListener {
                    mActivity?.let { activity ->
                        activity.startActivity(
                            Intent(
                                mActivity,
                                ActivityIAPQwenAi::class.java
                            )
                        )
                    }
                }
            }


            try {
                if (isAdded) {
                    // Collection runs in the view's lifecycle scope, so it stops when the view is
                    // destroyed and restarts with a new view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        creditViewModel.generationState.collect { state ->
                            when (state) {
                                is ImageToVideoState.Error -> {
                                    if (GlobalValues.isProAiQwen) {
                                        // A case-insensitive match on "upload a valid" replaces
                                        // the server text with an image-format hint. Any other
                                        // message is shown as received.
                                        if (state.message.contains("upload a valid", ignoreCase = true)) {
                                            Toast.makeText(
                                                it,
                                                "Corrupted or wrong formatted image, please select another image",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                it,
                                                state.message,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {
                                        // When an error arrives and the user is not pro, the
                                        // purchase screen opens instead of a toast.
                                        mActivity?.let { activity ->
                                            activity.startActivity(
                                                Intent(
                                                    mActivity,
                                                    ActivityIAPQwenAi::class.java
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // These run after the credit and state wiring. observersImpl needs the adapter that
            // setupRecycler has already attached.
            setupRecycler()
            btnClicks()
            customBackPressHandlingForFragment()
            observersImpl()
        }
    }
}
