/*
 * Gson-mapped connected client entry, where attributes starts as an empty Attributes instance
 * rather than null and every other field starts as null.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.connected

import com.google.gson.annotations.SerializedName

data class Clients(
    @SerializedName("attributes") var attributes: Attributes? = Attributes(),
    @SerializedName("connectTime") var connectTime: Long? = null,
    @SerializedName("deviceName") var deviceName: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("isHost") var isHost: Boolean? = null
)
