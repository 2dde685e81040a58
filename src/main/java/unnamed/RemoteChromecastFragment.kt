/*
 * Turns taps, swipes, voice input and keypad picks into remote-control commands for the connected
 * TV device. Most handlers first pass through dispatchConnected, which shows a dialog unless a
 * device is connected and selected. They then look up a repository by the connected device's type
 * and call one of its remote methods. Three layout modes swap which control panel is visible, and
 * a busy flag with a token makes touchpad taps ignored for 100 ms after a swipe. Every Rx
 * subscription is tied to the view lifecycle and ends at ON_DESTROY; onViewCreated sets up the
 * speech launcher, keypad list, observers and listeners in that order.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import tv.remote.control.firetv.tvremote.R
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.github.kunal52.remote.Remotemessage
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteChromecastBinding
import tv.remote.control.firetv.tvremote.domain.model.Language

@AndroidEntryPoint
class RemoteChromecastFragment : Hilt_RemoteChromecastFragment<FragmentRemoteChromecastBinding>(FragmentRemoteChromecastBinding::inflate) {


    /**
     * Supplies the keypad list's items and a stream of key clicks. Both are wired in
     * onViewCreated, after Hilt has injected the field.
     */
    @Inject
    lateinit var keypadAdapter: ChromecastKeypadAdapter

    /**
     * Handlers look up repositories through this injected instance, while dispatchConnected checks
     * App.instance.configApp.connectedDevice.
     */
    @Inject
    lateinit var configApp: AppConfig

    /**
     * Stays null until onViewCreated registers it, so launchVoiceInputDirect does nothing before
     * then because of the safe call.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    // True while a swipe is being sent; touchpad taps are ignored meanwhile.
    private var busy = false
    /**
     * Incremented by each swipe so that only the latest swipe's coroutine clears busy. For
     * example, swipe A takes token 1 and swipe B takes token 2 within 100 ms; when A's delay ends,
     * 1 != 2, so busy stays true until B's delay ends.
     */
    private var busyToken = 0

    // Runs the action only when connected and a device is selected, otherwise shows the matching dialog.
    private inline fun dispatchConnected(crossinline action: () -> Unit) {
        // A null connection state counts as disconnected, because only an exact true passes this
        // check. Being crossinline, action cannot return from the calling lambda.
        if (App.instance.connectionState.value != true) {
            activity?.let { DialogHelper.showDialog(it) {} }
        } else {
            // A connection alone is not enough: with no selected device the connect dialog is
            // shown instead and the action is dropped.
            val device = App.instance.configApp.connectedDevice
            if (device != null) {
                action()
            } else {
                activity?.let { DialogHelper.showConnect(it) {} }
            }
        }
    }

    /**
     * Called on every view creation, so each new view gets fresh subscriptions, which autoDispose
     * ends at the view's ON_DESTROY rather than the fragment's.
     */
    private fun bindDeviceObservers() {
        configApp.deviceState()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { connection ->
                connection.device?.let {
                    // Runs on the main thread for each state emission that carries a device;
                    // emissions with a null device are skipped.
                    App.instance.initAdbForChromecastOrFireTv(it)
                }
            }

        keypadAdapter.clicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { keypadChromecast ->
                dispatchConnected {
                    // A keypad entry with no key code shows a "not supported" message instead of
                    // sending anything.
                    if (keypadChromecast.key != null) {
                        // The repository is fetched on each click, so a change of device type is
                        // picked up. A null repository makes the click send nothing.
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteChromecast(keypadChromecast.key!!)
                    } else {
                        activity?.let { ActivityNavigator.showMessage(it, R.string.msg_key_not_supported) }
                    }
                }
            }
    }

    private fun setupKeypadList() {
        val b = binding
        b.recyclerKeypad.run {
            // The list's size does not depend on its contents, so RecyclerView can skip
            // re-measuring it when items change.
            setHasFixedSize(true)
            adapter = keypadAdapter
        }
    }

    private fun bindClickListeners() {
        val b = binding

        b.viewPress.setThrottledClick {
            // When the language is Arabic, the press and keyboard tabs swap targets: viewPress
            // selects mode 2 and keyBoard selects mode 0.
            if (prefs.language.get() == Language.ARABIC.language) {
                setLayoutMode(2)
            } else {
                setLayoutMode(0)
            }
        }

        b.viewTouch.setThrottledClick { setLayoutMode(1) }

        b.keyBoard.setThrottledClick {
            if (prefs.language.get() == Language.ARABIC.language) {
                setLayoutMode(0)
            } else {
                setLayoutMode(2)
            }
        }

        // Each hardware-style button follows the same pattern: gate on connection, resolve the
        // repository for the current device type, then send one command.
        b.buttonHome.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteHome()
            }
        }

        b.buttonPower.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remotePower()
            }
        }

        b.setting.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteSettings()
            }
        }

        b.info.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteInfo()
            }
        }

        b.back.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteBack()
            }
        }

        b.exit.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteExit()
            }
        }

        b.menu.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteMenu()
            }
        }

        b.guide.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteGuide()
            }
        }

        b.mute.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteMute()
            }
        }

        // A single touch area covers the whole d-pad. The screen coordinates are tested against
        // each button's screen rectangle in the order left, right, up, down, OK, and the first
        // match wins. A touch inside the circle but outside every button passes the gate yet sends
        // nothing.
        b.viewPressCircle.clicks
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { (x, y) ->
                dispatchConnected {
                    if (containsTouch(b.includeDpadControls.btnLeft, x.toInt(), y.toInt())) {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteLeft()
                    } else if (containsTouch(b.includeDpadControls.btnRight, x.toInt(), y.toInt())) {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteRight()
                    } else if (containsTouch(b.includeDpadControls.btnUp, x.toInt(), y.toInt())) {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteUp()
                    } else if (containsTouch(b.includeDpadControls.btnDown, x.toInt(), y.toInt())) {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteDown()
                    } else if (containsTouch(b.includeDpadControls.btnOk, x.toInt(), y.toInt())) {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteSelect()
                    }
                }
            }

        // Taps are dropped while a swipe is in progress, before any connection check. Hits on
        // back2 or exit2 send back or exit, and any other tap on the pad sends select.
        b.touchpadControl.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { (x, y) ->
                if (busy) return@subscribe
                if (containsTouch(binding.back2, x.toInt(), y.toInt())) {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteBack()
                    }
                } else if (containsTouch(binding.exit2, x.toInt(), y.toInt())) {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteExit()
                    }
                } else {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteSelect()
                    }
                }
            }

        b.touchpadControl.swipes
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { direction ->
                dispatchConnected {
                    // busy is set synchronously, before the coroutine starts, so a tap that
                    // arrives in the same frame as the swipe is already suppressed.
                    busy = true
                    val token = ++busyToken
                    // Uses the fragment's lifecycleScope rather than the view's, so the coroutine
                    // is cancelled only when the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (direction) {
                            LsConstraintView.Direction.Left -> {
                                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                repository?.remoteLeft()
                            }
                            LsConstraintView.Direction.Right -> {
                                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                repository?.remoteRight()
                            }
                            LsConstraintView.Direction.Top -> {
                                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                repository?.remoteUp()
                            }
                            LsConstraintView.Direction.Bottom -> {
                                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                repository?.remoteDown()
                            }
                            else -> {}
                        }
                        // After the command, taps stay blocked for 100 ms.
                        delay(100L)
                        // Only the most recent swipe may release the flag.
                        if (token == busyToken) busy = false
                    }
                }
            }

        // viewA through viewD send the red, green, yellow and blue programme keys through the
        // generic remoteChromecast key call.
        b.viewA.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteChromecast(Remotemessage.RemoteKeyCode.KEYCODE_PROG_RED)
            }
        }

        b.viewB.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteChromecast(Remotemessage.RemoteKeyCode.KEYCODE_PROG_GREEN)
            }
        }

        b.viewC.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteChromecast(Remotemessage.RemoteKeyCode.KEYCODE_PROG_YELLOW)
            }
        }

        b.viewD.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteChromecast(Remotemessage.RemoteKeyCode.KEYCODE_PROG_BLUE)
            }
        }

        b.play.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remotePlay()
            }
        }

        b.pause.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remotePause()
            }
        }

        b.record.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteRecord()
            }
        }

        b.skip.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteForward()
            }
        }

        b.prev.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteBackward()
            }
        }

        b.stop.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.remoteStop()
            }
        }

        // One area holds both volume buttons. The connection gate runs only after a button is hit,
        // so a touch between the buttons shows no dialog.
        b.layoutBtnVolume.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { (x, y) ->
                if (containsTouch(binding.btnVolumeUp, x.toInt(), y.toInt())) {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteVolumeUp()
                    }
                } else if (containsTouch(binding.btnVolumeDown, x.toInt(), y.toInt())) {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteVolumeDown()
                    }
                }
            }

        // Same hit-test layout as volume, using the channel up and down buttons.
        b.layoutBtnChannel.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { (x, y) ->
                if (containsTouch(binding.btnChannelUp, x.toInt(), y.toInt())) {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteChannelUp()
                    }
                } else if (containsTouch(binding.btnChannelDown, x.toInt(), y.toInt())) {
                    dispatchConnected {
                        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        repository?.remoteChannelDown()
                    }
                }
            }

        // These three buttons ask the repository to open an app on the device rather than send a
        // key.
        b.btnYoutube.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.openChannelYoutube()
            }
        }

        b.btnNetflix.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.openChannelNetflix()
            }
        }

        b.btnBrowser.setThrottledClicks(vibrate = true) {
            dispatchConnected {
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.openChannelBrowser()
            }
        }
    }

    /**
     * These buffers are reused by containsTouch and overwritten on every call.
     */
    private val drawingRect = Rect()
    private val locationOnScreen = IntArray(2)

    // Checks whether the given screen coordinates fall inside the view.
    fun containsTouch(
        view: View,
        touchX: Int,
        touchY: Int
    ): Boolean {
        // getDrawingRect gives the view's bounds in its own coordinates, and shifting them by the
        // view's screen position turns them into screen bounds. For a 50x40 view at screen
        // (100,200), the rect becomes (100,200)-(150,240). A touch at (120,210) is inside, but one
        // at (150,210) is outside because Rect.contains excludes the right and bottom edges.
        view.getDrawingRect(drawingRect)
        view.getLocationOnScreen(locationOnScreen)

        drawingRect.offset(locationOnScreen[0], locationOnScreen[1])
        return drawingRect.contains(touchX, touchY)
    }

    /**
     * Gated entry point; launchVoiceInputDirect skips the connection check.
     */
    fun launchVoiceInput() {
        dispatchConnected {
            launchVoiceInputDirect()
        }
    }

    fun launchVoiceInputDirect() {
        // Requests free-form English recognition with a prompt shown by the recognizer.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        }

        speechLauncher?.launch(intent)
    }

    /**
     * Cancelled or failed recognitions are ignored. Only the first candidate is used: it has its
     * accents stripped and is sent as keyboard text, with no connection check at result time.
     */
    private fun onSpeechResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val spokenText = result.data
                ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.get(0)
            spokenText?.let { text ->
                val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                repository?.sendKeyboard(stripAccents(text))
            }
        }
    }

    // 0 = press, 1 = touchpad, 2 = keypad
    private var layoutMode = 0

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex then
     * deletes those marks. For example, "café" becomes "cafe" + U+0301 and then "cafe". Characters
     * that NFD does not split are kept as they are.
     */
    fun stripAccents(s: String): String {
        val nfdNormalizedString = Normalizer.normalize(s, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(nfdNormalizedString).replaceAll("")
    }

    /**
     * Applies the views first and then records the mode.
     */
    fun setLayoutMode(mode: Int) {
        updateLayoutMode(mode)
        layoutMode = mode
    }

    /**
     * Sets the background for the mode and shows only the matching panel. A value other than 0, 1
     * or 2 gets the keypad background but hides all three panels.
     */
    fun updateLayoutMode(mode: Int) {
        val b = binding
        when (mode) {
            0 -> b.layoutFunction.setBackgroundResource(R.drawable.bg_mode_press)
            1 -> b.layoutFunction.setBackgroundResource(R.drawable.bg_mode_touch)
            else -> b.layoutFunction.setBackgroundResource(R.drawable.bg_mode_keypad)
        }

        b.layoutPress.visibility = if (mode == 0) View.VISIBLE else View.GONE
        b.layoutTouchpad.visibility = if (mode == 1) View.VISIBLE else View.GONE
        b.layoutKeypad.visibility = if (mode == 2) View.VISIBLE else View.GONE
    }

    /**
     * Sets equal start and end margins on the keypad group from R.dimen.keypad_margin, all inside
     * runCatchingOrNull. When binding.viewGroupKeypad is null, nothing changes.
     */
    fun updateKeypadMargins() {
        runCatchingOrNull {
            activity?.let { context ->
                context.resources.getDimensionPixelSize(R.dimen.keypad_margin_large)
                val margin1 = context.resources.getDimensionPixelSize(R.dimen.keypad_margin)

                val keyPad = binding.viewGroupKeypad
                if (keyPad != null) {
                    val marginLayoutParams = keyPad.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.apply {
                        marginStart = margin1
                        marginEnd = margin1
                    }
                    // The modified params are assigned back, which makes the view request a new
                    // layout with the new margins.
                    keyPad.layoutParams = marginLayoutParams
                }
            }
        }
    }

    /**
     * The keypad margins are re-applied each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        updateKeypadMargins()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Registration happens here, before the fragment is started, as the Activity Result API
        // requires. onSpeechResult receives the outcome.
        speechLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSpeechResult
        )

        // The keypad adapter is attached to the list before bindDeviceObservers subscribes to its
        // clicks.
        setupKeypadList()
        bindDeviceObservers()
        bindClickListeners()
    }
}
