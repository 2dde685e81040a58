/*
 * Builds a cast result from a stream format, stores it under the audio URL, signals a refresh and
 * shows it with the cast flag off.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult
import unnamed.SizeFormatter
import unnamed.VideoFormat

fun WebActivity.createStreamInfo(
    videoInfo: VideoInfo,
    videoUrl: String,
    streamFormat: VideoFormat,
    audioUrl: String
): ExtractResult.ExtractUrl {
    // When ten or more extracted items exist, TrimCacheAction removes the first five on the UI
    // thread.
    runOnUiThread(TrimCacheAction(this@createStreamInfo))
    // Unlike the format variant, the size comes from streamSize() rather than fileSize.
    val size = streamFormat.streamSize()
    val title = videoInfo.title ?: "Cast video"
    val result = ExtractResult.ExtractUrl(
        title = title,
        thumbnail = videoInfo.thumbnail ?: "",
        urlCast = videoUrl,
        url = audioUrl,
        type = "mp4",
        size = SizeFormatter.format(size)
    )
    extractedUrls[audioUrl] = result
    refreshSubject.onNext(Unit)
    showVideoCast(result, false)
    return result
}
