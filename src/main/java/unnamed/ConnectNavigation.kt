package unnamed

import android.app.Activity
import android.content.Intent
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity

/** The TV search screen; it answers RESULT_OK once a TV was picked. */
fun Activity.openConnectWifi(done: () -> Unit) = start(Intent(this, SearchDeviceActivity::class.java), REQUEST_SEARCH_DEVICE, done)
