/*
 * Turns user input on a Vizio remote screen into commands on the repository that configApp returns
 * for the connected device type. Inputs come from keypad adapter clicks, throttled button taps,
 * and Rx streams from the d-pad circle, touchpad, volume and channel controls. Each command first
 * passes runIfAllowed, which shows a dialog instead when there is no connection or no device.
 * Three modes (press, touch, keypad) decide which control panel is visible, and hit tests map raw
 * screen points to individual buttons. Subscriptions are tied to the view lifecycle, so they are
 * rebuilt each time the view is created.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import tv.remote.control.firetv.tvremote.R
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteVizioBinding
import tv.remote.control.firetv.tvremote.domain.model.KeypadVizio
import tv.remote.control.firetv.tvremote.domain.model.Language

/**
 * Vizio remote screen. Every command goes through runIfAllowed, and a null repository from
 * getRepository turns the command into a silent no-op.
 */
@AndroidEntryPoint
class RemoteVizioFragment : Hilt_RemoteVizioFragment<FragmentRemoteVizioBinding>(
    FragmentRemoteVizioBinding::inflate
) {
    /**
     * Source of keypad key events; observeKeypadClicks subscribes to its clicks stream, and
     * setupKeypad attaches it to the recycler.
     */
    @Inject
    lateinit var keypadAdapter: VizioKeypadAdapter


    /**
     * Supplies the repository for each command. The gate in runIfAllowed reads
     * App.instance.configApp instead, so the two checks use different references.
     */
    @Inject
    lateinit var configApp: AppConfig

    /**
     * Scratch buffers reused by every isPointInside call instead of allocating one per touch;
     * overlapping calls would overwrite each other's values.
     */
    private val hitRect = Rect()
    private val screenLocation = IntArray(2)
    /**
     * Starts in press mode and is updated only through setKeypadMode.
     */
    private var keypadMode = MODE_PRESS
    /**
     * Set while a touchpad swipe is in progress. The token lets only the most recent swipe clear
     * the flag.
     */
    private var touchpadBlocked = false
    private var touchpadBlockedToken = 0

    /**
     * Checks run in a fixed order: connectionState must be exactly true (null counts as not
     * connected) before the device check is reached. The action runs synchronously on the calling
     * thread.
     */
    private fun runIfAllowed(action: () -> Unit) {
        if (App.instance.connectionState.value != true) {
            activity?.let { DialogHelper.showDialog(it) {} }
            return
        }
        if (App.instance.configApp.connectedDevice == null) {
            activity?.let { DialogHelper.showConnect(it) {} }
            return
        }
        action()
    }

    /**
     * Each emitted key carries its own codeSet and code, which are forwarded unchanged to
     * remoteVizio.
     */
    private fun observeKeypadClicks() {
        keypadAdapter
            .clicks()
            .autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { vizio: KeypadVizio ->
                runIfAllowed {
                    // If getRepository returns null, the key press is dropped without a message.
                    configApp
                        .getRepository(getDeviceType(configApp.connectedDevice))
                        ?.remoteVizio(vizio.codeSet, vizio.code)
                }
            }
    }

    private fun setupKeypad() {
        val rv = binding.keypadRecycler
        // The adapter's content does not change the recycler's size, so the recycler can skip a
        // full re-layout on updates.
        rv.setHasFixedSize(true)
        rv.adapter = keypadAdapter
    }

    /**
     * The drawing rect is in view-local coordinates; shifting it by the on-screen location makes
     * it comparable to raw screen points. Example: a view at screen (100, 400) sized 80×80 gives
     * (100,400)-(180,480), so the point (150, 450) is inside.
     */
    private fun isPointInside(view: View, x: Int, y: Int): Boolean {
        view.getDrawingRect(hitRect)
        view.getLocationOnScreen(screenLocation)
        hitRect.offset(screenLocation[0], screenLocation[1])
        return hitRect.contains(x, y)
    }

    private fun listenerViews() = with(binding) {

        // When language2 is Arabic, the press and keyboard buttons swap targets, so pressView
        // opens the keypad and keyboardView opens press mode.
        pressView.setThrottledClicks { if (prefs.language2.get() == Language.ARABIC.language) setKeypadMode(MODE_KEYPAD) else setKeypadMode(MODE_PRESS) }

        touchView.setThrottledClicks { setKeypadMode(MODE_TOUCH) }

        keyboardView.setThrottledClicks { if (prefs.language2.get() == Language.ARABIC.language) setKeypadMode(MODE_PRESS) else setKeypadMode(MODE_KEYPAD) }

        homeButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteHome() } }
        powerButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remotePower() } }
        menuButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteMenu() } }
        captionView.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteCaptions() } }
        backButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteBack() } }
        exitButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteExit() } }
        infoButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteInfo() } }
        muteButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteMute() } }
        exitButton2.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteExit() } }
        // The A–D buttons send nothing; they show the not-supported message, and only after the
        // connection gate passes.
        aButton.setThrottledClicks(vibrate = true) { runIfAllowed { showUnavailableMessage() } }
        bButton.setThrottledClicks(vibrate = true) { runIfAllowed { showUnavailableMessage() } }
        cButton.setThrottledClicks(vibrate = true) { runIfAllowed { showUnavailableMessage() } }
        dButton.setThrottledClicks(vibrate = true) { runIfAllowed { showUnavailableMessage() } }

        // The whole hit test runs inside runIfAllowed, so a tap that misses every arrow still
        // shows the connection dialog. Buttons are tested left, right, up, down, then OK, and the
        // first match wins.
        pressCircleView
            .clicks
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { pair ->
                runIfAllowed {
                    val x = pair.first.toInt()
                    val y = pair.second.toInt()
                    if (isPointInside(dpadControls.btnLeft, x, y)) {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteLeft()
                    } else if (isPointInside(dpadControls.btnRight, x, y)) {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteRight()
                    } else if (isPointInside(dpadControls.btnUp, x, y)) {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteUp()
                    } else if (isPointInside(dpadControls.btnDown, x, y)) {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteDown()
                    } else if (isPointInside(dpadControls.btnOk, x, y)) {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteSelect()
                    }
                }
            }

        touchpadControl.setThrottledClicks(vibrate = false) {
            // The blocked check comes before the gate, so a tap during a swipe neither sends
            // select nor shows a dialog.
            if (!touchpadBlocked) runIfAllowed {
                configApp.getRepository(getDeviceType(configApp.connectedDevice))
                    ?.remoteSelect()
            }
        }

        touchpadControl
            .swipes
            .autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { direction ->
                runIfAllowed {
                    // Ignore taps on the touchpad while a swipe is being handled
                    touchpadBlocked = true
                    // Example: swipe A takes token 1 at 0 ms and swipe B takes token 2 at 60 ms.
                    // At 100 ms A sees 1≠2 and leaves the block on; at 160 ms B clears it.
                    val token = ++touchpadBlockedToken
                    // The first swipe hides the touchpad tutorial overlay.
                    if (tutorialTouchpadLayout.isVisible) {
                        tutorialTouchpadLayout.isVisible = false
                    }
                    // The direction command is sent before the 100 ms pause, so only the
                    // unblocking is delayed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (direction) {
                            LsConstraintView.Direction.Left ->
                                configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteLeft()
                            LsConstraintView.Direction.Right ->
                                configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteRight()
                            LsConstraintView.Direction.Top ->
                                configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteUp()
                            LsConstraintView.Direction.Bottom ->
                                configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteDown()
                            else -> Unit
                        }
                        delay(100L)
                        if (token == touchpadBlockedToken) touchpadBlocked = false
                    }
                }
            }

        volumeControl
            .clicks
            .autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { pair ->
                if (isPointInside(binding.volumeUpButton, pair.first.toInt(), pair.second.toInt())) {
                    runIfAllowed {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteVolumeUp()
                    }
                } else if (isPointInside(binding.volumeDownButton, pair.first.toInt(), pair.second.toInt())) {
                    runIfAllowed {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteVolumeDown()
                    }
                }
            }

        // Sends the same exit command as exitButton and exitButton2.
        watchFreeButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.remoteExit() } }

        channelControl
            .clicks
            .autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { pair ->
                if (isPointInside(binding.channelUpButton, pair.first.toInt(), pair.second.toInt())) {
                    runIfAllowed {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteChannelUp()
                    }
                } else if (isPointInside(binding.channelDownButton, pair.first.toInt(), pair.second.toInt())) {
                    runIfAllowed {
                        configApp.getRepository(getDeviceType(configApp.connectedDevice))
                            ?.remoteChannelDown()
                    }
                }
            }

        youtubeButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.openChannelYoutube() } }
        netflixButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.openChannelNetflix() } }
        browserButton.setThrottledClicks(vibrate = true) { runIfAllowed { configApp.getRepository(getDeviceType(configApp.connectedDevice))?.openChannelBrowser() } }
    }

    /**
     * Keeps only ASCII letters, digits and whitespace, so "Hi, TV!" becomes "Hi TV".
     */
    private fun stripSpecialChars(text: String) = text.replace("[^a-zA-Z0-9\\s]".toRegex(), "")
    private fun setKeypadMode(mode: Int) {
        // The panels are updated before the stored mode changes.
        updateModeUi(mode)
        keypadMode = mode
    }

    private fun showUnavailableMessage() =
        activity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }

    /**
     * Any value other than the three constants gets the keypad background with all three panels
     * hidden; for example, mode 5 hides press, touchpad and keypad alike.
     */
    private fun updateModeUi(mode: Int) = with(binding) {
        when (mode) {
            MODE_PRESS -> pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_press)
            MODE_TOUCH -> pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_touch)
            else -> pressOrTouchLayout.setBackgroundResource(R.drawable.bg_mode_keypad)
        }
        pressLayout.isVisible = (mode == MODE_PRESS)
        touchpadLayout.isVisible = (mode == MODE_TOUCH)
        keypadLayout.isVisible = (mode == MODE_KEYPAD)
    }

    private fun updateUIKeypad() {
        // Posting defers the margin change until after the current layout pass. It quits if the
        // fragment is detached by then.
        binding.root.post {
            val act = activity ?: return@post
            act.resources.getDimensionPixelSize(R.dimen.keypad_margin_large)
            val margin = act.resources.getDimensionPixelSize(R.dimen.keypad_margin)
            // keypadGroup is nullable on the binding, so nothing changes when it is absent.
            // Reassigning layoutParams makes the new margins take effect.
            binding.keypadGroup?.apply {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = margin
                lp.marginEnd = margin
                layoutParams = lp
            }
        }
    }

    /**
     * Lets callers outside the fragment show the not-supported message through the same connection
     * gate.
     */
    fun showUnavailableIfAllowed() = runIfAllowed { showUnavailableMessage() }

    override fun onResume() {
        super.onResume()
        // Reapplies the keypad margins on every resume, not only at creation.
        updateUIKeypad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before its clicks are observed, and the listeners are wired
        // last.
        setupKeypad()
        observeKeypadClicks()
        listenerViews()
    }

    companion object {

        /**
         * Mode codes shared by setKeypadMode, updateModeUi and the keypadMode field.
         */
        private const val MODE_PRESS = 0
        private const val MODE_TOUCH = 1
        private const val MODE_KEYPAD = 2
    }

}
