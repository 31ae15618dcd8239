/*
 * Reads the picker's albums from MediaStore: queryImages and queryVideos each run one
 * ContentResolver query through the shared query helper and yield (bucket name, Media) pairs.
 * getMedia merges, sorts and groups those pairs into Album objects. The work runs when the Single
 * is subscribed, on the caller's scheduler, and is repeated on every subscription.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import io.reactivex.Single

/**
 * Reads the device gallery through MediaStore.
 */
object GalleryUtil {

    /**
     * The albums of the gallery, newest media first: an "All" album with every item comes first,
     * then one album per folder (bucket), largest folder first. An empty gallery gives an empty
     * list.
     */
    fun getMedia(context: Context, mediaType: MediaType): Single<List<Album>> {
        // Any exception in the queries or grouping, for example a SecurityException when read
        // permission is missing, becomes onError rather than a crash.
        return Single.create { emitter ->
            try {
                // Each query is already newest first, but IMAGE_AND_VIDEO concatenates two lists,
                // so the merged list is sorted again. The sort is stable, so on equal timestamps
                // images stay ahead of videos.
                val mediaList = when (mediaType) {
                    MediaType.IMAGE -> queryImages(context)
                    MediaType.VIDEO -> queryVideos(context)
                    MediaType.IMAGE_AND_VIDEO -> queryImages(context) + queryVideos(context)
                }.sortedByDescending { it.second.dateAddedSecond }

                val albums = mutableListOf<Album>()
                // Guarding here keeps first() from throwing on an empty list.
                if (mediaList.isNotEmpty()) {
                    albums.add(
                        Album(
                            context.getString(R.string.ted_image_picker_album_all),
                            mediaList.first().second.uri,
                            mediaList.map { it.second }
                        )
                    )
                    // groupBy keeps encounter order, so each folder stays newest first and its
                    // thumbnail is its newest item; the stable size sort keeps equal-sized folders
                    // in that order. Example: Camera with 5 items and Screenshots with 2 give All
                    // (7), Camera, Screenshots.
                    mediaList.groupBy { it.first }
                        .map { (bucket, items) ->
                            Album(bucket, items.first().second.uri, items.map { it.second })
                        }
                        .sortedByDescending { it.mediaCount }
                        .forEach { albums.add(it) }
                }
                emitter.onSuccess(albums)
            } catch (e: Exception) {
                // tryOnError drops the error if the subscriber has already disposed, instead of
                // sending it to the RxJavaPlugins error handler.
                emitter.tryOnError(e)
            }
        }
    }

    private fun queryImages(context: Context): List<Pair<String, Media>> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        // Cursor indexes 0, 1 and 2 follow the projection order; reordering the projection breaks
        // these reads.
        return query(context, uri, projection) { cursor ->
            val id = cursor.getLong(0)
            val bucket = cursor.getString(1) ?: ""
            val dateAdded = cursor.getLong(2)
            bucket to Media.Image(ContentUris.withAppendedId(uri, id), dateAdded)
        }
    }

    private fun queryVideos(context: Context): List<Pair<String, Media>> {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
        )
        return query(context, uri, projection) { cursor ->
            val id = cursor.getLong(0)
            val bucket = cursor.getString(1) ?: ""
            val dateAdded = cursor.getLong(2)
            // Milliseconds, the unit Media.Video.durationText expects.
            val duration = cursor.getLong(3)
            bucket to Media.Video(ContentUris.withAppendedId(uri, id), dateAdded, duration)
        }
    }

    /**
     * A null cursor gives an empty list; use closes the cursor even when map throws, and the
     * exception then reaches getMedia's catch.
     */
    private fun <T> query(
        context: Context,
        uri: Uri,
        projection: Array<String>,
        map: (Cursor) -> T
    ): List<T> {
        val result = mutableListOf<T>()
        context.contentResolver.query(
            uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(map(cursor))
            }
        }
        return result
    }
}
