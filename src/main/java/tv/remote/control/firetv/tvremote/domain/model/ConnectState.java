package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Connection states, including PAIR_CODE for when the device asks for a pairing code.
 */
public enum ConnectState {
    CONNECTING, CONNECTED, ERROR, BLOCKED, PAIR_CODE;

    private static final EnumEntries<ConnectState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<ConnectState> getEntries() {
        return $ENTRIES;
    }
}
