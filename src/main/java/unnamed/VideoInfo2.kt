/*
 * Holds one video's metadata as Gson reads and writes it: annotated fields map to the JSON keys
 * given, while id and originalUrl have no @Expose, so a Gson instance that requires it skips them
 * and id keeps its random UUID.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class VideoInfo2(
    var id: String = UUID.randomUUID().toString(),

    @Expose
    @SerializedName("urls")
    var downloadUrls: List<DownloadUrl> = emptyList(),

    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("ext")
    var ext: String = "",

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @Expose
    @SerializedName("duration")
    var duration: Long = 0L,

    var originalUrl: String = "",

    @Expose
    @SerializedName("formats")
    var formats: VideoFormats = VideoFormats(emptyList()),

    @Expose
    @SerializedName("isRegular")
    var isRegularDownload: Boolean = false
) {
    /**
     * Joins title and extension with a dot, e.g. "clip" and "mp4" give "clip.mp4", while the empty
     * defaults give just ".".
     */
    fun getFileName(): String = "$title.$ext"

    /**
     * Lists every constructor property under the label VideoInfo.
     */
    override fun toString(): String =
        "VideoInfo(id=$id, downloadUrls=$downloadUrls, title=$title, ext=$ext, thumbnail=$thumbnail, " +
            "duration=$duration, originalUrl=$originalUrl, formats=$formats, isRegularDownload=$isRegularDownload)"
}
