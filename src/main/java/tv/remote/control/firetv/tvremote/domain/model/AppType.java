/*
 * Three app categories; getEntries returns a read-only list of them built once from values(), in
 * declaration order, so repeated calls share one list.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AppType {
    Lifestyle, Game, TvMovies;

    private static final EnumEntries<AppType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<AppType> getEntries() {
        return $ENTRIES;
    }
}
