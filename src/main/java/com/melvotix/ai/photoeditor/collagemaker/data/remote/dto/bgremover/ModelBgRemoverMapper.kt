/*
 * Copies the background-remover DTO's image id, image URL and detail into the domain model
 * unchanged.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.bgremover

import com.melvotix.ai.photoeditor.collagemaker.domain.model.bgremover.ModelBgRemover

fun ModelBgRemoverDto.toModelBgRemover(): ModelBgRemover {
    return ModelBgRemover(imageID = imageID, imageUrl = imageUrl, detail = detail)
}
