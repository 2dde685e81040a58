/*
 * Lists web shortcuts, each a drawable and a full https URL string. getUrl() returns the string as
 * declared, including any path and trailing slash, so a caller gets that exact page address.
 * getEntries() returns the eighteen constants in declaration order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.R;

public enum Web{
    Youtube(R.drawable.web_youtube,  "https://m.youtube.com/"),
    Twitch(R.drawable.web_twitch,  "https://m.twitch.tv/"),
    Tiktok(R.drawable.web_tiktok,  "https://www.tiktok.com/explore"),
    Tumblr(R.drawable.web_tumblr,  "https://www.tumblr.com/"),
    Google(R.drawable.web_google,  "https://www.google.com/"),
    Twitter(R.drawable.web_twitter,  "https://x.com/home"),
    ShareChat(R.drawable.web_share_chat,  "https://sharechat.com/"),
    Yahoo(R.drawable.web_yahoo,  "https://video.search.yahoo.com/"),
    Instagram(R.drawable.web_instagram,  "https://www.instagram.com/explore/"),
    Facebook(R.drawable.web_facebook,  "https://www.facebook.com/watch/"),
    IFunny(R.drawable.web_ifunny,  "https://ifunny.co/"),
    PiXaBay(R.drawable.web_pixabay,  "https://pixabay.com/"),
    Imgur(R.drawable.web_imgur,  "https://imgur.com/"),
    IMDb(R.drawable.web_imdb,  "https://m.imdb.com/"),
    Pinterest(R.drawable.web_pinterest,  "https://www.pinterest.com/ideas/"),
    DailyMotion(R.drawable.web_daily_motion,  "https://www.dailymotion.com/"),
    PlayEUR(R.drawable.web_play_eur,  "https://playeur.com/"),
    Snapchat(R.drawable.web_snapchat,  "https://www.snapchat.com/discover");

    /**
     * Created once from values(), so repeated getEntries() calls share one immutable list instead
     * of copying the array.
     */
    private static final EnumEntries<Web> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String url;

    Web(int preview, String url){
        this.preview = preview;
        this.url = url;
    }

    @NotNull
    public static EnumEntries<Web> getEntries(){
        return $ENTRIES;
    }

    public final int getPreview(){
        return preview;
    }

    @NotNull
    public final String getUrl(){
        return url;
    }
}
