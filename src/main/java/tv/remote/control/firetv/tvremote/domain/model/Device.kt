/*
 * Wraps a connect-sdk ConnectableDevice, which may be null.
 */
package tv.remote.control.firetv.tvremote.domain.model

import com.connectsdk.device.ConnectableDevice

data class Device(val device: ConnectableDevice?)
