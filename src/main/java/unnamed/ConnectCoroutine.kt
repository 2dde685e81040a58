/*
 * Connects to a Fire TV over HTTPS on port 8080. It stores the state callback, the API client and
 * its base URL on the repository, launches the turnstile step, waits 500 ms, then asks the TV to
 * show a pairing PIN. Any exception other than cancellation is logged and reported as ERROR_PAIR
 * on the main thread.
 */
package unnamed

import com.connectsdk.device.ConnectableDevice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.await
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.PinDisplayBody

internal class ConnectCoroutine(private val device: ConnectableDevice, private val repository: RemoteFireTvRepositoryImpl, private val onState: (ConnectState) -> Unit) {

    suspend operator fun invoke() {
        val uri = "https://${device.ipAddress}:8080"
        try {
            repository.stateListener = onState
            repository.api = RetrofitProvider.retrofitFor(uri).create(FireTvService::class.java)
            // OpenChannelCoroutine compares apiBaseUrl with the device URL to decide whether this
            // client can be reused.
            repository.apiBaseUrl = uri

            repository.launchTurnstile(device)

            delay(500)

            // Ask the Fire TV to display the pairing PIN
            val service = repository.api ?: return
            // A null service or a null call ends here without any state callback.
            val pendingCall = service.pinDisplay(pinDisplayBody = PinDisplayBody()) ?: return
            pendingCall.await()
        } catch (e: Exception) {
            AppLog.d("Exception: " + e.message)
            e.printStackTrace()
            // Cancellation goes on to the caller; a failure reaches it as an error state.
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) { onState(ConnectState.ERROR_PAIR) }
        }
    }
}
