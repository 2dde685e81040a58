/*
 * Drives a TV remote screen in which buttons, hit-tested touch areas, swipes and keypad taps
 * become calls on the repository that configApp returns for the connected device's type. Most
 * commands go through runWhenLoggedIn first, which shows the premium screen or a connect dialog
 * instead of acting when the upgrade flag is off or no device is connected. Three input modes
 * (press, touch, keyboard) choose which of three layouts is visible. The Rx streams from the views
 * are bound to the view lifecycle through AutoDispose. The speech launcher and the text-input
 * subscription are created in onViewCreated, and the subscription is released in onDestroyView.
 */
package unnamed

import android.os.Bundle
import tv.remote.control.firetv.tvremote.R
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.lifecycleScope
import com.connectsdk.core.TextInputStatusInfo
import com.connectsdk.service.capability.TextInputControl
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.command.ServiceSubscription
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteLgBinding
import tv.remote.control.firetv.tvremote.domain.model.Language

/**
 * Hilt injects configApp and keypadAdapter when the fragment attaches, so both are ready by the
 * time onViewCreated uses them. The view binding comes from FragmentRemoteLgBinding::inflate,
 * which is passed to the base class.
 */
@AndroidEntryPoint
class RemoteLgFragment :
    Hilt_RemoteLgFragment<FragmentRemoteLgBinding>(FragmentRemoteLgBinding::inflate) {

    /**
     * Stays null until onViewCreated registers it, so a launchSpeechIntent call made before then
     * does nothing because of the ?. call.
     */
    var speechLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var configApp: AppConfig


    @Inject
    lateinit var keypadAdapter: KeypadAdapter

    /**
     * Holds PRESS_MODE, TOUCH_MODE or KEYBOARD_MODE and is written by applyInputMode only after
     * the mode views have been updated.
     */
    private var inputMode = PRESS_MODE
    /**
     * Set when a swipe is sent and cleared 100 ms later. The touchpad click handler returns early
     * while it is true, so a click arriving in that window sends nothing.
     */
    private var swiping = false
    /**
     * Incremented once per swipe so that only the most recent swipe's coroutine may clear swiping.
     * Older coroutines see a stale token and leave the flag alone.
     */
    private var swipingToken = 0

    /**
     * Kept so onDestroyView can unsubscribe. It stays null when configApp.textInputControl is
     * null.
     */
    private var textInputSubscription: ServiceSubscription<TextInputControl.TextInputStatusListener>? =
        null

    /**
     * Both buffers are reused by every hitTestRect call, so each hit test overwrites the previous
     * one's values instead of allocating new ones.
     */
    private val drawingRect = Rect()
    private val screenLocation = IntArray(2)

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, and onViewCreated
     * runs before that. The recycler receives its adapter before keypad clicks are observed and
     * the click listeners are bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        speechLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onSpeechResult(result) }

        textInputSubscription = configApp.textInputControl?.subscribeTextInputStatus(
            object :
                TextInputControl.TextInputStatusListener {
                // The status is only formatted, nothing is reported
                override fun onSuccess(textInputStatusInfo: TextInputStatusInfo?) {
                    "onSuccess: $textInputStatusInfo"
                }

                override fun onError(error: ServiceCommandError?) {
                    "Error: $error"
                }
            })

        setupKeypadRecycler()
        observeKeypadEvents()
        bindClickListeners()
    }

    /**
     * The upgrade flag is checked first, so a user without it is sent to the premium screen even
     * when a device is connected. The action runs only when the flag is set and a device is
     * connected. Otherwise a connect dialog opens with an empty callback, so the requested action
     * is not run after connecting.
     */
    private fun runWhenLoggedIn(action: () -> Unit) {
        when {
            !App.instance.prefs.upgraded.get() -> activity?.navigateToPremium()
            App.instance.configApp.connectedDevice != null -> action.invoke()
            else -> activity?.let { DialogHelper.showConnect(it) {} }
        }
    }

    /**
     * Ignores cancelled or failed recognitions. For RESULT_OK it takes the first candidate from
     * EXTRA_RESULTS and sends it through sendKeyboard after stripping it. A null intent or null
     * list ends the chain without sending. This path does not pass through runWhenLoggedIn.
     */
    private fun onSpeechResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
                ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.get(0)
                ?.let { spoken ->
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        ?.sendKeyboard(stripNonAlphanumeric(spoken))
                }
        }
    }

    /**
     * setHasFixedSize tells RecyclerView that adapter content changes do not alter its own size,
     * which lets it skip relayout of the parent.
     */
    private fun setupKeypadRecycler() {
        binding.recyclerKeypad.apply {
            setHasFixedSize(true)
            adapter = keypadAdapter
        }
    }

    /**
     * Each click event's key is sent as a key code through the gated path. AutoDispose disposes
     * the subscription when the view lifecycle reaches ON_DESTROY.
     */
    private fun observeKeypadEvents() {
        keypadAdapter.clicks()
            .`as`(AutoDispose.autoDisposable(from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        ?.remoteKeyCode(event.key)
                }
            }
    }

    // Checks whether the screen point (x, y) lies inside the view
    private fun hitTestRect(v: View, x: Int, y: Int): Boolean {
        v.getDrawingRect(drawingRect)
        v.getLocationOnScreen(screenLocation)
        // getDrawingRect is in the view's own coordinates, shifted by its scroll. Offsetting it by
        // the on-screen position makes it comparable with the screen point. Example: a 50x50 view
        // at screen (100, 200) gives the rect (100, 200, 150, 250), and (120, 210) lies inside.
        drawingRect.offset(screenLocation[0], screenLocation[1])
        // Rect.contains counts the left and top edges but not the right and bottom ones, so with
        // the rect above (150, 210) is outside.
        return drawingRect.contains(x, y)
    }

    private fun bindClickListeners() {
        binding.apply {

            // When language2 equals the Arabic language code, the press and keyboard buttons swap
            // the modes they select. Here the press button opens the keypad, and the keyBoard
            // listener below opens press mode.
            viewPress.setThrottledClicks {
                if (prefs.language2.get() == Language.ARABIC.language)
                    applyInputMode(KEYBOARD_MODE)
                else
                    applyInputMode(PRESS_MODE)
            }
            viewTouch.setThrottledClicks { applyInputMode(TOUCH_MODE) }
            keyBoard.setThrottledClicks {
                if (prefs.language2.get() == Language.ARABIC.language)
                    applyInputMode(PRESS_MODE)
                else
                    applyInputMode(KEYBOARD_MODE)
            }

            // Each button vibrates, passes the gate and looks up the repository again on every
            // click, so a change of connected device applies from the next click. A null
            // repository turns the click into a no-op.
            buttonHome.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteHome()
                }
            }
            buttonPower.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePower()
                }
            }
            mode.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remote3DMode()
                }
            }
            guide.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteGuide()
                }
            }
            back.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBack()
                }
            }
            exit.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteExit()
                }
            }
            menu.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteMenu()
                }
            }
            source.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSource()
                }
            }
            mute.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteMute()
                }
            }

            // Events are moved to the main thread before the hit tests read view positions. The
            // rects are tried in order: left, right, up, down, OK. The first one containing the
            // point wins, and a point outside all of them sends nothing.
            viewPressCircle.clicks
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(from(viewLifecycleOwner, ON_DESTROY)))
                .subscribe { (x, y) ->
                    runWhenLoggedIn {
                        // toInt truncates toward zero, so a point at 119.9 is tested as 119.
                        val xInt = x.toInt()
                        val yInt = y.toInt()

                        when {
                            hitTestRect(includeDpadControls.btnLeft, xInt, yInt) ->
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteLeft()

                            hitTestRect(includeDpadControls.btnRight, xInt, yInt) ->
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteRight()

                            hitTestRect(includeDpadControls.btnUp, xInt, yInt) ->
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteUp()

                            hitTestRect(includeDpadControls.btnDown, xInt, yInt) ->
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteDown()

                            hitTestRect(includeDpadControls.btnOk, xInt, yInt) ->
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteSelect()
                        }
                    }
                }

            touchpadControl.clicks
                .`as`(AutoDispose.autoDisposable(from(viewLifecycleOwner, ON_DESTROY)))
                .subscribe { (x, y) ->
                    if (swiping) return@subscribe

                    val xInt = x.toInt()
                    val yInt = y.toInt()

                    // back2 and exit2 are tested first. Any other point on the touchpad sends
                    // select.
                    when {
                        hitTestRect(back2, xInt, yInt) ->
                            runWhenLoggedIn {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteBack()
                            }

                        hitTestRect(exit2, xInt, yInt) ->
                            runWhenLoggedIn {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteExit()
                            }

                        else -> runWhenLoggedIn {
                            configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                ?.remoteSelect()
                        }
                    }
                }

            touchpadControl.swipes
                .`as`(AutoDispose.autoDisposable(from(viewLifecycleOwner, ON_DESTROY)))
                .subscribe { direction ->
                    runWhenLoggedIn {
                        // The flag and token change only inside the gate, so a swipe rejected by
                        // runWhenLoggedIn leaves swiping untouched.
                        swiping = true
                        val token = ++swipingToken
                        // Runs on the fragment's lifecycleScope on the main thread, so swiping and
                        // swipingToken are only changed from the main thread here.
                        lifecycleScope.launch(Dispatchers.Main) {
                            when (direction) {
                                LsConstraintView.Direction.Left -> configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteLeft()
                                LsConstraintView.Direction.Right -> configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteRight()
                                LsConstraintView.Direction.Top -> configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteUp()
                                LsConstraintView.Direction.Bottom -> configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteDown()

                                else -> Unit
                            }
                            // Example: swipe 1 takes token 1 at 0 ms, and swipe 2 takes token 2 at
                            // 50 ms. At 100 ms the first coroutine sees 1 ≠ 2 and keeps swiping
                            // true. At 150 ms the second sees a match and clears it, so clicks
                            // stay blocked until 100 ms after the last swipe.
                            delay(100)
                            if (token == swipingToken) swiping = false
                        }
                    }
                }

            // The four colour buttons send no command. After passing the gate they only show the
            // color_button_message string.
            viewA.setThrottledClicks(vibrate = true) { runWhenLoggedIn { activity?.let { ActivityNavigator.showMessage(it, R.string.color_button_message) } } }
            viewB.setThrottledClicks(vibrate = true) { runWhenLoggedIn { activity?.let { ActivityNavigator.showMessage(it, R.string.color_button_message) } } }
            viewC.setThrottledClicks(vibrate = true) { runWhenLoggedIn { activity?.let { ActivityNavigator.showMessage(it, R.string.color_button_message) } } }
            viewD.setThrottledClicks(vibrate = true) { runWhenLoggedIn { activity?.let { ActivityNavigator.showMessage(it, R.string.color_button_message) } } }

            // Up is tested before down. A point outside both buttons sends nothing.
            layoutBtnVolume.clicks
                .`as`(AutoDispose.autoDisposable(from(viewLifecycleOwner, ON_DESTROY)))
                .subscribe { (x, y) ->
                    val xInt = x.toInt()
                    val yInt = y.toInt()

                    when {
                        hitTestRect(btnVolumeUp, xInt, yInt) ->
                            runWhenLoggedIn {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteVolumeUp()
                            }

                        hitTestRect(btnVolumeDown, xInt, yInt) ->
                            runWhenLoggedIn {
                                configApp.getRepository(configApp.connectedDevice.getDeviceType())
                                    ?.remoteVolumeDown()
                            }
                    }
                }

            // The media buttons follow the same gated pattern. skip maps to remoteForward and prev
            // maps to remoteBackward.
            play.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePlay()
                }
            }
            pause.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePause()
                }
            }
            stop.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteStop()
                }
            }
            skip.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteForward()
                }
            }
            prev.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBackward()
                }
            }
            record.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRecord()
                }
            }

            // The app buttons ask the repository to open YouTube, Netflix or the browser on the
            // connected device, again only after the gate.
            btnYoutube.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        ?.openChannelYoutube()
                }
            }
            btnNetflix.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        ?.openChannelNetflix()
                }
            }
            btnBrowser.setThrottledClicks(vibrate = true) {
                runWhenLoggedIn {
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        ?.openChannelBrowser()
                }
            }
        }
    }

    /**
     * The views are switched before inputMode is stored, so updateModeViews receives the new mode
     * as an argument rather than reading the field.
     */
    private fun applyInputMode(mode: Int) {
        updateModeViews(mode)
        inputMode = mode
    }

    private fun updateModeViews(mode: Int) {
        val b = binding
        b.pressOrTouch.setBackgroundResource(
            when (mode) {
                // Any value other than PRESS_MODE or TOUCH_MODE falls through to the keypad
                // background.
                PRESS_MODE -> R.drawable.bg_mode_press
                TOUCH_MODE -> R.drawable.bg_mode_touch
                else -> R.drawable.bg_mode_keypad
            }
        )
        // The literals 0, 1 and 2 match PRESS_MODE, TOUCH_MODE and KEYBOARD_MODE, so exactly one
        // of the three layouts is visible for each of those modes.
        b.layoutPress.visibility = if (mode == 0) View.VISIBLE else View.GONE
        b.layoutTouchpad.visibility = if (mode == 1) View.VISIBLE else View.GONE
        b.layoutKeypad.visibility = if (mode == 2) View.VISIBLE else View.GONE
    }

    /** Runs the block only on tablet-sized screens (smallest width 600 dp or more). */
    private inline fun executeWhenTabletMode(block: () -> Unit) {
        if (resources.configuration.smallestScreenWidthDp >= 600) block()
    }

    /**
     * Applies only on screens whose smallest width is at least 600 dp. viewGroupKeypad is nullable
     * in the binding, which means it exists only in some layout variants. When it is present, its
     * start and end margins are set to keypad_margin, and reassigning layoutParams makes the view
     * lay out again.
     */
    private fun updateKeypadMargins() {
        executeWhenTabletMode {
            activity?.let {
                it.resources.getDimensionPixelSize(R.dimen.keypad_margin_large)
                val textViewMargin = it.resources.getDimensionPixelSize(R.dimen.keypad_margin)
                binding.viewGroupKeypad?.let { vGroup ->
                    val lp = vGroup.layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = textViewMargin
                    lp.marginEnd = textViewMargin
                    vGroup.layoutParams = lp
                }
            }
        }
    }

    /**
     * Keeps ASCII letters, digits and whitespace and drops everything else, including accented
     * letters. Example: "What's up, TV 2?" becomes "Whats up TV 2".
     */
    private fun stripNonAlphanumeric(str: String): String {
        return str.replace(Regex("[^a-zA-Z0-9\\s]"), "")
    }

    private fun launchSpeechIntent() {
        // Asks for free-form recognition in English with a fixed prompt. The result comes back
        // through speechLauncher to onSpeechResult.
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
     * Entry point for the speech button. Recognition starts only after the upgrade and connection
     * checks pass.
     */
    fun onSpeechClicked() {
        runWhenLoggedIn {
            launchSpeechIntent()
        }
    }

    override fun onDestroyView() {
        // Unsubscribes before super.onDestroyView. Clearing the field means a later call finds
        // null and does not unsubscribe again.
        textInputSubscription?.unsubscribe()
        textInputSubscription = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Margins are recomputed on every resume, so they follow the current configuration's
        // smallest screen width.
        updateKeypadMargins()
    }

    /**
     * These values also act as the literals tested in updateModeViews, so changing them means
     * changing those comparisons as well.
     */
    companion object {
        private const val PRESS_MODE = 0
        private const val TOUCH_MODE = 1
        private const val KEYBOARD_MODE = 2
    }
}
