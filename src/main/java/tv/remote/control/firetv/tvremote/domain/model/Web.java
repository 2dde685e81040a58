package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Web shortcuts, each a preview drawable and a full start URL, returned by getEntries in
 * declaration order. Several URLs point to a mobile host or a section path rather than the site
 * root, so the full string matters, not just the domain.
 */
public enum Web{
    Youtube(R.DrawableIds.webYoutube,  "https://m.youtube.com/"),
    Twitch(R.DrawableIds.webTwitch,  "https://m.twitch.tv/"),
    Tiktok(R.DrawableIds.webTiktok,  "https://www.tiktok.com/explore"),
    Tumblr(R.DrawableIds.webTumblr,  "https://www.tumblr.com/"),
    Google(R.DrawableIds.webGoogle,  "https://www.google.com/"),
    Twitter(R.DrawableIds.webTwitter,  "https://x.com/home"),
    ShareChat(R.DrawableIds.webShareChat,  "https://sharechat.com/"),
    Yahoo(R.DrawableIds.webYahoo,  "https://video.search.yahoo.com/"),
    Instagram(R.DrawableIds.webInstagram,  "https://www.instagram.com/explore/"),
    Facebook(R.DrawableIds.webFacebook,  "https://www.facebook.com/watch/"),
    IFunny(R.DrawableIds.webIFunny,  "https://ifunny.co/"),
    PiXaBay(R.DrawableIds.webPixabay,  "https://pixabay.com/"),
    Imgur(R.DrawableIds.webImgur,  "https://imgur.com/"),
    IMDb(R.DrawableIds.webIMDb,  "https://m.imdb.com/"),
    Pinterest(R.DrawableIds.webPinterest,  "https://www.pinterest.com/ideas/"),
    DailyMotion(R.DrawableIds.webDailyMotion,  "https://www.dailymotion.com/"),
    PlayEUR(R.DrawableIds.webPlayEur,  "https://playeur.com/"),
    Snapchat(R.DrawableIds.webSnapchat,  "https://www.snapchat.com/discover");

    private static final EnumEntries<Web> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String url;

    /**
     * preview is unannotated, but every constant passes a drawable id.
     */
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
