/*
 * Wraps a Samsung Service as a DeviceConnect built from its id, its name, "model - version" text,
 * and not-standby.
 */
package tv.remote.control.firetv.tvremote.domain.model

import com.samsung.multiscreen.Service

data class SamsungDevice(val service: Service) :
    DeviceConnect(service.getId(), service.getName(), service.getModel() + " - " + service.getVersion(), !service.isStandby())
