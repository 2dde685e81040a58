/*
 * Top-level Gson model of the Samsung first-connect reply, read through data.clients and
 * data.token.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.first_connect

import com.google.gson.annotations.SerializedName

data class ResponseSamsungFirstConnect(
    @SerializedName("data")
    var data: Data? = Data()
)
