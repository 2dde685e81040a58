/*
 * Gson-mapped record of one Fire TV app entry, where every field is nullable and starts as null
 * until a matching JSON key fills it.
 */
package tv.remote.control.firetv.tvremote.domain.model.fire_tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FireTvChannel(
    @SerializedName("appId") var appId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("iconArtSmallUri") var iconArtSmallUri: String? = null,
    @SerializedName("isInstalled") var isInstalled: Boolean? = null
)
