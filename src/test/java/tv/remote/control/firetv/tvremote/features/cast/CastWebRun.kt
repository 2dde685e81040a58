package tv.remote.control.firetv.tvremote.features.cast

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.DlnaRenderer
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.Cast
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import unnamed.CastAdapter

/** The shared start of the web cast jobs: a stand-in renderer connected, Main's cast tab open. */
object CastWebRun {
    /** A phone screen tall enough for Main's header, pager and tab bar (Robolectric's default is 320x470 dp). */
    const val PHONE = "w411dp-h891dp"

    /** Waits until [done], at most [millis], running the main looper with its clock kept up with the real one. */
    fun waitFor(what: String, millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** A DLNA stand-in TV on its own loopback address (port 0: any). */
    fun renderer(host: String = "127.0.0.31") = DlnaRenderer(host, 0, "Web Renderer", "FakeRenderer").also { it.start() }

    /** Discovery searches on loopback; call before the app starts (@BeforeClass). */
    fun useLoopback() {
        System.setProperty("connectsdk.ssdp.interface", "lo")
    }

    /**
     * Returning user (tutorial seen, premium bought by this test or not), the renderer found by the app's discovery
     * and connected through App.connectDevice.
     */
    fun connect(renderer: DlnaRenderer, premium: Boolean = true) {
        val app = App.instance
        app.prefs.isUpgraded.set(premium)
        app.syncDevices()
        waitFor("the renderer's discovery") { app.configApp.discoveredDevices().any { it.ipAddress == renderer.getHost() } }
        app.connectDevice(app.configApp.discoveredDevices().first { it.ipAddress == renderer.getHost() })
    }

    /** A returning user (tutorial seen) starts the app from its launcher; Main opens with [tab] shown. */
    fun main(tab: Int = R.id.tabCast): MainActivity {
        App.instance.prefs.isAcceptedTutorial.set(true)
        val main = StartApp.launchAndSettle() as MainActivity
        main.findViewById<View>(tab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps the cast tab's tile for [cast] and returns the screen it opens. */
    fun openTile(main: MainActivity, cast: Cast): Activity {
        val rv = main.findViewById<RecyclerView>(R.id.rvCast)!!
        clickRow(rv, (rv.adapter as CastAdapter).items.indexOf(cast))
        return follow(main)
    }

    fun clickRow(rv: RecyclerView, position: Int) {
        waitFor("row $position of ${rv.adapter?.itemCount} (list height ${rv.height})") {
            rv.scrollToPosition(position)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Builds the activity [from] started last (as the system would) and brings it up. */
    fun follow(from: Activity): Activity {
        val app = from.application
        var next: Intent? = null
        waitFor("a started activity") {
            next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next != null
        }
        val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, next).setup().get()
    }
}
