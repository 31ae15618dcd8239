package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelPlan

/**
 * The plan list of the credit server ("api/plansList/"), a JSON array of plans.
 */
class Plans : ArrayList<ModelPlan>()
