/*
 * Lists app shortcuts, each with a drawable, a display title and a channelId string, in the same
 * shape as LGChannel. The ids are held as strings because Browser's id is a dotted name rather
 * than digits. getChannelId() returns them unchanged.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import androidx.annotation.Keep;

import tv.remote.control.firetv.tvremote.R;

@Keep
public enum SamsungChannel{
    /**
     * This order is the getEntries() order and differs from LGChannel: Youtube comes first here
     * and Netflix comes first there. An index into one list therefore does not pick the same entry
     * in the other.
     */
    Youtube(R.drawable.youtube_channel,  "Youtube",  "111299001912"),
    Netflix(R.drawable.netflix_channel,  "Netflix",  "3201907018807"),
    AppleTv(R.drawable.apple_tv_channel,  "AppleTv",  "3201807016597"),
    AppleMusic(R.drawable.apple_music_channel,  "Apple Music",  "3201908019041"),
    PrimeVideo(R.drawable.prime_video_channel,  "Prime Video",  "3201910019365"),
    Browser(R.drawable.browser_channel,  "Browser",  "org.tizen.browser");

    private static final EnumEntries<SamsungChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String title;

    @NotNull
    private final String channelId;

    SamsungChannel(@DrawableRes int preview,  String title,  String channelId){
        this.preview = preview;
        this.title = title;
        this.channelId = channelId;
    }

    @NotNull
    public static EnumEntries<SamsungChannel> getEntries(){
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
