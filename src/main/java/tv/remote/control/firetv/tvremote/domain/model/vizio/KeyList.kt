/*
 * One key event inside a KeyControlBody, written as the integers "CODESET" and "CODE" plus the
 * string "ACTION".
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class KeyList(
    @SerializedName("CODESET")
    val codeset: Int,
    @SerializedName("CODE")
    val code: Int,
    @SerializedName("ACTION")
    val action: String
)
