/*
 * Shows the cast menu: two lists of cast sources and a PDF picker, whose contents and visibility
 * follow the device state stream from configApp. onViewCreated assigns the activity-result
 * launcher, then wires the recyclers, the state subscription and the click handlers. Every cast
 * action passes through runIfMediaPermitted, which needs an upgraded account and a connected
 * device. A picked PDF is rendered page by page to cache files on the IO dispatcher, and the file
 * URIs go to handleShowPdf on the main thread. Camera captures come back through onActivityResult
 * and are cast as a photo.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager
import tv.remote.control.firetv.tvremote.domain.model.Cast
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastType
import tv.remote.control.firetv.tvremote.domain.model.Web
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.FragmentCastBinding

class CastFragment : Hilt_CastFragment<FragmentCastBinding>(FragmentCastBinding::inflate) {

    @Inject
    lateinit var castAdapter: CastAdapter

    @Inject
    lateinit var castWebAdapter: CastWebAdapter

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var dialogLoading: LoadingAdsDialog

    @Inject
    lateinit var navigator: ExternalLinkLauncher
    /**
     * Null until onViewCreated assigns it; the PDF click launches through a safe call, so before
     * that assignment a click launches nothing.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    companion object {

        const val REQUEST_CODE_READ_IMAGE = 99
        const val REQUEST_CODE_CAMERA = 1001
    }

    /**
     * Only RESULT_OK with a non-null data URI starts conversion; a cancelled or empty result does
     * nothing.
     */
    private fun onPickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { pdfUri ->
                convertPdfToImages(pdfUri)
            }
        }
    }

    /**
     * A user who is not upgraded is sent to the premium screen and the action is dropped, even
     * with a device connected. An upgraded user with no connectedDevice is sent to the Wi-Fi
     * connect screen instead. Only when both checks pass does action run, synchronously on the
     * caller's thread.
     */
    private fun runIfMediaPermitted(action: () -> Unit) {
        if (prefs.isUpgraded.get().not()) {
            (activity as? AppCompatActivity)?.navigateToPremium { }
            return
        }

        if (configApp.connectedDevice != null) {
            action()
        } else {
            (activity as? AppCompatActivity)?.openConnectWifi { }
        }
    }

    /**
     * Setup click listeners for cast items, web items, and PDFs
     */
    private fun setupClickListeners() {
        with(binding) {
            // -----------------------------
            // Click multiple cast
            // -----------------------------
            castAdapter.setOnItemClickListener { cast ->
                runIfMediaPermitted {
                    // Cast entries not matched here reach the empty else branch and do nothing
                    // after passing the gate.
                    when (cast) {
                        Cast.Audio -> (activity as? AppCompatActivity)?.handleChooseCast(
                            actionType = CastType.Audio
                        )

                        Cast.Photo -> {
                            // With the permission held, the photo picker opens at once; otherwise
                            // this call only requests the permission and opens no picker.
                            if (permissionManager.hasReadImage()) {
                                (activity as? AppCompatActivity)?.handleChoosePhoto { }
                            } else {
                                permissionManager.requestReadImage(
                                    requireActivity(),
                                    REQUEST_CODE_READ_IMAGE
                                )
                            }
                        }

                        Cast.Video -> {
                            // Videos need the video-read permission; the request code is Photo's.
                            if (permissionManager.hasStorage(CastType.Video)) {
                                (activity as? AppCompatActivity)?.handleChooseVideo { }
                            } else {
                                permissionManager.requestStorage(
                                    requireActivity(), CastType.Video,
                                    REQUEST_CODE_READ_IMAGE
                                )
                            }
                        }

                        Cast.IPTV -> (activity as? AppCompatActivity)?.handleChooseLinkStream { }

                        Cast.ImageOnline -> (activity as? AppCompatActivity)?.handleInputLinkImage()

                        Cast.Camera -> {
                            // The captured image comes back through onActivityResult under
                            // REQUEST_CODE_CAMERA, where it passes the same gate again before
                            // casting.
                            navigator.startCapture(this@CastFragment, REQUEST_CODE_CAMERA)
                        }

                        else -> {}
                    }
                }
            }

            // -----------------------------
            // Click web cast
            // -----------------------------
            castWebAdapter.setOnItemClickListener { web ->
                runIfMediaPermitted {
                    (activity as? AppCompatActivity)?.handleChooseWeb(web)
                }
            }

            // -----------------------------
            // Click PDF chooser
            // -----------------------------
            viewCastPdf.setThrottledClicks {
                runIfMediaPermitted {
                    // CATEGORY_OPENABLE limits the picker to documents that can be opened as a
                    // stream, which convertPdfToImages needs for openFileDescriptor.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        type = "application/pdf"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    activityResultLauncher?.launch(intent)
                }
            }
        }
    }

    /**
     * Initialize RxJava observables
     */
    private fun initObservables() {
        // Each emitted state rebuilds both lists and the section visibility on the main thread.
        // The subscription is disposed at the view's ON_DESTROY, so it stops before the binding it
        // writes to goes away.
        configApp.deviceState()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { device ->
                castAdapter.items = (
                    if (device.device.isRokuDevice())
                        Cast.entries.toMutableList().apply { remove(Cast.IPTV) } else Cast.entries
                )
                // For isRokuDevice the web list is empty. For isSamsungDevice, eight entries are
                // removed; for any other non-null device, three; with no device, one. The branches
                // are checked in this order, so a device matching both predicates gets the empty
                // list.
                castWebAdapter.items = (
                    when {
                        device.device.isRokuDevice() -> emptyList()
                        device.device.isSamsungDevice() -> {
                            Web.entries.toMutableList().apply {
                                remove(Web.Twitch)
                                remove(Web.Twitter)
                                remove(Web.ShareChat)
                                remove(Web.Imgur)
                                remove(Web.Instagram)
                                remove(Web.PiXaBay)
                                remove(Web.Youtube)
                                remove(Web.Snapchat)
                            }
                        }

                        device.device != null -> {
                            Web.entries.toMutableList().apply {
                                remove(Web.Instagram)
                                remove(Web.Snapchat)
                                remove(Web.Youtube)
                            }
                        }

                        else -> Web.entries.toMutableList().apply { remove(Web.Youtube) }
                    }
                )


                // Reads configApp.connectedDevice rather than the emitted state, so the connect
                // card follows that field's value at the moment each emission arrives.
                binding.layoutConnect.visibility =
                    if (configApp.connectedDevice != null) View.GONE else View.VISIBLE
                // The web title hides only when the emitted device satisfies isRokuDevice, the
                // same case that empties the web list. rvCastWeb copies the title's visibility, so
                // both show or hide together.
                binding.tvCastWeb.visibility =
                    if (device.device == null || !device.device.isRokuDevice()) View.VISIBLE else View.GONE
                binding.rvCastWeb.visibility =
                    if (binding.tvCastWeb.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
    }

    /**
     * Setup UI recyclers and connect card
     */
    private fun setupCardAndRecyclers() {
        with(binding) {
            cardConnect.setThrottledClick {
                (activity as? AppCompatActivity)?.openConnectWifi { }
            }

            rvCast.apply {
                setHasFixedSize(true)
                adapter = castAdapter
            }

            rvCastWeb.apply {
                setHasFixedSize(true)
                adapter = castWebAdapter
            }
        }
    }

    /**
     * Hide ad view
     */
    private fun hideAdView() {
        binding.viewAd.visibility = View.GONE
    }

    /**
     * Writes into the app cache at compression quality 100 and returns the file, or null on an
     * IOException. A file with the same name is overwritten, so each page index reuses one cache
     * file across conversions. The stream is closed in finally on both paths.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, name: String): File? {
        val file = File(context.cacheDir, name)
        var fos: FileOutputStream? = null
        return try {
            fos = file.outputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            fos?.close()
        }
    }


    /**
     * Runs in lifecycleScope on the IO dispatcher and switches to Main only to show and dismiss
     * the loading dialog and to open the viewer. It returns at once if the fragment has no
     * activity.
     */
    fun convertPdfToImages(uri: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {

            val activity = activity ?: return@launch

            withContext(Dispatchers.Main) {
                dialogLoading.show(activity)
            }

            val listImage = arrayListOf<String>()

            val fd = try {
                activity.contentResolver.openFileDescriptor(uri, "r")
            } catch (e: Exception) {
                null
            }
            // If the renderer constructor throws, the descriptor is closed here, because the early
            // return below would otherwise leave it open.
            val renderer = try {
                fd?.let { PdfRenderer(it) }
            } catch (e: Exception) {
                fd?.close()
                null
            }
            if (fd == null || renderer == null) {
                withContext(Dispatchers.Main) {
                    dialogLoading.dismiss()
                }
                return@launch
            }
            val pageCount = renderer.pageCount

            // Loop through each page to convert to image
            for (pageIndex in 0 until pageCount) {
                val page = renderer.openPage(pageIndex)
                // The bitmap is sized to the whole screen, not to the page. A 1080 by 2340 display
                // gives a 1080 by 2340 ARGB_8888 bitmap of about 10 MB per page. With null clip
                // and transform, render scales the page to fill that bitmap.
                val bitmap = Bitmap.createBitmap(
                    Resources.getSystem().displayMetrics.widthPixels,
                    Resources.getSystem().displayMetrics.heightPixels,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // Fills the background before rendering, because render draws only the page
                // content and unpainted areas would keep the bitmap's initial transparent pixels.
                canvas.drawColor(ContextCompat.getColor(activity, R.color.cast_page_background))

                // Render the current page to the Bitmap
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                // save to local
                saveBitmapToFile(activity, bitmap, "pdf_page_$pageIndex.png")?.let { file ->
                    listImage.add(file.toUri().toString())
                }

                // PdfRenderer allows one open page at a time, so each page must be closed before
                // openPage can open the next.
                page.close()
            }
            renderer.close()
            fd.close()

            withContext(Dispatchers.Main) {
                dialogLoading.dismiss()

                // Pages whose save failed are skipped, so the list can be shorter than pageCount.
                // If no page was saved, the viewer is not opened; otherwise it starts at index 0.
                if (listImage.isNotEmpty()) {
                    activity.handleShowPdf(ArrayList(listImage), 0) { }
                }
            }
        }
    }

    /**
     * The launcher is assigned before setupClickListeners, and the adapters are attached before
     * the first state emission fills their items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onPickerResult(result)
            }

        setupCardAndRecyclers()
        initObservables()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only once when the view is created.
        hideAdView() // hide Ad
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful camera result carrying a data URI is handled. The URI must resolve
        // through FileUtils to an existing file, or nothing is cast. The cast still goes through
        // runIfMediaPermitted, so it is checked against the current connection, not the one at
        // capture time.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val uri = data.data ?: return
            val file = FileUtils.getFile(requireActivity(), uri)?.takeIf { it.exists() } ?: return
            runIfMediaPermitted {
                navigator.startCast(file.path, false, CastMimeType.Photo)
            }
        }
        // super is called for every request code, including the camera one handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
