/*
 * Entries of an apps-and-games list: a section title or an item.
 */
package tv.remote.control.firetv.tvremote.domain.model

sealed class AppsGames {

    data class Title(val title: String) : AppsGames()
    data class AppOrGame(val appOrGame: Any) : AppsGames()
}
