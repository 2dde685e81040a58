/*
 * Builds the Apps tab's grids. One generic tile adapter serves each TV family, specialised by two
 * lambdas that pick a tile's title and its artwork source, and a separate adapter mixes section
 * headers with Android TV channel and app tiles. Nothing takes a click listener: taps are pushed
 * into PublishSubjects and screens subscribe to the Observables, so a tap made while nothing is
 * subscribed is lost.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemChannelBinding
import tv.remote.control.firetv.tvremote.databinding.ItemTitleInAppsGamesBinding
import tv.remote.control.firetv.tvremote.domain.model.AppsGames
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.domain.model.LGChannel
import tv.remote.control.firetv.tvremote.domain.model.SamsungChannel
import tv.remote.control.firetv.tvremote.domain.model.VizioChannel

/**
 * The Apps tab's tiles for one TV family: artwork and name; a tap publishes the channel on
 * [channelClicks].
 */
abstract class ChannelTileAdapter<T : Any>(
    private val title: (T) -> String?,
    private val preview: (T) -> Any?,
) : RecyclerAdapterBase<T, ItemChannelBinding>() {
    /**
     * A PublishSubject keeps no history; a subscriber sees only the taps made after it subscribes.
     */
    private val clicks = PublishSubject.create<T>()

    /**
     * hide() returns an Observable that cannot be cast back to the subject, so callers can
     * subscribe but never emit.
     */
    fun channelClicks(): Observable<T> = clicks.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnimatedBindingHolder(parent, ItemChannelBinding::inflate)

    override fun bind(item: T, binding: ItemChannelBinding, position: Int) {
        binding.title.text = title(item)
        // The Roku adapter's preview lambda returns null, so every Roku tile passes null to
        // loadImage.
        binding.preview.loadImage(preview(item))
        binding.preview.setThrottledClicks { clicks.onNext(item) }
    }
}

/** Roku: the apps the TV lists over ECP (no artwork in that list). */
class ChannelRokuAdapter @Inject constructor() : ChannelTileAdapter<ChannelItem>({ it.title }, { null })

class ChannelSamsungAdapter @Inject constructor() : ChannelTileAdapter<SamsungChannel>({ it.title }, { it.preview })

class ChannelVizioAdapter @Inject constructor() : ChannelTileAdapter<VizioChannel>({ it.title }, { it.preview })

class ChannelLGAdapter @Inject constructor() : ChannelTileAdapter<LGChannel>({ it.title }, { it.preview })

/**
 * Android TV: section titles, then channel and app tiles; taps go out on [channelClicks] and
 * [appClicks].
 */
class ChannelChromecastAdapter @Inject constructor() : RecyclerAdapterBase<AppsGames, androidx.viewbinding.ViewBinding>() {
    private val channels = PublishSubject.create<ChromecastChannel>()
    private val apps = PublishSubject.create<ChromecastApp>()

    fun channelClicks(): Observable<ChromecastChannel> = channels.hide()

    fun appClicks(): Observable<ChromecastApp> = apps.hide()

    // Replaces the whole list at once, with titles and tiles already in display order.
    fun updateItems(list: List<AppsGames>) {
        items = list
    }

    // Titles get view type 1 and every other item gets 2; onCreateViewHolder uses these same two
    // numbers to pick the header layout or the tile layout.
    override fun getItemViewType(position: Int) = if (getItem(position) is AppsGames.Title) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimatedBindingHolder<androidx.viewbinding.ViewBinding> =
        if (viewType == 1) AnimatedBindingHolder(parent, ItemTitleInAppsGamesBinding::inflate)
        else AnimatedBindingHolder(parent, ItemChannelBinding::inflate)

    // Both the item and the binding are type-checked, so an item whose holder has the wrong layout
    // binds nothing and keeps the row's previous content.
    override fun bind(item: AppsGames, binding: androidx.viewbinding.ViewBinding, position: Int) {
        when {
            item is AppsGames.Title && binding is ItemTitleInAppsGamesBinding -> binding.title.text = item.title
            item is AppsGames.AppOrGame && binding is ItemChannelBinding -> when (val target = item.appOrGame) {
                is ChromecastChannel -> {
                    binding.preview.loadImage(target.preview)
                    binding.title.text = target.title
                    binding.preview.setThrottledClicks { channels.onNext(target) }
                }
                is ChromecastApp -> {
                    binding.preview.loadImage(target.preview)
                    binding.title.text = target.title
                    binding.preview.setThrottledClicks { apps.onNext(target) }
                }
            }
        }
    }
}
