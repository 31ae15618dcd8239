/*
 * Drives the virtual try-on progress screen: it cycles a short series of status messages, builds a
 * try-on request body from the person and cloth images, and reacts to the view model's image
 * state. The status cycling and the state collection run as separate coroutines in the fragment's
 * lifecycle scope, so the text keeps changing while results are awaited. A result image stops the
 * cycling; an error message shows a toast and stops the processing animation. The cloth image
 * comes either from a content URI or, when a preset outfit was picked, from a bundled JSON asset.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.uploading

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskRequest
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTryOnUploadingBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.outfit.DressPickerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class TryOnUploadingFragment : Hilt_TryOnUploadingFragment() {

    private val viewModel: TryOnUploadingViewModel by viewModels()
    /**
     * Assigned inside the coroutine in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingMessages: List<String>

    private var modelImages: ModelTryOnTaskRequest? = null
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated does nothing while it is null.
     */
    private var mActivity: FragmentActivity? =null
    var binding: FragmentTryOnUploadingBinding?=null
    /**
     * A child of the onViewCreated coroutine, kept so the result branch can cancel it.
     */
    var loadingTextUpdateJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val resultUrl = arguments

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentTryOnUploadingBinding.inflate(inflater,container,false)
        binding?.lifecycleOwner=this
        return binding?.root
    }
    /**
     * Matches the asset's top-level object, whose list sits under the key "Outfits".
     */
    data class OutfitList(
        @SerializedName("Outfits") val outfits: List<SelectedOutfit>
    )
    data class SelectedOutfit(
        val position: Int,
        val baseImage: String
    )
    /**
     * Reads and parses on the IO dispatcher on every call, with no caching; any exception, such as
     * a missing file or malformed JSON, yields an empty list.
     */
    private suspend fun loadOutfitsFromAssets(context: Context): List<SelectedOutfit> {
        return withContext(Dispatchers.IO) {
            try {
                val inputStream = context.assets.open("outfit/outfits.json")
                val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                val json = reader.use { it.readText() }
                val gson = Gson()
                gson.fromJson(json, OutfitList::class.java).outfits
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
    /**
     * With three outfits, position 2 returns the third entry, while 3 or -1 return null.
     */
    suspend fun getOutfitAtPosition(context: Context, position: Int): SelectedOutfit? {
        val outfits = loadOutfitsFromAssets(context)
        return if (position in outfits.indices) outfits[position] else null
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { mActivity ->
            lifecycleScope.launch {
                loadingMessages= listOf(
                    mActivity.resources.getString(R.string.photo_uploading),
                    mActivity.resources.getString(R.string.processing),
                    mActivity.resources.getString(R.string.updating_result)
                )
                // Launched as a child so it runs alongside the collection below: message 0 shows
                // at 0s, message 1 at 5s, and message 2 at 10s. The loop ends at 15s and leaves
                // the last text on screen.
                loadingTextUpdateJob = launch {
                    for (index in loadingMessages.indices) {
                        binding?.tvUploading?.setText(loadingMessages[index])
                        delay(5000) // Wait 5 seconds before next update
                    }

                }
                modelImages?.let {
                    val imgFile = AppUtils.getFilePathFromContentUri(Uri.parse(it.humanImage), mActivity)
                    val clothFile = AppUtils.getFilePathFromContentUri(Uri.parse(it.clothImage), mActivity)
                    // A path that cannot be resolved becomes an empty string passed to the
                    // converter, and a null result becomes "".
                    val humanImageBase64 = viewModel.convertImageToBase64Async(imgFile ?: "")?:""
                    // A position of -1 means the cloth comes from the chosen image URI; any other
                    // position uses the preset outfit's baseImage string, or "" if the position is
                    // out of range.
                    val clothImageBase64 = if (DressPickerFragment.selectedOutfitPosition==-1){
                        viewModel.convertImageToBase64Async(clothFile ?: "")?:""
                          } else  {
                        getOutfitAtPosition(mActivity,DressPickerFragment.selectedOutfitPosition)?.baseImage?:""
                    }
                    ModelTryOnTaskRequest(humanImageBase64,clothImageBase64)
                }

                // collectLatest suspends for as long as the lifecycle scope lives, and each new
                // state cancels the handling of the previous one.
                viewModel.imgState.collectLatest {
                    // Passes only when every link down to the first image's string is non-null and
                    // the string is non-empty.
                    if (!it.data?.data?.taskResult?.images?.firstOrNull()?.image.isNullOrEmpty()){
                        loadingTextUpdateJob?.cancel() // Stop cycling once a result image arrives
                        Log.d("virtualss from fragment ",it.data!!.data!!.taskResult!!.images!!.get(0).image)
                        it.data.data.taskResult.images.get(0).image?.let { resturl->
                            Bundle().apply {
                                putString("resultUrl", resturl)
                            }
                        }
                    }
                    // Checked independently of the result branch, so both can act on the same
                    // state.
                    if (!it.errorMsg.isNullOrEmpty()) {
                        ToastUtils.showToast(mActivity, it.errorMsg.toString())
                        binding?.animationProcessing?.cancelAnimation()
                    }
                }

            }

        }
    }
}
