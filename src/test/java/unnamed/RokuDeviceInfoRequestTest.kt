/*
 * Runs a one-route HTTP server on loopback and checks that DeviceInfoRequest sends GET
 * /query/device-info under the base URL it is given. It also checks that the request returns the
 * response body as text.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class RokuDeviceInfoRequestTest {
    @Test
    fun deviceInfoRequestGetsTheDeviceInfoPath() {
        // Port 0 lets the system pick a free port; the real port is read back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        var seen = ""
        server.createContext("/") { exchange ->
            seen = exchange.requestMethod + " " + exchange.requestURI.path
            val body = "<device-info><model-name>Roku Ultra</model-name></device-info>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val address = server.address
            val body = DeviceInfoRequest("http://${address.hostString}:${address.port}").send()
            assertEquals("GET /query/device-info", seen)
            assertEquals("<device-info><model-name>Roku Ultra</model-name></device-info>", body)
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            server.stop(0)
        }
    }
}
