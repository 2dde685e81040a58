package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * App categories. getEntries returns them in declaration order.
 */
public enum AppType {
    Lifestyle, Game, TvMovies;

    private static final EnumEntries<AppType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<AppType> getEntries() {
        return $ENTRIES;
    }
}
