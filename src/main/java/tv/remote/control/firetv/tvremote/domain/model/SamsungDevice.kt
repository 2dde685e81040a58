package tv.remote.control.firetv.tvremote.domain.model

import unnamed.TvService

/**
 * Description is model and version joined by " - "; connected unless standby.
 */
data class SamsungDevice(val service: TvService) :
    DeviceConnect(service.getId(), service.getName(), service.getModel() + " - " + service.getVersion(), !service.isStandby())
