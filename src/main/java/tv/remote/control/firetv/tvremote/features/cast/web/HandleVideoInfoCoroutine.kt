/*
 * Chooses a castable stream for a page from extractor results and hands it to the activity, or
 * records a placeholder when none fits. Non-TikTok pages use videoInfo's formats when seen is
 * empty and the seen list otherwise. Pages flagged as TikTok build play and cover URLs from an
 * extracted video id. Calls that build an entry run inside withContext(Dispatchers.Main), while
 * the placeholder calls run on the caller's dispatcher.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.VideoFormat
import unnamed.VideoExtractor

suspend fun handleVideoInfoCoroutine(
    isTiktok: Boolean,
    url: String,
    seen: List<VideoFormat>,
    videoInfo: VideoInfo,
    activity: WebActivity
) {
    if (!isTiktok) {
        if (seen.isEmpty()) {
            "VideoInfo 2: $videoInfo"
            // Among the remaining formats, the largest width times height wins. For example,
            // 1280x720 (921,600) beats 854x480 (409,920), and on a tie the earlier format stays.
            videoInfo.formats?.takeIf {
                it.isNotEmpty()
            }?.filter {
                // Skips HLS playlist URLs. A format with a null url is skipped here.
                it.ext == "mp4" && it.url?.contains(".m3u8") == false
            }?.reduceOrNull { acc, videoFormat ->
                if ((videoFormat.width * videoFormat.height) > (acc.width * acc.height)) videoFormat else acc
            }?.let { format ->
                format.url?.let { urlCast ->
                    "Format width: ${format.width} - height: ${format.height}"
                    "Url can cast: $urlCast"
                    withContext(Dispatchers.Main) {
                        activity.createFormatInfo(videoInfo, urlCast, format, url)
                    }
                } ?: run {
                    activity.addExtractedPlaceholder(url)
                }
            } ?: run {
                activity.addExtractedPlaceholder(url)
            }
        } else {
            "VideoInfo 3: $videoInfo"
            // On this path list order decides instead of resolution, so a lower-resolution entry
            // that comes first is chosen.
            seen.forEachIndexed { index, entry ->
                "Index: $index"
                "Container: ${entry.ext}"
                "Url: ${entry.url}"
            }
            // Takes the first mp4 entry that is not an m3u8 link. An entry with a null url is skipped.
            seen.filter { it.ext == "mp4" }.find { it.url?.contains(".m3u8") == false }?.let { entry ->
                entry.url?.let { urlCast ->
                    "Url can cast: $urlCast"
                    withContext(Dispatchers.Main) {
                        activity.createStreamInfo(videoInfo, urlCast, entry, url)
                    }
                } ?: run {
                    activity.addExtractedPlaceholder(url)
                }
            } ?: run {
                activity.addExtractedPlaceholder(url)
            }
        }
    } else {
        // If no video id is found, the placeholder is recorded and the play and cover lookups are
        // skipped.
        val videoId = VideoExtractor().extractVideoIdTiktok(url)
        if (videoId == null) {
            activity.addExtractedPlaceholder(url)
            return
        }
        val downloadLink = VideoExtractor().getPlayUrl(videoId)
        val imageLink = VideoExtractor().getCoverUrl(videoId)
        "Video id: $videoId - $downloadLink - $imageLink"
        withContext(Dispatchers.Main) {
            activity.createVideoInfo(videoInfo, imageLink, downloadLink, url)
        }
    }
}
