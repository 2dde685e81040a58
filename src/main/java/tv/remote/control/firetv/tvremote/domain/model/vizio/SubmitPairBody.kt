/*
 * Gson writes the pin property under the RESPONSE_VALUE key and sends both challenge fields as
 * JSON numbers.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitPairBody(
    @SerializedName("DEVICE_ID")
    val deviceId: String,
    @SerializedName("RESPONSE_VALUE")
    val pin: String,
    @SerializedName("CHALLENGE_TYPE")
    val challengeType: Int,
    @SerializedName("PAIRING_REQ_TOKEN")
    val pairingReqToken: Int
)
