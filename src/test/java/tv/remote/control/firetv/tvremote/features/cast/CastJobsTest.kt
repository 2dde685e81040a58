package tv.remote.control.firetv.tvremote.features.cast

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.DlnaRenderer
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.app
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.fetched
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.launch
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.next
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.tapRow
import tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity
import tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import java.io.File

/** The cast jobs (C1-C5, C10) from Main's cast tab to the bytes the stand-in renderer fetched. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastJobsTest {
    private var renderer: DlnaRenderer? = null

    companion object {
        /** Discovery starts with the app, so it must search on loopback from the start. */
        @JvmStatic
        @BeforeClass
        fun onLoopback() {
            System.setProperty("connectsdk.ssdp.interface", "lo")
        }
    }

    @After
    fun closeRenderer() {
        renderer?.close()
    }

    private fun photo(name: String, color: Int): File = File(app.filesDir, name).apply {
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun castTab(): MainActivity = launch(MainActivity::class.java).apply {
        findViewById<android.view.View>(R.id.tabCast)!!.performClick()
    }

    @Test
    fun c1_photoFromTheGalleryIsCast() {
        renderer = CastJobs.connectRenderer()
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        for ((file, bucket) in listOf(photo("IMG_1.jpg", Color.RED) to "Camera", photo("IMG_2.jpg", Color.BLUE) to "Camera")) {
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DATA, file.path)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket)
            })
        }
        val photos = launch(PhotosActivity::class.java)
        tapRow(photos.findViewById<RecyclerView>(R.id.previewList)!!, index = 1)
        val cast = next(photos, PhotoCastActivity::class.java)
        val line = fetched(renderer!!)
        assertTrue(line, line.contains(" 206 image/jpeg ") || line.contains(" 200 image/jpeg "))
        assertArrayEquals(File(cast.cacheDir, "IMG2.jpg").readBytes(), renderer!!.lastFetched())
        // Swiping back to the first photo casts that one.
        cast.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(0, false)
        CastJobs.waitFor("the first photo's fetch") { renderer!!.received().any { it.startsWith("FETCH") && it.contains("IMG1.jpg") } }
        assertArrayEquals(File(cast.cacheDir, "IMG1.jpg").readBytes(), renderer!!.lastFetched())
    }
}
