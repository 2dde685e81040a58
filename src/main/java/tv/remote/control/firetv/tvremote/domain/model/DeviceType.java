package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Supported TV brands. OTHER covers any device that matches none of them.
 */
public enum DeviceType {
    SAMSUNG, LG, CHROMECAST, FIRE_TV, VIZIO, ROKU, OTHER;

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }
}
