/*
 * Request body whose friendlyName is "TV Remote" unless the caller passes another name.
 */
package tv.remote.control.firetv.tvremote.domain.model.fire_tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PinDisplayBody(
    @SerializedName("friendlyName") val friendlyName: String = "TV Remote"
)
