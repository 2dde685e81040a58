package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.Keep;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.DrawableRes;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Kept from shrinking like RokuChannel. Ids are opaque strings: mostly digits, but Browser's is a
 * dotted name. Same-named entries do not share ids with LGChannel: Youtube and Netflix match,
 * AppleTv does not.
 */
@Keep
public enum SamsungChannel{
    Youtube(R.DrawableIds.youtubeChannel,  "Youtube",  "111299001912"),
    Netflix(R.DrawableIds.netflixChannel,  "Netflix",  "3201907018807"),
    AppleTv(R.DrawableIds.appleTvChannel,  "AppleTv",  "3201807016597"),
    AppleMusic(R.DrawableIds.appleMusicChannel,  "Apple Music",  "3201908019041"),
    PrimeVideo(R.DrawableIds.primeVideoChannel,  "Prime Video",  "3201910019365"),
    Browser(R.DrawableIds.browserChannel,  "Browser",  "org.tizen.browser");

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
