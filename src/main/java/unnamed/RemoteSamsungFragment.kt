/*
 * Turns a screen of buttons, a directional pad, a touchpad and a keypad list into remote commands
 * for a connected TV. Every input goes through requireConnection, which shows a dialog instead
 * when the network or device is missing. It then calls the repository picked for the connected
 * device's type. Gesture streams are tied to the view lifecycle, and hit tests map screen
 * coordinates onto child views. The mode buttons switch which of the three input layouts is
 * visible.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import tv.remote.control.firetv.tvremote.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.domain.model.Language
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository

@AndroidEntryPoint
class RemoteSamsungFragment :
    Hilt_RemoteSamsungFragment<RemoteControlBinding4>(RemoteSamsungInflater) {

    /**
     * Last mode passed to setMode; starts as the press layout's constant.
     */
    private var mode: Int = MODE_PRESS

    /**
     * App-wide configuration, used to pick the repository that matches the connected device's
     * type.
     */
    @Inject
    lateinit var configApp: AppConfig


    /**
     * Supplies the keypad list and a stream of key taps, each sent with remoteSamsung.
     */
    @Inject
    lateinit var keypadAdapter: SamsungKeypadAdapter

    // Set while a swipe command is in flight so touchpad clicks are ignored
    private var swiping = false
    /**
     * Counts swipes; a swipe's coroutine clears the swiping flag only if no newer swipe has taken
     * the count past its own.
     */
    private var swipingToken = 0
    /**
     * drawingRect and locationOnScreen are reused by every hitTest call to avoid allocation, so
     * hit tests must not run at the same time.
     */
    private val drawingRect: Rect = Rect()
    private val locationOnScreen: IntArray = IntArray(2)

    /**
     * Looked up on every command rather than cached, so the repository follows whichever device is
     * connected now; a null result makes the calling command do nothing through the safe call.
     */
    private fun remoteRepository(): RemoteRepository? {
        return configApp.getRepository(
            configApp.connectedDevice.getDeviceType()
        )
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so margins from the current resources are restored whenever
        // the fragment returns.
        adjustKeypadMargins()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setupKeypadList()
        observeKeypad()
        bindClickListeners()
    }

    private fun setupKeypadList() {
        binding.keypadRecycler.apply {
            setHasFixedSize(true)
            adapter = keypadAdapter
        }
    }

    /**
     * The subscription ends when the view lifecycle reaches ON_DESTROY, and a recreated view
     * subscribes again through onViewCreated.
     */
    private fun observeKeypad() {
        keypadAdapter.clicks()
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe { keypad ->
                requireConnection { remoteRepository()?.remoteSamsung(keypad.key) }
            }
    }

    // Checks whether the screen coordinates fall inside the view's on-screen bounds
    private fun hitTest(view: View, x: Int, y: Int): Boolean {
        // The drawing rect is in the view's own coordinates; offsetting it by its screen location
        // gives screen bounds. For a 50x40 view at screen (100, 200) the rect becomes (100, 200,
        // 150, 240): point (120, 230) hits, while (150, 230) misses because Rect.contains excludes
        // the right and bottom edges.
        view.getDrawingRect(drawingRect)
        view.getLocationOnScreen(locationOnScreen)
        drawingRect.offset(locationOnScreen[0], locationOnScreen[1])
        return drawingRect.contains(x, y)
    }

    private fun bindClickListeners() {
        val c = binding

        c.pressView.setThrottledClicks {
            // When the stored language is Arabic, the press and keypad buttons switch their
            // targets.
            if (Language.ARABIC.language == prefs.language2.get()) {
                setMode(MODE_KEYPAD)
            } else {
                setMode(MODE_PRESS)
            }
        }
        c.touchView.setThrottledClicks { setMode(MODE_TOUCH) }
        c.keyboardView.setThrottledClicks {
            if (Language.ARABIC.language == prefs.language2.get()) {
                setMode(MODE_PRESS)
            } else {
                setMode(MODE_KEYPAD)
            }
        }

        c.homeButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteHome() } }
        c.powerButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remotePower() } }
        c.toolButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteTools() } }
        c.infoButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteInfo() } }
        c.backButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteBack() } }
        c.exitButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteExit() } }
        c.menuButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteMenu() } }
        c.sourceButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteSource() } }
        c.muteButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteMute() } }

        c.pressCircleView.clicks
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                requireConnection {
                    // Buttons are tested in the order left, right, up, down, OK, and the first hit
                    // wins; a touch outside all five sends nothing.
                    if (hitTest(c.dpadControls.btnLeft, it.first.toInt(), it.second.toInt())) {
                        remoteRepository()?.remoteLeft()
                    } else if (hitTest(c.dpadControls.btnRight, it.first.toInt(), it.second.toInt())) {
                        remoteRepository()?.remoteRight()
                    } else if (hitTest(c.dpadControls.btnUp, it.first.toInt(), it.second.toInt())) {
                        remoteRepository()?.remoteUp()
                    } else if (hitTest(c.dpadControls.btnDown, it.first.toInt(), it.second.toInt())) {
                        remoteRepository()?.remoteDown()
                    } else if (hitTest(c.dpadControls.btnOk, it.first.toInt(), it.second.toInt())) {
                        remoteRepository()?.remoteSelect()
                    }
                }
            }

        c.touchpadControl.clicks
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Taps that arrive while a swipe is still being handled are dropped, so the end of
                // a swipe does not also send select.
                if (swiping) {
                    return@subscribe
                }
                val backView = binding.backOverlay
                // The back overlay is checked before the exit overlay; a tap on neither sends
                // select.
                if (hitTest(backView, it.first.toInt(), it.second.toInt())) {
                    requireConnection { remoteRepository()?.remoteBack() }
                } else {
                    val exitView = binding.exitOverlay
                    if (hitTest(exitView, it.first.toInt(), it.second.toInt())) {
                        requireConnection { remoteRepository()?.remoteExit() }
                    } else {
                        requireConnection { remoteRepository()?.remoteSelect() }
                    }
                }
            }

        c.touchpadControl.swipes
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // The flag and token are set only after the connection check passes, so a refused
                // swipe never blocks later taps.
                requireConnection {
                    swiping = true
                    val token = ++swipingToken
                    // Each swipe starts its own coroutine in the fragment's lifecycle scope,
                    // carrying the token it was given.
                    lifecycleScope.launch(Dispatchers.Main) { swipeDpad(it, token) }
                }
            }

        // Colour keys are sent as named key strings through the same remoteSamsung call the keypad
        // uses.
        c.viewA.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteSamsung("KEY_RED") } }
        c.viewB.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteSamsung("KEY_GREEN") } }
        c.viewC.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteSamsung("KEY_YELLOW") } }
        c.viewD.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteSamsung("KEY_BLUE") } }

        c.volumeButtonsLayout.clicks
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                val upView = binding.volumeUpButton
                // Up is tested first; a touch that hits neither volume button sends nothing.
                if (hitTest(upView, it.first.toInt(), it.second.toInt())) {
                    requireConnection { remoteRepository()?.remoteVolumeUp() }
                } else {
                    val downView = binding.volumeDownButton
                    if (hitTest(downView, it.first.toInt(), it.second.toInt())) {
                        requireConnection { remoteRepository()?.remoteVolumeDown() }
                    }
                }
            }

        c.playButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remotePlay() } }
        c.pauseButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remotePause() } }
        c.stopButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteStop() } }
        c.skipButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteForward() } }
        c.prevButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteBackward() } }
        c.recordButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.remoteRecord() } }

        c.youtubeButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.openChannelYoutube() } }

        c.channelButtonsLayout.clicks
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                val upView = binding.channelUpButton
                // Same pattern as volume: up first, then down, and otherwise nothing.
                if (hitTest(upView, it.first.toInt(), it.second.toInt())) {
                    requireConnection { remoteRepository()?.remoteChannelUp() }
                } else {
                    val downView = binding.channelDownButton
                    if (hitTest(downView, it.first.toInt(), it.second.toInt())) {
                        requireConnection { remoteRepository()?.remoteChannelDown() }
                    }
                }
            }

        c.netflixButton.setThrottledClicks(vibrate = true) { requireConnection { remoteRepository()?.openChannelNetflix() } }

        c.browserButton.setThrottledClicks(vibrate = true) {
            requireConnection { remoteRepository()?.openChannelBrowser() }
        }
    }

    private fun stripSpecialChars(s: String): String {
        return "[^a-zA-Z0-9\\s]".toRegex().replace(s, "")
    }

    fun requestHint() {
        requireConnection { showHintToast() }
    }

    /**
     * Updates the visible layout before storing the mode.
     */
    private fun setMode(i: Int) {
        applyModeLayout(i)
        mode = i
    }

    private fun showHintToast() {
        activity?.let { ActivityNavigator.showMessage(it, R.string.hint_message) }
    }

    /**
     * A null or unmatched direction sends nothing, but the delay and flag reset still run.
     */
    private suspend fun swipeDpad(b: LsConstraintView.Direction?, token: Int) {
        when (b) {
            LsConstraintView.Direction.Left -> remoteRepository()?.remoteLeft()
            LsConstraintView.Direction.Right -> remoteRepository()?.remoteRight()
            LsConstraintView.Direction.Top -> remoteRepository()?.remoteUp()
            LsConstraintView.Direction.Bottom -> remoteRepository()?.remoteDown()
            else -> {}
        }
        // Keeps taps blocked for 100 ms after the command. If swipe 1 starts and swipe 2 follows
        // 50 ms later, swipe 1 wakes at 100 ms, sees token 2 and leaves the flag set. Swipe 2 then
        // clears it at 150 ms.
        delay(100)
        if (token == swipingToken) swiping = false
    }

    private fun applyModeLayout(i: Int) {
        val vi = binding

        // Any value other than press or touch gets the keypad background.
        when (i) {
            MODE_PRESS -> {
                vi.pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_press)
            }

            MODE_TOUCH -> {
                vi.pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_touch)
            }

            else -> {
                vi.pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_keypad)
            }
        }

        // For each of the three constants exactly one layout is visible; any other value hides all
        // three.
        vi.pressLayout.apply {
            this.visibility = if (i == MODE_PRESS) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        vi.touchpadLayout.apply {
            this.visibility = if (i == MODE_TOUCH) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        vi.keypadLayout.apply {
            this.visibility = if (i == MODE_KEYPAD) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun adjustKeypadMargins() {
        runCatchingOrNull {
            // Returns early when the fragment has no activity, so nothing runs while it is
            // detached.
            val activity = activity ?: return@runCatchingOrNull null
            activity.resources.getDimensionPixelSize(R.dimen.keypad_spacing)
            val embed = activity.resources.getDimensionPixelSize(R.dimen.keypad_margin)
            val margin = embed
            val view = binding.viewGroupKeypad
            view?.let {
                // Assumes the keypad group's parent gives it margin layout params; the same margin
                // is applied to the start and end sides.
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                // Assigning the params back makes the view request a new layout with the changed
                // margins.
                it.layoutParams = layoutParams
            }
        }
    }

    // Runs the action only when the network is up and a device is connected
    private fun requireConnection(onConnected: () -> Unit) {
        // Only an exact true counts as connected, so a null state also shows the network dialog.
        if (App.instance.connectionState.value != true) {
            activity?.let { DialogHelper.showDialog(it) {} }
            return
        }
        // Uses the application-wide config instance; with no connected device, the connect dialog
        // is shown instead of the action.
        App.instance.configApp.connectedDevice ?: run {
            activity?.let { DialogHelper.showConnect(it) {} }
            return
        }
        onConnected()
    }

    /**
     * Passes the inflater, the optional parent and the attach-to-parent flag straight to the
     * binding's inflate, for the base class to create the view binding.
     */
    object RemoteSamsungInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, RemoteControlBinding4> {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): RemoteControlBinding4 {
            return RemoteControlBinding4.inflate(p1, p2, p3)
        }
    }

    private companion object {
        /**
         * Values used by setMode and applyModeLayout to choose between the press, touch and keypad
         * layouts.
         */
        const val MODE_PRESS = 0
        const val MODE_TOUCH = 1
        const val MODE_KEYPAD = 2
    }
}
