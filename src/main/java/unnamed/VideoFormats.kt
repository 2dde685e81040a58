package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The formats of a [VideoInfo2], as Gson maps them. */
data class VideoFormats(
    @Expose
    @SerializedName("formats")
    var formats: List<VideoFormatEntity>
)
