/*
 * Turns taps, presses and swipes on a remote-control screen into commands for the connected TV,
 * sent through a repository chosen by the connected device's type. Every command goes through
 * requireConnection, which shows a dialog instead of acting when the network or the device is
 * missing. The press circle and the volume and channel areas report touch coordinates, and
 * getPressedView hit-tests those against child buttons in screen space using shared scratch
 * objects. A touchpad swipe sets a busy flag for about 100 ms that suppresses the touchpad tap,
 * and a token ensures only the latest swipe clears it.
 */
package unnamed

import android.os.Bundle
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteOtherBinding
import tv.remote.control.firetv.tvremote.domain.model.Language

@AndroidEntryPoint
class RemoteOtherFragment : Hilt_RemoteOtherFragment<FragmentRemoteOtherBinding>(FragmentRemoteOtherBinding::inflate) {

    /**
     * Commands are sent through this injected instance, while requireConnection checks the
     * connected device through App.instance.configApp.
     */
    @Inject lateinit var configApp: AppConfig
    /**
     * 0 means press mode and any other value means touch mode; only setMode writes it, right after
     * updating the views.
     */
    private var mode = 0
    /**
     * True from the start of a swipe until shortly after it, so the tap that the touchpad also
     * reports is dropped instead of sending an extra select.
     */
    private var touchpadBusy = false
    /**
     * Incremented on every swipe so that a delayed reset from an older swipe can tell that a newer
     * swipe has started.
     */
    private var touchpadBusyToken = 0

    /**
     * Scratch objects reused by every getPressedView call to avoid allocating on each touch, so
     * two hit tests must not run at the same time.
     */
    private val drawingRect = Rect()
    private val screenLocation = IntArray(2)

    /**
     * The device check runs only when the network is up, so a lost network shows only the network
     * dialog, never both. The action runs only when both checks pass.
     */
    private fun requireConnection(action: () -> Unit) {
        // A null connection state is treated as disconnected, because only an explicit true
        // passes.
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
     * Returns whether the screen point (x, y) lies inside this view. getDrawingRect gives local
     * bounds, and offsetting by the on-screen location converts them to screen coordinates. For
     * example, an 80x80 button at screen (100, 400) becomes (100, 400)-(180, 480), so (150, 420)
     * hits and (90, 420) misses.
     */
    private fun View.getPressedView(x: Int, y: Int): Boolean {
        this.getDrawingRect(drawingRect)
        this.getLocationOnScreen(screenLocation)
        drawingRect.offset(screenLocation[0], screenLocation[1])
        return drawingRect.contains(x, y)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // bindClicks reads binding and viewLifecycleOwner, so it runs only after
        // super.onViewCreated.
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
    }

    private fun bindClicks() = with(binding) {

        // When the saved language is Arabic, viewPress and keyBoard swap roles: viewPress shows
        // the toast after the connection check, and keyBoard switches to press mode.
        viewPress.setThrottledClicks {
            if (prefs.language2.get() == Language.ARABIC.language) {
                requireConnection { showToast() }
            } else setMode(0)
        }

        viewTouch.setThrottledClicks { setMode(1) }
        keyBoard.setThrottledClicks {
            if (prefs.language2.get() == Language.ARABIC.language)
                setMode(0)
            else requireConnection { showToast() }
        }

        // Each of these buttons is throttled and vibrates, checks the connection, then looks up
        // the repository for the device type; a null repository means the safe call sends nothing.
        buttonHome.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteHome() } }
        buttonPower.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePower() } }
        home.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteHome() } }
        options.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSettings() } }
        back.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBack() } }
        input.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteInput() } }
        play.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePlay() } }
        stop.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteStop() } }
        record.setThrottledClicks(vibrate = true) { requireConnection { configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRecord() } }

        // press
        viewPressCircle.clicks.observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                // The connection is checked before the hit test, so a press that falls outside
                // every d-pad button can still show a dialog. The first matching branch wins, in
                // the order left, right, up, down, OK.
                requireConnection {
                    when {
                        includeDpadControls.btnLeft.getPressedView(it.first.toInt(), it.second.toInt()) -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteLeft()
                        includeDpadControls.btnRight.getPressedView(it.first.toInt(), it.second.toInt()) -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRight()
                        includeDpadControls.btnUp.getPressedView(it.first.toInt(), it.second.toInt()) -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteUp()
                        includeDpadControls.btnDown.getPressedView(it.first.toInt(), it.second.toInt()) -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteDown()
                        includeDpadControls.btnOk.getPressedView(it.first.toInt(), it.second.toInt()) -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSelect()
                    }
                }
            }

        // touchpad
        touchpadControl.setThrottledClicks(vibrate = false) {
            // Drops the tap while a swipe is still marked busy.
            if (touchpadBusy) return@setThrottledClicks
            requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteSelect() }
        }
        touchpadControl.swipes
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { swipe ->
                requireConnection {
                    // The flag is set before the coroutine launches, so a tap that arrives during
                    // the swipe is already blocked.
                    touchpadBusy = true
                    // For example, swipe A takes token 1 and swipe B arrives within 100 ms and
                    // takes token 2. When A's delay ends it sees 2 and leaves the flag set, and B
                    // clears the flag after its own delay.
                    val token = ++touchpadBusyToken
                    // The touchpad tutorial is hidden on the first swipe that passes the
                    // connection check.
                    if (layoutTutorialTouchpad.visibility == View.VISIBLE) {
                        layoutTutorialTouchpad.visibility = View.GONE
                    }
                    // The command and the 100 ms delay run on the main thread without blocking it,
                    // and the job belongs to the fragment's lifecycleScope.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (swipe) {
                            LsConstraintView.Direction.Left -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteLeft()
                            LsConstraintView.Direction.Right -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteRight()
                            LsConstraintView.Direction.Top -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteUp()
                            LsConstraintView.Direction.Bottom -> configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteDown()
                        }
                        // Keeps the busy flag set long enough to swallow a tap that is reported
                        // together with the swipe.
                        delay(100)
                        if (token == touchpadBusyToken) touchpadBusy = false
                    }
                }
            }

        // volume
        layoutBtnVolume.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                // Here the hit test runs first, so a touch outside both volume buttons does
                // nothing and shows no dialog.
                when {
                    binding.btnVolumeUp.getPressedView(it.first.toInt(), it.second.toInt()) -> requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteVolumeUp() }
                    binding.btnVolumeDown.getPressedView(it.first.toInt(), it.second.toInt()) -> requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteVolumeDown() }
                }
            }

        mute.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteMute() } }

        // channel
        layoutBtnChannel.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                // Same as volume: only a touch on the up or down channel button triggers the
                // connection check and the command.
                when {
                    binding.btnChannelUp.getPressedView(it.first.toInt(), it.second.toInt()) -> requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteChannelUp() }
                    binding.btnChannelDown.getPressedView(it.first.toInt(), it.second.toInt()) -> requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteChannelDown() }
                }
            }

        skip.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteForward() } }
        pause.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePause() } }
        prev.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remoteBackward() } }

        btnYoutube.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelYoutube() } }
        btnNetflix.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelNetflix() } }
        btnBrowser.setThrottledClicks(vibrate = true) { requireConnection {  configApp.getRepository(configApp.connectedDevice.getDeviceType())?.openChannelBrowser() } }
    }

    /**
     * Removes every character that is not an ASCII letter, digit or whitespace; for example,
     * "Tv-1!" becomes "Tv1".
     */
    private fun stripSymbols(s: String) = s.replace("[^a-zA-Z0-9\\s]".toRegex(), "")

    /**
     * The views are updated before the field changes, so updateModeViews gets the new mode through
     * its argument rather than from the field.
     */
    private fun setMode(i: Int) { updateModeViews(i); mode = i }

    private fun showToast() { activity?.let { ActivityNavigator.showMessage(it, R.string.toast_message) } }

    private fun updateModeViews(modeI: Int) = with(binding) {
        // Only 0 selects press mode; any other value shows the touch background, hides the press
        // circle and shows the touchpad section.
        if (modeI == 0) pressOrTouch.setBackgroundResource(R.drawable.bg_mode_press)
        else pressOrTouch.setBackgroundResource(R.drawable.bg_mode_touch)
        viewPressCircle.visibility = if (modeI == 0) View.VISIBLE else View.GONE
        layoutTouchpadSection.visibility = if (modeI == 0) View.GONE else View.VISIBLE
    }

    /**
     * Lets other code run the same network-then-device check and show the toast only when both
     * pass.
     */
    fun showToastWhenConnected() { requireConnection { showToast() } }
}
