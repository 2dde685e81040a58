/*
 * Captures one spoken phrase with the platform SpeechRecognizer and sends its top result as
 * keyboard text to the repository for the connected device's type. onCreate builds the recognizer
 * and two pulse animators, then binds the mic and cancel buttons. A mic tap either asks for the
 * microphone permission or starts listening, and onRequestPermissionsResult retries once the
 * permission is granted. Listener callbacks update the status text and start or stop the listening
 * animation. onResults hands the first candidate to sendCharacters, and onDestroy releases the
 * recognizer.
 */
package tv.remote.control.firetv.tvremote.features.mic

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ActivityMicrophoneBinding
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository
import unnamed.AppConfig
import unnamed.WindowUtils
import unnamed.getDeviceType
import unnamed.setThrottledClick

@AndroidEntryPoint
class MicrophoneActivity : Hilt_MicrophoneActivity<ActivityMicrophoneBinding>(ActivityMicrophoneBinding::inflate) {

    companion object {
        /**
         * These companion helpers only forward to private instance methods of the given activity.
         */
        private fun sanitizeText(activity: MicrophoneActivity, input: String): String = activity.stripSymbols(input)
        private fun startRecognitionAction(activity: MicrophoneActivity) = activity.startRecognition()
        private fun showListeningState(activity: MicrophoneActivity) = activity.startAnimation()
        private fun hideListeningState(activity: MicrophoneActivity) = activity.stopAnimation()
        /**
         * Matched in onRequestPermissionsResult to tell this permission reply apart from others.
         */
        private const val REQUEST_MICROPHONE = 4004
    }

    @Inject
    lateinit var configApp: AppConfig
    /**
     * Created in initRecognizer during onCreate and released in onDestroy, so it is only usable
     * between those two calls.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var animationX: ObjectAnimator
    private lateinit var animationY: ObjectAnimator

    private fun initRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        // Both animators scale the mic button between 1 and 1.05 and reverse every 500 ms, so one
        // grow-and-shrink pulse takes 1000 ms; they loop until stopAnimation cancels them.
        animationX =
            ObjectAnimator.ofFloat(binding.btnMic, View.SCALE_X, 1f, 1.05f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 500
            }
        animationY =
            ObjectAnimator.ofFloat(binding.btnMic, View.SCALE_Y, 1f, 1.05f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 500
            }
        WindowUtils.applyStatusBarInsets(window)
        window.statusBarColor = getColor(R.color.status_bar_color)
    }

    /**
     * Drops every character that is not an ASCII letter, digit or whitespace, so "what's on?"
     * becomes "whats on" and accented letters are removed too.
     */
    private fun stripSymbols(input: String): String = input.replace(Regex("[^a-zA-Z0-9\\s]"), "")

    fun bindClicks() {
        binding.btnMic.setThrottledClick { startRecognitionAction(this) }
        binding.btnCancel.setThrottledClick { finish() }
    }

    /**
     * The repository is looked up at send time, so text goes to whatever device is connected then;
     * if no repository matches that device type, the text is dropped without notice.
     */
    fun sendCharacters(value: String) {
        lifecycleScope.launch {
            val sanitized = sanitizeText(this@MicrophoneActivity, value)
            val repository: RemoteRepository? = configApp.getRepository(configApp.connectedDevice.getDeviceType())
            repository?.sendKeyboard(sanitized)
        }
    }

    private fun startRecognition() {
        // Speech needs the microphone; without the permission the recognizer only errors, so it is
        // asked for first and recognition starts once it is granted.
        if (!permissionManager.hasMicrophone()) {
            permissionManager.requestMicrophone(this, REQUEST_MICROPHONE)
            return
        }
        // US English is requested whatever the device locale is.
        val intent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toString())
            }
        // The listener is replaced on every start, so only the latest session's callbacks touch
        // the UI.
        speechRecognizer.setRecognitionListener(
            object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) {
                    binding.statusText.text = getString(R.string.speak_now)
                    binding.btnMic.clearAnimation()
                    showListeningState(this@MicrophoneActivity)
                }

                override fun onBeginningOfSpeech() {
                }

                override fun onRmsChanged(rmsdB: Float) {
                }

                override fun onBufferReceived(buffer: ByteArray?) {
                }

                override fun onEndOfSpeech() {
                    binding.statusText.text = getString(R.string.listening)
                    hideListeningState(this@MicrophoneActivity)
                }

                override fun onError(error: Int) {
                    binding.statusText.text = getString(R.string.speech_error)
                    hideListeningState(this@MicrophoneActivity)
                }

                // Only the first, top-ranked candidate is used; a null or empty result leaves the
                // status text and animation unchanged.
                override fun onResults(results: Bundle?) {
                    val data = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    if (!data.isNullOrEmpty()) {
                        sendCharacters(data[0])
                        binding.statusText.text = data[0]
                        hideListeningState(this@MicrophoneActivity)
                    }
                }

                override fun onPartialResults(partialResults: Bundle?) {
                }

                override fun onEvent(
                    eventType: Int,
                    params: Bundle?,
                ) {
                }
            },
        )
        speechRecognizer.startListening(intent)
    }

    private fun startAnimation() {
        animationX.start()
        animationY.start()
        // The listening view is shown only between startAnimation and stopAnimation.
        binding.listeningView.start()
        binding.listeningView.visibility = View.VISIBLE
    }

    private fun stopAnimation() {
        animationX.cancel()
        animationY.cancel()
        binding.listeningView.stop()
        // INVISIBLE keeps the view's layout space, so the screen does not shift when listening
        // stops.
        binding.listeningView.visibility = View.INVISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Recognition restarts only when the grant actually happened, so a denial leaves the
        // screen idle.
        if (requestCode == REQUEST_MICROPHONE && permissionManager.hasMicrophone()) startRecognition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recognizer and animators are created before the buttons are bound, since a mic tap
        // uses both.
        initRecognizer()
        bindClicks()
    }

    override fun onDestroy() {
        speechRecognizer.destroy()
        super.onDestroy()
    }
}
