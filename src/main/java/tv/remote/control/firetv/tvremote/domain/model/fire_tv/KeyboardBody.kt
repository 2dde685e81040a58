/*
 * Request body that Gson writes as a JSON object holding the typed text.
 */
package tv.remote.control.firetv.tvremote.domain.model.fire_tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class KeyboardBody(
    @SerializedName("text") val text: String
)
