/*
 * Lists app shortcuts, each with a drawable, a display title and a channelId string for whatever
 * launches the app. The ids are opaque text: most are digit strings but Browser uses a dotted
 * name. Callers must therefore treat them as strings and not parse them as numbers.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.R;

public enum LGChannel{
    Netflix(R.drawable.netflix_channel, "Netflix", "3201907018807"),
    Youtube(R.drawable.youtube_channel, "Youtube", "111299001912"),
    Browser(R.drawable.browser_channel, "Browser", "org.tizen.browser"),
    Hulu(R.drawable.hulu_channel, "Hulu", "3201601007625"),
    AppleTv(R.drawable.apple_tv_channel, "AppleTv", "3201908019041");

    /**
     * The declaration order of the constants is the order of getEntries(), so reordering them
     * reorders anything built from that list.
     */
    private static final EnumEntries<LGChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String title;

    @NotNull
    private final String channelId;

    LGChannel(@DrawableRes int preview, String title, String channelId){
        this.preview = preview;
        this.title = title;
        this.channelId = channelId;
    }

    @NotNull
    public static EnumEntries<LGChannel> getEntries(){
        return $ENTRIES;
    }

    @NotNull
    public final String getChannelId(){
        return channelId;
    }

    public final int getPreview(){
        return preview;
    }

    @NotNull
    public final String getTitle(){
        return title;
    }
}
