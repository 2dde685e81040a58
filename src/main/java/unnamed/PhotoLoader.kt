package unnamed

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the gallery: each folder (bucket) name with the `content://` URIs of its photos, newest first. */
class PhotoLoader {

    suspend fun loadPhotos(context: Context): Map<String, List<String>> = withContext(Dispatchers.IO) {
        val photos = LinkedHashMap<String, MutableList<String>>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        context.contentResolver.query(uri, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val bucket = cursor.getString(bucketColumn) ?: "Other"
                photos.getOrPut(bucket) { mutableListOf() }
                    .add(ContentUris.withAppendedId(uri, cursor.getLong(idColumn)).toString())
            }
        }
        photos
    }
}
