package tv.remote.control.firetv.tvremote.features.cast.image_online

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.WebHost
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.Cast
import tv.remote.control.firetv.tvremote.features.cast.CastActivity
import tv.remote.control.firetv.tvremote.features.cast.CastWebRun
import unnamed.GoogleSearchApiImpl
import unnamed.ImageOnlineAdapter

/** C6: a query on ImageOnlineActivity searches the image API page by page; a picked image is downloaded and cast. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = CastWebRun.PHONE)
class ImageOnlineJobsTest {
    /**
     * Port 0 lets the host take any free port; JUnit builds a new instance per test, so each test
     * gets a fresh host and renderer.
     */
    private val web = WebHost("127.0.0.1", 0, "test-key").start()
    private val tv = CastWebRun.renderer()

    @After
    fun tearDown() {
        // The screens close first, while the renderer they cast to is still up.
        CastWebRun.closeScreens()
        web.close()
        tv.close()
    }

    private fun search(key: String, query: String = "cats"): ImageOnlineActivity {
        // commit() writes at once, so the screen opened next reads this URL and key.
        App.instance.getSharedPreferences(GoogleSearchApiImpl.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(GoogleSearchApiImpl.KEY_BASE_URL, web.url()).putString(GoogleSearchApiImpl.KEY_API_KEY, key).commit()
        val screen = CastWebRun.openTile(CastWebRun.main(tv), Cast.ImageOnline) as ImageOnlineActivity
        screen.findViewById<EditText>(R.id.searchInput)!!.apply { setText(query) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Results 1, 11, 21 and 31 each start one page request, so exactly four are expected.
        CastWebRun.waitFor("the four page requests") { web.received().count { it.startsWith("POST /images") } == 4 }
        CastWebRun.waitFor("the progress bar to hide") { screen.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        return screen
    }

    @Test
    fun foundImageIsDownloadedAndCast() {
        val screen = search("test-key")
        // Sorting the page values removes the order the requests arrived in; as strings, "1",
        // "11", "21" and "31" already sort in page order.
        assertEquals(listOf("1", "11", "21", "31"), web.received().filter { it.startsWith("POST") }.map { it.substringAfter("\"page\":").substringBefore("}") }.sorted())
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The progress bar hides once all four pages are in, and the list holds them in page order.
        assertEquals((1..31 step 10).flatMap { p -> (1..3).map { "cats $p-$it" } }, (list.adapter as ImageOnlineAdapter).items.map { it.title })
        // The cast screen's file server binds a fixed port, so the row is tapped only once no
        // other process holds it.
        CastWebRun.waitForFreePort(CastActivity.SERVER_PORT)
        CastWebRun.clickRow(list, 0)
        assertTrue(CastWebRun.follow(screen) is CastActivity)
        CastWebRun.waitFor("the TV's fetch", 20_000) { tv.lastFetched() != null }
        assertEquals("image/png", tv.lastMime())
        // The TV's first command is the transport URI load pointing at the phone's server.
        assertTrue(tv.received().toString(), tv.received().first().matches(Regex("SOAP SetAVTransportURI http://[\\d.]+:\\d+/.*\\.jpg")))
        assertArrayEquals(WebHost.PNG, tv.lastFetched())
    }

    @Test
    fun aRefusedKeyListsNothingAndCastsNothing() {
        val screen = search("wrong-key")
        // The host was started with "test-key", so "wrong-key" differs from it.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertTrue(tv.received().isEmpty())
    }

    companion object {
        /**
         * Discovery must search on loopback before the app starts.
         */
        @BeforeClass
        @JvmStatic
        fun loopback() = CastWebRun.useLoopback()
    }
}
