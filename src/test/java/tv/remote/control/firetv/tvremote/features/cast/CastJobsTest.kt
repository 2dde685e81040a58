package tv.remote.control.firetv.tvremote.features.cast

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PAUSE
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY
import standin.AndroidTv
import standin.StandinTv
import standin.VizioTv
import unnamed.FireTvRun
import unnamed.LgVizioJobsSupport
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.app
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.fetched
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.launch
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.next
import tv.remote.control.firetv.tvremote.features.cast.CastJobs.tapRow
import tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity
import tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.cast.capture.CaptureActivity
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
import unnamed.AlbumFragment
import unnamed.AllFileFragment
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity
import unnamed.LoadingAdsDialog
import tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity
import tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity
import java.io.File
import java.net.URL
import java.time.Duration

/** The cast jobs (C1-C5, C10) from Main's cast tab to the bytes the stand-in renderer fetched. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastJobsTest {
    private var renderer: StandinTv? = null

    companion object {
        /** Discovery starts with the app, so it must search on loopback from the start. */
        @JvmStatic
        @BeforeClass
        fun onLoopback() = SearchJourney.settings()
    }

    @After
    fun closeRenderer() {
        // Leaving the screens stops the phone's file servers (the code's ports are those of stand-in TVs).
        CastJobs.destroyAll()
        renderer?.close()
    }

    private fun photo(name: String, color: Int): File = File(app.filesDir, name).apply {
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The photos screen lists the gallery; a tap on the second photo opens the photo cast screen. */
    private fun castSecondPhoto(main: MainActivity): PhotoCastActivity {
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        for (file in listOf(photo("IMG_1.jpg", Color.RED), photo("IMG_2.jpg", Color.BLUE))) {
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DATA, file.path)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            })
        }
        CastJobs.castItem(main, R.string.cast_photo)
        val photos = next(main, PhotosActivity::class.java)
        tapRow(photos.findViewById<RecyclerView>(R.id.previewList)!!, index = 1)
        return next(photos, PhotoCastActivity::class.java)
    }

    @Test
    fun c1_photoFromTheGalleryIsCast() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        val cast = castSecondPhoto(main)
        val line = fetched(renderer!!)
        assertTrue(line, line.contains(" 206 image/jpeg ") || line.contains(" 200 image/jpeg "))
        assertArrayEquals(File(cast.cacheDir, "IMG2.jpg").readBytes(), renderer!!.lastFetched())
        // Swiping back to the first photo casts that one.
        cast.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(0, false)
        CastJobs.waitFor(renderer!!, "the first photo's fetch") { it.any { line -> line.startsWith("FETCH") && line.contains("IMG1.jpg") } }
        assertArrayEquals(File(cast.cacheDir, "IMG1.jpg").readBytes(), renderer!!.lastFetched())
        CastJobs.destroy(cast)
    }

    @Test
    fun c10_stopCancelsTheCastAndLeavingStopsTheFileServer() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        val cast = castSecondPhoto(main)
        val url = fetched(renderer!!).split(" ")[1]
        cast.findViewById<View>(R.id.cardViewStopCast)!!.performClick()
        CastJobs.waitFor(renderer!!, "stop on the TV") { it.contains("SOAP Stop") }
        assertTrue(cast.isFinishing)
        CastJobs.destroy(cast)
        val refused = runCatching { URL(url).openStream().use { it.readBytes() } }
        assertTrue("the file server still answers after the screen closed", refused.isFailure)
    }

    /** The videos screen lists the [clip]; a tap opens the video cast screen. Returns the clip's media URI and that screen. */
    private fun castVideo(main: MainActivity, clip: File): Pair<Uri, VideoCastActivity> {
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val uri = store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DATA, clip.path)
            put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Movies")
            put(MediaStore.Video.Media.DURATION, 1000L)
            put(MediaStore.MediaColumns.DISPLAY_NAME, clip.name)
        })
        CastJobs.castItem(main, R.string.cast_video)
        val videos = next(main, VideosActivity::class.java)
        tapRow(videos.binding.recyclerView)
        return uri to next(videos, VideoCastActivity::class.java)
    }

    @Test
    fun c4_videoIsCastAndPlayPauseReachTheTv() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        val clip = CastJobs.clip("clip_1.mp4")
        val (uri, cast) = castVideo(main, clip)
        val line = fetched(renderer!!)
        assertTrue(line, line.contains(" video/mp4 "))
        assertArrayEquals(clip.readBytes(), renderer!!.lastFetched())
        // The phone-side player plays the same file.
        val player = cast.findViewById<PlayerView>(R.id.playerView)!!.player!!
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri)
        CastJobs.waitFor("the phone-side player to play") { player.isPlaying || player.playbackState == Player.STATE_ENDED }
        assertNull(player.playerError)
        // The play button follows the local player, and the TV gets the same command.
        val command = if (player.isPlaying) "SOAP Pause" else "SOAP Play"
        val before = renderer!!.received().count { it == command }
        cast.findViewById<View>(R.id.imagePlay)!!.performClick()
        CastJobs.waitFor(renderer!!, "$command on the TV") { it.count { line -> line == command } > before }
        // Next (the one clip again) is cast to the TV too, not only to the phone's player.
        val loads = renderer!!.received().count { it.startsWith("SOAP SetAVTransportURI") }
        cast.findViewById<View>(R.id.imageNext)!!.performClick()
        CastJobs.waitFor(renderer!!, "the clip loaded again on the TV") { it.count { line -> line.startsWith("SOAP SetAVTransportURI") } > loads }
    }

    @Test
    fun c5_audioFromTheFileBrowserIsCast() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val song = File(app.filesDir, "Music/song.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(5000) { (it % 251).toByte() }) }
        store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, song.path)
            put(MediaStore.Audio.Media.DATE_MODIFIED, 1L)
        })
        CastJobs.castItem(main, R.string.cast_audio)
        val files = next(main, FileActivity::class.java)
        // The Album tab lists the song's folder; the All tab lists the song, and a tap casts it.
        val all = files.supportFragmentManager.fragments.first { it is AllFileFragment }.requireView()
        CastJobs.waitFor("the All tab's list") { all.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount == 1 }
        files.binding.viewAlbum.performClick()
        val album = files.supportFragmentManager.fragments.first { it is AlbumFragment }.requireView()
        tapRow(album.findViewById<RecyclerView>(R.id.recyclerView)!!, "Music", target = R.id.thumbnail)
        tapRow(files.binding.recyclerView, target = R.id.container)
        val cast = next(files, CastActivity::class.java)
        val line = fetched(renderer!!)
        assertTrue(line, line.contains(" audio/mpeg "))
        assertArrayEquals(song.readBytes(), renderer!!.lastFetched())
        assertTrue(renderer!!.received().any { it.startsWith("SOAP SetAVTransportURI") && it.endsWith("song.mp3") })
        cast.finish()
    }

    @Test
    fun c3_photoPickedOnTheCameraScreenIsCast() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        val picked = photo("PXL_1.jpg", Color.GREEN)
        val uri = CastJobs.mediaStore().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DATA, picked.path)
        })
        CastJobs.castItem(main, R.string.cast_camera)
        val toCamera = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = launch(CaptureActivity::class.java, toCamera)
        LgVizioJobsSupport.fingerTap(camera.findViewById(R.id.viewPhotos)!!)
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        CastJobs.waitFor("the camera screen to return") { camera.isFinishing }
        shadowOf(main).receiveResult(toCamera, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        next(main, CastActivity::class.java)
        val line = fetched(renderer!!)
        assertTrue(line, line.contains("PXL_1.jpg 206 image/jpeg ") || line.contains("PXL_1.jpg 200 image/jpeg "))
        assertArrayEquals(picked.readBytes(), renderer!!.lastFetched())
    }

    /** A photo, then (its screen left) a video: the TV fetches each file. Returns the video cast screen. */
    private fun photoThenVideo(main: MainActivity, tv: StandinTv): VideoCastActivity {
        val photo = castSecondPhoto(main)
        fetched(tv)
        assertArrayEquals(File(photo.cacheDir, "IMG2.jpg").readBytes(), tv.lastFetched())
        CastJobs.destroy(photo)
        val clip = CastJobs.clip("clip_1.mp4")
        val video = castVideo(main, clip).second
        fetched(tv, 2)
        assertArrayEquals(clip.readBytes(), tv.lastFetched())
        return video
    }

    /** The cast screen's stop button stops the cast on the TV. */
    private fun stopReaches(cast: VideoCastActivity, tv: StandinTv) {
        val stops = { lines: List<String> -> lines.count { it.startsWith("POST /cast/stop") } }
        val before = stops(tv.received())
        cast.findViewById<View>(R.id.cardViewStopCast)!!.performClick()
        CastJobs.waitFor(tv, "stop on the TV") { stops(it) > before }
    }

    /** C1 and C4 on an Android TV: its cast server fetches both; the play button's command goes by its remote link. */
    @Test
    fun c1c4_photoThenVideoReachTheAndroidTv() {
        val (tv, main) = CastJobs.connectFromMain(code = { it.pairingCode() }) {
            AndroidTv(it, 0, 6466, 5555, "Chromecast", "Chromecast with Google TV")
        }
        renderer = tv
        val cast = photoThenVideo(main, tv)
        val player = cast.findViewById<PlayerView>(R.id.playerView)!!.player!!
        val key = "KEY ${(if (player.isPlaying) KEYCODE_MEDIA_PAUSE else KEYCODE_MEDIA_PLAY).number} SHORT"
        cast.findViewById<View>(R.id.imagePlay)!!.performClick()
        CastJobs.waitFor(tv, key) { it.contains(key) }
        stopReaches(cast, tv)
    }

    /** C1 and C4 on a Vizio TV (found as a cast device): its cast server fetches both. */
    @Test
    fun c1c4_photoThenVideoReachTheVizio() {
        val (tv, main) = CastJobs.connectFromMain(code = { it.pin() }) { VizioTv(it, 0, 7345, "VIZIO V5", "V505-J01") }
        renderer = tv
        stopReaches(photoThenVideo(main, tv), tv)
    }

    /** Two casts in a run reach a Fire TV's player: a photo, then a video after the photo screen closed. */
    @Test
    fun c1c4_photoThenVideoReachTheFireTv() {
        CastJobs.phoneReady()
        FireTvRun().use { run ->
            run.connect()
            photoThenVideo(run.main, run.tv)
        }
    }

    /** A 2-page PDF picked through the document picker is rendered page by page and cast; the TV fetches each page. */
    @Test
    fun c2_pdfPagesAreCastAsPhotos() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        val uri = CastJobs.mediaStore().insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.Files.FileColumns.DATA, CastJobs.pdf("doc.pdf", java.awt.Color.RED, java.awt.Color.BLUE).path)
        })
        main.binding.tabCast.performClick()
        main.findViewById<View>(R.id.viewCastPdf)!!.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "application/pdf", picker.action to picker.type)
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        val pages = next(main, PhotoCastActivity::class.java)
        assertTrue(main.supportFragmentManager.fragments.none { it is LoadingAdsDialog })
        assertTrue(fetched(renderer!!).contains("pdfpage0.png"))
        assertEquals(Color.RED, colourOf(renderer!!.lastFetched()))
        // Swiping to the second page casts that one.
        pages.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(1, false)
        CastJobs.waitFor(renderer!!, "the second page's fetch") { it.any { line -> line.startsWith("FETCH") && line.contains("pdfpage1.png") } }
        assertEquals(Color.BLUE, colourOf(renderer!!.lastFetched()))
        assertEquals(2, renderer!!.received().filter { it.startsWith("FETCH") }.map { it.split(" ")[1] }.distinct().size)
    }

    /** The colour at the middle of an image, each channel rounded to 0 or 255 (the cast pages are JPEG). */
    private fun colourOf(image: ByteArray): Int {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return Color.rgb(Color.red(pixel) / 128 * 255, Color.green(pixel) / 128 * 255, Color.blue(pixel) / 128 * 255)
    }

    /** The cast items stay behind the premium gate, then ask for a connected TV: paywall first, then the search screen. */
    @Test
    fun castItemsNeedPremiumThenAConnectedTv() {
        app.prefs.isUpgraded.set(false)
        val main = SearchJourney.openMain()
        CastJobs.castItem(main, R.string.cast_photo)
        next(main, IAPActivity::class.java)
        app.prefs.isUpgraded.set(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        CastJobs.castItem(main, R.string.cast_photo)
        next(main, SearchDeviceActivity::class.java)
    }

    /** Connected and premium: a camera result whose file is gone casts nothing, a file:// one is cast; videos ask for the video permission. */
    @Test
    fun cameraFileUrisAndTheVideoPermission() {
        val (tv, main) = CastJobs.connectFromMain()
        renderer = tv
        CastJobs.castItem(main, R.string.cast_camera)
        val toCamera = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(toCamera, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.cacheDir, "gone.png"))))
        assertTrue(runCatching { next(main, CastActivity::class.java) }.isFailure)
        assertTrue(renderer!!.received().none { it.startsWith("SOAP") })
        // A photo the camera took comes back as a file:// URI and is cast.
        val shot = photo("TakePhoto1.png", Color.GRAY)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        CastJobs.castItem(main, R.string.cast_camera)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        next(main, CastActivity::class.java)
        fetched(renderer!!)
        assertArrayEquals(shot.readBytes(), renderer!!.lastFetched())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        CastJobs.castItem(main, R.string.cast_video)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO))
    }
}
