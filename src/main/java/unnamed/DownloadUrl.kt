package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One entry of [VideoInfo2.downloadUrls] ("urls"). */
data class DownloadUrl(
    @Expose
    @SerializedName("url")
    var url: String = "",

    @Expose
    @SerializedName("formatId")
    var formatId: String = ""
)
