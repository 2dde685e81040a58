package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoFormat
import com.yausername.youtubedl_android.mapper.VideoInfo
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult

internal suspend fun WebActivity.extractLink(link: String, isCast: Boolean) {
    // Marks the link as being extracted before the lookup starts
    extractedUrlsOf(this)[link] = ExtractResult.Idle
    // An exception, a null pair or null video info each store a placeholder for the link and stop
    // here.
    val info: Pair<VideoInfo?, ArrayList<VideoFormat>?>? = try {
        VideoExtractor().extractVideoUrl(link)
    } catch (e: Exception) {
        addExtractedPlaceholder(this, link)
        "Error: $e"
        e.printStackTrace()
        null
    }

    if (info == null) {
        addExtractedPlaceholder(this, link)
        return
    }

    val videoInfo = info.first
    if (videoInfo == null) {
        addExtractedPlaceholder(this, link)
        return
    }

    "VideoInfo: $videoInfo"
    // The format list may be null and is passed on unchecked.
    val videoFormats: ArrayList<VideoFormat>? = info.second

    handleVideoInfo(this, link, videoInfo, videoFormats, isCast)
}
