/*
 * Wraps one client's attributes; the default empty Attributes stays in place when "attributes" is
 * missing from the JSON.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.first_connect

import com.google.gson.annotations.SerializedName

data class Clients(
    @SerializedName("attributes")
    var attributes: Attributes? = Attributes()
)
