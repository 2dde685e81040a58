package tv.remote.control.firetv.tvremote.features.cast

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.net.ServerSocket
import java.time.Duration
import kotlin.random.Random
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.DlnaRenderer
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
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

    /** A DLNA stand-in TV on a loopback address of its own (a fresh one per test: no earlier test's cast reaches it). */
    fun renderer() = DlnaRenderer("127.0.${Random.nextInt(20, 250)}.${Random.nextInt(2, 250)}", 0, "Web Renderer", "FakeRenderer")
        .also { it.start() }

    /** Discovery searches on loopback; call before the app starts (@BeforeClass). */
    fun useLoopback() {
        System.setProperty("connectsdk.ssdp.interface", "lo")
    }

    /**
     * A returning user (tutorial seen; premium bought by this test or not) starts the app from its launcher; Main
     * opens, its connect button opens the search screen, the renderer's row is tapped (the connect dialog connects
     * a DLNA TV by itself), then [tab] is shown.
     */
    fun main(renderer: DlnaRenderer?, premium: Boolean = true, tab: Int = R.id.tabCast): MainActivity {
        App.instance.prefs.isUpgraded.set(premium)
        val main = SearchJourney.openMain()
        if (renderer != null) {
            SearchJourney.tapRow(SearchJourney.openSearch(main), renderer)
            waitFor("the renderer connected") { App.instance.configApp.connectedDevice?.ipAddress == renderer.getHost() }
        }
        main.findViewById<View>(tab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Waits until no other process on this machine holds [port] (the app's file servers bind fixed ports). */
    fun waitForFreePort(port: Int) = waitFor("port $port free", 120_000) { runCatching { ServerSocket(port).close() }.isSuccess }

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
        return Robolectric.buildActivity(type, next).setup().also { opened += it }.get()
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Leaves the screens [follow] opened (last first), as back does: each stops its cast and its file server. */
    fun closeScreens() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
