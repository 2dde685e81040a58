package unnamed

import com.google.gson.annotations.SerializedName

/** One format that yt-dlp prints for a page (`--print %(formats)s`), as [VideoExtractor] reads it. */
data class VideoFormat(
    @SerializedName("format_id") var formatId: String? = null,
    @SerializedName("format_note") var formatNote: String? = null,
    @SerializedName("ext") var ext: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("tbr") var bitrate: String? = null,
    @SerializedName("vcodec") var videoCodec: String? = null,
    @SerializedName("acodec") var audioCodec: String? = null,
    @SerializedName("video_ext") var videoExt: String? = null,
    @SerializedName("filesize") var fileSize: Long = 0L,
    @SerializedName("filesize_approx") var fileSizeApprox: Long = 0L
) {
    /** The exact size when yt-dlp knows it, else its estimate; 0 when neither is known. */
    fun streamSize(): Long = if (fileSize > 0) fileSize else fileSizeApprox
}
