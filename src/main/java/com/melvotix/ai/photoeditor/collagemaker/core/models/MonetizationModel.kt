package com.melvotix.ai.photoeditor.collagemaker.core.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Monetization tag of one frame pack ("Free", "Rewarded", ...), keyed by the pack id.
 */
@Entity
class MonetizationModel {
    @PrimaryKey
    var id: Int? = null
    var title: String? = null
    var tagTitle: String? = null
}
