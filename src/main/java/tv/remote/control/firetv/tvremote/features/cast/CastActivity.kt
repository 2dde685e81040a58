/*
 * Shows one file in a pager and casts it to the connected device by serving it from a local HTTP
 * server on this phone. The intent supplies a path, an online flag and a cast type index. Online
 * paths are downloaded into the cache first, and other paths are resolved from a content Uri to a
 * file. Once a local file exists, the server is started on it, a URL is built from the Wi-Fi IP
 * and the port, and the device repository is told to play it. Destroying the activity cancels the
 * cast and stops the server.
 */
package tv.remote.control.firetv.tvremote.features.cast

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.databinding.ActivityCastBinding
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import unnamed.AppConfig
import unnamed.FilePreviewAdapter
import unnamed.LocalFileServer
import unnamed.FileUtils
import tv.remote.control.firetv.tvremote.R
import unnamed.ActivityNavigator
import unnamed.WindowUtils
import unnamed.getDeviceType
import unnamed.setThrottledClicks

@AndroidEntryPoint
class CastActivity : Hilt_CastActivity<ActivityCastBinding>(ActivityCastBinding::inflate) {

    companion object {
        const val PATH_EXTRA_KEY = "PATH_EXTRA"
        const val ONLINE_EXTRA_KEY = "IS_ONLINE_EXTRA"
        /**
         * Port given to the server; the cast URL uses the port the started server reports.
         */
        const val SERVER_PORT = 8080
    }

    @Inject
    lateinit var fileAdapter: FilePreviewAdapter

    // Hàm để tải ảnh về thư mục bộ đệm
    private suspend fun downloadImageToCache(context: Context, urlString: String): File? {
        return withContext(Dispatchers.IO) {
            try {
                val cacheDir = context.externalCacheDir ?: context.cacheDir
                val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
                if (file.exists()) return@withContext file

                val url = URL(urlString)
                url.openStream().use { inputStream ->
                    FileOutputStream(file).use { songStream ->

                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        // Copies in 4096-byte chunks until read returns -1 at end of stream,
                        // writing only the bytes read in each pass.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            songStream.write(buffer, 0, bytesRead)
                        }
                        songStream.flush()
                    }
                }
                file
            } catch (e: Exception) {
                null
            }
        }
    }

    @Inject
    lateinit var configApp: AppConfig
    private fun cancelCast() {
        // The repository is chosen by the connected device's type, and a null repository means no
        // call is made.
        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
        repository?.cancelCast()
    }
    private var server: LocalFileServer? = null

    /**
     * Empty when the extra is missing, which onCreate checks before anything else reads it.
     */
    private val path: String by lazy { intent.getStringExtra(PATH_EXTRA_KEY).orEmpty() }
    private val pathSubject: Subject<Unit> = PublishSubject.create()
    private var castUrl = ""
    private val online: Boolean by lazy {
        intent.getBooleanExtra(ONLINE_EXTRA_KEY, false)
    }
    private val castMimeType by lazy {
        // The default of 0 selects the first entry, and an index outside the entries range throws
        // when first read.
        CastMimeType.entries[intent.getIntExtra("castMimeType",0)]
    }
    private fun stopServer() {
        server?.apply {
            closeAllConnections()
            stop()
        }
    }

    private fun startCast(path: String) {
        startCastServer(path)
    }

    private fun startCastServer(path: String) {
        // Stops any earlier server first so that the new one can take the port.
        stopServer()
        server = LocalFileServer(this@CastActivity, SERVER_PORT, path)
        try {
            server!!.start()
        } catch (e: IOException) {
            // If the server fails to start, no URL is sent to the device.
            return
        }
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The int holds the address low byte first, so 0x0101A8C0 gives 192.168.1.1.
        val ip = wm.connectionInfo.ipAddress
        val ipAddress = String.format(
            Locale.getDefault(),
            "%d.%d.%d.%d",
            ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff
        )
        val address = "http://${ipAddress}:${server!!.listeningPort}"
        castUrl = "${address}${path}"
        sendCastUrl()
    }

    private fun sendCastUrl() {
        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
        repository?.castUrl(castUrl,castMimeType){}
    }

    private fun initView() {
        binding.viewPager.apply {
            // The pager holds a single file and swiping is turned off.
            isUserInputEnabled = false
            fileAdapter.items = (listOf(File(path)))
            adapter = fileAdapter
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Casting begins 250 ms after the preview is set up.
            delay(250)
            if (online) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // For online casts path is a URL, and the downloaded copy is what gets served.
                    val imageFile = downloadImageToCache(this@CastActivity, path)
                    imageFile?.let { file ->
                        launch(Dispatchers.Main) {
                            startCast(file.path)
                        }
                    }
                }
            } else {
                // Offline paths are Uri strings resolved to a file, and if none is found the cast
                // is skipped.
                val file = withContext(Dispatchers.IO) { FileUtils.getFile(this@CastActivity, Uri.parse(path)) } ?: return@launch
                withContext(Dispatchers.Main) {
                    startCast(file.path)
                }
            }
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Emits on each scroll callback.
            pathSubject.onNext(Unit)
        }
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(this) { finish() }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.backButton.setThrottledClicks { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = getColor(R.color.navigation_bar)
        WindowUtils.setSystemBarsLight(this, true)
        // Ends early so that no view setup or cast runs without a path.
        if (path.isEmpty()) {
            ActivityNavigator.showToast(this, "Something wrong, please check again!")
            finish()
            return
        }
        initView()
        setupListeners()
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        // Playback on the device is cancelled before the server that serves its file is stopped.
        cancelCast()
        stopServer()
        super.onDestroy()
    }

}
