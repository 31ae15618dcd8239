/*
 * Holds the My Work screen's state. It collects a folder's gallery images from the use case into a
 * StateFlow and reloads them when the external image store changes. It also exposes the avatar and
 * user name read from the data store as LiveData. The init block starts both data-store reads, so
 * those LiveData get values without any call from the screen. A content observer is registered
 * after the first successful load and removed in onCleared. Avatars come from the app's asset
 * folder as a cold flow, and sorting runs on the IO dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.app.Application
import android.content.Context
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.mywork.MyWorkUseCase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar.Avatar
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.state.MyWorkState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MyWorkViewModel @Inject constructor(
    private val application: Application,
    private val useCase: MyWorkUseCase,
    private val sharedPref: DataStoreManager
) : ViewModel() {

    /**
     * Each update below replaces the whole state with a fresh MyWorkState, so loading, images and
     * error values never carry over from the previous emission.
     */
    private val _myWorkState = MutableStateFlow(MyWorkState())
    val myWorkState: StateFlow<MyWorkState> = _myWorkState

    private var contentObserver: ContentObserver? = null
    public var imageCount = MutableLiveData<Int>()

    public var emptyVideos = MutableLiveData<Int>()

    private val _selectedAvatar = MutableLiveData<String>()
    public var selectedAvatar: LiveData<String> = _selectedAvatar

    private val _userName = MutableLiveData<String>()
    public var userName: LiveData<String> = _userName

    init {
        readSelectedAvatar()
        readUserName()
    }

    /**
     * Each call launches a new collection in viewModelScope. The catch only sees exceptions thrown
     * while building and launching the flow, not work that runs later inside it.
     */
    fun loadGalleryImages(folderName: String) {
        try {
            useCase.invoke(folderName).onEach {
                when (it) {
                    is DataState.Success -> {
                        _myWorkState.value = MyWorkState().copy(images = it.data)

                        // The null check keeps a single observer, so later successes, including
                        // reloads it triggers itself, do not register another.
                        if (contentObserver == null) {
                            contentObserver = application.applicationContext.contentResolver.registerObserver(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            ) {
                                // On a change under the external images URI, the same folder is
                                // loaded again through this method.
                                loadGalleryImages(folderName)
                            }
                        }
                    }
                    is DataState.Error -> {
                        _myWorkState.value = MyWorkState().copy(errorMessage = it.msg)
                    }
                    is DataState.Loading -> {
                        _myWorkState.value = MyWorkState().copy(isLoading = true)
                    }
                }
            }.launchIn(viewModelScope)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        contentObserver?.let {
            application.applicationContext.contentResolver.unregisterContentObserver(it)
        }
    }

    fun loadAvatarsFromAssets(context: Context): Flow<List<Avatar>> = flow {
        val list = mutableListOf<Avatar>()
        try {
            val assetManager = context.assets
            val avatars = assetManager.list("avatar")

            // A null listing adds nothing, so an empty list is emitted.
            avatars?.forEach { filename ->
                val uri = "file:///android_asset/avatar/$filename"
                list.add(Avatar(uri, false))
            }
            emit(list)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList()) // in case of error, emit empty list
        }
    }

    fun saveSelectedAvatar(avatar: String) {
        sharedPref.writeDataStoreValue(Constants.SELECTED_AVATAR, avatar)
    }

    /**
     * Called from init. The default uses the same asset URI form that loadAvatarsFromAssets
     * builds, and postValue lets the callback deliver from any thread.
     */
    private fun readSelectedAvatar() {
        sharedPref.readDataStoreValue(
            Constants.SELECTED_AVATAR,
            "file:///android_asset/avatar/avatar_1.webp", // Default value if not set
        ) {
            _selectedAvatar.postValue(this)
        }
    }

    fun saveUserName(name: String) {
        sharedPref.writeDataStoreValue(Constants.USER_NAME, name)
    }

    /**
     * Called from init. Until a name is saved, the placeholder Name is posted.
     */
    private fun readUserName() {
        sharedPref.readDataStoreValue(
            Constants.USER_NAME,
            "Name"
        ) {
            _userName.postValue(this)
        }
    }

    // Suspended function to handle sorting in background
    suspend fun sortList(sortType: Int, list: List<MediaStoreImage>): List<MediaStoreImage> {
        // sortType 0 orders by longDate ascending, so dates 3,1,2 become 1,2,3, and 1 orders
        // descending to 3,2,1. Any other value returns the input list itself, unchanged.
        return withContext(Dispatchers.IO) {  // Run on background thread
            try {
                when (sortType) {
                    0 -> list.sortedBy { it.longDate } // Ascending order
                    1 -> list.sortedByDescending { it.longDate } // Descending order
                    else -> list
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure callers get an empty list, not the original one.
                emptyList()
            }
        }
    }
}
