package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.Keep;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.DrawableRes;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Keep stops code shrinking from removing or renaming this enum, so its constant names stay as
 * written at runtime. Titles are spaced display forms such as "Apple TV".
 */
@Keep
public enum RokuChannel{
    Netflix(R.DrawableIds.netflixChannel,  "Netflix"),
    Youtube(R.DrawableIds.youtubeChannel,  "YouTube"),
    AppleTv(R.DrawableIds.appleTvChannel,  "Apple TV"),
    SpotifyMusic(R.DrawableIds.spotifyMusicChannel,  "Spotify Music"),
    NBA(R.DrawableIds.nbaChannel,  "NBA");

    private static final EnumEntries<RokuChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String title;

    RokuChannel(@DrawableRes int preview,  String title){
        this.preview = preview;
        this.title = title;
    }

    @NotNull
    public static EnumEntries<RokuChannel> getEntries(){
        return $ENTRIES;
    }

    public final int getPreview(){
        return preview;
    }

    @NotNull
    public final String getTitle(){
        return title;
    }
}
