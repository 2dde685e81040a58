package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** Turns a `file://` URI, a plain path or a `content://` URI into a readable local file. */
object FileUtils {

    @JvmStatic
    fun getFile(context: Context, uri: Uri): File? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path?.let(::File)
        ContentResolver.SCHEME_CONTENT -> mediaStorePath(context, uri)?.let(::File)?.takeIf { it.canRead() }
            ?: copyToCache(context, uri)
        else -> null
    }

    // MediaStore rows still carry the absolute path in DATA; other providers may not.
    private fun mediaStorePath(context: Context, uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull()

    /** The name to show for [uri]: its display name, else the last path segment. */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String =
        displayName(context, uri) ?: uri.lastPathSegment?.substringAfterLast('/').orEmpty()

    private fun displayName(context: Context, uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull()

    // Documents without a path are copied into the cache under their display name.
    private fun copyToCache(context: Context, uri: Uri): File? = runCatching {
        val name = (displayName(context, uri) ?: uri.lastPathSegment)?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "shared_file"
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        file
    }.getOrNull()
}
