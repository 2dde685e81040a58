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
import com.connectsdk.device.ConnectableDevice
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.DlnaRenderer
import tv.remote.control.firetv.tvremote.common.App
import unnamed.LocalFileServer
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** A MediaStore for tests (authority "media"): rows the test inserts, queried by kind (images, video, audio) or id. */
class FakeMediaStore : ContentProvider() {
    private val rows = mutableListOf<Map<String, Any?>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows += values!!.keySet().associateWith { values.get(it) } + mapOf("_id" to id, "kind" to uri.pathSegments[1])
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val id = uri.pathSegments.getOrNull(3)?.toLongOrNull()
        val columns = projection ?: arrayOf("_id", "_data")
        return MatrixCursor(columns).apply {
            rows.filter { it["kind"] == uri.pathSegments[1] && (id == null || it["_id"] == id) }
                .forEach { row -> addRow(columns.map { row[it] }) }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val row = rows.firstOrNull { it["_id"] == uri.lastPathSegment?.toLongOrNull() } ?: return null
        return ParcelFileDescriptor.open(File(row["_data"] as String), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

object CastJobs {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper (advancing its clock) until [done] holds. */
    fun waitFor(what: String, millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The phone on Wi-Fi at loopback; the stand-in renderer found by the app's discovery and connected the way
     * App.connectDevice connects a TV; premium as the test chooses.
     */
    fun connectRenderer(premium: Boolean = true): DlnaRenderer {
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) }
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)
        val renderer = DlnaRenderer("127.0.18.8", 0, "Cast Jobs Renderer", "FakeRenderer")
        renderer.start()
        app.prefs.isUpgraded.set(premium)
        // Any free port for the phone's file server: stand-in TVs and other runs on this machine hold 8060/8080.
        app.getSharedPreferences("cast_settings", 0).edit().putInt(LocalFileServer.PORT_SETTING, 0).commit()
        var device: ConnectableDevice? = null
        app.syncDevices()
        waitFor("the renderer to be discovered") {
            device = synchronized(app.configApp.discoveredDevices()) {
                app.configApp.discoveredDevices().firstOrNull { it.ipAddress == "127.0.18.8" }
            }
            device != null
        }
        app.connectDevice(device!!)
        waitFor("the renderer to connect") { device!!.isConnected }
        return renderer
    }

    fun mediaStore(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).also { controllers += it }.setup().get()

    /** Leaves [activity] as the system does once it finished: pause, stop, destroy. */
    fun destroy(activity: Activity) {
        controllers.first { it.get() === activity }.pause().stop().destroy()
    }

    /** The next activity [from] started, launched (with its intent) once it is of [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity) { "nothing started" }
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return launch(type, intent)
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

    /** Waits until the renderer has fetched a cast URL, and returns that fetch's record line. */
    fun fetched(renderer: DlnaRenderer): String {
        waitFor("the renderer's fetch") { renderer.received().any { it.startsWith("FETCH") } }
        return renderer.received().last { it.startsWith("FETCH") }
    }
}
