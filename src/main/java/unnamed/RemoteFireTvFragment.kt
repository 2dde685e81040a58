/*
 * Drives a remote-control screen that sends button presses, d-pad taps, touchpad swipes, volume
 * taps and speech results to the repository chosen for the connected device's type. onViewCreated
 * registers the speech launcher, subscribes to device state, then wires the controls in
 * bindButtons. Every subscription is disposed at the view lifecycle's ON_DESTROY. Each control
 * action goes through runIfConnected, which checks the upgraded preference and a connected device
 * first. A press/touch toggle swaps which input surface is shown, and the d-pad and volume areas
 * map a raw screen point to a child view through containsPoint, which reuses one Rect and one int
 * array.
 */
package unnamed

import android.os.Bundle
import tv.remote.control.firetv.tvremote.R
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteFireTvBinding
import tv.remote.control.firetv.tvremote.domain.model.Device

@AndroidEntryPoint
class RemoteFireTvFragment : Hilt_RemoteFireTvFragment<FragmentRemoteFireTvBinding>(FragmentRemoteFireTvBinding::inflate) {
    @Inject
    lateinit var configApp: AppConfig

    private var pressMode = 0
    // Set while a swipe command is being sent, so the touchpad click is ignored meanwhile
    private var touchActive = false
    /**
     * Stays null until onViewCreated registers it, so a speech launch before then does nothing.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Scratch buffers reused on every hit test instead of allocating per touch, so they are only
     * read and written on the thread running containsPoint.
     */
    private val touchRect = Rect()
    private val screenLocation = IntArray(2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Registering here happens before the fragment reaches STARTED, as the AndroidX result API
        // requires. The callback hands this fragment to the static handler.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSpeechResult(this, it)
        }
        observeDevices()
        bindButtons()
    }

    private fun observeDevices() {
        // Each emitted Device whose inner device is non-null starts the ADB setup for it. An
        // emission with a null inner device is ignored.
        configApp.deviceState()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { device: Device ->
                if (device.device != null) {
                    App.instance.initAdbForChromecastOrFireTv(device.device)
                }
            }
    }

    private fun bindButtons() {
        val c = binding

        // Mode 0 shows the press circle and mode 1 shows the touchpad. See
        // updateButtonBackgrounds.
        c.pressView.setThrottledClicks { setPressMode(0) }
        c.touchView.setThrottledClicks { setPressMode(1) }

        c.homeButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteHome() } }
        c.powerButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePower() } }
        c.backButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBack() } }
        c.settingButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSettings() } }
        c.menuButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteMenu() } }
        c.backwardButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBackward() } }
        c.pausePlayButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePlayPause() } }
        c.forwardButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteForward() } }

        c.keyboardButton.setThrottledClicks(vibrate = true) { runIfConnected { activity?.let { DialogHelper.showKeyboard(it) } } }
        c.voiceButton.setThrottledClicks(vibrate = true) { runIfConnected { launchSpeechIntent() } }
        c.muteButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteMute() } }

        // Clicks emit raw screen coordinates as a pair. The branches are tested in order left,
        // right, up, down, OK, and the first match wins. A point outside all five sends nothing,
        // but it still passes the premium and connection checks.
        c.pressCircleView.clicks
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { it ->
                runIfConnected {
                    when {
                        containsPoint(c.dpadControls.btnLeft, it.first.toInt(), it.second.toInt()) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteLeft()
                        }
                        containsPoint(c.dpadControls.btnRight, it.first.toInt(), it.second.toInt()) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRight()
                        }
                        containsPoint(c.dpadControls.btnUp, it.first.toInt(), it.second.toInt()) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteUp()
                        }
                        containsPoint(c.dpadControls.btnDown, it.first.toInt(), it.second.toInt()) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteDown()
                        }
                        containsPoint(c.dpadControls.btnOk, it.first.toInt(), it.second.toInt()) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSelect()
                        }
                    }
                }
            }

        // Unlike the other buttons, the touchpad click does not vibrate.
        c.touchpadControl.setThrottledClicks(vibrate = false) {
            // A click that lands while a swipe's coroutine is still running, up to 100 ms after
            // its command, is dropped instead of being sent as select.
            if (touchActive) return@setThrottledClicks
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSelect() }
        }

        c.touchpadControl.swipes
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { direction ->
                runIfConnected {
                    // Set synchronously, before the coroutine starts, so a click handled right
                    // after the swipe already sees it.
                    touchActive = true
                    val v = c.tutorialTouchpadLayout
                    // The first swipe hides the touchpad tutorial overlay for good.
                    if (v.visibility == View.VISIBLE) v.visibility = View.GONE
                    lifecycleScope.launch(Dispatchers.Main) {
                        val repo = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        when (direction) {
                            LsConstraintView.Direction.Left -> repo?.remoteLeft()
                            LsConstraintView.Direction.Right -> repo?.remoteRight()
                            LsConstraintView.Direction.Top -> repo?.remoteUp()
                            LsConstraintView.Direction.Bottom -> repo?.remoteDown()
                        }
                        // Keeps the flag raised for 100 ms after the direction command is sent,
                        // then clears it so taps select again.
                        delay(100)
                        touchActive = false
                    }
                }
            }

        // Here runIfConnected sits inside each branch, so a tap outside both the increase and
        // decrease views shows no premium or connect dialog.
        c.volumeButtonLayout.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { it ->
                when {
                    containsPoint(binding.increaseView, it.first.toInt(), it.second.toInt()) -> {
                        runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteVolumeUp() }
                    }
                    containsPoint(binding.decreaseView, it.first.toInt(), it.second.toInt()) -> {
                        runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteVolumeDown() }
                    }
                }
            }

        c.youtubeButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelYoutube() } }
        c.netflixButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelNetflix() } }
        c.browserButton.setThrottledClicks(vibrate = true) { runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelBrowser() } }
    }

    /**
     * Public entry point for starting voice search from outside the fragment, using the same gate
     * as the voice button.
     */
    fun requestVoiceSearch() {
        runIfConnected { launchSpeechIntent() }
    }

    private fun launchSpeechIntent() {
        // Requests free-form English recognition with an on-screen prompt. The result comes back
        // through onSpeechResult.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        }
        activityLauncher?.launch(intent)
    }

    /**
     * The visuals are updated before the mode is stored.
     */
    private fun setPressMode(mode: Int) {
        updateButtonBackgrounds(mode)
        pressMode = mode
    }

    private fun updateButtonBackgrounds(mode: Int) {
        val ri = binding
        // Any mode other than 0 is treated as touch mode.
        when (mode) {
            0 -> ri.pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_press)
            else -> ri.pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_touch)
        }
        ri.pressCircleView.visibility = if (mode == 0) View.VISIBLE else View.GONE
        ri.touchpadSectionLayout.visibility = if (mode == 0) View.GONE else View.VISIBLE
    }

    // Runs the block only for premium users with a connected device, otherwise shows the matching dialog
    private fun runIfConnected(block: () -> Unit) {
        // Comparing with true treats a null preference value as not upgraded.
        if (prefs.upgraded.get() != true) {
            activity?.navigateToPremium()
            return
        }
        if (App.instance.configApp.connectedDevice == null) {
            activity?.let { DialogHelper.showConnect(it) {} }
            return
        }
        block()
    }

    // Checks whether the screen point lies within the view's on-screen bounds
    private fun containsPoint(targetView: View, rawX: Int, rawY: Int): Boolean {
        // getDrawingRect gives local bounds, which are then shifted by the view's screen position
        // to match raw coordinates. For example, a 50x50 view at screen (100,200) becomes
        // (100,200)-(150,250). The point (120,240) is inside, but (150,240) is not, because the
        // right edge is exclusive.
        targetView.getDrawingRect(touchRect)
        targetView.getLocationOnScreen(screenLocation)
        touchRect.offset(screenLocation[0], screenLocation[1])
        return touchRect.contains(rawX, rawY)
    }

    /**
     * Keeps only ASCII letters, digits and whitespace. For example, "Play, music!" becomes "Play
     * music".
     */
    private fun sanitizeSpeech(input: String) = input.replace("[^a-zA-Z0-9\\s]".toRegex(), "")

    companion object {
        // Static, so it takes the fragment explicitly instead of capturing it.
        private fun onSpeechResult(fragment: RemoteFireTvFragment, result: ActivityResult) {
            // A cancelled recognition, or one with no data, sends nothing.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val matches = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first entry in the results list is sent. Recognizer results are ordered
                // by confidence.
                val query = matches?.get(0)
                query?.let { q ->
                    fragment.configApp.getRepository(fragment.configApp.connectedDevice.getDeviceType())?.sendKeyboard(fragment.sanitizeSpeech(q))
                }
            }
        }
    }

}
