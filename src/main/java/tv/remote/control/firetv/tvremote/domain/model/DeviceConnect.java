package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * A device found for connecting. Only id is guaranteed non-null.
 */
public class DeviceConnect {
    @NonNull2
    private final String id;
    /**
     * name and description may be null, so use id when a display name is missing.
     */
    @Nullable2
    private final String name;
    @Nullable2
    private final String description;
    /**
     * Marks whether the device can be picked.
     */
    private final boolean enable;

    public DeviceConnect(@NonNull2 String id, @Nullable2 String name, @Nullable2 String description, boolean enable) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.enable = enable;
    }

    @NonNull2
    public final String getId() {
        return id;
    }

    @Nullable2
    public final String getName() {
        return name;
    }

    @Nullable2
    public final String getDescription() {
        return description;
    }

    public final boolean getEnable() {
        return enable;
    }
}
