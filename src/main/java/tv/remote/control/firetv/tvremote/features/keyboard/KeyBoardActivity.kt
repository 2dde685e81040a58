package tv.remote.control.firetv.tvremote.features.keyboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ActivityKeyBoardBinding
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesFireTv
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository
import unnamed.AdbClient
import unnamed.AppConfig
import unnamed.RemoteKeyMappings
import unnamed.RokuKeyCode
import unnamed.RokuKeypressRequest
import unnamed.RokuRequest
import unnamed.RokuRequestCall
import unnamed.RokuRequestType
import unnamed.WindowUtils
import unnamed.getDeviceType
import unnamed.isChromecastFamily
import unnamed.isFireTvDevice
import unnamed.isRokuDevice
import unnamed.isSamsungDevice
import unnamed.setThrottledClicks
import unnamed.showKeyboard

@AndroidEntryPoint
class KeyBoardActivity : Hilt_KeyBoardActivity<ActivityKeyBoardBinding>(ActivityKeyBoardBinding::inflate) {

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var adbUtil: AdbClient

    /**
     * Guards against two drains running at once; processBuffer changes it only under the mutex.
     */
    private var processing = false
    /**
     * The text seen by the last onTextChanged call, used to tell additions from deletions.
     */
    private var previousText: String = ""

    private fun setupListeners() {
        binding.imgBack.setThrottledClicks {
            finish()
        }

        binding.edtTextBox.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                lifecycleScope.launch {
                    if (configApp.connectedDevice.isRokuDevice()) {
                        sendBackspaceHttp()
                    } else if (configApp.connectedDevice.isChromecastFamily()) {
                        deleteLastCharacter()
                    }
                    delay(1400L)
                }
            }
            // Returning false lets the EditText still apply the delete, so the text watchers still
            // fire.
            false
        }
        binding.edtTextBox.addTextChangedListener(object : TextWatcher {

            // Shared by the Chromecast and Samsung paths as the length already handled.
            private var lastLength = 0
            // Main dispatcher, so binding reads inside these coroutines run on the UI thread.
            // SupervisorJob keeps one failed launch from cancelling the others.
            private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob(lifecycleScope.coroutineContext[Job]))
            private val buffer = StringBuilder()
            private val mutex = Mutex()
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newString = s.toString()
                val difference = newString.length - previousText.length

                if (newString == "") {
                    // Điều này có nghĩa là tất cả các ký tự đã bị xóa.
                    // Tính toán số lần xóa cần thiết.
                    val deletions = previousText.length - newString.length
                    // Clearing the field sends one backspace per character that was there;
                    // clearing "abc" sends three.
                    for (i in 0 until deletions) {
                        // Gửi yêu cầu xóa ký tự lên từ xa với mã BACKSPACE
                        sendBackspaceHttp()

                    }
                    previousText = newString
                    return
                }


                // Two or more characters at once, as from a paste or a suggestion, are sent as one
                // literal of the added text.
                if (difference > 1) {

                    val addedText = newString.removePrefix(previousText)
                    previousText = newString

                    if (configApp.connectedDevice.isRokuDevice()) sendStringLiteral(URLEncoder.encode(addedText, "UTF-8").replace("+", "%20"))
                    return
                }

                // Xác định xem ký tự mới được thêm vào hay ký tự cũ bị xóa
                var addedOrRemovedChar = if (newString.isNotEmpty()) {
                    newString.substring(newString.length - 1)
                } else {
                    null
                }

                // A shrink is marked BACKSPACE so the filter below sends nothing. For Roku, the
                // delete key listener sends the backspace.
                if (previousText.length > newString.length) {
                    // Một ký tự đã bị xóa
                    // XXX Sửa chữa sẽ bị mất nếu người dùng đã xóa ký tự ở giữa chuỗi
                    // Xảy ra vì điều này luôn sử dụng ký tự ở cuối chuỗi
                    addedOrRemovedChar = "BACKSPACE"
                }

                previousText = newString
                addedOrRemovedChar?.takeIf { it != "BACKSPACE" }?.let {
                    // Khi thêm khoảng trắng. Cần mã hóa khoảng trắng
                    // Đưa khoảng trắng vào mã URL
                    val processedchar = if (it == " ") "%20" else it

                    // Only Roku devices receive single added characters from here.
                    if (configApp.connectedDevice.isRokuDevice()) sendStringLiteral(processedchar)
                }
            }


            override fun afterTextChanged(s: Editable) {

                // Xử lý theo thiết bị
                if (configApp.connectedDevice.isChromecastFamily()) {
                    // The length is read now, before the coroutine runs, because the text may
                    // change again before the lock is free.
                    val newLength = binding.edtTextBox.text.length

                    // Sử dụng coroutine để xử lý bất đồng bộ
                    scope.launch {
                        mutex.withLock {
                            // Growth queues only the tail after lastLength; for example,
                            // lastLength 3 with text "abcd" queues "d". Any shrink sends a single
                            // DEL, however many characters were removed.
                            if (newLength > lastLength && newLength > 0) {
                                // Lấy ký tự vừa nhập
                                val newChar = binding.edtTextBox.text.toString().substring(lastLength)
                                buffer.append(newChar)

                                // Kiểm tra nếu không có ký tự nào đang được xử lý thì bắt đầu
                                if (!processing) {
                                    processBuffer()
                                }
                            } else {
                                // Trường hợp xóa ký tự
                                Timber.tag("Main12345").d("Deleted character")
                                if (configApp.connectedDevice.isChromecastFamily()) {
                                    sendKeyCode(RemoteKeyCode.KEYCODE_DEL)
                                }
                                // The lock is held during this pause, so later edits wait behind
                                // it.
                                delay(500)
                            }

                            // Cập nhật độ dài của EditText sau khi xử lý
                            lastLength = newLength
                        }
                    }
                } else if (configApp.connectedDevice.isFireTvDevice()) {
                    // Loại bỏ ký tự đặc biệt
                    val cleanString = stripSpecialChars(s.toString())
                    // Fire TV gets the full cleaned text on every change, not only the new part.
                    val remoteRepository: RemoteRepository? = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                    // Gửi chuỗi đã làm sạch đến bàn phím từ xa
                    remoteRepository?.sendKeyboard(cleanString)
                } else if (configApp.connectedDevice.isSamsungDevice()) {
                    val currentLength = binding.edtTextBox.text.length

                    // Samsung sends only growth; a deletion just moves lastLength down.
                    if (currentLength > lastLength) {
                        // Chỉ gửi ký tự mới đi
                        val newChar = binding.edtTextBox.text.toString().substring(lastLength)
                        val remoteRepository: RemoteRepository? = configApp.getRepository(configApp.connectedDevice.getDeviceType())
                        remoteRepository?.sendChar(newChar)
                    }

                    // Cập nhật độ dài của EditText sau khi xử lý
                    lastLength = currentLength
                }
            }

            // Drains the buffer one character every 1400 ms. The mutex is held only while taking a
            // character, so afterTextChanged can keep appending during the delay.
            private fun processBuffer() {
                scope.launch {
                    mutex.withLock {
                        // Checked again under the lock, because two launches can both pass the
                        // unlocked check in afterTextChanged.
                        if (processing) return@launch
                        processing = true
                    }

                    try {
                        while (true) {
                            mutex.withLock {
                                // processing is cleared before returning so that the next append
                                // starts a new drain.
                                if (buffer.isEmpty()) {
                                    processing = false
                                    return@launch
                                }

                                // Lấy ký tự đầu tiên từ buffer
                                val char = buffer.first()
                                buffer.deleteCharAt(0) // Xóa ký tự đã lấy khỏi buffer

                                // Gửi ký tự đi trong luồng chính
                                if (configApp.connectedDevice.isChromecastFamily()) {
                                    // Chuyển đổi ký tự thành mã phím tương ứng
                                    val keyCode = RemoteKeyMappings.keyCodeEntries.firstOrNull {
                                        // Matches by key name, ignoring case. Locale.ROOT keeps
                                        // letter case rules the same under any device locale.
                                        it.first.lowercase(Locale.ROOT) == char.toString().lowercase(Locale.ROOT)
                                    }?.second

                                    // An unmapped character ends this drain. The finally block
                                    // clears processing, and any characters still queued wait
                                    // until the next append.
                                    if (keyCode == null) {
                                        // Nếu không có mã cho ký tự này, bỏ qua ký tự
                                        return@launch
                                    }
                                    sendKeyCode(keyCode)
                                } else if (configApp.connectedDevice.isFireTvDevice()) {
                                    val keyCode = RemoteKeyMappings.fireTvKeys.firstOrNull {
                                        it.first.lowercase(Locale.ROOT) == char.toString().lowercase(Locale.ROOT)
                                    }?.second


                                    if (keyCode == null) {
                                        // Nếu không có mã cho ký tự này, bỏ qua ký tự
                                        return@launch
                                    }
                                    sendKeyPressAdb(keyCode)
                                }
                            }

                            // Chờ một khoảng thời gian trước khi xử lý ký tự tiếp theo
                            delay(1400L)
                        }
                    } finally {
                        mutex.withLock {
                            processing = false
                        }
                    }
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyWindowStyle()
        setupListeners()

    }

    private fun applyWindowStyle() {
        window.statusBarColor = getColor(R.color.system_bar)
        window.navigationBarColor = getColor(R.color.system_bar)

        WindowUtils.applyStatusBarInsets(window)
        WindowUtils.applyNavigationInsets(window)

        lifecycleScope.launch {
            delay(200)
            binding.edtTextBox.showKeyboard()
        }

    }

    private fun sendKeyCode(code: RemoteKeyCode) {
        sendAdbCommand(
            "adb shell input keyevent ${code.number}"
        )
    }

    /**
     * Targets the device's adb port 5555 by address. With no connected device, the address is
     * empty.
     */
    private fun sendKeyPressAdb(keyCode: KeyPressKeyValuesFireTv) {
        sendAdbCommand(
            "adb -s ${configApp.connectedDevice?.ipAddress ?: ""}:5555 shell input dpad keyevent ${keyCode.value}"
        )
    }


    /**
     * Keeps letters, digits and whitespace; for example, "hi, you!" becomes "hi you".
     */
    private fun stripSpecialChars(input: String): String {
        // Sử dụng regex để lọc ra chỉ các ký tự chữ cái, số và khoảng trắng
        return input.replace(Regex("[^a-zA-Z0-9\\s]"), "")
    }

    /**
     * Drops the first character; an empty string comes back unchanged.
     */
    fun dropFirstChar(str: String): String {

        return if (str.isNotEmpty()) {
            str.drop(1)
        } else {
            str
        }
    }

    /**
     * Roku accepts key presses as HTTP requests on port 8060. Success and failure are both ignored
     * here.
     */
    private fun sendBackspaceHttp() {

        val backspaceCommand = RokuKeypressRequest(
            "http://${configApp.connectedDevice?.ipAddress}:8060",
            RokuKeyCode.BACKSPACE.keyValue()
        )

        lifecycleScope.launch(Dispatchers.IO) {
            RokuRequestCall(this@KeyBoardActivity, RokuRequest(backspaceCommand, null), RokuRequestType.keypress).execute()
        }
    }

    private fun deleteLastCharacter() {
        dropFirstChar(binding.edtTextBox.text.toString())
        if (configApp.connectedDevice.isChromecastFamily()) {
            sendKeyCode(RemoteKeyCode.KEYCODE_DEL)
        }
    }

    /**
     * The caller must already have URL-encoded data, because it is appended to the key path as-is.
     */
    private fun sendStringLiteral(data: String) {
        Timber.tag("RokuRemote").d("Send string literal: $data")

        val stringCommand = RokuKeypressRequest(
            "http://${configApp.connectedDevice?.ipAddress}:8060",
            RokuKeyCode.LIT_.keyValue() + data
        )


        lifecycleScope.launch(Dispatchers.IO) {
            when (val result = RokuRequestCall(this@KeyBoardActivity, RokuRequest(stringCommand, null), RokuRequestType.keypress).execute()) {
                is RokuRequestCall.Result.Success -> Timber.tag("RokuRemote").d("Send string literal success")
                is RokuRequestCall.Result.Error -> Timber.tag("RokuRemote").d("Send string literal error: ${result.exception}")
            }
        }
    }


    /**
     * The adb shell call runs on the IO dispatcher so the main thread is not blocked.
     */
    private fun sendAdbCommand(command: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            adbUtil.commandExecutor().execute(command)
        }
    }
}
