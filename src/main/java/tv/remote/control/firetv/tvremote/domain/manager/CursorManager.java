package tv.remote.control.firetv.tvremote.domain.manager;

import android.database.Cursor;

import unnamed.Nullable2;

/**
 * Each query may return null, so callers must check before reading rows.
 */
public interface CursorManager {
    @Nullable2
    Cursor cursorPhotos();

    @Nullable2
    Cursor cursorVideos();

    @Nullable2
    Cursor cursorAudios();
}
