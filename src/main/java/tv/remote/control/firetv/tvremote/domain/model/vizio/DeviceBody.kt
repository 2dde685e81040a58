/*
 * Request body that sends the device's id and name as "DEVICE_ID" and "DEVICE_NAME"; both must be
 * given at construction.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceBody(
    @SerializedName("DEVICE_ID")
    val deviceID: String,
    @SerializedName("DEVICE_NAME")
    val deviceName: String
)
