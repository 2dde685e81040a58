/*
 * Six cast features, each tied to a drawable resource for its preview and a string resource for
 * its label; getEntries returns them in declaration order, which sets the order of any list built
 * from it.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.remote.control.firetv.tvremote.R;


public enum Cast {
    Photo(R.drawable.ic_cast_photo, R.string.cast_photo),
    Video(R.drawable.ic_cast_video, R.string.cast_video),
    Audio(R.drawable.ic_cast_audio, R.string.cast_audio),
    IPTV(R.drawable.ic_cast_iptv, R.string.cast_iptv),
    ImageOnline(R.drawable.ic_cast_image_online, R.string.cast_image_online),
    Camera(R.drawable.ic_cast_camera, R.string.cast_camera);

    private static final EnumEntries<Cast> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * preview and display hold resource IDs, not images or text; resolve them through Android
     * resources before showing.
     */
    private final int preview;
    private final int display;

    Cast(int preview, int display) {
        this.preview = preview;
        this.display = display;
    }

    @NonNull
    public static EnumEntries<Cast> getEntries() {
        return $ENTRIES;
    }

    public final int getPreview() {
        return preview;
    }

    public final int getDisplay() {
        return display;
    }
}
