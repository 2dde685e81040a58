package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult

fun WebActivity.createStreamInfo(
    videoInfo: VideoInfo,
    videoUrl: String,
    streamFormat: StreamFormat,
    audioUrl: String
): ExtractResult.ExtractUrl {
    runOnUiReloaded(TrimCacheAction(this@createStreamInfo))
    // Size comes from the chosen stream format.
    val size = streamFormat.streamSize()
    val title = videoInfo.title ?: "Cast video"
    // A missing thumbnail becomes an empty string.
    val result = ExtractResult.ExtractUrl(
        title = title,
        thumbnail = videoInfo.thumbnail ?: "",
        urlCast = videoUrl,
        url = audioUrl,
        type = "mp4",
        size = size
    )
    // Keyed by audioUrl, so lookups must use that URL.
    extractedUrlsOf(this)[audioUrl] = result
    refreshSubjectOf(this).h(Unit)
    // Always opens with isCast false, as in the format variant.
    openVideoCast(this@createStreamInfo, result, false)
    return result
}
