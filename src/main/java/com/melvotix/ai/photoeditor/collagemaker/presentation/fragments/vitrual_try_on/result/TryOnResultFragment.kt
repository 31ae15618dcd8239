/*
 * Shows a virtual try-on result image, loaded from the URL passed in the fragment arguments, and
 * lets the user save it to the gallery, share it or open it in the editor. onAttach keeps the host
 * activity, onCreate reads the URL and onCreateView inflates the binding. onViewCreated then
 * builds the saving dialog, starts the Glide load and wires the buttons, in that order. Save
 * always writes a fresh file. Edit and share write the sticker view's bitmap once and then reuse
 * the stored path on later taps.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.result

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kaopiz.kprogresshud.KProgressHUD
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.DeductCredit
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTryOnResultBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class TryOnResultFragment : Hilt_TryOnResultFragment() {

    private val mViewModel: TryOnResultViewModel by viewModels()
    /**
     * Assigned in onCreateView, and every use goes through a safe call, so a call made after the
     * view is gone does nothing instead of throwing.
     */
    private var binding: FragmentTryOnResultBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated does all of its setup only while this
     * is non-null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Assigned in onViewCreated before the click listeners are wired, so by the time saveImage can
     * run, the dialog already exists.
     */
    private lateinit var imageSavingDialogue: KProgressHUD

    private var demoUrl =
        "https://cdn.klingai.com/bs2/upload-kling-api/1256864667/virtualTryOn/CjNTkGdSwxYAAAAAAeGN2g-0.png"

    /**
     * Read from the "resultUrl" argument in onCreate and stays null if the argument is absent.
     */
    private var resultUrl: String? = null
    /**
     * Sent as EXTRA_TEXT alongside every shared image.
     */
    private val baseStoreUrl =
        "https://play.google.com/store/apps/details?id=com.melvotix.ai.photoeditor.collagemaker"
    /**
     * Path returned by saveMediaToStorage in saveImageToProcess; null until a write succeeds, and
     * used by both goToEditor and shareImageTo.
     */
    var savedPath: String? = null
    /**
     * Becomes true only after saveImageToProcess gets a non-null path, so later edit or share taps
     * skip the write.
     */
    private var isSavedToProcess = false

    /**
     * Passed to FileProvider.getUriForFile in shareImageTo on API 24 and above.
     */
    private var providerAuthority =
        "com.melvotix.ai.photoeditor.collagemaker.myfileprovider"

    //****************ASSIGN CLICK LISTENERS*******************//
    private fun clickListeners(fragmentActivity: FragmentActivity) {

        binding?.back?.setOnClickListener {
        }

        //****************HOME BUTTON CLICKED*******************//
        binding?.home?.setOnClickListener {
            // Pops every destination above home_fragment while keeping home itself. If home is not
            // on the back stack, the call returns false and nothing is popped.
            findNavController().popBackStack(R.id.home_fragment, false)
        }

        //****************SAVE IMAGE TO GALLERY*******************//
        binding?.icSave?.setOnClickListener {
            // Each tap writes a new copy to storage; nothing here marks the image as already
            // saved.
            saveImage(fragmentActivity)
        }

        //****************GO TO EDITOR SCREEN*******************//
        binding?.icEdit?.setOnClickListener {
            // Any mode other than "share" opens the editor, so "edit" is only a label.
            saveImageToProcess(fragmentActivity, "edit")
        }

        //****************SHARE IMAGE*******************//
        binding?.icShare?.setOnClickListener {
            // Shares the same cached file as the edit button, so tapping edit then share writes
            // the image only once.
            saveImageToProcess(fragmentActivity, "share")
        }

    }

    //****************GO TO EDITOR SCREEN*******************//
    internal fun goToEditor(fragmentActivity: FragmentActivity) {
        //****************PASS PIC FROM FINAL RESULT TO FINAL EDITOR*******************//
        val intent = Intent(fragmentActivity, EditorActivity::class.java)
        // Sends a single path string under this key, not a list. It is null when the write in
        // saveImageToProcess returned null.
        intent.putExtra("PICKER_IMG_LIST", savedPath)
        startActivity(intent)
    }

    //****************SAVE IMAGE TO GALLERY*******************//
    private fun saveImage(fragmentActivity: FragmentActivity) {

        try {
            // The new scope is not tied to the fragment's lifecycle, so the write continues even
            // if the user leaves the screen.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                withContext(Dispatchers.Main) {
                    // Skips showing the dialog while the activity is finishing or destroyed.
                    if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                        imageSavingDialogue.show()
                    }
                }
                // The bitmap comes from the sticker view. If the binding is already null, null is
                // passed to saveMediaToStorage.
                val path = withContext(Dispatchers.IO) {
                    ImageUtils.saveMediaToStorage(
                        fragmentActivity,
                        binding?.stickerView?.createBitmap()
                    )
                }
                withContext(Dispatchers.Main) {
                    // A null path is how saveMediaToStorage reports a failed write here, so it
                    // leads to the error toast.
                    if (path != null) {
                        ToastUtils.showToast(fragmentActivity, "Photo saved to gallery.")
                    } else {
                        ToastUtils.showErrorToast(fragmentActivity)
                    }
                    // The dialog is dismissed on both success and failure, so it never stays on
                    // screen after a normal return.
                    imageSavingDialogue.dismiss()
                }
                } catch (_: Exception) {
                    // Also dismisses the dialog, so an exception thrown during the write does not
                    // leave the spinner up.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showErrorToast(fragmentActivity)
                        imageSavingDialogue.dismiss()
                    }
                }
            }
        } catch (_: Exception) {
            // Catches only exceptions thrown while launching; failures inside the coroutine go to
            // the inner catch.
            ToastUtils.showErrorToast(fragmentActivity)
        }
    }

    //****************SAVE IMAGE TO LOCAL STORAGE FOR FURTHER PROCESSES(EDIT AND SHARE)*******************//
    private fun saveImageToProcess(fragmentActivity: FragmentActivity, which: String) {
        try {
            if (!isSavedToProcess) {
                // No dialog is shown on this path; the share sheet or editor simply opens once the
                // write returns.
                CoroutineScope(Dispatchers.IO).launch {
                    try {

                    //****************SAVE IMAGE TO LOCAL STORAGE FOR FURTHER PROCESSES(EDIT AND SHARE)*******************//
                    savedPath = withContext(Dispatchers.IO) {
                        ImageUtils.saveMediaToStorage(
                            fragmentActivity,
                            binding?.stickerView?.createBitmap()
                        )
                    }
                    // Set only when the file was written, so later taps find savedPath already
                    // filled.
                    isSavedToProcess = savedPath != null

                    // Switches back to Main because startActivity and the toasts must run on the
                    // UI thread.
                    withContext(Dispatchers.Main) {

                        //****************SHARE IMAGE WHEN CALLED FROM TOP SHARE BUTTON*******************//
                        if (which == "share") {
                            // When the write failed, savedPath is null and an empty path is passed
                            // instead.
                            shareImageTo(fragmentActivity, savedPath ?: "", null)
                        } else {
                            //****************GO TO EDITOR WHEN CALLED FROM TOP EDIT BUTTON*******************//
                            goToEditor(fragmentActivity)
                        }
                    }
                    } catch (_: Exception) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showErrorToast(fragmentActivity)
                        }
                    }
                }
            } else {
                //****************SHARE IMAGE WHEN CALLED FROM TOP SHARE BUTTON*******************//

                if (which == "share") {
                    // Cached path from an earlier successful write, so no new file is created.
                    shareImageTo(fragmentActivity, savedPath ?: "", null)
                } else {
                    //****************GO TO EDITOR WHEN CALLED FROM TOP EDIT BUTTON*******************//
                    goToEditor(fragmentActivity)
                }
            }
        } catch (_: Exception) {
            ToastUtils.showErrorToast(fragmentActivity)
        }
    }

    //****************SHARE IMAGE TO OTHER APPS*******************//
    internal fun shareImageTo(
        fragmentActivity: FragmentActivity,
        image: String,
        receiverPackage: String?
    ) {
        try {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, baseStoreUrl)
            share.type = "image/*"
            // Restricts the intent to one app. Both callers shown here pass null, so the chooser
            // lists every matching app.
            if (receiverPackage != null) {
                share.setPackage("" + receiverPackage)
            }
            // From Android N a content Uri is built through FileProvider, so the authority must
            // match the provider declared in the manifest and the file must sit under its
            // configured paths, or getUriForFile throws and the catch below shows the error toast.
            val contentUri: Uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        fragmentActivity,
                        providerAuthority,
                        File(image)
                    )
                } else {
                    // Below API 24 a plain file Uri is passed, and the receiving app reads the
                    // file directly.
                    Uri.parse("file://$image")
                }
            share.putExtra(Intent.EXTRA_STREAM, contentUri)
            // True only above API 29. For example, on API 30 the read grant is set and the chooser
            // opens without a resolveActivity check. On API 29 the check decides, and no grant
            // flag is set.
            if (Build.VERSION_CODES.Q < Build.VERSION.SDK_INT) {
                share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(Intent.createChooser(share, "Choose Your choice"))
            } else if (share.resolveActivity(fragmentActivity.packageManager) != null) {
                startActivity(Intent.createChooser(share, "Choose Your choice"))
            } else {
                ToastUtils.showToast(fragmentActivity, "Not Installed")
            }
        } catch (_: Exception) {
            ToastUtils.showErrorToast(fragmentActivity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses requireActivity(), since the host activity is attached at this point.
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Leaves resultUrl null when the fragment is created without arguments.
            resultUrl = it.getString("resultUrl")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTryOnResultBinding.inflate(inflater, container, false)
        // Makes the binding observe data-bound values with this fragment as the lifecycle owner.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity, no image load, dialog or click listener is set up.
        mActivity?.let { fragmentActivity ->

            DeductCredit(
                fragmentActivity.getDeviceUniqueId(),
                1,
                "dress changer",
                "DC"
            )

            // Must come before clickListeners, because saveImage calls show() and dismiss() on
            // this lateinit dialog.
            imageSavingDialogue =
                DialogueUtils.getWaitDialogue(getString(R.string.saving), fragmentActivity)

            // override(800) requests an 800 by 800 target, so Glide downsamples the bitmap instead
            // of decoding it at full resolution. Glide.with(activity) ties the request to the
            // activity's lifecycle, not the fragment's.
            Glide.with(fragmentActivity)
                .asBitmap()
                .override(800)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.img_placeholder_dummy)
                )
                .load(resultUrl).into(object : CustomTarget<Bitmap>() {

                    //****************LOAD IMAGE FROM URL*******************//
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Shows the result and stops and hides the loading animation. The loader
                        // stays visible if the load fails, because no failure callback is
                        // overridden.
                        binding?.resultImg?.setImageBitmap(resource)
                        binding?.loader?.cancelAnimation()
                        binding?.loader?.hide()
                    }

                    //****************DON'T SHOW PREVIOUS IMAGE*******************//
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Glide calls this when the request is cleared and may reuse the bitmap
                        // afterwards, so the view swaps to the placeholder instead of keeping it.
                        binding?.resultImg?.setImageDrawable(placeholder)
                    }

                    //****************PLACEHOLDER BEFORE IMAGE IS LOADED*******************//
                    override fun onLoadStarted(placeholder: Drawable?) {
                        // Shows the img_placeholder_dummy drawable set through placeholderOf while
                        // the download runs.
                        binding?.resultImg?.setImageDrawable(placeholder)
                    }
                })

            //****************ASSIGN ALL BUTTONS HERE*******************//
            clickListeners(fragmentActivity)
        }
    }
}
