/*
 * Carries RESULT and DETAIL strings, matched to JSON keys by Gson's SerializedName annotations.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusConnect(
    @SerializedName("RESULT")
    val result: String,
    @SerializedName("DETAIL")
    val detail: String
)
