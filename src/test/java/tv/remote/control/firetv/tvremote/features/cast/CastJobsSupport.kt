package tv.remote.control.firetv.tvremote.features.cast

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.DlnaRenderer
import standin.StandinTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
import unnamed.LgVizioJobsSupport
import unnamed.LocalFileServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** A MediaStore for tests (authority "media"): rows the test inserts, queried by kind (images, video, audio) or id. */
class FakeMediaStore : ContentProvider() {
    private val rows = mutableListOf<Map<String, Any?>>()
    val opened = mutableListOf<Uri>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows += values!!.keySet().associateWith { values.get(it) } + mapOf("_id" to id, "kind" to uri.pathSegments[1])
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val id = uri.pathSegments.getOrNull(3)?.toLongOrNull() ?: args?.singleOrNull()?.toLongOrNull()
        val columns = projection ?: arrayOf("_id", "_data")
        return MatrixCursor(columns).apply {
            rows.filter { it["kind"] == uri.pathSegments[1] && (id == null || it["_id"] == id) }
                .forEach { row -> addRow(columns.map { row[it] }) }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        opened += uri
        val row = rows.firstOrNull { it["_id"] == uri.lastPathSegment?.toLongOrNull() } ?: return null
        return ParcelFileDescriptor.open(File(row["_data"] as String), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

object CastJobs {
    private var tests = 0

    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper (advancing its clock) until [done] holds. */
    fun waitFor(what: String, millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The phone on Wi-Fi at loopback, premium as the test chooses, Main open, and the stand-in renderer connected the
     * way D2 connects a TV: Main's connect button, the search screen, a tap on the renderer's row.
     */
    fun connectFromMain(premium: Boolean = true): Pair<DlnaRenderer, MainActivity> =
        connectFromMain(premium) { DlnaRenderer(it, 0, "Cast Jobs Renderer", "FakeRenderer") }

    /** The same with the stand-in TV that [make] makes at an address; with [code], the TV's pairing code is typed in its dialog. */
    fun <T : StandinTv> connectFromMain(premium: Boolean = true, code: ((T) -> String?)? = null, make: (String) -> T): Pair<T, MainActivity> {
        phoneReady(premium)
        // A fresh address for each test, so a late request from an earlier test can't reach this one's renderer.
        val tv = make("127.0.18.${10 + tests++ % 200}")
        tv.start()
        val main = SearchJourney.openMain()
        SearchJourney.tapRow(SearchJourney.openSearch(main), tv)
        if (code != null) {
            waitFor("the code on the TV") { code(tv) != null }
            LgVizioJobsSupport.enterPin(code(tv)!!)
        }
        waitFor("the TV to connect") { app.configApp.connectedDevice?.run { ipAddress == tv.host && isConnected } == true }
        return tv to main
    }

    /** The phone on Wi-Fi at loopback, premium as the test chooses, its file server on any free port. */
    fun phoneReady(premium: Boolean = true) {
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) }
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)
        app.prefs.isUpgraded.set(premium)
        // Any free port for the phone's file server: stand-in TVs and other runs on this machine hold 8060/8080.
        app.getSharedPreferences("cast_settings", 0).edit().putInt(LocalFileServer.PORT_SETTING, 0).commit()
    }

    /** Main's cast tab: taps the item labelled [item] (a string resource). */
    fun castItem(main: MainActivity, item: Int) {
        main.binding.tabCast.performClick()
        tapRow(main.findViewById<RecyclerView>(R.id.rvCast)!!, app.getString(item))
    }

    fun mediaStore(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).also { controllers += it }.setup().get()

    /** Leaves [activity] as the system does once it finished: pause, stop, destroy. */
    fun destroy(activity: Activity) {
        controllers.first { it.get() === activity }.also { controllers -= it }.pause().stop().destroy()
    }

    /** Leaves every screen the test opened. */
    fun destroyAll() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** The next activity started (by [from] or through the application), launched with its intent; it must be a [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val started = mutableListOf<Intent>()
        runCatching {
            waitFor(type.simpleName, 5_000) {
                started += generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                started.any { it.component?.className == type.name }
            }
        }
        val intent = started.lastOrNull { it.component?.className == type.name }
        return launch(type, checkNotNull(intent) { "started ${started.map { it.component?.className ?: it.action }}, not ${type.name}" })
    }

    /** A PDF of one 200 x 200 pt page per colour, each page filled with its colour. */
    fun pdf(name: String, vararg colors: java.awt.Color): File = File(app.filesDir, name).apply {
        PDDocument().use { doc ->
            for (color in colors) {
                val page = PDPage(PDRectangle(200f, 200f)).also { doc.addPage(it) }
                PDPageContentStream(doc, page).use { it.setNonStrokingColor(color); it.addRect(0f, 0f, 200f, 200f); it.fill() }
            }
            doc.save(this)
        }
    }

    /** Taps the row of [list] that shows [text] (or row [index]), or the view [target] inside it. */
    fun tapRow(list: RecyclerView, text: String? = null, index: Int = 0, target: Int = View.NO_ID) {
        waitFor("rows in the list") { list.layoutManager?.run { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }; list.childCount > 0 }
        val row = if (text == null) list.getChildAt(index) else (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains(text) }
        (if (target == View.NO_ID) row else row.findViewById(target)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A file [name] holding 30 seconds of 8 kHz 16-bit mono PCM in a WAV container (a clip the phone-side player can play). */
    fun clip(name: String): File = File(app.filesDir, name).apply {
        val pcm = 30 * 16000
        writeBytes(ByteBuffer.allocate(44 + pcm).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + pcm).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm)
            for (i in 0 until pcm / 2) putShort((Math.sin(i / 4.0) * 8000).toInt().toShort())
        }.array())
    }

    /** Waits until the renderer has fetched [count] cast URLs, then lets its answer reach the app; returns the last fetch's record line. */
    fun fetched(renderer: StandinTv, count: Int = 1): String {
        waitFor(renderer, "the renderer's fetch", 60_000) { it.count { line -> line.startsWith("FETCH") } >= count }
        val settled = System.currentTimeMillis() + 1_000
        waitFor("the TV's answer to reach the app") { System.currentTimeMillis() > settled }
        return renderer.received().last { it.startsWith("FETCH") }
    }

    /** Waits until what [renderer] received satisfies [done]; a timeout says what it did receive. */
    fun waitFor(renderer: StandinTv, what: String, millis: Long = 30_000, done: (List<String>) -> Boolean) {
        runCatching { waitFor(what, millis) { done(renderer.received()) } }
            .onFailure { throw IllegalStateException("${it.message}; the TV received ${renderer.received()}") }
    }
}
