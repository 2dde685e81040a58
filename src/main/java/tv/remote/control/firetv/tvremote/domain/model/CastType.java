package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * The kinds of casting that hasStorage and requestStorage distinguish between.
 */
public enum CastType {
    Video, Mirror, Audio, Photo;

    private static final EnumEntries<CastType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<CastType> getEntries() {
        return $ENTRIES;
    }
}
