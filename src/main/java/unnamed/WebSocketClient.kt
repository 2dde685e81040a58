package unnamed

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Opens a WebSocket (Samsung's wss remote channel, self-signed) and hands every text message to
 * the callback together with the socket it came on; a failed socket (unreachable, refused, dropped)
 * reports a null message.
 */
object WebSocketClient {
    fun connect(url: String, onMessage: (WebSocket, String?) -> Unit): WebSocket =
        RetrofitProvider.okHttpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = onMessage(webSocket, text)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                AppLog.d("WebSocket failure: ${t.message}")
                onMessage(webSocket, null)
            }
        })
}
