/*
 * Turns TikTok-style links into numeric video ids, builds tikwm.com play and cover URLs from an
 * id, and collects video details and a format list through youtubedl-android. extractVideoUrl
 * starts getInfo and a yt-dlp print-only request at the same time and pairs their results.
 * fetchFormats parses the first line of that request's output as a JSON array, and parseFormats
 * cleans each entry into a VideoFormat. A null from runCatchingOrNull in either step becomes an
 * empty list, so callers get a null info or an empty list rather than an exception.
 */
package unnamed

import com.google.gson.Gson
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import tv.remote.control.firetv.tvremote.common.App

class VideoExtractor {

    companion object {
        /**
         * The id is appended with an extension: getPlayUrl("123") gives the prefix followed by
         * "123.mp4", and getCoverUrl("123") gives the cover prefix followed by "123.webp".
         */
        const val PLAY_URL_PREFIX = "https://www.tikwm.com/video/media/play/"
        const val COVER_URL_PREFIX = "https://www.tikwm.com/video/cover/"
    }

    // Follows redirects and returns the final request URL
    private suspend fun expandShortenedUrl(url: String): String? = withContext(Dispatchers.IO) {
        // OkHttp follows redirects by default, so the final request's URL is the expanded link.
        // Any exception, such as a network error or a malformed URL, gives null.
        return@withContext try {
            val request = Request.Builder().url(url).build()
            OkHttpClient().newCall(request).execute().use { response ->
                response.request.url.toString()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getCoverUrl(videoId: String): String {
        return "$COVER_URL_PREFIX$videoId.webp"
    }

    private fun extractVideoId(url: String): String? {
        val regex = "/video/(\\d+)".toRegex()
        return regex.find(url)?.groupValues?.getOrNull(1)
    }

    suspend fun extractVideoIdTiktok(url: String): String? = withContext(Dispatchers.IO) {
        // First try extracting directly from the input URL
        extractVideoId(url)?.let { return@withContext it }

        // If not found, expand the shortened URL and try again
        val expandedUrl = expandShortenedUrl(url)
        expandedUrl?.let { extractVideoId(it) }
    }

    suspend fun extractVideoUrl(url: String): Pair<VideoInfo?, ArrayList<VideoFormat>> =
        coroutineScope {
            // Both lookups run concurrently; the first value of the pair may be null and the
            // second may be empty.
            val videoInfoDeferred = async { getVideoInfo(url) }
            val formatsDeferred = async { getFormats(url) }
            videoInfoDeferred.await() to formatsDeferred.await()
        }


    /**
     * Get the play URL for a TikTok video
     */
    fun getPlayUrl(videoId: String): String {
        return "$PLAY_URL_PREFIX$videoId.mp4"
    }

    private fun getFormats(url: String): ArrayList<VideoFormat> {
        val request = YoutubeDLRequest(url)
        // yt-dlp prints the formats on the first output line and the duration on the second;
        // fetchFormats reads only the first line.
        request.addOption("--print", "%(formats)s")
        request.addOption("--print", "%(duration)s")
        request.addOption("--skip-download")
        request.addOption("-R", "1")
        request.addOption("--compat-options", "manifest-filesize-approx")
        request.addOption("-q")
        request.addOption(
            "-P",
            StoragePaths.getFilesPath(App.instance) + "/tmp"
        )
        return runCatchingOrNull {
            fetchFormats(request)
        } ?: ArrayList()
    }


    /**
     * Tries the keys in order. A missing key makes getString throw, which is caught, and the next
     * key is tried. A literal "null" is also skipped. A JSON array string is joined with commas.
     * If no key gives a value, the result is "". Example: {"video_ext":"none","ext":"mp4"} returns
     * "none".
     */
    private fun getFirstStringField(json: JSONObject, vararg keys: String): String {
        // Fallback if none of the keys parsed successfully
        return keys.firstNotNullOfOrNull { key ->
            json.runCatching {
                val value = getString(key)
                when {
                    value == "null" -> null
                    value.startsWith("[") -> {
                        // Parse JSON array string
                        val list: List<String> = Json.decodeFromString(value)
                        list.joinToString(", ")
                    }

                    else -> value
                }
            }.getOrNull()
        } ?: ""
    }


    private fun getVideoInfo(url: String): VideoInfo? {
        return runCatchingOrNull { YoutubeDL.getInstance().getInfo(url) }
    }

    private fun fetchFormats(request: YoutubeDLRequest): ArrayList<VideoFormat> {
        return runCatchingOrNull {
            val response = YoutubeDL.getInstance().execute(request)
            val lines = try {
                response.out.split(System.lineSeparator())
            } catch (e: Exception) {
                listOf(response.out)
            }

            val formatLine = lines[0]
            // An unparsable first line becomes an empty array, so the result is an empty list.
            val formatArray = formatLine.runCatching { JSONArray(this) }.getOrElse { JSONArray() }

            parseFormats(formatArray)
        } ?: ArrayList()
    }

    @Throws(JSONException::class)
    private fun parseFormats(formatArray: JSONArray?): ArrayList<VideoFormat> {
        val formats = ArrayList<VideoFormat>()
        if (formatArray != null) {
            // Walks the array from last to first, so the output list is in reverse of yt-dlp's
            // order.
            for (i in (formatArray.length() - 1) downTo 0) {
                val obj = formatArray.getJSONObject(i)

                // Each runCatching absorbs the exception get throws for a missing key. Placeholder
                // values are removed before the object is passed to Gson.
                obj.runCatching {
                    if (get("filesize").toString() == "None") {
                        remove("filesize")
                    }
                }

                obj.runCatching {
                    if (get("filesize_approx").toString() == "None") {
                        remove("filesize_approx")
                    }
                }

                obj.runCatching {
                    if (get("format_note").toString() == "null") {
                        remove("format_note")
                    }
                }

                val videoFormat = Gson().fromJson(obj.toString(), VideoFormat::class.java)

                // Entries without a usable format note are dropped, including those whose "null"
                // note was removed above.
                if (videoFormat.formatNote == null) continue

                // A note that contains "audio only" but does not end in "audio" is upper-cased and
                // gets " AUDIO" appended.
                if (obj.has("format_note")) {
                    if (!videoFormat.formatNote!!.contains("audio only", true)) {
                        videoFormat.formatNote = obj.getString("format_note")
                    } else if (!videoFormat.formatNote!!.endsWith("audio", true)) {
                        videoFormat.formatNote =
                            obj.getString("format_note").uppercase(Locale.ROOT)
                                .removeSuffix("AUDIO") + " AUDIO"
                    }
                }

                if (videoFormat.formatNote == "storyboard") continue

                // getString throws JSONException if "ext" is absent, as the @Throws annotation
                // declares.
                videoFormat.ext = obj.getString("ext")

                if (videoFormat.bitrate == "None") {
                    videoFormat.bitrate = ""
                }

                // A non-blank bitrate gets a unit suffix: "128" becomes "128k".
                if (!videoFormat.bitrate.isNullOrBlank()) {
                    videoFormat.bitrate += "k"
                }

                // Only when both codecs are empty or "null" is videoExt filled, from video_ext,
                // then ext, else "unknown".
                if (videoFormat.videoCodec.isNullOrEmpty() || videoFormat.videoCodec == "null") {
                    if (videoFormat.audioCodec.isNullOrEmpty() || videoFormat.audioCodec == "null") {
                        videoFormat.videoExt = getFirstStringField(obj, "video_ext", "ext")
                            .ifEmpty { "unknown" }
                    }
                }
                formats.add(videoFormat)
            }
        }
        return formats
    }

}
