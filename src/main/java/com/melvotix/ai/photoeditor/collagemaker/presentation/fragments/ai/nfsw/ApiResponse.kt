/*
 * Pairs a numeric status code and message with an NfswData payload.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw

data class ApiResponse(
    val statusCode: Int,
    val message: String,
    val data: NfswData
)
