/*
 * Holds a reply with a required STATUS object and an optional ITEM object, matched to JSON keys by
 * Gson.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponsePair(
    @SerializedName("STATUS")
    val status: StatusPair,
    @SerializedName("ITEM")
    val item: ItemPair? = null
)
