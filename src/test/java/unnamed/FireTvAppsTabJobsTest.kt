/*
 * Drives the channels tab through the UI against a FireTv started on a loopback address.
 * tapAppsTile switches to the tab, polls the list until a tile with the wanted title is bound, and
 * clicks its preview. The tests then read the requests the TV received and the recent-apps rows
 * through FireTvRun. They cover a normal open, an open the TV refuses, and the empty state shown
 * when no TV is connected.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.remote.control.firetv.tvremote.R

/** Opens [main]'s channels tab and taps the first tile titled [title] once it shows. */
fun tapAppsTile(main: Activity, title: String) {
    main.findViewById<View>(R.id.tabChannel)!!.performClick()
    val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
    // A lambda, so each call rescans the children bound at that moment rather than a list captured
    // once.
    val tile = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title)?.text == title } }
    FireTvRun.waitUntil("the tile $title") { tile() != null }
    tile()!!.findViewById<View>(R.id.preview)!!.performClick()
    // Runs 300 ms of posted main-looper work, so the click's effects settle before the caller
    // checks them.
    FireTvRun.idle(300)
}

/** R12 for a Fire TV: the channels tab lists the TV's apps; a tap opens one and records it, newest first. */
@RunWith(RobolectricTestRunner::class)
class FireTvAppsTabJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun settings() = FireTvRun.settings()
    }

    @Test
    fun tabListsTheTvsAppsAndATapOpensAndRecordsOne() = FireTvRun().use { run ->
        run.connect()
        tapAppsTile(run.main, "Netflix")
        // Waits for the first row before the second tap, which keeps the two opens in a known
        // order.
        FireTvRun.waitUntil("the first recent row") { run.recent().size == 1 }
        tapAppsTile(run.main, "YouTube")
        FireTvRun.waitUntil("both opened", detail = { run.tv.received() }) {
            run.tv.received().containsAll(listOf("GET /v1/FireTV/apps", "POST /v1/FireTV/app/com.netflix.ninja",
                "POST /v1/FireTV/app/com.amazon.firetv.youtube"))
        }
        FireTvRun.waitUntil("two recent rows") { run.recent().size == 2 }
        // Newest first: the app opened second heads the list.
        assertEquals(listOf("com.amazon.firetv.youtube", "com.netflix.ninja"), run.recent().map { it.fireTvChannel?.appId })
    }

    /** An API error (a stale token: 401): a failed open still records the app; the list falls back to ADB. */
    @Test
    fun apiErrorStillRecordsTheAppAndTheListFallsBackToAdb() = FireTvRun().use { run ->
        run.connect()
        run.main.findViewById<View>(R.id.tabChannel)!!.performClick()
        FireTvRun.waitUntil("the list") { "GET /v1/FireTV/apps" in run.tv.received() }
        // The token goes stale only after the list was fetched, so only the open and the search
        // run with a token the TV refuses.
        run.app.prefs.clientTokenFireTv.set("stale")
        tapAppsTile(run.main, "Netflix")
        FireTvRun.waitUntil("the refused open", detail = { run.tv.received() }) { "POST /v1/FireTV/app/com.netflix.ninja" in run.tv.received() }
        // The row is recorded even though the TV refused the open.
        assertEquals(listOf("com.netflix.ninja"), run.recent().map { it.fireTvChannel?.appId })
        run.main.findViewById<EditText>(R.id.search)!!.setText("net")
        // Typing into the search runs the ADB fallback, and the test waits for that key event to
        // reach the TV.
        FireTvRun.waitUntil("the ADB fallback", detail = { run.tv.received() }) { "ADB shell:input keyevent 21" in run.tv.received() }
    }

    @Test
    fun withoutTvTheTabShowsItsEmptyState() = FireTvRun().use { run ->
        run.main.findViewById<View>(R.id.tabChannel)!!.performClick()
        FireTvRun.idle(300)
        // With no TV connected, the tab shows its empty view and hides the list.
        assertEquals(View.VISIBLE, run.main.findViewById<View>(R.id.empty)!!.visibility)
        assertEquals(View.GONE, run.main.findViewById<View>(R.id.recyclerView)!!.visibility)
        // received leaves out one request path, so this checks that nothing else from the app
        // reached the TV.
        assertEquals(listOf<String>(), run.received())
    }
}
