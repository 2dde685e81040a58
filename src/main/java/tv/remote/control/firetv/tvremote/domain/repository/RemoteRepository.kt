/*
 * Declares the operations a TV backend offers: casting a URL, connecting and pairing, opening
 * channels and apps, sending remote keys and typing text. AppConfig keeps one implementation per
 * DeviceType and returns it from getRepository, so screens call this interface whatever the TV
 * type. Cast and connect results come back through callbacks rather than return values, and
 * getChannels is the one suspending call.
 */
package tv.remote.control.firetv.tvremote.domain.repository

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.github.kunal52.remote.Remotemessage

import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp

interface RemoteRepository {
    fun cancelCast()
    
    fun cancelPair(device: ConnectableDevice)
    
    fun castUrl(url: String, mimeType: CastMimeType, callback: (CastStatus) -> Unit)
    
    fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit)
    
    /**
     * The list elements are untyped, so the caller must know the concrete channel class.
     */
    suspend fun getChannels(): List<Any>
    
    /**
     * The parameter is Any, like the elements of getChannels, so each implementation decides which
     * channel class it accepts.
     */
    fun openChannel(channel: Any)
    
    fun openChannelAppleTv()
    
    fun openChannelBrowser()
    
    fun openChannelDisney()
    
    fun openChannelNetflix()
    
    fun openChannelPrimeVideo()
    
    fun openChannelYoutube()
    
    fun openChromecastApp(app: ChromecastApp)
    
    fun openFireTvApp(app: FireTvApp)
    
    fun pairing(device: ConnectableDevice, pin: String)
    
    fun remote3DMode()
    
    fun remoteAsterisk()
    
    fun remoteBack()
    
    fun remoteBackward()
    
    fun remoteCaptions()
    
    fun remoteChannelDown()
    
    fun remoteChannelUp()
    
    /**
     * Takes a Remotemessage key code, which is a different code type from the KeyControl.KeyCode
     * that remoteKeyCode takes.
     */
    fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode)
    
    fun remoteDown()
    
    fun remoteExit()
    
    fun remoteForward()
    
    fun remoteGuide()
    
    fun remoteHome()
    
    fun remoteInfo()
    
    fun remoteInput()
    
    fun remoteKeyCode(keyCode: KeyControl.KeyCode)
    
    fun remoteLeft()
    
    fun remoteMenu()
    
    fun remoteMute()
    
    fun remotePause()
    
    fun remotePlay()
    
    fun remotePlayPause()
    
    fun remotePower()
    
    fun remoteRecord()
    
    fun remoteReload()
    
    fun remoteRight()
    
    /**
     * The command is a key name passed as text, in the form of the KeyPressKeyValuesSamsung
     * constant names such as KEY_5.
     */
    fun remoteSamsung(command: String)
    
    fun remoteSelect()
    
    fun remoteSettings()
    
    fun remoteSource()
    
    fun remoteStop()
    
    fun remoteTools()
    
    fun remoteUp()
    
    /**
     * Takes the two numbers a KeypadVizio entry holds; for example, Keypad5 gives codeSet 0 and
     * code 53, and KeypadPreCH gives 8 and 2.
     */
    fun remoteVizio(codeSet: Int, code: Int)
    
    fun remoteVolumeDown()
    
    fun remoteVolumeUp()
    
    fun sendChar(character: String)
    
    fun sendKeyboard(text: String)
}
