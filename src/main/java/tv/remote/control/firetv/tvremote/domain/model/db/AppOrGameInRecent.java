/*
 * Room entity for one recently used app or game entry. It holds a nullable Fire TV channel and a
 * nullable Chromecast channel. The device type is stored as the ordinal of a DeviceType constant.
 * Creation and update times are stored as epoch milliseconds.
 */
package tv.remote.control.firetv.tvremote.domain.model.db;

import androidx.annotation.Keep;

import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel;
import tv.remote.control.firetv.tvremote.domain.model.DeviceType;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel;

import androidx.room.Entity;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;

@Entity
@Keep
public final class AppOrGameInRecent {
    private long createdAt;
    @Nullable
    private FireTvChannel fireTvChannel;
    @Nullable
    private ChromecastChannel chromecastChannel;
    /**
     * Room fills this in on insert; while it is left at 0 Room treats the row as new and assigns
     * the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * This is the ordinal of a DeviceType constant, so reordering the DeviceType constants would
     * change the meaning of rows already stored.
     */
    private int idDeviceType;
    private long updatedAt;

    
    /**
     * New rows start as OTHER, with both timestamps taken from separate clock reads, so updatedAt
     * can be a millisecond later than createdAt.
     */
    public AppOrGameInRecent() {
        this.idDeviceType = DeviceType.OTHER.ordinal();
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }
    
    @Nullable
    public final ChromecastChannel getChromecastChannel() {
        return this.chromecastChannel;
    }
    
    public final long getCreatedAt() {
        return this.createdAt;
    }
    
    @NonNull
    public final DeviceType getDeviceType() {
        // This maps the stored ordinal back through the entries list. An index outside that list's
        // range throws IndexOutOfBoundsException instead of returning a default.
        return DeviceType.getEntries().get(this.idDeviceType);
    }
    
    @Nullable
    public final FireTvChannel getFireTvChannel() {
        return this.fireTvChannel;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final int getIdDeviceType() {
        return this.idDeviceType;
    }
    
    public final long getUpdatedAt() {
        return this.updatedAt;
    }
    
    public final void setChromecastChannel(@Nullable ChromecastChannel chromecastChannel) {
        this.chromecastChannel = chromecastChannel;
    }
    
    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
    
    public final void setDeviceType(@NonNull DeviceType value) {
        // A null argument throws here before any field changes.
        Intrinsics.checkNotNullParameter(value, "value");
        this.idDeviceType = value.ordinal();
    }
    
    public final void setFireTvChannel(@Nullable FireTvChannel fireTvChannel) {
        this.fireTvChannel = fireTvChannel;
    }
    
    public final void setId(long id) {
        this.id = id;
    }
    
    /**
     * The raw ordinal is stored with no range check, so a bad value only fails later in
     * getDeviceType.
     */
    public final void setIdDeviceType(int idDeviceType) {
        this.idDeviceType = idDeviceType;
    }
    
    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
