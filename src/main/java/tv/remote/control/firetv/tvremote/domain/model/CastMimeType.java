/*
 * Maps four media kinds to one fixed MIME type string each, read through getMimeType; since each
 * kind holds a single type, a photo always maps to PNG and audio always to MP3.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum CastMimeType {
    Photo("image/png"),
    Video("video/mp4"),
    Audio("audio/mp3"),
    Iptv("video/hls")
    ;

    private static final EnumEntries<CastMimeType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    private final String mimeType;

    CastMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @NonNull
    public static EnumEntries<CastMimeType> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getMimeType() {
        return mimeType;
    }
}
