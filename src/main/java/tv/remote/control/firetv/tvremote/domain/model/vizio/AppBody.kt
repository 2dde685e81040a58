/*
 * Request body that sends a Value under the "VALUE" key; @Keep stops code shrinking from renaming
 * or removing it.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppBody(
    @SerializedName("VALUE")
    val value: Value
)
