/*
 * Carries one image result's title and URL; either may be null.
 */
package tv.remote.control.firetv.tvremote.features.cast.image_online

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Image(
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null
)
