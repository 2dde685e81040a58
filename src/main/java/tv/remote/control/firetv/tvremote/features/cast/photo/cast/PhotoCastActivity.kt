/*
 * Shows a list of local images in a pager with a thumbnail strip, and casts the image on screen to
 * the connected TV device. When a page settles or a thumbnail is picked, the image URI is turned
 * into a file path. After a one-second wait, the image is turned to its EXIF orientation, shrunk
 * and written as a JPEG to the cache directory, unless a matching cached copy already exists. That
 * file is then served by a local HTTP server at the phone's Wi-Fi address, and its URL goes to the
 * repository picked by the connected device type. Each new image replaces the previous processing
 * job and server, and leaving the screen cancels the cast and stops the server.
 */
package tv.remote.control.firetv.tvremote.features.cast.photo.cast

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.databinding.ActivityPhotoCastBinding
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import unnamed.ActivityNavigator
import unnamed.AppConfig
import unnamed.AppLog
import unnamed.FileUtils
import unnamed.LocalFileServer
import unnamed.ItemPreviewCastAdapter
import unnamed.PreviewCastAdapter
import tv.remote.control.firetv.tvremote.R
import unnamed.WindowUtils
import unnamed.getDeviceType
import unnamed.setThrottledClick

@AndroidEntryPoint
class PhotoCastActivity : Hilt_PhotoCastActivity<ActivityPhotoCastBinding>(ActivityPhotoCastBinding::inflate) {
    companion object {
        /**
         * Intent extra keys read by the lazy imageList and startIndex fields below; a missing list
         * becomes empty and a missing index becomes 0.
         */
        const val EXTRA_LIST_IMAGE = "LIST_IMAGE"
        const val EXTRA_INDEX_IMAGE = "INDEX_IMAGE"
    }

    /**
     * Holds the one server now in use; startLocalServer stops it before making a new one, and
     * stopLocalServer shuts it down.
     */
    private var httpServer: LocalFileServer? = null
    @Inject lateinit var viewPagerPreviewCastAdapter: PreviewCastAdapter
    @Inject lateinit var itemPreviewCastAdapter: ItemPreviewCastAdapter
    @Inject lateinit var configApp: AppConfig

    private val imageList by lazy { intent.getStringArrayListExtra(EXTRA_LIST_IMAGE) ?: emptyList() }
    private val startIndex by lazy { intent.getIntExtra(EXTRA_INDEX_IMAGE, 0) }
    /**
     * Full URL of the file being cast, made of the server address plus the cached file's path.
     */
    private var serverUrl = ""
    /**
     * The pending debounced job from processFile, kept so that a newer call can cancel it.
     */
    private var processJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = getColor(R.color.navigation_bar)
        WindowUtils.applyStatusBarInsets(window)

        setupStatusBar()
        setupViewPagers()
        setupClickListeners()
    }

    /**
     * The device cast is cancelled before the server goes away, so the device is not left asking
     * for a URL that no longer answers.
     */
    override fun onDestroy() {
        stopCast()
        stopLocalServer()
        super.onDestroy()
    }

    private fun startLocalServer(mediaPath: String) {
        // The old server is stopped first because the new one uses the same fixed port.
        httpServer?.stop()
        httpServer?.closeAllConnections()
        httpServer = LocalFileServer(this, 8060, mediaPath)
        try {
            // If start throws IOException, a toast is shown and nothing is cast, and serverUrl
            // keeps its earlier value.
            httpServer!!.start()
        } catch (e: IOException) {
            ActivityNavigator.showToast(this, "Cast Error")
            return
        }
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // WifiInfo gives the IPv4 address as an int with the first octet in the lowest byte, so
        // the shifts read it low byte first; for example 0x0501A8C0 formats as 192.168.1.5.
        val ipInt = wifiInfo.ipAddress
        val ip = String.format(
            Locale.getDefault(),
            "%d.%d.%d.%d",
            ipInt and 0xff,
            ipInt shr 8 and 0xff,
            ipInt shr 16 and 0xff,
            ipInt shr 24 and 0xff
        )
        val url = "http://$ip:${httpServer!!.listeningPort}"
        serverUrl = url + mediaPath
        castUrlToDevice(serverUrl)
    }

    private fun stopCast() {
        // Looks up the repository for the connected device type; if there is none, nothing
        // happens.
        configApp.getRepository(configApp.connectedDevice.getDeviceType())?.cancelCast()
    }

    private fun stopLocalServer() {
        httpServer?.stop()
        httpServer?.closeAllConnections()
    }

    fun castUrlToDevice(url: String) {
        val repository = configApp.getRepository(configApp.connectedDevice.getDeviceType())
        repository?.castUrl(url, CastMimeType.Photo) {  }
    }

    /**
     * Decodes the full file, then reads the EXIF orientation tag and turns the pixels to match it.
     * If EXIF reading throws IOException, the bitmap is returned as decoded, without rotation.
     * Orientations other than the five listed are returned as they are.
     */
    private fun decodeOrientedBitmap(imagePath: String): Bitmap? {
        var bitmap = BitmapFactory.decodeFile(imagePath)

        // Đọc EXIF data của ảnh
        try {
            val exif = ExifInterface(imagePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            // Điều chỉnh hướng ảnh
            bitmap = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap!!, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap!!, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap!!, 270f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipBitmap(bitmap!!, true, false)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipBitmap(bitmap!!, false, true)
                else -> bitmap
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    // Hàm xoay ảnh
    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Makes a new bitmap; for 90 or 270 degrees its width and height are swapped compared with
        // the source.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // Hàm lật ảnh
    private fun flipBitmap(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        // A scale of -1 on an axis mirrors the image along that axis; filtering is on in the copy
        // below.
        matrix.preScale(
            if (horizontal) -1f else 1f,
            if (vertical) -1f else 1f
        )
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The width is set to minSizeParam and the height keeps the aspect ratio; for example a
     * 4000x3000 image gives a ratio of 1.333 and comes out 500x375.
     */
    private fun scaleBitmap(bitmap: Bitmap?, minSizeParam: Int = 500): Bitmap {
        val aspectRatio = bitmap!!.width.toFloat() / bitmap.height
        val width: Int
        val height: Int

        if (aspectRatio > 0) {
            width = minSizeParam
            height = (minSizeParam / aspectRatio).toInt()
        } else {
            height = minSizeParam
            width = (minSizeParam * aspectRatio).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun setupViewPagers() {
        binding.itemPreviewRecycler.adapter = itemPreviewCastAdapter
        itemPreviewCastAdapter.items = (imageList)
        // The thumbnail strip and the pager both start at startIndex, and the first image is
        // loaded at the end of this method.
        binding.itemPreviewRecycler.smoothScrollToPosition(startIndex)
        itemPreviewCastAdapter.selectedPosition = startIndex

        viewPagerPreviewCastAdapter.items = (imageList)
        binding.viewPager.adapter = viewPagerPreviewCastAdapter
        binding.viewPager.setCurrentItem(startIndex, false)

        itemPreviewCastAdapter.setOnItemSelectedListener { position, imageUri ->
            binding.viewPager.setCurrentItem(position, false)
            loadImageFromUri(imageUri.toUri())
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs only when a page has fully settled (offset 0) on a position that is not yet
                // selected, so dragging between pages does not start loading.
                if (positionOffset != 0f || itemPreviewCastAdapter.selectedPosition == position) return
                itemPreviewCastAdapter.selectedPosition = position
                binding.itemPreviewRecycler.smoothScrollToPosition(position)
                imageList[position].toUri().let(::loadImageFromUri)
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        // Loads the first image directly, because a settled page at startIndex is already marked
        // selected and the callback above would skip it.
        imageList[startIndex].toUri().let(::loadImageFromUri)
    }

    private fun setupStatusBar() {
        window.statusBarColor = getColor(R.color.navigation_bar)
        binding.pendingCommandText.text = App.instance.pendingCommand
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the cache directory, replacing any file with
     * that name. Returns null on IOException, and the stream is closed in every case.
     */
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap, filename: String): File? {
        val file = File(context.cacheDir, filename)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            outputStream?.close()
        }
    }

    fun loadImageFromUri(imageUri: Uri) {
        // A URI that FileUtils cannot turn into a file gives a null path, and then nothing is
        // processed or cast.
        val mediaAbsolutePath = FileUtils.getFile(this, imageUri)?.path
        mediaAbsolutePath?.let(::processFile)
        AppLog.tag("PreviewMedia").d("imageUri: $imageUri --- $mediaAbsolutePath")
    }

    fun setupClickListeners() {
        binding.iconBack.setThrottledClick {
            finish()
        }
        binding.cardViewStopCast.setThrottledClick{
            // The stop steps run in a coroutine, while finish() is called right away; onDestroy
            // then cancels the cast and stops the server again.
            lifecycleScope.launch {
                stopCast()
                stopLocalServer()
                configApp.getRepository(configApp.connectedDevice.getDeviceType())?.cancelCast()
            }
            finish()
        }
    }

    fun processFile(mediaAbsolutePath: String) {
        processJob?.cancel()
        processJob = lifecycleScope.launch(Dispatchers.Main) {
            // Each call waits one second, and an earlier call is cancelled, so only the latest
            // page change runs its delayed job.
            delay(1000L)
            val originalFile = File(mediaAbsolutePath)

            // The cache name drops hyphens, underscores and spaces, so "IMG_12-3 a.jpg" becomes
            // "IMG123a.jpg". An existing file with that name is served without decoding again only
            // when it carries the original's modification time, so another original that shares
            // the name is decoded again.
            val outputFile = File(cacheDir, originalFile.name.replace("[-_ ]".toRegex(), ""))
            if (outputFile.exists() && outputFile.lastModified() == originalFile.lastModified()) {
                startLocalServer(outputFile.path)
            } else {
                // Decoding and scaling run on the Default dispatcher so the main thread stays
                // free; returning early here when decoding gives null means nothing is cast.
                launch(Dispatchers.Default) {
                    // 1. Process the image on a background thread
                    val originalBitmap = decodeOrientedBitmap(originalFile.path) ?: return@launch
                    val scaledBitmap = scaleBitmap(originalBitmap)

                    // 2. Save the scaled bitmap to the cache directory
                    val outputFile = saveBitmapToCache(
                        this@PhotoCastActivity,
                        scaledBitmap,
                        originalFile.name.replace("[-_ ]".toRegex(), "")
                    )

                    if (outputFile == null) {
                        withContext(Dispatchers.Main) { ActivityNavigator.showToast(this@PhotoCastActivity, "Cast Error") }
                    } else {
                        // Copying the original's modification time is what lets the check above
                        // reuse this cached file next time.
                        outputFile.setLastModified(originalFile.lastModified())
                        // Starting the server and casting go back to the main dispatcher, where
                        // the rest of the activity's work runs.
                        withContext(Dispatchers.Main) {
                            startLocalServer(outputFile.path)
                        }
                    }
                }
            }
        }
    }
}
