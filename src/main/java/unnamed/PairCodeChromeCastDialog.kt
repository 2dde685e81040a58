/*
 * Shows a non-cancelable pairing dialog for a ConnectableDevice, starts connecting through the
 * repository AppConfig returns for its device type, and takes a six-character PIN to complete
 * pairing. Call show first: it stores the activity and device, binds the layout, registers with
 * EventBus in pairDevice and wires the buttons. A CONNECTED state publishes events and closes the
 * dialog, while an ERROR state or any MessageEvent switches to the error view and closes it when
 * the animation ends.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.connectsdk.device.ConnectableDevice
import com.github.kunal52.MessageEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tv.remote.control.firetv.tvremote.databinding.PairCodeBinding
import tv.remote.control.firetv.tvremote.domain.model.ConnectState

class PairCodeChromeCastDialog @Inject constructor(
    private val configApp: AppConfig
) {

    private var activity: AppCompatActivity? = null
    /**
     * Assigned in show; showError and the connection callback read it, so both need show to have
     * run first.
     */
    lateinit var binding: PairCodeBinding
    private var dialog: Dialog? = null
    /**
     * Set in show; the button handlers read it with !!, so they assume show has run.
     */
    var device: ConnectableDevice? = null

    /**
     * Does nothing when no dialog exists or it is already hidden, so repeated calls are harmless.
     */
    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) {
                dialog?.dismiss()
            }
        }
    }

    private fun setupButtons(binding: PairCodeBinding) {
        binding.cancel.setThrottledClicks {
            configApp.getRepository(getDeviceType(device))?.cancelPair(device!!)
            dismissDialog()
        }
        binding.ok.setThrottledClicks {
            val pin = binding.pinCode.text.toString().trim()
            // The text is trimmed before the length check, so " 123456 " passes. Any other length,
            // or a null device, clears the field and shows the invalid-PIN toast.
            if (pin.length == 6 && device != null) {
                // Only the first two characters are checked: "1O2345" gives the prefix "1O" and
                // cancels, while "12O345" is submitted.
                val prefix = pin.substring(0, 2)
                // A code starting with "o"/"O" cancels the pairing instead of submitting it
                if (prefix.contains("o") || prefix.contains("O")) {
                    configApp.getRepository(getDeviceType(device))?.cancelPair(device!!)
                    dismissDialog()
                } else {
                    activity?.lifecycleScope?.launch(Dispatchers.Main) {
                        // If the keyboard is up, it is hidden and the PIN is sent 250 ms later;
                        // otherwise it is sent at once.
                        if (binding.pinCode.isImeVisible()) {
                            binding.pinCode.hideKeyboard()
                            delay(250)
                        }
                        configApp.getRepository(getDeviceType(device))?.pairing(device!!, pin)
                    }
                }
            } else {
                binding.pinCode.setText(null)
                ActivityNavigator.showToast(binding.tvTitle.context, binding.tvTitle.context.getString(R.string.invalid_pin_code))
            }
        }
    }

    private fun showError() {
        binding.apply {
            // INVISIBLE keeps the PIN view's space in the layout while the error view is shown.
            viewPinCode.visibility = View.INVISIBLE
            viewError.isVisible = true
            lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    dismissDialog()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            lottie.playAnimation()
        }
    }

    private fun pairDevice(device: ConnectableDevice) {
        runCatchingOrNull {
            // Registering lets onMessageEvent receive events until the dismiss listener in show
            // unregisters this object.
            EventBus.getDefault().register(this@PairCodeChromeCastDialog)
        }
        configApp.getRepository(getDeviceType(device))?.apply {
            connect(device) {
                // Only CONNECTED and ERROR change the UI; every other state is ignored.
                when (it) {
                    ConnectState.CONNECTED -> {
                        configApp.connectedEvents().onNext(Unit)
                        configApp.connectDeviceRequest().onNext(true to device)
                        dismissDialog()
                    }

                    ConnectState.ERROR -> {
                        ActivityNavigator.showToast(binding.tvTitle.context, binding.tvTitle.context.getString(R.string.connect_failed))
                        showError()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Delivered on the main thread so showError can touch views; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        showError()
    }

    fun show(activity: AppCompatActivity, device: ConnectableDevice) {
        this.activity = activity
        val dialog = Dialog(activity)
        this.dialog = dialog
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val windowLayoutParams = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                attributes = windowLayoutParams
            }
            // The user cannot close the dialog with back or an outside tap, only with the buttons.
            setCancelable(false)
            setContentView(R.layout.dialog_pair_code)
            // Unregistering here undoes the registration in pairDevice, whichever path closes the
            // dialog.
            setOnDismissListener {
                runCatchingOrNull {
                    EventBus.getDefault().unregister(this@PairCodeChromeCastDialog)
                }
            }
            this@PairCodeChromeCastDialog.device = device
            // Binding must come before pairDevice and setupButtons because both use binding.
            binding = PairCodeBinding.bind(findViewById<View>(R.id.pair_code_root)!!)
            binding.apply {
                viewPinCode.isVisible = true
                viewError.isVisible = false
            }
            pairDevice(device)
            setupButtons(binding)
            // The coroutine waits 100 ms, so focus and keyboard come after the show call below has
            // run.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                binding.pinCode.requestFocus()
                binding.pinCode.showKeyboard()
            }
            show()
        }
        // show was already called inside apply, so this usually returns; the second show runs only
        // if the dialog is not showing.
        if (this.dialog!!.isShowing) return
        this.dialog?.show()
    }

}
