/*
 * Gson-mapped name and token pair nested inside each connected client entry, both nullable.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.connected

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("name") var name: String? = null,
    @SerializedName("token") var token: String? = null
)
