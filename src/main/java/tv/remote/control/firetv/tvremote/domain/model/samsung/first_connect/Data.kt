/*
 * Carries the first-connect client list and token; every parameter has a default, so a missing key
 * leaves an empty list or a null token.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.first_connect

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("clients")
    var clients: ArrayList<Clients> = arrayListOf(),
    @SerializedName("token")
    var token: String? = null
)
