package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository
import timber.log.Timber
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.DeviceType

/**
 * Connects a TV that needs no code while a dialog waits: Roku and other TVs through their
 * discovered services, Samsung through its repository (the TV asks the user to allow the phone).
 * On success the TV becomes the current device and the search screen closes.
 */
class ConnectedDialog @Inject constructor(private val configApp: AppConfig) {
    private var dialog: Dialog? = null

    fun dismissDialog() {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    fun show(activity: AppCompatActivity, device: ConnectableDevice) {
        if (dialog?.isShowing == true || activity.isFinishing) return
        val repository = configApp.getRepository(device.getDeviceType())
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(false)
            setContentView(R.layout.dialog_connected)
        }
        this.dialog = dialog
        val message = dialog.findViewById<TextView>(R.id.tv_message)!!
        dialog.findViewById<TextView>(R.id.tv_title)!!.text = device.getDeviceName()
        message.setText(if (device.getDeviceType() == DeviceType.SAMSUNG) R.string.connect_allow_on_tv else R.string.connecting)
        dialog.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener {
            repository?.cancelPair(device)
            dismissDialog()
        }
        dialog.show()
        val onState: (ConnectState) -> Unit = { state ->
            activity.runOnUiThread {
                when (state) {
                    ConnectState.CONNECTED, ConnectState.CONN -> {
                        configApp.setConnectedDevice(device)
                        configApp.connectedEvents().onNext(Unit)
                        configApp.getCloseSearchEvent().onNext(Unit)
                        dismissDialog()
                    }
                    ConnectState.PAIR, ConnectState.PAIR_CODE -> message.setText(R.string.connect_allow_on_tv)
                    ConnectState.ERROR, ConnectState.ERROR_PAIR, ConnectState.BLOCKED -> {
                        message.setText(R.string.connect_failed_retry)
                        if (configApp.connectedDevice === device) App.instance.disconnectDevice()
                    }
                    else -> Unit
                }
            }
        }
        // Samsung's repository runs its own handshake (the TV asks to allow the phone); the other
        // TVs connect through their discovered services (App.connectDevice), then their repository.
        if (device.getDeviceType() == DeviceType.SAMSUNG && repository != null) repository.connect(device, onState)
        else connectServices(device, repository, onState)
    }

    private fun connectServices(tv: ConnectableDevice, repository: RemoteRepository?, onState: (ConnectState) -> Unit) {
        val listener = object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice?) {
                device?.removeListener(this)
                // Its repository then checks that the TV answers (a Roku: ECP); other TVs are ready as they are
                // (those that pair in their own dialog have run their repository's connect there).
                val direct = tv.getDeviceType() == DeviceType.ROKU || tv.getDeviceType() == DeviceType.OTHER
                if (repository != null && direct) repository.connect(tv, onState) else onState(ConnectState.CONNECTED)
            }

            override fun onDeviceDisconnected(device: ConnectableDevice?) {
                device?.removeListener(this)
                onState(ConnectState.ERROR)
            }

            override fun onPairingRequired(device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?) =
                onState(ConnectState.PAIR)

            override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
                device?.removeListener(this)
                onState(ConnectState.ERROR)
            }

            override fun onCapabilityUpdated(device: ConnectableDevice?, added: List<String>?, removed: List<String>?) =
                Timber.d("capabilities of ${device?.friendlyName}: +$added -$removed")
        }
        tv.addListener(listener)
        // App keeps the TV as the current device and watches its connection.
        App.instance.connectDevice(tv)
    }
}
