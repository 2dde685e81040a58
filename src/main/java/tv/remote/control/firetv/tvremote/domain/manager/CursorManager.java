package tv.remote.control.firetv.tvremote.domain.manager;

import android.database.Cursor;

import androidx.annotation.Nullable;

/**
 * Each query may return null, so callers must check before reading rows.
 */
public interface CursorManager {
    @Nullable
    Cursor cursorPhotos();

    @Nullable
    Cursor cursorVideos();

    @Nullable
    Cursor cursorAudios();
}
