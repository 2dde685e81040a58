/*
 * Maps a JSON object with a numeric NAME_SPACE, a string APP_ID and a MESSAGE that Kotlin callers
 * may omit, since it defaults to empty.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Value(
    @SerializedName("MESSAGE")
    val message: String = "",
    @SerializedName("NAME_SPACE")
    val nameSpace: Int,
    @SerializedName("APP_ID")
    val appID: String
)
