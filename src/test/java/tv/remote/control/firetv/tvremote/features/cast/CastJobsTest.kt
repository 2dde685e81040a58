package tv.remote.control.firetv.tvremote.features.cast

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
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
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity
import tv.remote.control.firetv.tvremote.domain.model.CastType
import unnamed.AlbumFragment
import tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity
import tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity
import java.io.File
import java.net.URL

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

    /** The photos screen lists the gallery; a tap on the second photo opens the photo cast screen. */
    private fun castSecondPhoto(): PhotoCastActivity {
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        for (file in listOf(photo("IMG_1.jpg", Color.RED), photo("IMG_2.jpg", Color.BLUE))) {
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DATA, file.path)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            })
        }
        val photos = launch(PhotosActivity::class.java)
        tapRow(photos.findViewById<RecyclerView>(R.id.previewList)!!, index = 1)
        return next(photos, PhotoCastActivity::class.java)
    }

    @Test
    fun c1_photoFromTheGalleryIsCast() {
        renderer = CastJobs.connectRenderer()
        val cast = castSecondPhoto()
        val line = fetched(renderer!!)
        assertTrue(line, line.contains(" 206 image/jpeg ") || line.contains(" 200 image/jpeg "))
        assertArrayEquals(File(cast.cacheDir, "IMG2.jpg").readBytes(), renderer!!.lastFetched())
        // Swiping back to the first photo casts that one.
        cast.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(0, false)
        CastJobs.waitFor("the first photo's fetch") { renderer!!.received().any { it.startsWith("FETCH") && it.contains("IMG1.jpg") } }
        assertArrayEquals(File(cast.cacheDir, "IMG1.jpg").readBytes(), renderer!!.lastFetched())
        CastJobs.destroy(cast)
    }

    @Test
    fun c10_stopCancelsTheCastAndLeavingStopsTheFileServer() {
        renderer = CastJobs.connectRenderer()
        val cast = castSecondPhoto()
        val url = fetched(renderer!!).split(" ")[1]
        cast.findViewById<View>(R.id.cardViewStopCast)!!.performClick()
        CastJobs.waitFor("stop on the TV") { renderer!!.received().contains("SOAP Stop") }
        assertTrue(cast.isFinishing)
        CastJobs.destroy(cast)
        val refused = runCatching { URL(url).openStream().use { it.readBytes() } }
        assertTrue("the file server still answers after the screen closed", refused.isFailure)
    }

    @Test
    fun c4_videoIsCastAndPlayPauseReachTheTv() {
        renderer = CastJobs.connectRenderer()
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val clip = CastJobs.clip("clip_1.mp4")
        val uri = store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DATA, clip.path)
            put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Movies")
            put(MediaStore.Video.Media.DURATION, 1000L)
            put(MediaStore.MediaColumns.DISPLAY_NAME, clip.name)
        })
        val videos = launch(VideosActivity::class.java)
        tapRow(videos.binding.recyclerView)
        val cast = next(videos, VideoCastActivity::class.java)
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
        CastJobs.waitFor("$command on the TV") { renderer!!.received().count { it == command } > before }
    }

    @Test
    fun c5_audioFromTheFileBrowserIsCast() {
        renderer = CastJobs.connectRenderer()
        val store = CastJobs.mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val song = File(app.filesDir, "Music/song.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(5000) { (it % 251).toByte() }) }
        store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, song.path)
            put(MediaStore.Audio.Media.DATE_MODIFIED, 1L)
        })
        val intent = android.content.Intent(app, FileActivity::class.java).putExtra(FileActivity.CAST_TYPE_EXTRA_KEY, CastType.Audio)
        val files = launch(FileActivity::class.java, intent)
        // The Album tab lists the song's folder; the All tab lists the song, and a tap casts it.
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
}
