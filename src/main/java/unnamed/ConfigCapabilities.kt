package unnamed

import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.VolumeControl

// The Connect SDK controls of the current TV, as the LG and generic repositories reach them
// through AppConfig: null without a TV or when its services lack the control. The repositories
// use both the property and the getter form, as for a Java getter.

val AppConfig.keyControl: KeyControl? get() = connectedDevice?.getCapability(KeyControl::class.java)
val AppConfig.mediaControl: MediaControl? get() = connectedDevice?.getCapability(MediaControl::class.java)
val AppConfig.tvControl: TVControl? get() = connectedDevice?.getCapability(TVControl::class.java)
val AppConfig.volumeControl: VolumeControl? get() = connectedDevice?.getCapability(VolumeControl::class.java)
val AppConfig.powerControl: PowerControl? get() = connectedDevice?.getCapability(PowerControl::class.java)
val AppConfig.launcher: Launcher? get() = connectedDevice?.getCapability(Launcher::class.java)

@JvmName("keyControlOf") fun AppConfig.getKeyControl() = keyControl
@JvmName("mediaControlOf") fun AppConfig.getMediaControl() = mediaControl
@JvmName("tvControlOf") fun AppConfig.getTvControl() = tvControl
@JvmName("volumeControlOf") fun AppConfig.getVolumeControl() = volumeControl
@JvmName("powerControlOf") fun AppConfig.getPowerControl() = powerControl
@JvmName("launcherOf") fun AppConfig.getLauncher() = launcher
