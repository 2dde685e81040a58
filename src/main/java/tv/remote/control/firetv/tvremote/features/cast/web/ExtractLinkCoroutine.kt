/*
 * Runs the extractor on a link and hands the video info and formats onward; a placeholder is
 * recorded whenever extraction throws or yields no info.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult
import unnamed.VideoExtractor
import unnamed.VideoFormat

internal suspend fun WebActivity.extractLink(link: String, isCast: Boolean) {
    // Marks the link as being extracted before the lookup starts
    extractedUrls[link] = ExtractResult.Idle
    // An exception from the extractor becomes a null result.
    val info: Pair<VideoInfo?, ArrayList<VideoFormat>?>? = try {
        VideoExtractor().extractVideoUrl(link)
    } catch (e: Exception) {
        addExtractedPlaceholder(link)
        "Error: $e"
        e.printStackTrace()
        null
    }

    if (info == null) {
        addExtractedPlaceholder(link)
        return
    }

    val videoInfo = info.first
    if (videoInfo == null) {
        addExtractedPlaceholder(link)
        return
    }

    "VideoInfo: $videoInfo"
    val videoFormats: ArrayList<VideoFormat>? = info.second

    // A null format list is passed as an empty list, and the activity itself goes as the last
    // argument.
    handleVideoInfoCoroutine(isCast, link, videoFormats.orEmpty(), videoInfo, this)
}
