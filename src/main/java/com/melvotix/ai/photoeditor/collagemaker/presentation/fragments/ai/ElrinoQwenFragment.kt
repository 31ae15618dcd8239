/*
 * Loading screen for an AI image job. Once the view exists, it checks each path in the shared
 * imagesPath list for a png, jpg or jpeg extension. It then logs an analytics event, asks the view
 * model for a server timestamp with the image count, and collects view-model states while the view
 * is started. The host activity is captured in onAttach and cleared in onDetach, and the start-up
 * work runs only while it is held.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvotix.ai.photoeditor.collagemaker.core.common.ElrinoAIMode
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentElrinoQwenBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ElrinoQwenFragment : Hilt_ElrinoQwenFragment() {


    internal val mViewModel: ElrinoQwenViewModel by viewModels()
    /**
     * Set in onCreateView; onDetach and the extension functions read it through safe calls, so
     * they do nothing while it is null.
     */
    var binding: FragmentElrinoQwenBinding? = null
    public var runId: String = ""

    companion object {
        private const val TAG = "ElrinoQwenFragment"

        /**
         * Companion fields are shared by every instance and outlive each one; onViewCreated reads
         * imagesPath directly, so it must be filled before the view is created.
         */
        var imagesPath: ArrayList<String> = ArrayList()


        var theMode: String = ElrinoAIMode.HUGGING.mode

        var positivePrompt: String = ""


    }

    private var mActivity: FragmentActivity? = null

    val uploadedPaths: MutableList<String> = mutableListOf()
    var currentUploadIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElrinoQwenBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mActivity is null before onAttach and after onDetach, and then no check or request runs.
        mActivity?.let {
            if (!isAdded) return
            // Only plain image files can be sent for processing
            val validFormats = listOf("png", "jpg", "jpeg")
            for (path in imagesPath) {
                // For "photo.JPG" this gives "jpg", which passes; a name without a dot has no
                // extension and is rejected.
                val format = File(path).extension.lowercase()
                if (format !in validFormats) {
                    Toast.makeText(it, "Unsupported file type: $format", Toast.LENGTH_SHORT).show()
                    // The first rejected file ends the loop, pops the screen and skips the
                    // timestamp request.
                    safePopBackStack()
                    return
                }
            }
            FirebaseLogUtils.logEvent("ai_image_loading_view", "")
            // An empty list passes the loop and sends a count of zero.
            val imageCount = imagesPath.size

            mViewModel.getServerTimestamp(it, imageCount)

            observeViewModelStates(it)

        }
    }

    private fun observeViewModelStates(activity: FragmentActivity) {
        Log.d(TAG, "observeViewModelStates: registering flow collectors")
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on each return, and
            // ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectViewModelStates(activity)
            }
        }

    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the sparkle animation before the activity reference is dropped.
        binding?.sparkle?.cancelAnimation()
        mActivity = null
    }


}
