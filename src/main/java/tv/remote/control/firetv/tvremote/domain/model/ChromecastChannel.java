package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.Keep;

import unnamed.DrawableRes;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;
import unnamed.ResourceIds3.DrawableIds;

@Keep
public enum ChromecastChannel {
    /**
     * The first channel uses a custom URI scheme. The second uses an https base address.
     */
    Youtube(
        DrawableIds.ic_channel_youtube,
        "Youtube",
        "vnd.youtube.launch://"
    ),
    Netflix(
        DrawableIds.ic_channel_netflix,
        "Netflix",
        "https://www.netflix.com/title"
    );

    private static final EnumEntries<ChromecastChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int preview;
    @NonNull2
    private final String title;
    @NonNull2
    private final String channel;

    ChromecastChannel(@DrawableRes int preview, String title, String channel) {
        this.preview = preview;
        this.title = title;
        this.channel = channel;
    }

    @NonNull2
    public static EnumEntries<ChromecastChannel> getEntries() {
        return $ENTRIES;
    }

    public final int getPreview() {
        return preview;
    }

    @NonNull2
    public final String getTitle() {
        return title;
    }

    /**
     * A URI prefix. Callers append to it or launch it as given.
     */
    @NonNull2
    public final String getChannel() {
        return channel;
    }
}
