/*
 * Four kinds of casting, including Mirror, passed to the PermissionManager storage check and
 * request; getEntries lists them in declaration order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum CastType {
    Video, Mirror, Audio, Photo;

    private static final EnumEntries<CastType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<CastType> getEntries() {
        return $ENTRIES;
    }
}
