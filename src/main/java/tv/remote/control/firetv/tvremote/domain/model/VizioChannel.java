/*
 * Lists app shortcuts, each identified by a pair of ints, nameSpace and appID, alongside a
 * drawable and a title. Neither number alone identifies an entry: Netflix and YoutubeTV both use
 * appID 1 and differ only in nameSpace (3 versus 5). Several entries also share nameSpace 2, so
 * callers must pass both values together.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.R;

public enum VizioChannel{
    WatchFree(R.drawable.youtube_channel,  "WatchFree",  2,  22),
    Netflix(R.drawable.netflix_channel,  "Netflix",  3,  1),
    Disney(R.drawable.disney_channel,  "Disney",  4,  75),
    YoutubeTV(R.drawable.youtube_channel,  "Youtube",  5,  1),
    Hulu(R.drawable.hulu_channel,  "Hulu",  2,  3),
    Dazn(R.drawable.dazn_channel,  "Dazn",  2,  34),
    IHeartRadio(R.drawable.i_heart_radio_channel,  "IHeartRadio",  2,  6);

    private static final EnumEntries<VizioChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String title;

    /**
     * These are plain int fields with no range check; each value is used exactly as declared in
     * its constant.
     */
    private final int nameSpace;

    private final int appID;

    VizioChannel(@DrawableRes int preview, String title, int nameSpace, int appID){
        this.preview = preview;
        this.title = title;
        this.nameSpace = nameSpace;
        this.appID = appID;
    }

    @NotNull
    public static EnumEntries<VizioChannel> getEntries(){
        return $ENTRIES;
    }

    public final int getAppID(){
        return appID;
    }

    public final int getNameSpace(){
        return nameSpace;
    }

    public final int getPreview(){
        return preview;
    }

    @NotNull
    public final String getTitle(){
        return title;
    }
}
