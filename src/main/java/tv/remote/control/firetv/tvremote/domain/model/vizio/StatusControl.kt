/*
 * Holds a JSON object's RESULT and DETAIL values as strings, with Gson matching keys by
 * annotation.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusControl(
    @SerializedName("RESULT")
    val result: String,
    @SerializedName("DETAIL")
    val detail: String
)
