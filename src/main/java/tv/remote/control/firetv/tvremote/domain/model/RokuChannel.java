/*
 * Lists app shortcuts with only a drawable and a display title. Unlike the LG, Samsung and Vizio
 * channel enums, there is no id field. Some titles contain spaces, so they differ from the
 * constant names.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import androidx.annotation.Keep;

import tv.remote.control.firetv.tvremote.R;

@Keep
public enum RokuChannel{
    Netflix(R.drawable.netflix_channel,  "Netflix"),
    Youtube(R.drawable.youtube_channel,  "YouTube"),
    AppleTv(R.drawable.apple_tv_channel,  "Apple TV"),
    SpotifyMusic(R.drawable.spotify_music_channel,  "Spotify Music"),
    NBA(R.drawable.nba_channel,  "NBA");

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
