package tv.remote.control.firetv.tvremote.features.search_device

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandinTv
import standin.StandinTvs
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import java.net.BindException
import java.util.concurrent.TimeUnit

/**
 * The way a user reaches a TV: a later launch (Splash -> Main), Main's connect button, the search screen that
 * discovery fills, a row tap. The stand-ins run on 127.0.10.x so that other test runs on this machine keep theirs.
 */
object SearchJourney {
    /** Discovery reads its settings when App starts it: call this from @BeforeClass. */
    fun settings() {
        System.setProperty("connectsdk.ssdp.interface", "lo")
        listOf("roku", "samsung", "lg", "vizio", "androidtv", "firetv", "renderer").forEachIndexed { i, tv ->
            if (System.getProperty("standin.$tv.host") == null) System.setProperty("standin.$tv.host", "127.0.10.${i + 2}")
        }
    }

    /** Starts the stand-ins; while another run on this machine holds a port (the phone's file server takes 8060), waits. */
    fun startTvs(vararg names: String): List<StandinTv> {
        System.setProperty("standin.tvs", names.joinToString(","))
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                return StandinTvs.startAll()
            } catch (e: BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
    }

    /** The phone is on a Wi-Fi network with internet, as the search screen checks. */
    fun wifiUp() {
        val cm = App.instance.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A later launch: language and tutorial were done, so Splash routes to Main. */
    fun openMain(): MainActivity {
        App.instance.prefs.isAcceptLanguage.set(true)
        App.instance.prefs.isAcceptedTutorial.set(true)
        return StartApp.launchAndSettle(quietMillis = 500) as MainActivity
    }

    /** Main's connect button opens the search screen for a result (without [main]: the screen's own start). */
    fun openSearch(main: Activity? = null): SearchDeviceActivity {
        wifiUp()
        var intent = Intent(App.instance, SearchDeviceActivity::class.java)
        if (main != null) {
            tap(main.findViewById(R.id.viewConnect)!!)
            intent = checkNotNull(shadowOf(main).nextStartedActivityForResult) { "no screen opened" }.intent
        }
        return Robolectric.buildActivity(SearchDeviceActivity::class.java, intent).setup().get()
    }

    /** A user's tap: a moment after the last one (the app's buttons drop taps that come too fast). */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** Runs the main looper (and its clock) until [done] holds, while the TVs' threads work. */
    fun waitFor(what: String, millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; found ${App.instance.configApp.discoveredDevices()}" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The rows the list shows: IP address to row view. */
    fun rows(search: Activity): Map<String, View> {
        val list = search.findViewById<RecyclerView>(R.id.rvDevices)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.textIp)!!.text.toString() }
    }

    /** Waits for the TV's row and taps it. */
    fun tapRow(search: Activity, tv: StandinTv) {
        waitFor("${tv.host} listed") { rows(search).containsKey(tv.host) }
        rows(search).getValue(tv.host).performClick()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** D2 for a TV that needs no code: Main's connect button, its row, ConnectedDialog; waits until it is current. */
    fun connect(main: MainActivity, tv: StandinTv): SearchDeviceActivity {
        val search = openSearch(main)
        tapRow(search, tv)
        waitFor("${tv.host} connected") {
            App.instance.configApp.connectedDevice?.ipAddress == tv.host && ShadowDialog.getLatestDialog()?.isShowing != true
        }
        return search
    }

    fun title(main: Activity): String = main.findViewById<TextView>(R.id.textTitle)!!.text.toString()
}
