/*
 * Maps a set of workflow settings to JSON keys. Gson SerializedName annotations give every
 * property a key with a w_ prefix.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so settings that look numeric, such as guidanceScale, samples, seed and
 * steps, travel as JSON strings and not as numbers.
 */
data class WorkflowConfiguration(
    @SerializedName("w_aspect_ratio")
    val aspectRatio: String,
    @SerializedName("w_guidance_scale")
    val guidanceScale: String,
    @SerializedName("w_model")
    val model: String,
    @SerializedName("w_model_image")
    val modelImage: String,
    @SerializedName("w_negative_prompt")
    val negativePrompt: String,
    @SerializedName("w_positive_prompt")
    val positivePrompt: String,
    @SerializedName("w_prompt_attr")
    val promptAttr: String,
    @SerializedName("w_prompt_sub")
    val promptSub: String,
    @SerializedName("w_samples")
    val samples: String,
    @SerializedName("w_seed")
    val seed: String,
    @SerializedName("w_steps")
    val steps: String,
    @SerializedName("w_user_photos")
    val userPhotos: String
)
