/*
 * Lets the user send either picked gallery images or bundled drawable images to the view model as
 * encoded model inputs, then shows the four returned results as tiles and in a full-size preview.
 * Both entry buttons lead to startProcessing, which builds a request through the view model and
 * hands it to observeAiPhotoOutput. That method restarts a single collecting job and redraws the
 * progress, error or result views from the view model's state. Buttons are disabled when a run
 * starts and re-enabled by an error or result state. Decoded results are kept in four bitmap
 * fields so tile taps can reload them into the preview, and isPreview lets a back press close that
 * preview before leaving.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.convertToBitmap
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideSystemUI
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelImage
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelInputAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.Output
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityAiPhotosEditorBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class AiPhotosEditor : Hilt_AiPhotosEditor() {
    lateinit var binding: ActivityAiPhotosEditorBinding
    private val viewModel: AiPhotosViewModel by viewModels()
    /**
     * Hold the last decoded result tiles in message order so the tile click listeners can show
     * them in the preview; they stay null until a result state with output arrives.
     */
    var first: Bitmap? = null
    var sec: Bitmap? = null
    var third: Bitmap? = null
    var fourth: Bitmap? = null
    /**
     * True while the single preview image covers the tile grid; onBackPressed checks it to close
     * the preview instead of finishing.
     */
    private var isPreview: Boolean = false
    /**
     * The one running state collector, kept so a new request can cancel the previous collector
     * before another starts.
     */
    private var aiPhotoJob: Job? = null


    /**
     * Decodes every resource id concurrently on the IO dispatcher and waits for all of them; a
     * decode that throws or returns null is dropped, so three ids with one failure give two
     * bitmaps. Order follows the input because awaitAll returns results in the order of the
     * deferreds.
     */
    private suspend fun convertDrawableListToBitmapList(drawableResourceIds: List<Int>): List<Bitmap> = coroutineScope {
        val loadTasks = drawableResourceIds.map { resourceId ->
            async(Dispatchers.IO) {
                try {
                    BitmapFactory.decodeResource(resources, resourceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        loadTasks.awaitAll().filterNotNull()
    }

    /**
     * Blocks starting a second run while one is being prepared or processed; the error and result
     * branches turn the buttons back on.
     */
    private fun disableButtons() {
        binding.btnPicker.isEnabled = false
        binding.tryOffline.isEnabled = false
    }

    private fun enableButtons() {
        binding.btnPicker.isEnabled = true
        binding.tryOffline.isEnabled = true
    }

    /**
     * Decodes one resource off the main thread; unlike the list version it does not catch
     * exceptions.
     */
    private suspend fun loadBitmapAsync(drawableResourceId: Int): Bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeResource(resources, drawableResourceId)
    }

    private fun observeAiPhotoOutput(modelInputAiPhotosDto: ModelInputAiPhotosDto) {
        // Cancelling first leaves just one collector updating the views, so states from an earlier
        // request cannot overwrite those of the newer one.
        aiPhotoJob?.cancel()
        aiPhotoJob = lifecycleScope.launch {
            // Because the request call sits inside the repeating block, it is issued each time the
            // block starts while the activity is at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAiPhotos(modelInputAiPhotosDto)
                // collectLatest drops handling of a state once a newer one arrives; the branches
                // below are checked in order, so loading wins over an error message and an error
                // wins over results.
                viewModel.aiPhotosState.collectLatest { state ->
                    when {
                        state.isLoading -> {
                            binding.progressBar.show()
                            binding.item1.hide()
                            binding.item2.hide()
                            binding.item3.hide()
                            binding.item4.hide()
                            binding.statusText.text = "Processing"
                            binding.detailStatusText.text = ""
                        }

                        // An empty error string does not count as an error and falls through to
                        // the result check.
                        state.errorMsg?.isNotEmpty() == true -> {
                            enableButtons()
                            binding.progressBar.hide()
                            binding.statusText.text = state.errorMsg
                        }

                        state.aiPhotos != null -> {
                            enableButtons()
                            binding.progressBar.hide()
                            binding.statusText.text = "" + state.aiPhotos?.status
                            LogUtils.printDebugLog("photo ${state.aiPhotos?.output?.message?.get(0) ?: "no image"}")
                            val photosData: Output? = state.aiPhotos?.output
                            fun showError() {
                                binding.statusText.show()
                                binding.statusText.text = "Failed"
                                binding.btnPicker.isEnabled = true
                            }
                            // When output is null the let block is skipped and showError marks the
                            // run as failed.
                            photosData?.let {
                                binding.item1.show()
                                binding.item2.show()
                                binding.item3.show()
                                binding.item4.show()
                                binding.statusText.text = it.status
                                // Expects at least four entries in message, one per tile, taken in
                                // index order.
                                val base64Tile1 = it.message[0]
                                val base64Tile2 = it.message[1]
                                val base64Tile3 = it.message[2]
                                val base64Tile4 = it.message[3]

                                // Each tile is decoded from the string passed as the argument.
                                val preview1 = base64Tile1.convertToBitmap(base64Tile1)
                                val preview2 = base64Tile1.convertToBitmap(base64Tile2)
                                val preview3 = base64Tile1.convertToBitmap(base64Tile3)
                                val preview4 = base64Tile1.convertToBitmap(base64Tile4)

                                Glide.with(this@AiPhotosEditor).load(preview1).into(binding.item1)
                                Glide.with(this@AiPhotosEditor).load(preview2).into(binding.item2)
                                Glide.with(this@AiPhotosEditor).load(preview3).into(binding.item3)
                                Glide.with(this@AiPhotosEditor).load(preview4).into(binding.item4)
                                // Stored so tile taps can reopen these same bitmaps in the
                                // preview.
                                first = preview1
                                sec = preview2
                                third = preview3
                                fourth = preview4

                            } ?: showError()


                        }
                    }
                }
            }
        }
    }

    private fun openImagePicker() {
        disableButtons()
        // The picker accepts between 4 and 8 images; the chosen URIs are encoded to model images
        // on the lifecycle scope and then passed to startProcessing.
        TedImagePicker.with(this, "collage")
            .max(8, "cannot select more than 8 images")
            .min(4, "select at least 4 images for good results")
            .startMultiImage { list: List<Uri> ->
                binding.statusText.text = "Preparing"
                binding.detailStatusText.text = ""
                lifecycleScope.launch {
                    val base64list = ImageUtils.convertImagesToBase64new(this@AiPhotosEditor, list)
                    startProcessing(base64list)
                }

            }
    }

    /**
     * Follows the same path as the picker but decodes bundled drawables to bitmaps and encodes
     * them, skipping image selection.
     */
    private fun performLocalImagesProcessing() {
        disableButtons()
        binding.statusText.text = "Preparing"
        binding.detailStatusText.text = ""
        binding.progressBar.show()
        val listOfDemoImg = listOf<Int>()
        lifecycleScope.launch {
            val demoBitmapsList = convertDrawableListToBitmapList(listOfDemoImg)
            val finalBase64List = ImageUtils.convertBitmapsToBase64(this@AiPhotosEditor, demoBitmapsList)
            startProcessing(finalBase64List)
        }
    }

    private fun setupListeners() {
        binding.tryOffline.setOnClickListener {
            performLocalImagesProcessing()
        }
        binding.btnPicker.setOnClickListener {
            openImagePicker()
        }
        binding.item1.setOnClickListener {
            // The first tile is loaded with an 800 pixel size override, while the other three
            // tiles load without one.
            Glide.with(this).load(first).override(800).into(binding.preview)
            binding.preview.show()
            binding.flow.hide()
            isPreview = true
        }
        binding.item2.setOnClickListener {
            Glide.with(this).load(sec).into(binding.preview)
            binding.preview.show()
            binding.flow.hide()
            isPreview = true
        }
        binding.item3.setOnClickListener {
            Glide.with(this).load(third).into(binding.preview)
            binding.preview.show()
            binding.flow.hide()
            isPreview = true
        }
        binding.item4.setOnClickListener {
            Glide.with(this).load(fourth).into(binding.preview)
            binding.preview.show()
            binding.flow.hide()
            isPreview = true
        }
    }

    /**
     * Builds the request from the encoded photos with the literal first argument as given, then
     * hands it to the collector, which replaces any earlier one.
     */
    private fun startProcessing(userPhotos: List<ModelImage>) {
        lifecycleScope.launch {
            val imput = viewModel.getAiPhotosDto("1", userPhotos)
            observeAiPhotoOutput(imput)
        }
    }

    /**
     * A back press while previewing restores the tile grid; only when no preview is shown does the
     * default back handling run.
     */
    override fun onBackPressed() {
        if (isPreview) {
            binding.flow.show()
            binding.preview.hide()
            isPreview = false
        } else {
            super.onBackPressed()
        }

    }

    /**
     * The binding must be inflated and set as content before setupListeners, which reads its
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiPhotosEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()
        setupListeners()
    }
}
