/*
 * Reply model whose only field is the StatusCancel read from the "STATUS" key.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCancel(
    @SerializedName("STATUS")
    val status: StatusCancel
)
