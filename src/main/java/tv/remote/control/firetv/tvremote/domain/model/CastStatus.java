/*
 * Four stages of a cast attempt, from loading through casting to error or success; getEntries
 * lists them in declaration order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum CastStatus {
    LOADING, CASTING, ERROR, SUCCESS;

    private static final EnumEntries<CastStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<CastStatus> getEntries() {
        return $ENTRIES;
    }
}
