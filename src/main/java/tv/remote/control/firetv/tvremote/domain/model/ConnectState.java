/*
 * Ten connection states, covering connecting, connected, pairing codes, ADB connect and pair
 * steps, blocking and two kinds of error; getEntries lists them in declaration order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ConnectState {
    CONNECTING, CONNECTED, ERROR, BLOCKED, PAIR_CODE, CONN, PAIR, ADB_CONN, ADB_PAIR, ERROR_PAIR;

    private static final EnumEntries<ConnectState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ConnectState> getEntries() {
        return $ENTRIES;
    }
}
