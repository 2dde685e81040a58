/*
 * Builds the sectioned list of apps and channels for the connected device, with one method for
 * Chromecast and one for Fire TV. Each method switches to the IO dispatcher and merges recent
 * entries, repository channels and enum app entries into one flat list. Each non-empty group gets
 * an AppsGames.Title header before it, in the order recent, channels, lifestyle, games, TV and
 * movies. Header texts come from the current activity, so if there is no current activity both
 * methods return an empty list.
 */
package tv.remote.control.firetv.tvremote.features.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.AppType
import tv.remote.control.firetv.tvremote.domain.model.AppsGames
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel
import unnamed.AppConfig
import tv.remote.control.firetv.tvremote.R
import unnamed.getDeviceType

@HiltViewModel
class ViewModel @Inject constructor(
    val configApp: AppConfig
) : androidx.lifecycle.ViewModel() {

    /**
     * Recent entries are not matched against the keyword; only entries whose chromecastChannel is
     * non-null are kept, in input order.
     */
    suspend fun getAllAppsOrGamesInRecentForChromecast(
        recentChromecastApps: List<AppOrGameInRecent>,
        keyword: String,
    ): List<AppsGames> {
        return withContext(Dispatchers.IO) {
            // The headers need an Activity for getString, so with no current activity the result
            // is empty even when recents or channels exist.
            val activity = App.instance.currentActivity ?: return@withContext emptyList()
            val recentChromecastAppList = mutableListOf<AppsGames>()
            recentChromecastApps.forEach {
                val item = it.chromecastChannel?.let { channel -> AppsGames.AppOrGame(channel) }
                if (item != null) {
                    recentChromecastAppList.add(item)
                }
            }

            // The repository is chosen by the connected device's type; if getRepository returns
            // null, the channels group stays empty and its header is left out.
            val currentRepository = configApp.getRepository(
                configApp.connectedDevice.getDeviceType()
            )
            val chromecastChannels = mutableListOf<AppsGames>()
            currentRepository?.getChannels()?.forEach {
                // The only case that drops an item is the empty branch below: a ChromecastChannel
                // whose lowercased title lacks the keyword while the keyword is non-empty. Items
                // of other types, and every item when the keyword is empty, are kept. With keyword
                // "News", a title of "BBC news" is kept and "Sports" is dropped.
                if (keyword.isNotEmpty() && it is ChromecastChannel && it.title.lowercase().contains(keyword.lowercase())) {
                    chromecastChannels.add(AppsGames.AppOrGame(it))
                } else {
                    if (keyword.isNotEmpty() && it is ChromecastChannel && !it.title.lowercase()
                            .contains(keyword.lowercase())
                    ) {
                    } else {
                        chromecastChannels.add(AppsGames.AppOrGame(it))
                    }
                }
            }

            // lifestyle
            val lifestyleApps = ChromecastApp.entries
                .filter { it.appType == AppType.Lifestyle }
                .filter { it.title.lowercase().contains(keyword.lowercase()) }.map { AppsGames.AppOrGame(it) }

            // game
            val gameApps = ChromecastApp.entries
                .filter { it.appType == AppType.Game }
                .filter { it.title.lowercase().contains(keyword.lowercase()) }.map { AppsGames.AppOrGame(it) }

            // tv movie
            val tvMovieApps = ChromecastApp.entries
                .filter { it.appType == AppType.TvMovies }
                .filter { it.title.lowercase().contains(keyword.lowercase()) }.map { AppsGames.AppOrGame(it) }

            // An empty keyword matches every title, since contains("") is true, so the three app
            // groups hold all their entries when not searching. A group and its header are added
            // only when the group is non-empty; a keyword matching one game yields just
            // [Title(games), that game].
            val allApps = mutableListOf<AppsGames>()
            if (recentChromecastAppList.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.recent)))
                allApps.addAll(recentChromecastAppList)
            }
            if (chromecastChannels.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.channels)))
                allApps.addAll(chromecastChannels)
            }
            if (lifestyleApps.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.lifestyle)))
                allApps.addAll(lifestyleApps)
            }
            if (gameApps.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.games)))
                allApps.addAll(gameApps)
            }
            if (tvMovieApps.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.tv_movies)))
                allApps.addAll(tvMovieApps)
            }

            return@withContext allApps
        }
    }

    /**
     * Works like the Chromecast method, but the recent entries are read through their
     * fireTvChannel, and the app groups come from FireTvApp entries.
     */
    suspend fun getAllAppsOrGamesInRecentForFireTv(
        recentChromecastApps: List<AppOrGameInRecent>,
        keyword: String,
    ): List<AppsGames> {
        return withContext(Dispatchers.IO) {
            val activity = App.instance.currentActivity ?: return@withContext emptyList()
            val recentFireTvAppList = mutableListOf<AppsGames>()
            recentChromecastApps.forEach {
                val item = it.fireTvChannel?.let { channel -> AppsGames.AppOrGame(channel) }
                if (item != null) {
                    recentFireTvAppList.add(item)
                }
            }

            val fireTvItems = mutableListOf<AppsGames>()
            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.getChannels()
                ?.forEach {
                    // The safe-call chain yields null for a channel with no name, and null equals
                    // neither true nor false. Only a named FireTvChannel lacking the keyword gives
                    // false and is skipped. For keyword "tv", the names "My TV", null and "Radio"
                    // give true, null and false, so only "Radio" is dropped.
                    if (keyword.isNotEmpty() && it is FireTvChannel && it.name?.lowercase()
                            ?.contains(keyword.lowercase()) == true
                    ) {
                        fireTvItems.add(AppsGames.AppOrGame(it))
                    } else {
                        // channels without a name are kept
                        if (keyword.isNotEmpty() && it is FireTvChannel && it.name?.lowercase()
                                ?.contains(keyword.lowercase()) == false
                        ) {
                        } else {
                            fireTvItems.add(AppsGames.AppOrGame(it))
                        }
                    }
                }

            // lifestyle
            val lifestyleApps = FireTvApp.entries
                .filter { it.appType == AppType.Lifestyle }
                .filter { it.title.lowercase().contains(keyword.lowercase()) }.map { AppsGames.AppOrGame(it) }

            // game
            val gameApps = FireTvApp.entries
                .filter { it.appType == AppType.Game }
                .filter { it.title.lowercase().contains(keyword.lowercase()) }.map { AppsGames.AppOrGame(it) }

            // tv movie
            val tvMovieApps = FireTvApp.entries
                .filter { it.appType == AppType.TvMovies }
                .filter { it.title.lowercase().contains(keyword.lowercase()) }.map { AppsGames.AppOrGame(it) }

            // Sections follow the same fixed order as the Chromecast list, so callers can treat
            // both results alike.
            val allApps = mutableListOf<AppsGames>()
            if (recentFireTvAppList.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.recent)))
                allApps.addAll(recentFireTvAppList)
            }
            if (fireTvItems.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.channels)))
                allApps.addAll(fireTvItems)
            }
            if (lifestyleApps.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.lifestyle)))
                allApps.addAll(lifestyleApps)
            }
            if (gameApps.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.games)))
                allApps.addAll(gameApps)
            }
            if (tvMovieApps.isNotEmpty()) {
                allApps.add(AppsGames.Title(activity.getString(R.string.tv_movies)))
                allApps.addAll(tvMovieApps)
            }

            // The mutable list is returned as List<AppsGames>, with each header directly before
            // its items.
            return@withContext allApps
        }
    }
}
