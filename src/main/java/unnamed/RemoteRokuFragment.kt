/*
 * A Hilt fragment that turns button taps, d-pad hits, touchpad swipes and voice input into
 * commands on the repository that configApp returns for the connected device's type. onViewCreated
 * registers the speech launcher first and then calls bindListeners, which wires every control.
 * Button, d-pad, touchpad and volume commands go through runIfConnected, which checks network
 * state and a connected device before acting. A mode value switches between a press-circle d-pad
 * and a touchpad, and the touchpad's busy flag and token let a swipe suppress a tap that follows
 * it. Speech results are cut down to ASCII letters, digits and whitespace and sent as keyboard
 * text.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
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
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteRokuBinding
import tv.remote.control.firetv.tvremote.domain.model.Language

@AndroidEntryPoint
class RemoteRokuFragment : Hilt_RemoteRokuFragment<FragmentRemoteRokuBinding>(FragmentRemoteRokuBinding::inflate) {

    /**
     * Each command uses this injected config to look up the device repository; runIfConnected
     * checks connectedDevice on App.instance.configApp instead.
     */
    @Inject
    lateinit var configApp: AppConfig


    /**
     * Holds the last mode given to applyViewMode; 0 means press circle and any other value means
     * touchpad.
     */
    private var viewMode: Int = 0
    /**
     * Stays null until onViewCreated registers it, and startSpeechRecognition does nothing while
     * it is null because of the safe call.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    // Set while a swipe is being handled so the touchpad click is ignored
    private var touchpadBusy = false
    /**
     * Each swipe increments this, so a delayed reset only clears touchpadBusy if no newer swipe
     * started; e.g. swipe A takes token 1 and swipe B takes token 2 after 50 ms, so A's reset at
     * 100 ms sees 2 and leaves the flag set.
     */
    private var touchpadBusyToken = 0
    /**
     * rect and loc are reused by every isPointInView call rather than allocated per touch, so
     * their contents only hold until the next call.
     */
    private var rect: Rect = Rect()
    private var loc: IntArray = IntArray(2)

    // Runs the action only when the network is available and a device is connected,
    // otherwise shows the matching dialog
    private fun runIfConnected(action: () -> Unit) {
        when {
            // Comparing with true treats both a null and a false connection value as offline.
            App.instance.connectionState.value != true ->
                activity?.let {
                    DialogHelper.showDialog(it) {}
                }

            else ->
                when {
                    // With a network but no connected device, the connect dialog is shown and the
                    // action is dropped.
                    App.instance.configApp.connectedDevice != null -> action()
                    else -> {
                        activity?.let { DialogHelper.showConnect(it) {} }
                    }
                }
        }
    }

    // Checks whether the screen point lies inside the view's on-screen bounds
    private fun isPointInView(view: View, x: Int, y: Int): Boolean {
        // getDrawingRect gives local coordinates and the screen location shifts them to screen
        // coordinates, e.g. a 50x50 view at (100,200) becomes (100,200,150,250), so point
        // (120,230) is inside; Rect.contains excludes the right and bottom edges.
        view.getDrawingRect(rect)
        view.getLocationOnScreen(loc)
        rect.offset(loc[0], loc[1])
        return rect.contains(x, y)
    }

    /**
     * Called once per view creation; the Rx subscriptions below end at the view lifecycle's
     * ON_DESTROY.
     */
    private fun bindListeners() = binding.apply {

        viewPress.setThrottledClicks {
            // For Arabic the two buttons swap roles: viewPress opens the keyboard dialog and
            // keyBoard switches to press mode, while other languages do the reverse.
            when (prefs.getLanguage2().get()) {
                Language.ARABIC.language -> runIfConnected {
                    activity?.let { DialogHelper.showKeyboard(it) }
                }

                else -> applyViewMode(0)
            }
        }


        viewTouch.setThrottledClicks {
            applyViewMode(1)
        }

        keyBoard.setThrottledClicks {
            when (prefs.getLanguage2().get()) {
                Language.ARABIC.language -> applyViewMode(0)

                else -> runIfConnected {
                    activity?.let { DialogHelper.showKeyboard(it) }
                }
            }
        }


        buttonHome.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteHome() }
        }

        buttonPower.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePower() }
        }

        btnBack.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBack() }
        }

        btnRotateRight.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteReload() }
        }

        btnAsterisk.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteAsterisk() }
        }

        btnBackward.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBackward() }
        }

        btnPausePlay.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePlayPause() }
        }

        btnForward.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteForward() }
        }

        btnExit.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteExit() }
        }

        btnMicroBelow.setThrottledClicks(vibrate = true) {
            runIfConnected { startSpeechRecognition() }
        }

        btnVolume.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteMute() }
        }

        // Each click on the press circle emits a point as a float pair, which is hit-tested in
        // screen coordinates against the d-pad buttons on the main thread, where the views and
        // shared rect live.
        viewPressCircle.clicks.observeOn(
            AndroidSchedulers.mainThread()
        )
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        viewLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe { point ->
                runIfConnected {
                    // The first button containing the point wins, so order matters if bounds
                    // overlap, and a point outside all five sends nothing.
                    when {
                        isPointInView(
                            includeDpadControls.btnLeft, point.first.toInt(), point.second.toInt()
                        ) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteLeft()
                        }

                        isPointInView(
                            includeDpadControls.btnRight, point.first.toInt(), point.second.toInt()
                        ) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRight()
                        }

                        isPointInView(
                            includeDpadControls.btnUp, point.first.toInt(), point.second.toInt()
                        ) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteUp()
                        }

                        isPointInView(
                            includeDpadControls.btnDown, point.first.toInt(), point.second.toInt()
                        ) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteDown()
                        }

                        isPointInView(
                            includeDpadControls.btnOk, point.first.toInt(), point.second.toInt()
                        ) -> {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSelect()
                        }
                    }
                }
            }

        touchpadControl.setThrottledClicks(vibrate = false) {
            // A tap within 100 ms of a swipe is ignored so the swipe is not followed by a select.
            if (touchpadBusy) return@setThrottledClicks
            runIfConnected {
                configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSelect()
            }
        }

        touchpadControl.swipes
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { direction ->
                runIfConnected {
                    // The busy flag is set before the command coroutine starts, so a tap reported
                    // right after the swipe already sees it.
                    touchpadBusy = true
                    val token = ++touchpadBusyToken
                    // The touchpad tutorial is hidden by the first swipe that passes the
                    // connection check.
                    if (layoutTutorialTouchpad.isVisible) {
                        layoutTutorialTouchpad.isVisible = false
                    }
                    // The coroutine runs on the main thread in the fragment's lifecycleScope, so
                    // the flag and token are only touched from that thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (direction) {

                            LsConstraintView.Direction.Left -> {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteLeft()
                            }

                            LsConstraintView.Direction.Right -> {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRight()
                            }

                            LsConstraintView.Direction.Top -> {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteUp()
                            }

                            LsConstraintView.Direction.Bottom -> {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteDown()
                            }
                        }
                        // Keeps the touchpad busy for 100 ms after the command call returns.
                        delay(100)
                        // Only the latest swipe clears the flag, as the token example above shows.
                        if (token == touchpadBusyToken) touchpadBusy = false
                    }
                }
            }

        // The hit test runs before runIfConnected, so a tap outside both volume buttons shows no
        // dialog and sends nothing.
        layoutBtnVolume.clicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { point ->
                when {
                    isPointInView(
                        btnIncrease, point.first.toInt(), point.second.toInt()
                    ) -> {
                        runIfConnected {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteVolumeUp()
                        }
                    }

                    isPointInView(
                        btnDecrease, point.first.toInt(), point.second.toInt()
                    ) -> {
                        runIfConnected {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteVolumeDown()
                        }
                    }
                }
            }

        btnYoutube.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelYoutube() }
        }

        btnNetflix.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelNetflix() }
        }

        btnBrowser.setThrottledClicks(vibrate = true) {
            runIfConnected { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelBrowser() }
        }
    }

    /**
     * Starts voice input from outside this fragment with the same connection check the mic button
     * uses.
     */
    fun onVoiceRequested() = runIfConnected {
        startSpeechRecognition()
    }

    /**
     * Views are updated before viewMode is stored, so updateModeViews gets the new mode from its
     * argument.
     */
    private fun applyViewMode(mode: Int) {
        updateModeViews(mode)
        viewMode = mode
    }

    private fun startSpeechRecognition() {
        // Asks for free-form recognition in English with a fixed prompt.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        }
        speechLauncher?.launch(intent)
    }

    /**
     * Only a RESULT_OK result is used and only its first candidate; there is no connection check
     * here, so nothing is sent when the repository lookup returns null.
     */
    private fun onSpeechResult(result: ActivityResult) =
        when {
            // E.g. a first result "Hello, world!" is sent as "Hello world".
            result.resultCode == Activity.RESULT_OK ->
                result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.get(0)
                    ?.let { speech ->
                        configApp.getRepository(configApp.connectedDevice.getDeviceType())
                            ?.sendKeyboard(stripNonAlphanumeric(speech))
                    }

            else -> Unit
        }


    // Mode 0 shows the press circle, any other mode shows the touchpad
    private fun updateModeViews(mode: Int) = binding.apply {
        // The toggle's background shows which mode is active.
        when (mode) {
            0 -> pressOrTouch.setBackgroundResource(R.drawable.bg_mode_press)
            else -> pressOrTouch.setBackgroundResource(R.drawable.bg_mode_touch)
        }
        // Exactly one of the press circle and the touchpad section is visible for any mode value.
        viewPressCircle.isVisible = mode == 0
        layoutTouchpadSection.isVisible = mode != 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        // The launcher is registered before bindListeners so the mic button already has a launcher
        // when its listener is wired.
        speechLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSpeechResult(it) }

        bindListeners()
    }

    /**
     * Anything other than ASCII letters, digits and whitespace is removed, so "What's up?" becomes
     * "Whats up" and accented letters are dropped too.
     */
    private fun stripNonAlphanumeric(text: String): String =
        Regex("[^a-zA-Z0-9\\s]").replace(text, "")
}
