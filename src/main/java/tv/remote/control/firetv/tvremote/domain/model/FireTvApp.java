/*
 * Lists a fixed set of apps as enum constants, each with a preview drawable, a display title, an
 * AppType category and a package id, in the same shape as ChromecastApp. Callers read the values
 * through the getters and enumerate the constants through getEntries. @Keep keeps the enum intact
 * through code shrinking.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.remote.control.firetv.tvremote.R;

/**
 * Apps offered on Fire TV, opened through the amzn://apps deep link by package.
 */
@Keep
public enum FireTvApp {
    Netflix(R.drawable.app_netflix, "Netflix", AppType.TvMovies, "com.netflix.ninja"),
    PrimeVideo(R.drawable.app_primevideo, "Prime Video", AppType.TvMovies, "com.amazon.avod"),
    Disney(R.drawable.app_disney, "Disney+", AppType.TvMovies, "com.disney.disneyplus"),
    Spotify(R.drawable.app_spotify, "Spotify", AppType.Lifestyle, "com.spotify.tv.android"),
    Twitch(R.drawable.app_twitch, "Twitch", AppType.Lifestyle, "tv.twitch.android.viewer"),
    /**
     * The last constant has no same-named counterpart in ChromecastApp, so iterating both lists
     * side by side pairs it with an unrelated app.
     */
    CrossyRoad(R.drawable.app_crossyroad, "Crossy Road", AppType.Game, "com.yodo1.crossyroad");

    /**
     * This list is created once at class load from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<FireTvApp> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int preview;
    @NonNull
    private final String title;
    @NonNull
    private final AppType appType;
    @NonNull
    private final String pkg;

    FireTvApp(@DrawableRes int preview, String title, AppType appType, String pkg) {
        this.preview = preview;
        this.title = title;
        this.appType = appType;
        this.pkg = pkg;
    }

    @NonNull
    public static EnumEntries<FireTvApp> getEntries() {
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
    public final AppType getAppType() {
        return appType;
    }

    /**
     * The Android package id the TV launches or opens in its store.
     */
    @NonNull
    public final String getPkg() {
        return pkg;
    }
}
