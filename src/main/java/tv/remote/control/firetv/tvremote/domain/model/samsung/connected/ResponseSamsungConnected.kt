/*
 * Top-level connection message pairing an event name, initially null, with Data that starts empty.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.connected

import com.google.gson.annotations.SerializedName

data class ResponseSamsungConnected(
    @SerializedName("data") var data: Data? = Data(),
    @SerializedName("event") var event: String? = null
)
