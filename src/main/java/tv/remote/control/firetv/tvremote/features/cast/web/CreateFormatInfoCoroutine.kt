/*
 * Builds a cast result from a chosen video format, stores it under the audio URL, signals a
 * refresh and shows it with the cast flag off.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import com.yausername.youtubedl_android.mapper.VideoFormat
import com.yausername.youtubedl_android.mapper.VideoInfo
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult
import unnamed.SizeFormatter

fun WebActivity.createFormatInfo(
    videoInfo: VideoInfo,
    videoUrl: String,
    videoFormat: VideoFormat,
    audioUrl: String
): ExtractResult.ExtractUrl {
    // When ten or more extracted items exist, TrimQueueAction removes the first five on the UI
    // thread.
    runOnUiThread(TrimQueueAction(this@createFormatInfo))
    val size = videoFormat.fileSize
    val title = videoInfo.title ?: "Cast video"
    val result = ExtractResult.ExtractUrl(
        title = title,
        thumbnail = videoInfo.thumbnail ?: "",
        urlCast = videoUrl,
        url = audioUrl,
        type = "mp4",
        size = SizeFormatter.format(size)
    )
    // The key is audioUrl, the same value placed in the result's url field.
    extractedUrls[audioUrl] = result
    refreshSubject.onNext(Unit)
    showVideoCast(result, false)
    return result
}
