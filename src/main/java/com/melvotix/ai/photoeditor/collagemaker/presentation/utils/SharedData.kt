/*
 * Top-level mutable state shared across screens for video generation and gallery ads.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

import androidx.lifecycle.MutableLiveData

var videoGenProgress = MutableLiveData<VideoUrl>()
var genToken:String = ""
var galleryAdReload:Boolean = true
