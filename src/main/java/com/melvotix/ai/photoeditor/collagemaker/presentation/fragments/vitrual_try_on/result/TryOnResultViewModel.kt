package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.result

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The try-on result screen's view model; the screen keeps its state itself. */
@HiltViewModel
class TryOnResultViewModel @Inject constructor() : ViewModel()
