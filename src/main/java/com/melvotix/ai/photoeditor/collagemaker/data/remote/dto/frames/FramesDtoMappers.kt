/*
 * Converts the frame DTOs read from the server into their domain models by copying each field
 * across. The category mapper reuses the pack mapper for each entry of its pack list, so one call
 * returns a fully converted category.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun ModelFramesHeaderDto.toModelFramesHeader(): ModelFrameHeader {
    return ModelFrameHeader(
        id = id,
        title = title,
        actionbar = actionbar,
        event = event,
        cover = cover,
        key = key,
        parent = parent,
        access = access,
        orientation = orientation,
        tagTitle = tagTitle,
        tagImg = tagImg,
        state = state,
    )
}

/**
 * The domain pack takes its category id, GIF file and tag title under snake_case parameter names,
 * filled from the camelCase DTO fields.
 */
fun ModelFramesPackDto.toModelFramesPack(): ModelFramePack {
    return ModelFramePack(
        id = id,
        title = title,
        cat_id = catId,
        cover = cover,
        file = file,
        gif_file = gifFile,
        mask1 = mask1,
        mask2 = mask2,
        mask3 = mask3,
        dimensionFrame = dimensionFrame,
        constraintSet1 = constraintSet1,
        constraintSet2 = constraintSet2,
        constraintSet3 = constraintSet3,
        editor = editor,
        tag_title = tagTitle,
        state = state,
    )
}

fun ModelFrameHomeCategoriesDto.toModelFrameHomeCategories(): ModelFrameHomeCategories {
    // A null pack list becomes an empty ArrayList, so the domain category never holds a null list.
    return ModelFrameHomeCategories(
        id = id,
        title = title,
        parent = parent,
        packList = ArrayList(packList.orEmpty().map { it.toModelFramesPack() }),
        showSeeAll = showSeeAll,
        event = event,
    )
}
