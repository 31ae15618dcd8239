/*
 * Runs one ContentResolver query over external images, filtered by bucket name and sorted by
 * DATE_ADDED descending. Each row becomes a MediaStoreImageDto with a content Uri built from its
 * ID. The cursor is closed by use, and a null cursor leaves the list empty. The query is
 * synchronous, so callers should run it off the main thread.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.melvotix.ai.photoeditor.collagemaker.data.local.dto.mywork.MediaStoreImageDto
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the images of one gallery folder from MediaStore. The folder is matched by its bucket
 * name (the name of the directory the image sits in), newest first.
 */
@Singleton
class MyWorkImageSource @Inject constructor(
    private val context: Context
) {

    fun getGalleryImages(folderName: String): List<MediaStoreImageDto> {
        val images = mutableListOf<MediaStoreImageDto>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA
        )
        // The folder name is bound as a selection argument rather than written into the SQL, so
        // quotes in it cannot break the query. Every folder with that name matches, whatever its
        // parent directory.
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(folderName)
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // getColumnIndexOrThrow throws when a column is absent from the projection, so the
            // projection and these lookups must change together.
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // DATE_ADDED is in seconds.
                val dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                // Building the Uri from the ID gives a content Uri that can be opened through the
                // resolver, independent of the DATA path.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                // A null display name or DATA path becomes an empty string, so the DTO never holds
                // null in those fields.
                images += MediaStoreImageDto(
                    id = id,
                    displayName = cursor.getString(nameColumn) ?: "",
                    dateAdded = dateAdded,
                    contentUri = contentUri,
                    path = cursor.getString(dataColumn) ?: ""
                )
            }
        }
        return images
    }
}
