/*
 * Gson-mapped payload of a connection event, where clients starts as an empty ArrayList of Clients
 * and id starts as null.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.connected

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Data(
    @SerializedName("clients") var clients: ArrayList<Clients> = arrayListOf(),
    @SerializedName("id") var id: String? = null
)
