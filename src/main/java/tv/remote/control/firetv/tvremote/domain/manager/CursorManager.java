/*
 * Supplies cursors over photos, videos and audio; any of the three may return null, so callers
 * must check before reading.
 */
package tv.remote.control.firetv.tvremote.domain.manager;

import androidx.annotation.Nullable;

import android.database.Cursor;


public interface CursorManager {
    @Nullable
    Cursor cursorPhotos();

    @Nullable
    Cursor cursorVideos();

    @Nullable
    Cursor cursorAudios();
}
