/*
 * Holds the STATUS object of ResponsePair as RESULT and DETAIL strings, named for Gson.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusPair(
    @SerializedName("RESULT")
    val result: String,
    @SerializedName("DETAIL")
    val detail: String
)
