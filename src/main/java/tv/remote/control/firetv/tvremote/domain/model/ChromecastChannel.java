/*
 * Two launchable channels, each with a drawable preview, a display title and a channel string; one
 * channel string is an app URI scheme and the other a web address, so callers must not assume a
 * single format.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.remote.control.firetv.tvremote.R;

import androidx.annotation.Keep;


@Keep
public enum ChromecastChannel {
    Youtube(
        R.drawable.ic_channel_youtube,
        "Youtube",
        "vnd.youtube.launch://"
    ),
    Netflix(
        R.drawable.ic_channel_netflix,
        "Netflix",
        "https://www.netflix.com/title"
    );

    private static final EnumEntries<ChromecastChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int preview;
    @NonNull
    private final String title;
    @NonNull
    private final String channel;

    ChromecastChannel(@DrawableRes int preview, String title, String channel) {
        this.preview = preview;
        this.title = title;
        this.channel = channel;
    }

    @NonNull
    public static EnumEntries<ChromecastChannel> getEntries() {
        return $ENTRIES;
    }

    public final int getPreview() {
        return preview;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    @NonNull
    public final String getChannel() {
        return channel;
    }
}
