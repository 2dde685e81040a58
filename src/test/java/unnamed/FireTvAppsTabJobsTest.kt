package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.remote.control.firetv.tvremote.R

/** Issue 17 (R12) for a Fire TV: the channels tab lists the TV's apps; a tap opens one and records it, newest first. */
@RunWith(RobolectricTestRunner::class)
class FireTvAppsTabJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun settings() = FireTvRun.settings()

        /** Taps the first tile titled [title] on the channels tab. */
        fun FireTvRun.tapTile(title: String) {
            val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
            FireTvRun.waitUntil("the tile $title") {
                (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text == title }
            }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.title)?.text == title }.findViewById<View>(R.id.preview)!!.performClick()
            FireTvRun.idle(300)
        }
    }

    @Test
    fun tabListsTheTvsAppsAndATapOpensAndRecordsOne() = FireTvRun().use { run ->
        run.connect()
        run.main.findViewById<View>(R.id.tabChannel)!!.performClick()
        run.tapTile("Netflix")
        FireTvRun.waitUntil("the first recent row") { run.recent().size == 1 }
        run.tapTile("YouTube")
        FireTvRun.waitUntil("both opened", detail = { run.tv.received() }) {
            run.tv.received().containsAll(listOf("GET /v1/FireTV/apps", "POST /v1/FireTV/app/com.netflix.ninja",
                "POST /v1/FireTV/app/com.amazon.firetv.youtube"))
        }
        FireTvRun.waitUntil("two recent rows") { run.recent().size == 2 }
        assertEquals(listOf("com.amazon.firetv.youtube", "com.netflix.ninja"), run.recent().map { it.fireTvChannel?.appId })
    }

    @Test
    fun withoutTvTheTabShowsItsEmptyState() = FireTvRun().use { run ->
        run.main.findViewById<View>(R.id.tabChannel)!!.performClick()
        FireTvRun.idle(300)
        assertEquals(View.VISIBLE, run.main.findViewById<View>(R.id.empty)!!.visibility)
        assertEquals(View.GONE, run.main.findViewById<View>(R.id.recyclerView)!!.visibility)
        assertEquals(listOf<String>(), run.tv.received())
    }
}
