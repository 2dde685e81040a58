/*
 * Request body that sends the entered pin as a JSON string field.
 */
package tv.remote.control.firetv.tvremote.domain.model.fire_tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PinVerifyBody(
    @SerializedName("pin") val pin: String
)
