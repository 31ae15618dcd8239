/*
 * Supplies the cropper screen's aspect-ratio choices as a cold Flow that emits one fixed list.
 * Hilt injects the Application and a CoroutineDispatcher; loadRatioIcons builds the list inside
 * the flow builder, and flowOn moves that work onto the injected dispatcher. Each collection
 * rebuilds the list, emits it once and completes, and nothing is cached between calls.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper

import android.app.Application
import androidx.lifecycle.ViewModel
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class ViewModelCropper @Inject constructor(private val application: Application,
                                           val ioDispatcher: CoroutineDispatcher) : ViewModel() {
    /**
     * Calling this only returns the flow; the list is built when a caller collects it.
     */
    fun loadRatioIcons(): Flow<List<ModelRatio>> {
        return flow<List<ModelRatio>> {
            // Ids run from 1 to 15 in display order, and only the Custom entry has a null ratio.
            // Some ratio strings repeat: 16:9 appears at ids 6, 8 and 13 with different icons but
            // the same background.
            val iconList = listOf<ModelRatio>(
                ModelRatio(1, R.drawable.rat_custom, "Custom", null, R.drawable.rat_custom),
                ModelRatio(2, R.drawable.rat_insta_1_1, "1:1", "1:1", R.drawable.rat_bg_1_1),
                ModelRatio(3, R.drawable.rat_insta_9_16, "9:16", "9:16", R.drawable.rat_bg_9_16),
                ModelRatio(4, R.drawable.rat_fb_4_5, "4:5", "4:5", R.drawable.rat_bg_4_5),
                ModelRatio(5, R.drawable.rat_fb_5_4, "5:4", "5:4", R.drawable.rat_bg_5_4),
                ModelRatio(6, R.drawable.rat_fb_16_9, "16:9", "16:9", R.drawable.rat_bg_16_9),
                ModelRatio(7, R.drawable.rat_x_4_3, "4:3", "4:3", R.drawable.rat_bg_4_3),
                ModelRatio(8, R.drawable.rat_x_16_9, "16:9", "16:9", R.drawable.rat_bg_16_9),
                ModelRatio(9, R.drawable.rat_x_3_1, "3:1", "3:1", R.drawable.rat_bg_3_1),
                ModelRatio(10, R.drawable.rat_whatsapp_3_4, "3:4", "3:4", R.drawable.rat_bg_3_4),
                ModelRatio(11, R.drawable.rat_pin_3_2, "3:2", "3:2", R.drawable.rat_bg_3_2),
                ModelRatio(12, R.drawable.rat_pin_2_3, "2:3", "2:3", R.drawable.rat_bg_2_3),
                ModelRatio(13, R.drawable.rat_linked_16_9, "16:9", "16:9", R.drawable.rat_bg_16_9),
                ModelRatio(14, R.drawable.rat_linked_9_16, "9:16", "9:16", R.drawable.rat_bg_9_16),
                ModelRatio(15, R.drawable.rat_youtube_3_1, "3:1", "3:1", R.drawable.rat_bg_3_1)
            )

            emit(iconList)

        }.flowOn(ioDispatcher)

    }
}
