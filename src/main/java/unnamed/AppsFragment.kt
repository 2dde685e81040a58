/*
 * Shows the launchable channels or apps of the connected TV in a four-column grid, picking one
 * injected adapter per device family and narrowing entries by the search box text. Both device
 * changes from configApp.deviceState() and every search edit go through onDeviceSelected, which
 * detaches the previous recent-items observer and relaunches loadChannels on the main thread.
 * Roku, Samsung, Vizio and LG lists are filtered once and assigned directly, while Chromecast and
 * Fire TV lists are rebuilt by the shared view model each time the DAO's recent-items LiveData
 * emits. Clicks from every adapter pass through withConnectionCallback before the repository opens
 * the item.
 */
package unnamed

import android.os.Bundle
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.databinding.FragmentAppBinding
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.domain.model.Device
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.LGChannel
import tv.remote.control.firetv.tvremote.domain.model.SamsungChannel
import tv.remote.control.firetv.tvremote.domain.model.VizioChannel
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel
import tv.remote.control.firetv.tvremote.features.main.ViewModel
import javax.inject.Inject

@AndroidEntryPoint
class AppsFragment : Hilt_AppsFragment<FragmentAppBinding>(FragmentAppBinding::inflate) {
    @Inject lateinit var appOrGameInRecentDao: AppOrGameInRecentDao

    @Inject lateinit var channelChromecastAdapter: ChannelChromecastAdapter

    @Inject lateinit var channelFireTvAdapter: AppsGamesAdapter

    @Inject lateinit var channelLGAdapter: ChannelLGAdapter

    @Inject lateinit var channelRokuAdapter: ChannelRokuAdapter

    @Inject lateinit var channelSamsungAdapter: ChannelSamsungAdapter

    @Inject lateinit var channelVizioAdapter: ChannelVizioAdapter

    @Inject lateinit var configApp: AppConfig

    @Inject lateinit var navigator: ExternalLinkLauncher

    /**
     * LiveData currently observed for Chromecast or Fire TV recents; kept with recentObserver so
     * the pair can be detached before the next load or on destroy.
     */
    private var recentList: LiveData<List<AppOrGameInRecent>>? = null
    /**
     * Assigned in loadChannels right after recentList, so whenever recentList has been set this is
     * set too, which the non-null assertions elsewhere depend on.
     */
    private var recentObserver: Observer<List<AppOrGameInRecent>>? = null
    /**
     * Latest search text; read by every branch of loadChannels, including later recent-list
     * emissions, so those emissions also honour the current query.
     */
    private var searchQuery: String = ""

    /**
     * Runs callback only when connectionState is exactly true and a connected device exists; a
     * false or null state shows one dialog, while a missing device shows the connect dialog. The
     * dialog lambdas passed here are empty.
     */
    private fun withConnectionCallback(callback: () -> Unit) {
        if (App.instance.connectionState.value != true) {
            activity?.let { DialogHelper.showDialog(it) {
            } }
        } else if (configApp.connectedDevice != null) {
            callback()
        } else {
            activity?.let { DialogHelper.showConnect(it) {
            } }
        }
    }

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: ViewModel by activityViewModels()

    /**
     * Called from onViewCreated because every subscription binds to viewLifecycleOwner and is
     * disposed at ON_DESTROY of the view.
     */
    private fun initObservers() {
        configApp.deviceState()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { device: Device ->
                binding.empty.visibility = if (device.device == null) View.VISIBLE else View.GONE
                // With no device the grid and search bar are hidden and only the empty view is
                // visible.
                binding.recyclerView.visibility = if (device.device == null) View.GONE else View.VISIBLE
                binding.viewSearch.visibility = if (device.device == null) View.GONE else View.VISIBLE
                // Also called with a null device, which still rebuilds the list through
                // onDeviceSelected.
                this.onDeviceSelected(device.device)
            }

        // Roku is the only family whose repository call receives the channel id rather than the
        // whole channel object.
        channelRokuAdapter.channelClicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { channel: ChannelItem ->
                withConnectionCallback {
                    // The repository is looked up from the device connected at click time, and a
                    // null repository makes the click do nothing.
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannel(channel.id)
                }
            }

        channelSamsungAdapter.channelClicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { channel: SamsungChannel ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannel(channel)
                }
            }

        channelChromecastAdapter.channelClicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { channel: ChromecastChannel ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannel(channel)
                }
            }

        channelChromecastAdapter.appClicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { app: ChromecastApp ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChromecastApp(app)
                }
            }

        channelFireTvAdapter.channelClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { channel: FireTvChannel ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannel(channel)
                }
            }

        channelFireTvAdapter.appClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { app: FireTvApp ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openFireTvApp(app)
                }
            }

        channelVizioAdapter.channelClicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { channel: VizioChannel ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannel(channel)
                }
            }

        channelLGAdapter.channelClicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { channel: LGChannel ->
                withConnectionCallback {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannel(channel)
                }
            }
    }

    private fun initSearchAndConnect() {
        // Throttled click that goes through the same connection checks before showing the connect
        // dialog.
        binding.btnConnect.setThrottledClick {
            withConnectionCallback {
                activity?.let { DialogHelper.showConnect(it) {
                } }
            }
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each text change rebuilds the whole list for the currently connected device with
                // the new query.
                searchQuery = s.toString()
                this@AppsFragment.onDeviceSelected(configApp.connectedDevice)
            }
        })
    }

    /**
     * Detaching first stops a previous device's LiveData from writing into an adapter after the
     * switch; the load runs in the fragment's lifecycleScope on the main thread.
     */
    fun onDeviceSelected(device: ConnectableDevice?) {
        recentList?.removeObserver(recentObserver!!)
        lifecycleScope.launch(Dispatchers.Main) {
            loadChannels(device)
        }
    }

    override fun onDestroy() {
        // Detaches the last recent-items observer before the fragment goes away.
        recentList?.removeObserver(recentObserver!!)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The ad view is hidden again on every resume.
        hideAd()
    }

    fun hideAd() {
        binding.viewAd.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // initObservers must run after the view exists because it reads binding and
        // viewLifecycleOwner.
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initSearchAndConnect()
    }

    /**
     * Two passes over the same family checks: the first picks the adapter, the second fills it. A
     * device matching several checks gets the first match in this order, and when none match the
     * adapter falls back to channelFireTvAdapter.
     */
    private suspend fun loadChannels(device: ConnectableDevice?) {
        val adapter = when {
            device.isRokuDevice() -> channelRokuAdapter
            device.isSamsungDevice() -> channelSamsungAdapter
            device.isChromecastFamily() -> channelChromecastAdapter
            device.isFireTvDevice() -> channelFireTvAdapter
            device.isVizioDevice() -> channelVizioAdapter
            device.isLgDevice() -> channelLGAdapter
            else -> channelFireTvAdapter
        }
        when {
            device.isRokuDevice() -> {
                (adapter as? ChannelRokuAdapter)?.let { rokuAdapter ->
                    val repo = configApp.getRepository(device.getDeviceType())
                    // A missing repository gives an empty list rather than failing.
                    val channels = repo?.getChannels() ?: emptyList()
                    val filtered =
                        channels.filter {
                            // An empty query keeps everything. Otherwise the match is a
                            // case-insensitive substring, e.g. "NET" matches a title "Netflix". An
                            // entry that is not a ChannelItem or has a null title is dropped while
                            // searching.
                            if (searchQuery.isNotEmpty()) {
                                (it as? ChannelItem)?.title?.lowercase()?.contains(searchQuery.lowercase()) ?: false
                            } else {
                                true
                            }
                        }

                    // Only ChannelItem entries reach the Roku adapter, whatever else the
                    // repository returned.
                    rokuAdapter.items = filtered.filterIsInstance<ChannelItem>()
                }
            }

            device.isSamsungDevice() -> {
                (adapter as? ChannelSamsungAdapter)?.let { samsungAdapter ->
                    val channels =
                        SamsungChannel.entries.filter {
                            // Samsung titles come from the enum entries, matched by the same
                            // case-insensitive substring rule as Roku.
                            if (searchQuery.isNotEmpty()) {
                                it.title.lowercase().contains(searchQuery.lowercase())
                            } else {
                                true
                            }
                        }

                    samsungAdapter.items = channels
                }
            }

            device.isChromecastFamily() -> {
                // Recents are fetched by the ordinal of the device type, so reordering that enum
                // changes which stored rows match.
                recentList = appOrGameInRecentDao.getRecentByType(device.getDeviceType().ordinal)
                // Each emission launches a new coroutine that rebuilds the Chromecast list from
                // the recent rows and the query current at that moment.
                recentObserver =
                    Observer { recent ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            (adapter as? ChannelChromecastAdapter)?.updateItems(
                                withContext(Dispatchers.Main) {
                                    // The view model call runs on the main thread, both from the
                                    // outer launch and from withContext(Dispatchers.Main).
                                    viewModel.getAllAppsOrGamesInRecentForChromecast(recent, searchQuery)
                                }
                            )
                        }
                    }
                // Tied to viewLifecycleOwner, so it also stops once the view is destroyed, in
                // addition to the explicit removal.
                recentList?.observe(viewLifecycleOwner, recentObserver!!)
            }

            device.isFireTvDevice() -> {
                recentList = appOrGameInRecentDao.getRecentByType(device.getDeviceType().ordinal)
                recentObserver =
                    Observer { recent ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            (adapter as? AppsGamesAdapter)?.items = (
                                withContext(Dispatchers.Main) {
                                    // Same flow as Chromecast, but the result replaces the Fire TV
                                    // adapter's items directly.
                                    viewModel.getAllAppsOrGamesInRecentForFireTv(recent, searchQuery)
                                }
                            )
                        }
                    }
                recentList?.observe(viewLifecycleOwner, recentObserver!!)
            }

            device.isVizioDevice() -> {
                (adapter as? ChannelVizioAdapter)?.let { vizioAdapter ->
                    val channels =
                        VizioChannel.entries.filter {
                            if (searchQuery.isNotEmpty()) {
                                it.title.lowercase().contains(searchQuery.lowercase())
                            } else {
                                true
                            }
                        }.toMutableList()
                    // WatchFree is removed after filtering, so it never appears, even with an
                    // empty query.
                    channels.remove(VizioChannel.WatchFree)

                    vizioAdapter.items = channels
                }
            }

            device.isLgDevice() -> {
                (adapter as? ChannelLGAdapter)?.let { lgAdapter ->
                    val channels =
                        LGChannel.entries.filter {
                            // LG titles use the same case-insensitive substring match, e.g. "you"
                            // keeps a title "YouTube".
                            if (searchQuery.isNotEmpty()) {
                                it.title.lowercase().contains(searchQuery.lowercase())
                            } else {
                                true
                            }
                        }

                    lgAdapter.items = channels
                }
            }
        }
        // A new four-span grid layout manager is installed on every load, replacing the previous
        // one.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // Items of view type 1 take the whole row
                        override fun getSpanSize(position: Int): Int =
                            if (adapter.getItemViewType(position) == 1) {
                                // Returns all four spans, so the item fills a row by itself.
                                4
                            } else {
                                // Every other item takes one span, so four of them share a row.
                                1
                            }
                    }
            }
        // Set after the layout manager; the span lookup queries this same adapter chosen by the
        // first family check.
        binding.recyclerView.adapter = adapter
    }
}
