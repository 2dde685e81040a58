/*
 * Holds the "AUTH_TOKEN" string that ResponseConnect exposes through its "ITEM" field.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ItemConnect(
    @SerializedName("AUTH_TOKEN")
    val authToken: String
)
