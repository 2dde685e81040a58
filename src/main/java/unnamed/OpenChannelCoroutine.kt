/*
 * Opens a Fire TV app on the connected device. It checks the channel data, records the channel in
 * the recent-apps table, then sends an openApp request carrying the saved client token. An
 * exception from the request is logged, and the media helper screen is shown on the main thread
 * instead.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.connectsdk.device.ConnectableDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.DeviceType
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel

internal class OpenChannelCoroutine(private val channelData: Any?, private val repository: RemoteFireTvRepositoryImpl, private val activity: AppCompatActivity) {

    suspend operator fun invoke() {
        val device: ConnectableDevice = App.instance.configApp.connectedDevice ?: return
        // Data of any other type, or a channel without an appId, ends the call before the database
        // or network is touched.
        val channelObj: FireTvChannel = channelData as? FireTvChannel ?: return
        val appId: String = channelObj.appId ?: return
        val uri = "https://${device.ipAddress}:8080"

        // Save channel to recent apps db
        val appInDb = repository.appOrGameInRecentDao.getByDeviceType(DeviceType.FIRE_TV.ordinal)
            .firstOrNull { it.fireTvChannel?.appId == channelObj.appId }
        when {
            // Only the first Fire TV entry whose stored channel has the same appId gets a new
            // timestamp, so opening a channel again updates its row rather than adding another.
            appInDb != null -> {
                appInDb.updatedAt = System.currentTimeMillis()
                repository.appOrGameInRecentDao.update(appInDb)
            }
            else -> {
                val appOrGameInRecent = AppOrGameInRecent()
                appOrGameInRecent.deviceType = DeviceType.FIRE_TV
                appOrGameInRecent.fireTvChannel = channelObj
                repository.appOrGameInRecentDao.insert(appOrGameInRecent)
            }
        }

        try {
            // Reuses the api set up while connecting; builds one for this device if none
            // exists or it was built for another TV.
            if (repository.api == null || repository.apiBaseUrl != uri) {
                repository.api = RetrofitProvider.retrofitFor(uri).create(FireTvService::class.java)
                repository.apiBaseUrl = uri
            }
            // The check above has just set api if it was null, so this is non-null here.
            val service = repository.api!!
            val pendingCall =
                service.openApp(clientToken = repository.prefs.clientTokenFireTv.get(), channelId = appId)
            pendingCall.await()
        } catch (e: Exception) {
            AppLog.d("Exception: " + e.message)
            // The fallback screen needs the main thread, so it runs there.
            withContext(Dispatchers.Main) {
                OpenChannelErrorCoroutine(repository, activity, device)()
            }
        }
    }
}
