package unnamed

import dagger.MapKey
import tv.remote.control.firetv.tvremote.domain.model.DeviceType

/** The device type a remote repository is kept under in the map AppConfig looks repositories up in. */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceTypeKey(val value: DeviceType)
