/*
 * Pairing item holding the challenge type and the pairing request token, both mapped to Long from
 * "CHALLENGE_TYPE" and "PAIRING_REQ_TOKEN".
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ItemPair(
    @SerializedName("CHALLENGE_TYPE")
    val challengeType: Long,
    @SerializedName("PAIRING_REQ_TOKEN")
    val pairingReqToken: Long
)
