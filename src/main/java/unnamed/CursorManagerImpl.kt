/*
 * Queries MediaStore for photos, videos and audio through one helper, which first checks the
 * storage permission for that kind. Column 1 holds DATE_MODIFIED, which also sets the order. The
 * caller owns the returned cursor and must close it.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import tv.remote.control.firetv.tvremote.domain.manager.CursorManager
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager
import tv.remote.control.firetv.tvremote.domain.model.CastType
import javax.inject.Inject

/**
 * MediaStore queries with the file path (DATA) as column 0, newest first; null without the
 * storage permission for that kind.
 */
class CursorManagerImpl @Inject constructor(
    private val permissionManager: PermissionManager,
    private val context: Context
) : CursorManager {

    private fun query(uri: Uri, castType: CastType): Cursor? {
        // A missing permission returns null instead of throwing; since ContentResolver.query can
        // also return null, callers see the same null for no access and for a failed query.
        if (!permissionManager.hasStorage(castType)) return null
        return context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED),
            null,
            null,
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )
    }

    override fun cursorPhotos() = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CastType.Photo)

    override fun cursorVideos() = query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CastType.Video)

    override fun cursorAudios() = query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, CastType.Audio)
}
