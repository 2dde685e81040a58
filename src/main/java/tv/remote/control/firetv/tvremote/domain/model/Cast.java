package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;
import unnamed.ResourceIds3.DrawableIds;
import unnamed.ResourceIds3.StringIds;

/**
 * Cast options. Each pairs a drawable id for its preview with a string id for its label.
 */
public enum Cast {
    Photo(DrawableIds.ic_cast_photo, StringIds.cast_photo),
    Video(DrawableIds.ic_cast_video, StringIds.cast_video),
    Audio(DrawableIds.ic_cast_audio, StringIds.cast_audio),
    IPTV(DrawableIds.ic_cast_iptv, StringIds.cast_iptv),
    ImageOnline(DrawableIds.ic_cast_image_online, StringIds.cast_image_online),
    Camera(DrawableIds.ic_cast_camera, StringIds.cast_camera);

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries<Cast> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int preview;
    private final int display;

    Cast(int preview, int display) {
        this.preview = preview;
        this.display = display;
    }

    @NonNull2
    public static EnumEntries<Cast> getEntries() {
        return $ENTRIES;
    }

    /**
     * A drawable resource id.
     */
    public final int getPreview() {
        return preview;
    }

    /**
     * A string resource id, not the text itself.
     */
    public final int getDisplay() {
        return display;
    }
}
