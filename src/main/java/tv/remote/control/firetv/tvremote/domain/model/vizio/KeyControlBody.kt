/*
 * Request body listing key events under "KEYLIST"; each entry is a KeyList with a codeset, a code
 * and an action.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class KeyControlBody(
    @SerializedName("KEYLIST")
    val keylist: List<KeyList>
)
