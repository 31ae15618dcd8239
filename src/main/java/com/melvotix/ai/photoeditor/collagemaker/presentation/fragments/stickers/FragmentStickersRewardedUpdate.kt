package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Marks the sticker header as free after the reward, then updates the ad state on the main thread.
class FragmentStickersRewardedUpdate constructor(
    private val stickers: FragmentStickers,
    private val header: ModelStickerHeader?,
) {
    /**
     * The header is marked free in the database first; a null header passes a null id.
     */
    suspend fun update() {
        stickers.viewModel.framesDao.updateMonetizationList(header?.id, "Free")
        // The flag and the ad field are set on the main thread, only after the database update
        // finishes.
        withContext(Dispatchers.Main){
            GlobalValues.rewardedWatched = true
            AdUtils.mInterstitialAd=null
        }
    }
}
