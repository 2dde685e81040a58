/*
 * Two distinct view-type codes: 1 for title rows, 2 for app or game rows.
 */
package tv.remote.control.firetv.tvremote.domain.model;

public final class AppsGamesKt {
    public static final int TITLE_VIEW_TYPE = 1;
    public static final int APP_OR_GAME_VIEW_TYPE = 2;
}
