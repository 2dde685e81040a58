/*
 * Shows a modal dialog that asks for a numeric PIN to pair with a ConnectableDevice. show builds
 * the dialog, stores the activity and device, starts a connection through the repository chosen by
 * the device type, binds the buttons, and then focuses the PIN field. Connection results drive
 * what happens next: success publishes events on AppConfig and closes the dialog, while failure
 * swaps the PIN view for an error animation that closes the dialog when it ends. The OK button
 * sends the typed PIN to the same repository's pairing call.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.connectsdk.device.ConnectableDevice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.databinding.PairCodeBinding
import tv.remote.control.firetv.tvremote.domain.model.ConnectState

class PairCodeDialog @Inject constructor(
    private val configApp: AppConfig
) {
    /**
     * Stays null until show runs, and the isShowing checks keep a second dialog from opening while
     * one is visible.
     */
    private var dialog: Dialog? = null
    /**
     * Assigned in show before connectDevice and bindListeners run, because the connect callback
     * and showErrorAnimation both read it.
     */
    private lateinit var binding: PairCodeBinding
    private var activity: AppCompatActivity? = null

    /**
     * The OK handler reads this when it is tapped, so a value set here from outside changes which
     * device receives the PIN.
     */
    var device: ConnectableDevice? = null

    fun dismissDialog() {
        // Does nothing unless the dialog is showing, so cancel, success and animation end can all
        // call it.
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    private fun bindListeners(binding: PairCodeBinding) {
        binding.cancel.setThrottledClicks {
            dismissDialog()
        }
        binding.ok.setThrottledClicks {
            // Runs on the activity's lifecycle scope, so the delay below suspends instead of
            // blocking the main thread, and the job ends with the activity.
            activity?.lifecycleScope?.launch(Dispatchers.Main) {
                val pin = binding.pinCode.text.toString().trim()
                // An empty or whitespace-only PIN, or a missing device, clears the field and shows
                // a message without sending anything.
                if (pin.isEmpty() || device == null) {
                    binding.pinCode.setText(null)
                    activity?.let { ActivityNavigator.showMessage(it, R.string.pin_code_required) }
                    return@launch
                }
                // The keyboard is hidden and the 250 ms pause happens only when a network is
                // available; otherwise pairing starts at once.
                if (isNetworkAvailable(activity!!)) {
                    binding.pinCode.hideKeyboard()
                    delay(250)
                }
                // If no repository matches the device type, the safe call skips pairing without
                // any message.
                configApp.getRepository(device.getDeviceType())?.pairing(device!!, pin)
            }
        }
    }

    private fun showErrorAnimation() {
        binding.viewPinCode.visibility = View.INVISIBLE
        binding.viewError.visibility = View.VISIBLE
        // A new listener is added on every failure, and the animation's end closes the dialog.
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                dismissDialog()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        binding.lottie.playAnimation()
    }

    private fun connectDevice(
        device: ConnectableDevice
    ) {
        // States other than connected (CONNECTED, CONN) and failed (ERROR, ERROR_PAIR) are ignored, so the dialog stays open while
        // connecting.
        configApp.getRepository(device.getDeviceType())?.connect(device) { status ->
            when (status) {
                // Both states count as success: first a connected event, then a request carrying
                // (true, device).
                ConnectState.CONNECTED, ConnectState.CONN -> {
                    configApp.connectedEvents().onNext(Unit)
                    configApp.connectDeviceRequest().onNext(Pair(true, device))
                    dismissDialog()
                }

                ConnectState.ERROR, ConnectState.ERROR_PAIR -> {
                    ActivityNavigator.showToast(binding.root.context, binding.root.context.getString(R.string.connect_error))
                    showErrorAnimation()
                }

                else -> {

                }
            }
        }
    }

    fun show(activity: AppCompatActivity, device: ConnectableDevice) {
        try {
            // An open dialog makes this return early, leaving the earlier activity and device in
            // place.
            if (dialog?.isShowing == true) return
            this.activity = activity
            this.dialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val params = it.attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.attributes = params
                }
                // Back and outside taps cannot close it, so only cancel, success or the error
                // animation can.
                setCancelable(false)
                setContentView(R.layout.dialog_pair_code)
                this@PairCodeDialog.device = device
                this@PairCodeDialog.binding = PairCodeBinding.bind(findViewById<View>(R.id.pair_code_root)!!)
                this@PairCodeDialog.binding.viewPinCode.visibility = View.VISIBLE
                this@PairCodeDialog.binding.viewError.visibility = View.GONE
                // The connection starts before the buttons are bound and before the dialog is
                // shown.
                connectDevice(device)
                bindListeners(this@PairCodeDialog.binding)
                // The coroutine waits 100 ms, so the input type, focus and keyboard are applied
                // after show() below has run.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    delay(100)
                    this@PairCodeDialog.binding.pinCode.inputType = InputType.TYPE_CLASS_NUMBER
                    this@PairCodeDialog.binding.pinCode.requestFocus()
                    this@PairCodeDialog.binding.pinCode.showKeyboard()
                }
                show()
            }
            // show() was already called inside apply, so this normally returns, and the second
            // show runs only if the first did not take.
            if (dialog!!.isShowing) return
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
