package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share

import android.app.Activity
import android.app.Application
import android.app.RecoverableSecurityException
import android.content.IntentSender
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.di.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The share screen: the share targets, and deleting an image opened from My Work. On Android 10
 * and later deleting another app's (or a reinstalled app's) image needs the user's consent: the
 * IntentSender for it is posted to [permissionNeededForDelete] and the image is kept pending until
 * the activity reports consent through [deletePendingImage].
 */
@HiltViewModel
class ShareImageViewModel @Inject constructor(
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _permissionNeededForDelete = MutableLiveData<IntentSender?>()
    val permissionNeededForDelete: LiveData<IntentSender?> = _permissionNeededForDelete

    private var pendingDeleteImage: ExtrasShareImageActivity? = null

    /** The share targets; the titles are what the activity's click handler switches on. */
    fun loadIcons(): Flow<List<ModelDrawableAssets>> = flow {
        emit(
            listOf(
                ModelDrawableAssets(1, R.drawable.ic_facebook_new, "Facebook"),
                ModelDrawableAssets(2, R.drawable.ic_whatsapp_new, "Whatsapp"),
                ModelDrawableAssets(3, R.drawable.ic_x_new, "X"),
                ModelDrawableAssets(4, R.drawable.ic_instagram_new, "Instagram"),
                ModelDrawableAssets(5, R.drawable.ic_more_new, "Other")
            )
        )
    }.flowOn(ioDispatcher)

    /**
     * Deletes the image from MediaStore and closes the screen. When consent is needed, the
     * request is posted instead and the screen stays open.
     */
    fun deleteImage(image: ExtrasShareImageActivity, activity: Activity) {
        viewModelScope.launch {
            if (performDeleteImage(image)) {
                withContext(mainDispatcher) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Called after the user consented: deletes the image kept pending. The activity leaves the
     * screen itself.
     */
    fun deletePendingImage(activity: Activity) {
        pendingDeleteImage?.let { image ->
            pendingDeleteImage = null
            viewModelScope.launch {
                performDeleteImage(image)
            }
        }
    }

    /** True when the image was deleted. */
    private suspend fun performDeleteImage(image: ExtrasShareImageActivity): Boolean {
        val uri = image.uri ?: return false
        return withContext(ioDispatcher) {
            try {
                application.contentResolver.delete(
                    uri,
                    "${MediaStore.Images.Media._ID} = ?",
                    arrayOf(image.id.toString())
                )
                true
            } catch (securityException: SecurityException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    securityException is RecoverableSecurityException
                ) {
                    pendingDeleteImage = image
                    _permissionNeededForDelete.postValue(
                        securityException.userAction.actionIntent.intentSender
                    )
                } else {
                    securityException.printStackTrace()
                }
                false
            }
        }
    }
}
