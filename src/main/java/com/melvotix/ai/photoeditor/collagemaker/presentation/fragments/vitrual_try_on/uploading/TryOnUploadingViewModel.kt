package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.uploading

import android.util.Base64
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class TryOnUploadingViewModel @Inject constructor() : ViewModel() {

    private val _imgState = MutableStateFlow(TryOnUploadingState())
    val imgState: StateFlow<TryOnUploadingState>
        get() = _imgState

    /**
     * Reads the image file at path on the IO dispatcher and returns its bytes as Base64 without
     * line breaks, the form the try-on request carries. A missing, empty or unreadable file
     * gives null.
     */
    suspend fun convertImageToBase64Async(path: String): String? = withContext(Dispatchers.IO) {
        try {
            val file = File(path)
            if (!file.isFile) return@withContext null
            val bytes = file.readBytes()
            if (bytes.isEmpty()) null else Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
