/*
 * Holds feedback form state as StateFlows: the typed text length, whether a suggestion is picked,
 * and a media list capped at five images. Each media update strips any Add placeholder, rebuilds
 * the list, and appends one Add entry at the end while fewer than five images remain.
 */
package com.elrino.firstopen.rate.feedback

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.elrino.firstopen.rate.model.ItemMedia
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class FeedbackViewModel : ViewModel() {

    private val maxImages = 5

    private val _contentLength = MutableStateFlow(0)
    val contentLength: StateFlow<Int> = _contentLength.asStateFlow()
    private val _listMedia = MutableStateFlow<List<ItemMedia>>(emptyList())
    val listMedia: StateFlow<List<ItemMedia>> = _listMedia.asStateFlow()
    private val _hasSuggestionSelected = MutableStateFlow(false)
    val hasSuggestionSelected: StateFlow<Boolean> = _hasSuggestionSelected.asStateFlow()

    fun updateMedia(images: List<Uri>): Boolean {
        var isOverLimit = false
        _listMedia.update { items ->
            val currentMedia = items.filter { it !is ItemMedia.Add }
            val plusMedia = currentMedia + images.map(ItemMedia::Image)
            // distinct() drops repeated entries; with 3 held and 4 new unique images, 7 exceeds 5,
            // so the method returns true and keeps only the first 5, with no Add.
            isOverLimit = plusMedia.distinct().size > maxImages
            val limitedMedia = plusMedia.distinct().take(maxImages)
            if (limitedMedia.size < maxImages) {
                limitedMedia + ItemMedia.Add
            } else {
                limitedMedia
            }
        }
        return isOverLimit
    }

    fun removeMedia(image: ItemMedia) {
        _listMedia.update { _images ->
            val newImages = _images.filter { it != image && it !is ItemMedia.Add }
            when {
                // Removing the last image leaves an empty list with no Add entry, whereas
                // updateMedia with no images yields a lone Add.
                newImages.isEmpty() -> emptyList()
                newImages.size < maxImages -> newImages + ItemMedia.Add
                else -> newImages
            }
        }
    }

    fun updateContentLength(length: Int) {
        _contentLength.update { length }
    }

    fun updateSuggestionSelected(hasSelected: Boolean) {
        _hasSuggestionSelected.update { hasSelected }
    }
}
