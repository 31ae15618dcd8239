package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter

import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder

/**
 * The album list of the pager pickers (album page). Same rows and selection as AlbumAdapter.
 */
class AlbumAdapterNew(
    builder: TedImagePickerBaseBuilder<*>?
) : AlbumAdapter(builder)
