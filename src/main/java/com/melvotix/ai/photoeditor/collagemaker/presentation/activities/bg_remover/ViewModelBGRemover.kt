package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.app.Application
import androidx.lifecycle.ViewModel
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Shared by BGRemoverActivity and ClassicEditingActivity: the bottom tool list of the editor
 * (the classic editor gets the reduced set, see emitBottomIcons).
 */
@HiltViewModel
class ViewModelBGRemover @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val application: Application,
    private val creditUseCase: CreditUseCase
) : ViewModel() {

    fun loadBottomIcons(isClassic: Boolean): Flow<List<ModelDrawableAssets>> = flow {
        emitBottomIcons(isClassic)
    }.flowOn(ioDispatcher)
}
