// Stands in for the Amazon Fling SDK's remote media player (not served here), called CastManager in the app. It
// hands the Fire TV's player the media over plain HTTP at the player's location: POST load {"url","poster","loop",
// "autoPlay"}, POST stop, and GET status ({"state","position"}), polled every 500 ms for the status listener until
// the player reports Finished or Error.
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class CastManager(private val playerName: String, private val location: String) {
    @Volatile private var statusListener: ((MediaPlayer2, Long) -> Unit)? = null
    @Volatile private var polling: Thread? = null

    fun getName(): String = playerName

    fun setStatusListener(listener: (MediaPlayer2, Long) -> Unit) {
        statusListener = listener
    }

    fun loadMedia(mediaURL: String, posterURL: String, shouldLoop: Boolean, autoPlay: Boolean) {
        val body = JSONObject().put("url", mediaURL).put("poster", posterURL).put("loop", shouldLoop).put("autoPlay", autoPlay)
        Thread({
            val loaded = runCatching { call("POST", "load", body.toString()) }.isSuccess
            if (!loaded) report(MediaPlayer2(MediaPlayer2.PlayerState.Error, 0)) else poll()
        }, "fling-load").apply { isDaemon = true }.start()
    }

    fun stop() {
        polling = null
        Thread({ runCatching { call("POST", "stop", "{}") } }, "fling-stop").apply { isDaemon = true }.start()
    }

    private fun poll() {
        polling = Thread.currentThread()
        while (polling === Thread.currentThread()) {
            val status = runCatching { JSONObject(call("GET", "status", null)) }.getOrNull()
            val state = status?.optString("state")?.let { s -> MediaPlayer2.PlayerState.entries.find { it.name == s } }
                ?: MediaPlayer2.PlayerState.Error
            val position = status?.optLong("position") ?: 0L
            report(MediaPlayer2(state, position))
            if (state == MediaPlayer2.PlayerState.Finished || state == MediaPlayer2.PlayerState.Error) break
            Thread.sleep(500)
        }
    }

    private fun report(status: MediaPlayer2) {
        statusListener?.invoke(status, status.position)
    }

    private fun call(method: String, path: String, body: String?): String {
        val c = URL(location.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        c.connectTimeout = 5000
        c.readTimeout = 10000
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        try {
            check(c.responseCode < 300) { "$method $path answered ${c.responseCode}" }
            return c.inputStream.use { it.readBytes().decodeToString() }
        } finally {
            c.disconnect()
        }
    }
}
