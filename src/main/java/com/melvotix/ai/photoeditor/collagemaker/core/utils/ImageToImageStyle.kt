/*
 * Declares the data shapes for image-to-image style catalogs, plus one shared observable slot
 * holding a ModelFramePack. The response wrappers each carry a list of styles, and Item nests a
 * Config that holds the generation settings. Only number_input is mapped to a different field name
 * through Gson.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.utils

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

object ImageToImageStyle {
    /**
     * Process-wide LiveData on a singleton object, so every observer shares one value, which stays
     * null until something sets it.
     */
    val elrinoStyleItem = MutableLiveData<ModelFramePack>()

    /**
     * Prompts, sizes, frame settings and keepFace are vars with defaults, so callers may omit
     * them, for example getting a 512 by 512 output, or change them after construction.
     */
    data class ElrinoStyleItem(
        val thumbnail: String,
        val notificationProvider: String,
        val name: String,
        val notificationId: String,
        val files: List<String>,
        val mode: String,
        var positivePrompt: String? = "",
        var positivePrompt2: String? = "",
        var positivePrompt3: String? = "",
        var negativePrompt: String? = "Ugly, Flat, Broken, Unappealing, Disproportionate, Distorted, Messy, Rough, Inconsistent, Awkward, Blurry, Unnatural, Unrefined, Chaotic, Unpolished, Off-putting, Clumsy, Cracked, Jagged, Stiff, Cluttered, Unfinished, Squashed, Deformed, Mismatched, Harsh, Lopsided, Unbalanced, Shabby, Crude, Uncanny, Monotonous, Patchy, Disjointed",
        var width: Int = 512,
        var height: Int = 512,
        var imageSize: Int = 600,
        var frameRate: Int = 23,
        var frameNumber: Int = 75,
        var keepFace: Boolean = false,
        var noOfImgs: Int = 1
    )

    data class ElrinoStylesResponse(
        val styles: List<ElrinoStyleItem>
    )

    /**
     * numberInput is read from the JSON key number_input, and every other field keeps its own name
     * as its key.
     */
    data class StyleItem(
        val thumbnail: String,
        val name: String,
        val prompt: String,
        @SerializedName("number_input")
        val numberInput: String,
        val order: Int,
        var templateId: String? = "",
        val preview: String? = null,
        val thumbnail_position: String? = null,
    )

    /**
     * Holds each style's settings in a nested Config instead of as flat fields like
     * ElrinoStyleItem.
     */
    data class Item(
        val thumbnail: String,
        val name: String,
        val config: Config,
        val order: Int,
        val noOfimagaes: Int,
    )

    /**
     * Unlike ElrinoStyleItem, nothing here has a default, and it adds model.
     */
    data class Config(
        val positivePrompt: String?,
        val positivePrompt2: String?,
        val positivePrompt3: String?,
        val negativePrompt: String?,
        val width: Int,
        val height: Int,
        val imageSize: Int,
        val model: String,
        val mode: String,
        val frameNumber: Int,
        val frameRate: Int,
        val keepFace: Boolean,
    )

    /**
     * Wraps Item lists, while StylesResponse wraps StyleItem lists.
     */
    data class StyleListResponse(
        val styles: List<Item>,
    )

    data class StylesResponse(
        val styles: List<StyleItem>,
    )
}
