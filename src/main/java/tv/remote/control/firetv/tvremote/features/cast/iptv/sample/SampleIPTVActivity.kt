/*
 * Shows a list of sample IPTV channels read from a bundled JSON asset and casts the tapped
 * channel's stream to the connected device. In onCreate, setupViews reads the intent extra into
 * url, loadChannels parses the asset chosen by that extra into channels and hands the list to the
 * adapter, and setupListeners wires back, close and channel taps. Taps pass through runIfReady
 * before casting, and onDestroy cancels any cast.
 */
package tv.remote.control.firetv.tvremote.features.cast.iptv.sample

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONTokener
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ActivitySampleIptvBinding
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.ModelPTV
import unnamed.AppConfig
import unnamed.WindowUtils
import unnamed.IPTVAdapter
import unnamed.getDeviceType
import unnamed.openConnectWifi
import unnamed.navigateToPremium
import unnamed.setThrottledClick

@AndroidEntryPoint
class SampleIPTVActivity: Hilt_SampleIPTVActivity<ActivitySampleIptvBinding>(ActivitySampleIptvBinding::inflate)  {

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var iptvAdapter: IPTVAdapter

    lateinit var url: String
    /**
     * Replaced in loadChannels and then filled through addChannel; the adapter receives this same
     * list.
     */
    private var channels = arrayListOf<ModelPTV>()


    companion object {
        const val EXTRA_KEY = "sample"
    }

    // Runs the action only for premium users with a connected device.
    private fun runIfReady(ol: () -> Unit) {
        // The upgrade check comes first, so a user who has not upgraded sees the premium screen
        // even when a device is connected.
        when {
            !lsPrefs.isUpgraded.get() -> navigateToPremium {}
            configApp.connectedDevice != null -> ol.invoke()
            else -> openConnectWifi {}
        }
    }

    private fun loadChannels() {
        // Expects a top-level array of objects; getString throws if any object lacks name, logo or
        // url.
        val jsonArray = JSONTokener(readSampleAsset()).nextValue() as JSONArray
        // Starting from a fresh list keeps a repeated load from duplicating channels.
        channels = ArrayList()

        for (i in 0 until jsonArray.length()) {
            val name = jsonArray.getJSONObject(i).getString("name")
            val logo = jsonArray.getJSONObject(i).getString("logo")
            val url = jsonArray.getJSONObject(i).getString("url")
            addChannel(name, logo, url)
        }

        setupList()
    }


    private fun setupList() {
        iptvAdapter.setChannels(channels)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = iptvAdapter
    }

    private fun setupViews() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
        WindowUtils.applyStatusBarInsets(window)
        WindowUtils.applyNavigationInsets(window)
        // A missing extra becomes the text "null" through toString.
        url = intent.getStringExtra(EXTRA_KEY) .toString()
        binding.urlText.text = url
    }

    private fun setupListeners() {
        // The close button goes through the dispatcher too, so both paths end in finish.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        binding.close.setThrottledClick(action = {
            onBackPressedDispatcher.onBackPressed()
        })

        iptvAdapter.setOnChannelClickListener { item ->
            runIfReady {
                // The repository is picked by the connected device's type, and ?. skips the cast
                // when none is returned.
                configApp
                    .getRepository(configApp.connectedDevice.getDeviceType())
                    ?.castUrl(item.url, CastMimeType.Iptv, callback = {})
            }
        }
    }

    private fun stopCast() {
        configApp.getRepository(configApp.connectedDevice.getDeviceType())?.cancelCast()
    }

    fun addChannel(name: String, logo: String, url: String) {
        channels.add(ModelPTV(name, logo, url))
    }


    fun readSampleAsset(): String? {
        // Sets url again, so the asset choice does not depend on setupViews having run first.
        url = intent.getStringExtra(EXTRA_KEY).toString()
        try {
            assets.open(
                when {
                    // Checked in order: "Sample2Feed" gives sample2.json, a url containing both
                    // names gives sample1.json, and any other url gives sample3.json.
                    url.contains("Sample1") -> "sample1.json"
                    url.contains("Sample2") -> "sample2.json"
                    else -> "sample3.json"
                }
            ).bufferedReader().use {
                // Returning inside use still closes the reader.
                return it.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        loadChannels()
        setupListeners()
    }

    override fun onDestroy() {
        stopCast()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this)
        }
        // Returns true for every item, so all menu selections count as handled.
        return true
    }
}
