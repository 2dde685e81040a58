/*
 * Builds a sizeless cast result, stores it under the original link, signals a refresh and shows it
 * with the cast flag on.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult

fun WebActivity.createVideoInfo(
    videoInfo: VideoInfo,
    link: String,
    videoUrl: String,
    originalLink: String
): ExtractResult.ExtractUrl {
    runOnUiThread(TrimHistoryAction(this@createVideoInfo))
    val title = videoInfo.title ?: "Cast video"
    val result = ExtractResult.ExtractUrl(
        title = title,
        thumbnail = videoInfo.thumbnail ?: link,
        urlCast = videoUrl,
        url = originalLink,
        type = "mp4",
        size = null
    )
    // The key is originalLink, matching the result's url field.
    extractedUrls[originalLink] = result
    refreshSubject.onNext(Unit)
    showVideoCast(result, true)
    return result
}
