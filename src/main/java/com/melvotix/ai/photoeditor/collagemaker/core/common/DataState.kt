package com.melvotix.ai.photoeditor.collagemaker.core.common

/**
 * State of one remote or local load: Loading first, then Success with the data or Error with a
 * message. data and msg sit on the base class so a caller can read them without a cast.
 */
sealed class DataState<T>(
    val data: T? = null,
    val msg: String? = null,
) {
    class Success<T>(data: T?) : DataState<T>(data)

    class Error<T>(msg: String?, data: T? = null) : DataState<T>(data, msg)

    class Loading<T>(data: T? = null) : DataState<T>(data)
}
