package unnamed

import android.app.Activity
import android.content.Intent

/** Named, not referenced: the search screen pulls in App, which waits for the wiring. */
private const val SEARCH_DEVICE_ACTIVITY = "tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity"

/** The TV search screen; it answers RESULT_OK once a TV was picked. */
fun Activity.openConnectWifi(done: () -> Unit) = start(Intent().setClassName(this, SEARCH_DEVICE_ACTIVITY), REQUEST_SEARCH_DEVICE, done)
