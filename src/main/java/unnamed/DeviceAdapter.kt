package unnamed

import com.connectsdk.device.ConnectableDevice
import tv.remote.control.firetv.tvremote.databinding.ItemDeviceBinding

/** The TVs found on the network: brand icon, name and address; a tap reports the TV. */
class DeviceAdapter : BindingAdapter<ConnectableDevice, ItemDeviceBinding>(ItemDeviceBinding::inflate, false) {

    var onDeviceClick: ((ConnectableDevice) -> Unit)? = null

    fun setDevices(devices: List<ConnectableDevice>) {
        items = devices.toList()
    }

    override fun bind(item: ConnectableDevice, binding: ItemDeviceBinding, position: Int) {
        binding.imageDevice.setImageResource(item.getDeviceIcon())
        binding.textName.text = item.getDeviceName()
        binding.textIp.text = item.ipAddress.orEmpty()
        binding.root.setOnClickListener { onDeviceClick?.invoke(item) }
    }
}
