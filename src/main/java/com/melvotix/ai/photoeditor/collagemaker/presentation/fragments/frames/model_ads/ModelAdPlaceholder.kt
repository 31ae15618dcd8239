package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads

/**
 * A native ad slot inside a frame-pack grid (free users get one after every 8th frame).
 */
class ModelAdPlaceholder : ModelFrame(-1, null, FrameDataType.AD)
