/*
 * Gives view models a shared helper that builds paging query parameters.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    protected fun getPagerDefaults(
        search: String = "",
        offset: String = "10",
        limit: String = "10",
        map: MutableMap<String, Any> = mutableMapOf()
    ): Map<String, Any> {
        // Any offset, limit or search keys already in the passed map are overwritten, and that
        // same map is returned.
        map["offset"] = offset
        map["limit"] = limit
        map["search"] = search
        return map
    }
}
