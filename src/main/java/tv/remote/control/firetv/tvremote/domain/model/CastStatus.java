package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Outcome of a cast attempt. CASTING is the in-progress state before ERROR or SUCCESS.
 */
public enum CastStatus {
    CASTING, ERROR, SUCCESS;

    private static final EnumEntries<CastStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<CastStatus> getEntries() {
        return $ENTRIES;
    }
}
