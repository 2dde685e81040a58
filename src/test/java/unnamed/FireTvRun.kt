package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.FireTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.DeviceType
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import java.time.Duration

/**
 * The way a user reaches a Fire TV: the stand-in Fire TV on its own loopback address, the app from its launcher
 * (tutorial already seen), Main's connect button, the search screen's row, the PIN dialog.
 */
class FireTvRun(premium: Boolean = true) : AutoCloseable {
    val tv: FireTv
    val app: App = App.instance
    val main: MainActivity

    init {
        RetrofitProvider.okHttpClient.connectionPool.evictAll() // the JVM runs many tests: no connection to an earlier test's TV
        tv = startTv()
        app.prefs.isAcceptedTutorial.set(true)
        app.prefs.isUpgraded.set(premium)
        main = StartApp.launchAndSettle(quietMillis = 500) as MainActivity
    }

    /** Main's connect button, the search screen, the Fire TV's row ([beforeTap] once it is listed); returns the search screen. */
    fun tapTvInSearch(beforeTap: () -> Unit = {}): Activity {
        main.findViewById<View>(R.id.viewConnect)!!.performClick()
        val intent = checkNotNull(shadowOf(main).nextStartedActivity) { "no search screen" }
        val search = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rvDevices)!!
        waitUntil("the Fire TV listed") { (0 until list.childCount).any { list.getChildAt(it).textsContain(HOST) } }
        beforeTap()
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.textsContain(HOST) }.performClick()
        idle()
        return search
    }

    /** Connects as D2 does: the row, the PIN the TV shows typed into the dialog, OK. */
    fun connect(): Activity {
        val search = tapTvInSearch()
        waitUntil("the PIN on the TV") { tv.pin() != null }
        enterPin(tv.pin()!!)
        waitUntil("Main showing the TV", detail = { "${tv.received()} token=${app.prefs.clientTokenFireTv.get()} tv=${app.configApp.connectedDevice} title=${main.findViewById<android.widget.TextView>(R.id.textTitle)!!.text}" }) { main.findViewById<android.widget.TextView>(R.id.textTitle)!!.text == NAME }
        backToMain(search)
        return search
    }

    /** The search screen has closed: Main comes back to the front, as the system brings it back. */
    fun backToMain(search: Activity) {
        check(search.isFinishing)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(main)
        idle()
    }

    fun enterPin(pin: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.pinCode)!!.setText(pin)
        idle(300)
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        idle(300)
    }

    /** The recent-apps rows of Fire TVs, newest first (read off the main thread, as Room wants). */
    fun recent(): List<AppOrGameInRecent> {
        val dao = (app.configApp.getRepository(DeviceType.FIRE_TV) as RemoteFireTvRepositoryImpl).appOrGameInRecentDao
        var rows = listOf<AppOrGameInRecent>()
        kotlin.concurrent.thread { rows = dao.getByDeviceType(DeviceType.FIRE_TV.ordinal) }.join()
        return rows
    }

    /**
     * What the TV received from this test's app: a Fling search that an earlier test's cast started runs on (the app
     * never stops it) and reads the player's description from whichever Fire TV answers on this address.
     */
    fun received() = tv.received().filterNot { it == "GET /fling/amzn.thin.pl" }

    override fun close() = tv.close()

    companion object {
        const val HOST = "127.0.71.7"
        const val NAME = "Fire TV Stick"

        /** Discovery's settings; a test class calls this from @BeforeClass, before the app starts discovery. */
        fun settings() {
            System.setProperty("connectsdk.ssdp.interface", "lo")
            System.setProperty("standin.ssdp.interface", "lo")
            System.setProperty("connectsdk.ssdp.interval", "2000")
        }

        /** Other runs on this machine may hold the Fire TV's fixed ports for a while: try again. */
        private fun startTv(): FireTv {
            repeat(60) {
                val tv = FireTv(HOST, 8009, 8080, 5555, NAME, "AFTMM")
                try {
                    tv.start()
                    return tv
                } catch (e: java.net.BindException) {
                    tv.close()
                    Thread.sleep(2_000)
                }
            }
            error("the Fire TV's ports stay taken")
        }

        fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

        fun waitUntil(what: String, timeoutMillis: Long = 15_000, detail: () -> Any? = { "" }, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what ${detail()}" }
                idle()
                Thread.sleep(20)
            }
        }

        private fun View.textsContain(text: String): Boolean = StartApp.visibleTexts(this).any { it.contains(text) }
    }
}
