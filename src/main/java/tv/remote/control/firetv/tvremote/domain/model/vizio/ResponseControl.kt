/*
 * Control reply that holds a StatusControl under "STATUS" and a plain "URI" string.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseControl(
    @SerializedName("STATUS")
    val status: StatusControl,
    @SerializedName("URI")
    val uri: String
)
