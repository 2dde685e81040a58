/*
 * Seven device families, with OTHER for any device not matching the named ones; getEntries lists
 * them in declaration order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum DeviceType {
    SAMSUNG, LG, CHROMECAST, FIRE_TV, VIZIO, ROKU, OTHER;

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }
}
