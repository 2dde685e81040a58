/*
 * Lets the user hand one image back to the caller, either a photo from the back camera or a
 * picture from the gallery, returned as the data URI of a RESULT_OK result. On create it waits
 * briefly, then binds CameraX preview, capture and analysis use cases, or asks for camera
 * permission first. If permission is denied, the user is sent to app settings, and on return the
 * camera either starts or the activity finishes with an error toast. A captured photo is written
 * to filesDir, decoded with its EXIF orientation applied, scaled down and re-saved as JPEG in the
 * cache directory, and that file's URI is returned. The capturing flag and flashOn are shared by
 * the click handlers and camera binding.
 */
package tv.remote.control.firetv.tvremote.features.cast.capture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL
import android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL
import android.media.ExifInterface.ORIENTATION_ROTATE_180
import android.media.ExifInterface.ORIENTATION_ROTATE_270
import android.media.ExifInterface.ORIENTATION_ROTATE_90
import android.media.ExifInterface.ORIENTATION_UNDEFINED
import android.media.ExifInterface.TAG_ORIENTATION
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ActivityCaptureBinding
import unnamed.ActivityNavigator
import unnamed.WindowUtils
import unnamed.runCatchingOrNull
import unnamed.setThrottledClick

class CaptureActivity : Hilt_CaptureActivity<ActivityCaptureBinding>(ActivityCaptureBinding::inflate) {

    companion object {
        /**
         * REQUEST_CAMERA tags the runtime permission request. REQUEST_PICK tags the return from
         * the app settings screen, not the gallery picker, which uses a result launcher.
         */
        const val REQUEST_PICK = 1001
        const val REQUEST_CAMERA = 2002
    }

    /**
     * Desired torch state, kept apart from the camera so startCamera can reapply it after every
     * rebind.
     */
    private var flashOn = false
    /**
     * Camera returned by bindToLifecycle; while it is null, a torch toggle only changes flashOn
     * and the icon.
     */
    private var cameraControl: Camera? = null

    private val cameraProviderFuture by lazy { ProcessCameraProvider.getInstance(this) }
    private val imageCapture by lazy { ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).setFlashMode(ImageCapture.FLASH_MODE_AUTO).build() }
    /**
     * get() blocks until the future completes, so it is read inside the future's listener, where
     * the future is done, and after a capture has run on the bound camera.
     */
    private val cameraProvider by lazy { cameraProviderFuture.get() }

    // Set while a photo is being taken; blocks further captures, torch toggles and gallery picks
    private val capturing = AtomicBoolean(false)

    /**
     * A null uri means the user left the picker, so the activity stays on the camera. A picked
     * content URI is returned unchanged, without the rotation and scaling applied to camera
     * photos.
     */
    private val pickPhotoLauncher = registerForActivityResult(PickVisualMedia()) { uri ->
        uri?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.viewProgress.animate().alpha(0f).setDuration(250).start()
                returnResultUri(it)
            }
        }
    }

    private fun startCameraDelayed() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The 250 ms wait runs on the main thread before the permission check; a denied check
            // continues in onRequestPermissionsResult with REQUEST_CAMERA.
            delay(250)
            if (permissionManager.hasCamera()) startCamera() else permissionManager.requestCamera(this@CaptureActivity, REQUEST_CAMERA)
        }
    }

    private fun setupClickListeners() {
        // Both system back and the cancel button, which routes through this callback, end with
        // RESULT_CANCELED and no data.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.cancel.setThrottledClick { onBackPressedDispatcher.onBackPressed() }
        binding.viewFlash.setThrottledClick { toggleTorch() }
        binding.capture.setThrottledClick { takePhoto { uri -> returnResultUri(uri = uri) } }
        binding.viewPhotos.setThrottledClick {
            // Checked here so a gallery result cannot race a capture already in progress.
            if (capturing.get()) return@setThrottledClick
            pickPhotoLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Preview and ImageAnalysis are rebuilt on each call while the single imageCapture is reused.
     * unbindAll before binding lets this run again, after a permission grant or a return from
     * settings. The surrounding catch covers only failures thrown while building the use cases or
     * registering the listener, because the listener runs later on the main executor.
     */
    private fun startCamera() {
        try {
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)

            val imageAnalysis = ImageAnalysis.Builder().build()
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), {})

            cameraProviderFuture.addListener({
                // Rebind all use cases and restore the current torch state
                runCatchingOrNull {
                    cameraProvider.unbindAll()
                    cameraControl = cameraProvider.bindToLifecycle(this@CaptureActivity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, imageAnalysis)
                    cameraControl?.cameraControl?.enableTorch(flashOn)
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            runCatchingOrNull {
                e.printStackTrace()
                ActivityNavigator.showToast(this@CaptureActivity, getString(R.string.capture_error))
                finish()
            }
        }
    }

    private fun finishWithCameraError() {
        val errorMessage = getString(R.string.camera_permission_denied)
        ActivityNavigator.showToast(this, errorMessage)
        finish()
    }

    private fun finishWithCaptureError() {
        val errorMessage = getString(R.string.capture_error)
        ActivityNavigator.showToast(this, errorMessage)
        finish()
    }

    /**
     * createBitmap sizes the result to the rotated bounds, e.g. 4000x3000 rotated by 90 gives
     * 3000x4000; filtering smooths the resampling.
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * A -1 scale mirrors along that axis; createBitmap moves the result back into positive
     * coordinates, so width and height stay the same.
     */
    private fun mirrorBitmap(bitmap: Bitmap, flipX: Boolean, flipY: Boolean): Bitmap {
        val matrix = Matrix().apply {
            preScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Fits the longer side to maxSize and keeps the aspect ratio: 3000x4000 gives ratio 0.75 and
     * 375x500, 4000x3000 gives 1.333 and 500x375, and a square gives 500x500. Smaller images are
     * scaled up. A null bitmap throws NullPointerException at the !!.
     */
    private fun scaleBitmap(bitmap: Bitmap?, maxSize: Int = 500): Bitmap {
        val aspectRatio = bitmap!!.width.toFloat() / bitmap.height.toFloat()
        val (finalWidth, finalHeight) = if (aspectRatio >= 1) {
            Pair(maxSize, (maxSize / aspectRatio).toInt())
        } else {
            Pair((maxSize * aspectRatio).toInt(), maxSize)
        }
        return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
    }

    /**
     * Writes JPEG at quality 100 to cacheDir and overwrites any file with the same name. It
     * returns null on IOException, and the finally block closes the stream on both paths.
     */
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? {
        val file = File(context.cacheDir, fileName)
        var outputStream: FileOutputStream? = null

        return try {
            outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            outputStream?.close()
        }
    }

    private fun returnResultUri(uri: Uri) {
        setResult(RESULT_OK, Intent().apply { data = uri })
        finish()
    }

    fun observeLocaleChanges() {}

    /**
     * Reached on return from the settings screen opened with REQUEST_PICK; the branch depends on
     * the current permission state, and resultCode is not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_PICK && permissionManager.hasCamera() -> startCamera()
            requestCode == REQUEST_PICK && !permissionManager.hasCamera() -> finishWithCameraError()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * startCameraDelayed only schedules work, so the click listeners are set before the camera
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
        WindowUtils.applyStatusBarInsets(this.window)
        startCameraDelayed()
        observeLocaleChanges()
        setupClickListeners()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            requestCode == REQUEST_CAMERA && permissionManager.hasCamera() -> startCamera()
            // Denial opens app settings with REQUEST_PICK, which onActivityResult handles on
            // return.
            requestCode == REQUEST_CAMERA && !permissionManager.hasCamera() -> navigator.openAppSettings(this, REQUEST_PICK)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun takePhoto(
        onSaved: (Uri) -> Unit = {}
    ) {
        // getAndSet checks and claims the flag in one atomic step, so repeated taps during a
        // capture return immediately.
        if (capturing.getAndSet(true)) return
        binding.viewProgress.apply { isIndeterminate = true; visibility = View.VISIBLE }
        // The full-size capture goes to private filesDir under a millisecond-stamped name, so
        // successive captures get distinct files.
        val photoFile = File(filesDir, "TakePhoto_${System.currentTimeMillis()}.png")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this@CaptureActivity), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Here a toast is shown and the activity stays open.
                    if (output.savedUri == null) {
                        val error = getString(R.string.save_photo_error)
                        ActivityNavigator.showToast(this@CaptureActivity, error)
                        return@launch
                    }
                    // Unbinding freezes the preview and releases the camera while the file is
                    // processed.
                    cameraProvider.unbindAll()

                    // Fix orientation, downscale and store a compressed copy in the cache directory
                    val processedUri = withContext(Dispatchers.IO) {
                        val bitmap = decodeBitmap(photoFile.path)
                        // The original is deleted once decoded, so only the cache copy remains.
                        photoFile.delete()
                        val scaledBitmap = scaleBitmap(bitmap)
                        val cacheFile = saveBitmapToCache(
                            this@CaptureActivity,
                            scaledBitmap,
                            photoFile.name.replace("[-_ ]".toRegex(), "")
                        )
                        cacheFile?.let { Uri.fromFile(it) }
                    }
                    if (processedUri == null) {
                        finishWithCaptureError()
                        return@launch
                    }

                    // delay matches the 250 ms fade so the progress view is hidden before onSaved
                    // finishes the activity.
                    withContext(Dispatchers.Main) {
                        binding.viewProgress.animate().alpha(0f).setDuration(250).start()
                        delay(250)
                        onSaved(processedUri)
                    }
                }
            }

            // Any capture failure ends the activity with the capture error toast.
            override fun onError(exception: ImageCaptureException) {
                finishWithCaptureError()
            }
        })
    }

    // Decodes the image and applies its EXIF orientation
    private fun decodeBitmap(path: String): Bitmap? {
        // decodeFile gives null for an undecodable file. With an undefined or normal orientation
        // that null is returned as is.
        var bitmap: Bitmap? = BitmapFactory.decodeFile(path)

        try {
            // If the EXIF read throws IOException, the catch keeps the unrotated bitmap. Transpose
            // and transverse orientations fall to else and are left unchanged.
            val orientation = ExifInterface(path).getAttributeInt(
                TAG_ORIENTATION,
                ORIENTATION_UNDEFINED
            )
            bitmap = when (orientation) {
                ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap!!, 90f)
                ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap!!, 180f)
                ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap!!, 270f)
                ORIENTATION_FLIP_HORIZONTAL -> mirrorBitmap(bitmap!!, flipX = true, flipY = false)
                ORIENTATION_FLIP_VERTICAL -> mirrorBitmap(bitmap!!, flipX = false, flipY = true)
                else -> bitmap
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }

    private fun toggleTorch() {
        // Blocked during capture. Otherwise flashOn and the icon update even with no camera bound,
        // and startCamera applies flashOn once binding completes.
        if (capturing.get()) return
        flashOn = !flashOn
        binding.switchFlash.setImageResource(if (flashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        cameraControl?.cameraControl?.enableTorch(flashOn)
    }
}
