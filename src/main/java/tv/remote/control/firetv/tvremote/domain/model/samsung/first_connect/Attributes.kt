/*
 * Holds a client's "name" from the first-connect JSON; it stays null when the key is absent.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.first_connect

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("name")
    var name: String? = null
)
