/*
 * Holds the image list read from a search response; the list may be null.
 */
package tv.remote.control.firetv.tvremote.features.cast.image_online

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseSerperSearch(
    @SerializedName("images") val images: List<Image>? = null
)
