/*
 * Gson-mapped reply holding only a nullable description text field.
 */
package tv.remote.control.firetv.tvremote.domain.model.fire_tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FireTvResponse(
    @SerializedName("description") var description: String? = null
)
