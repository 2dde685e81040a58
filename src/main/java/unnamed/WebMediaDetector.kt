package unnamed

import android.app.Activity
import java.net.HttpURLConnection
import java.net.URL

/**
 * Finds out whether a URL seen on a web page can be cast: [detect] asks its server (HEAD) for the
 * content type and size and reports an image or a video; anything else clears the cast state.
 * Network work: call [detect] off the main thread.
 */
abstract class WebMediaDetector(
    protected val host: Activity,
    private val urlCanCast: String,
    private val page: String,
    private val name: String
) {
    abstract fun applySslFactory(enabled: Boolean)

    abstract fun onImageFound(urlCanCast: String, name: String, page: String)

    abstract fun clearCastState()

    abstract fun onVideoFound(urlCanCast: String, name: String, page: String, size: String, type: String)

    fun detect() {
        applySslFactory(urlCanCast.startsWith("https"))
        val connection = URL(urlCanCast).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            val contentType = connection.contentType.orEmpty()
            val size = connection.contentLengthLong.coerceAtLeast(0L)
            when {
                contentType.startsWith("image/") -> onImageFound(urlCanCast, name, page)
                contentType.startsWith("video/") || contentType.contains("mpegurl") ->
                    onVideoFound(urlCanCast, name, page, size.toString(), contentType.substringAfter('/'))
                else -> clearCastState()
            }
        } finally {
            connection.disconnect()
        }
    }
}
