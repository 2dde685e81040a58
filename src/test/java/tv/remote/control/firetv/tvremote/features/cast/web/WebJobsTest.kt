package tv.remote.control.firetv.tvremote.features.cast.web

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.WebHost
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.cast.CastWebRun
import tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity
import java.net.URL
import java.time.Duration

/**
 * C8: Main's cast tab -> a web tile -> WebActivity opens a page typed in its address bar; the video the page holds is found and cast. The WebView does
 * not load pages under Robolectric, so the test plays the engine: it reads the page and reports its progress and the
 * resources it names to the screen's clients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = CastWebRun.PHONE)
class WebJobsTest {
    private val web = WebHost("127.0.0.1", 0, "unused").start()
    private val tv = CastWebRun.renderer()

    @After
    fun tearDown() {
        CastWebRun.closeScreens()
        web.close()
        tv.close()
    }

    /** Types [page] into the address bar, then loads it as the engine would: progress to 100 and, with [resources], each src. */
    private fun open(page: String, resources: Boolean): WebActivity {
        val main = CastWebRun.main(tv)
        CastWebRun.clickRow(main.findViewById<RecyclerView>(R.id.rvCastWeb)!!, 0)
        val screen = CastWebRun.follow(main) as WebActivity
        screen.findViewById<EditText>(R.id.website)!!.apply { setText(page) }.onEditorAction(EditorInfo.IME_ACTION_GO)
        val view = screen.findViewById<WebView>(R.id.webView)!!
        assertEquals(page, shadowOf(view).lastLoadedUrl)
        shadowOf(view).webChromeClient.onProgressChanged(view, 100)
        if (resources) {
            Regex("src=\"([^\"]+)\"").findAll(URL(page).readText()).forEach {
                shadowOf(view).webViewClient.onLoadResource(view, URL(URL(page), it.groupValues[1]).toString())
            }
        }
        return screen
    }

    @Test
    fun videoOnThePageIsFoundAndCast() {
        val screen = open(web.url() + "web/clip.html", resources = true)
        val panel = screen.findViewById<View>(R.id.viewInfoVideoCast)!!
        CastWebRun.waitFor("the found video") { panel.visibility == View.VISIBLE }
        val clip = web.url() + "web/clip.mp4"
        assertEquals(clip, screen.findViewById<TextView>(R.id.tvUrlCast)!!.text.toString())
        assertTrue(web.received().contains("HEAD /web/clip.mp4"))
        panel.performClick()
        assertTrue(CastWebRun.follow(screen) is CastWebActivity)
        CastWebRun.waitFor("the TV's fetch") { tv.lastFetched() != null }
        assertEquals("SOAP SetAVTransportURI $clip", tv.received().first())
        assertEquals("video/mp4", tv.lastMime())
        assertArrayEquals(WebHost.CLIP, tv.lastFetched())
    }

    @Test
    fun withoutYoutubeDlThePageExtractionFindsNothing() {
        val page = web.url() + "web/other.html"
        val screen = open(page, resources = false)
        // After the 3 s debounce the page goes to YoutubeDL, whose Python can't run here: the link keeps its placeholder.
        CastWebRun.waitFor("the extraction attempt") { screen.extractedUrls.containsKey(page) }
        Thread.sleep(500)
        assertNull(screen.extractedUrls[page])
        assertFalse(screen.findViewById<View>(R.id.viewInfoVideoCast)!!.visibility == View.VISIBLE)
        assertTrue(tv.received().isEmpty())
        // The loading overlay shown for the attempt is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, screen.findViewById<View>(R.id.loadingView)!!.alpha)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun loopback() = CastWebRun.useLoopback()
    }
}
