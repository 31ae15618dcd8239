package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.ModelOnboardOption
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Shared by the legacy onboarding pages (activity-scoped): the option the user chose and the
 * sample image picked for it.
 */
@HiltViewModel
class OnboardViewModel @Inject constructor(
    val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * The chosen onboarding option's title, e.g. "Background Remover for image".
     */
    var selectedOption: String = ""

    /**
     * The sample image picked on the image-selection page.
     */
    val selectedImage = MutableLiveData<String>()

    fun setSelectedImage(path: String) {
        selectedImage.value = path
    }

    /**
     * The sample images kept in the asset folder, in name order; the first one starts selected.
     */
    fun loadOnboardImagesFromAsset(context: Context, folder: String): Flow<List<ModelOnboardOption>> = flow {
        val names = context.assets.list(folder)?.sorted() ?: emptyList()
        emit(names.mapIndexed { index, name ->
            val path = "file:///android_asset/$folder/$name"
            ModelOnboardOption(path = path, isSelected = index == 0, cover = path)
        })
    }.flowOn(Dispatchers.IO)
}
