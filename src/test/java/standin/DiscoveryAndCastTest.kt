/*
 * Robolectric test that runs Connect SDK discovery against three local fake devices and then casts
 * a clip from a MockWebServer to the fake renderer. The fakes, the phone server and the
 * DiscoveryManager singleton are all shut down in tearDown. waitFor polls a condition while idling
 * the main looper, so that callbacks posted there can run. The cast half checks the exact bytes
 * the renderer fetched, the Range header and the order of the SOAP actions.
 */
package standin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap

/** D1 + the cast jobs' last hop: SSDP discovery finds a Roku, a Samsung and a DLNA renderer; playMedia reaches the renderer. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryAndCastTest {
    /**
     * Each fake has its own loopback address because the found devices are keyed by ipAddress
     * below.
     */
    private val roku = RokuTv("127.0.0.2", 0, "Living Room Roku", "3960X")
    private val samsung = SamsungTv("127.0.0.4", 0, 0, "Samsung Q90", "QN90A")
    private val renderer = DlnaRenderer("127.0.0.3", 0, "Bedroom Screen", "FakeRenderer")
    private val phone = MockWebServer()

    /**
     * DiscoveryManager is a process-wide singleton, so it is stopped here to keep it from carrying
     * over into the next test.
     */
    @After
    fun tearDown() {
        DiscoveryManager.getInstance().stop()
        roku.close()
        samsung.close()
        renderer.close()
        phone.shutdown()
    }

    /**
     * Printed in the timeout message; the test points it at the map of found devices.
     */
    private var seen: Any? = null
    private fun waitFor(what: String, done: () -> Boolean) {
        // Gives up after 10 seconds. Each pass runs the main looper's pending work and then sleeps
        // 50 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: $seen" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun findsTwoBrandsAndCastsToTheRenderer() {
        // Properties for SSDP: the loopback interface, where the fakes live, and a 1000 ms
        // interval.
        System.setProperty("connectsdk.ssdp.interface", "lo")
        System.setProperty("connectsdk.ssdp.interval", "1000")
        roku.start()
        samsung.start()
        renderer.start()
        // Keyed by IP address, so an update overwrites the earlier entry for the same device.
        val found = ConcurrentHashMap<String, ConnectableDevice>()
        seen = found
        // As App.onCreate and App.syncDevices do it.
        DiscoveryManager.init(ApplicationProvider.getApplicationContext())
        DiscoveryManager.getInstance().apply {
            registerDefaultDeviceTypes()
            setPairingLevel(DiscoveryManager.PairingLevel.ON)
            start()
        }
        // Added and updated both store the device, so a device whose services are filled in later
        // is still found in its final state.
        DiscoveryManager.getInstance().addListener(object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                device?.let { found[it.ipAddress] = it }
            }

            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
                device?.let { found[it.ipAddress] = it }
            }

            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}

            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        })
        // Rescans at once instead of waiting for the first interval.
        DiscoveryManager.getInstance().discoveryProviders.forEach { it.rescan() }
        // The first fake must be matched to its service, not merely seen, before its fields are
        // checked.
        waitFor("three TVs") { found["127.0.0.2"]?.serviceId == "Roku" && found.containsKey("127.0.0.3") && found.containsKey("127.0.0.4") }
        assertEquals("Living Room Roku", found["127.0.0.2"]!!.friendlyName)
        assertEquals("3960X", found["127.0.0.2"]!!.modelName)
        assertEquals("Roku", found["127.0.0.2"]!!.manufacturer)
        assertEquals("Samsung Q90", found["127.0.0.4"]!!.friendlyName)
        assertEquals("Samsung Electronics", found["127.0.0.4"]!!.manufacturer)
        assertEquals("DLNA", found["127.0.0.3"]!!.serviceId)
        assertEquals("FakeRenderer", found["127.0.0.3"]!!.modelName)

        // 3000 bytes counting 0, 1, …, 127, -128, …, so a shifted or truncated copy fails
        // assertArrayEquals.
        val clip = ByteArray(3000) { it.toByte() }
        phone.enqueue(MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(clip)))
        // Bound to loopback on port 0, so any free port is used.
        phone.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val url = phone.url("/storage/clip.mp4").toString()
        // Set by the success callback; onError throws an AssertionError instead.
        var launched: MediaPlayer.MediaLaunchObject? = null
        val player = found["127.0.0.3"]!!.getCapability(MediaPlayer::class.java)!!
        player.playMedia(MediaInfo.Builder(url, "video/mp4").build(), true, object : MediaPlayer.LaunchListener {
            override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                launched = mediaLaunchObject
            }

            override fun onError(error: ServiceCommandError) {
                throw AssertionError(error)
            }
        })
        // Waits for both the launch callback and the renderer's download of the clip.
        waitFor("the renderer's fetch") { launched != null && renderer.lastFetched() != null }
        assertNotNull(launched!!.launchSession)
        assertArrayEquals(clip, renderer.lastFetched())
        // The renderer asked for the whole clip with an open-ended Range from byte 0.
        assertEquals("bytes=0-", phone.takeRequest().getHeader("Range"))
        // Only the first three SOAP actions are checked, in order; any later ones are ignored.
        assertEquals(listOf("SOAP SetAVTransportURI $url", "SOAP SetPlayMode", "SOAP Play"), renderer.received().take(3))
    }
}
