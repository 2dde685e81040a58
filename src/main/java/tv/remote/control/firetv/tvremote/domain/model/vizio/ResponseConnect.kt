/*
 * Connect reply that pairs a StatusConnect under "STATUS" with an ItemConnect under "ITEM", which
 * carries the auth token.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseConnect(
    @SerializedName("STATUS")
    val status: StatusConnect,
    @SerializedName("ITEM")
    val item: ItemConnect
)
