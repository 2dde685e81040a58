/*
 * Immutable record of a device that can be connected to: a required id, an optional name and
 * description, and an enable flag, all final and exposed only through getters.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DeviceConnect {
    @NonNull
    private final String id;
    /**
     * name and description may be null, so check before showing or comparing them.
     */
    @Nullable
    private final String name;
    @Nullable
    private final String description;
    private final boolean enable;

    public DeviceConnect(@NonNull String id, @Nullable String name, @Nullable String description, boolean enable) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.enable = enable;
    }

    @NonNull
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    public final boolean getEnable() {
        return enable;
    }
}
