/*
 * Plays a chosen list of local videos on a connected TV while showing a local preview of the same
 * file. Each chosen video's content URI is resolved to a file path and served by a fresh
 * LocalFileServer. A URL built from the Wi-Fi IP, the server's port and that path is then sent to
 * the repository for the connected device type. Alongside, an ExoPlayer plays the same URI on the
 * phone, and its position drives the seek bar through a self-rescheduling main-thread runnable.
 * Play, pause and stop actions go to both the local player and the remote device, while skip and
 * seek change only the local player.
 */
package tv.remote.control.firetv.tvremote.features.cast.videos.cast

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.databinding.ActivityVideoCastBinding
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.VideoItem
import unnamed.AppConfig
import unnamed.WindowUtils
import unnamed.runCatchingOrNull
import unnamed.FileUtils
import unnamed.LocalFileServer
import tv.remote.control.firetv.tvremote.R
import unnamed.VideoCastAdapter
import unnamed.getDeviceType
import unnamed.setThrottledClick

/**
 * Screen whose state is the current list index, the running file server, the local player and the
 * progress runnable, all torn down in onDestroy.
 */
@UnstableApi
@AndroidEntryPoint
class VideoCastActivity : Hilt_VideoCastActivity<ActivityVideoCastBinding>(ActivityVideoCastBinding::inflate) {
    @Inject
    lateinit var itemVideoCastAdapter: VideoCastAdapter
    @Inject
    lateinit var configApp: AppConfig
    /**
     * Assigned only inside createExoPlayer, so it must not be read before a player has been built.
     */
    private lateinit var mediaItem: MediaItem
    private var player: ExoPlayer? = null
    /**
     * The navigation handlers set currentIndex and startIndex to the same value; startRemoteCast
     * reads startIndex when it prepares the preview.
     */
    private var currentIndex = 0
    private var startIndex = 0
    /**
     * Replaced by a new instance for every cast; the previous one is stopped first in
     * startCasting.
     */
    private var httpServer: LocalFileServer? = null
    /**
     * Falls back to an empty list when the extra is missing, so the indexed reads below can throw
     * and rely on runCatchingOrNull.
     */
    private val videoList: ArrayList<VideoItem> by lazy {
        intent.getParcelableArrayListExtra(LIST_IMAGE_EXTRA) ?: arrayListOf()
    }
    private val handler = Handler(Looper.getMainLooper())
    private var currentUrl = ""
    companion object {
        const val LIST_IMAGE_EXTRA = "LIST_IMAGE"
        const val INDEX_IMAGE_EXTRA = "INDEX_IMAGE"
    }
    /**
     * Restarts the file server for the given path; if start() throws IOException the method
     * returns and no URL is sent.
     */
    private fun startCasting(filePath: String) {
        if (httpServer != null) {
            httpServer?.stop()
            httpServer?.closeAllConnections()
        }

        httpServer = LocalFileServer(this, 8060, filePath)
        try {
            httpServer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        // Lấy địa chỉ IP của thiết bị
        val ipAddress = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .connectionInfo.ipAddress
        val serverUrl = "http://${String.format(Locale.getDefault(),
            "%d.%d.%d.%d",
            ipAddress and 0xff,
            ipAddress shr 8 and 0xff,
            ipAddress shr 16 and 0xff,
            ipAddress shr 24 and 0xff)}:${httpServer?.listeningPort}$filePath"

        // Keeps the last URL that was sent; within this class it is only passed on to
        // startRemoteCast.
        currentUrl = serverUrl
        startRemoteCast(currentUrl)
    }

    /**
     * Rebuilds the local preview for startIndex, restarts the progress loop, wires the seek bar
     * and asks the device repository to play the URL.
     */
    private fun startRemoteCast(mediaUri: String) {
        prepareItem(startIndex)
        // Removing before posting keeps a single update loop running when several videos are cast
        // in a row.
        handler.removeCallbacks(progressUpdater)
        handler.post(progressUpdater)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Seek bar units are whole seconds, so progress 42 seeks to 42,000 ms; the
                    // seek reaches only the local player.
                    player?.seekTo(progress * 1000L)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // The repository is picked from the connected device's type; when it is null, nothing is
        // sent and the local preview still plays.
        val configImpl = configApp.getRepository(configApp.connectedDevice.getDeviceType())
        configImpl?.castUrl(mediaUri, CastMimeType.Video) { }
    }

    private fun stopRemoteCast() {
        val configImpl = configApp.getRepository(configApp.connectedDevice.getDeviceType())
        configImpl?.cancelCast()
    }

    /**
     * If the URI cannot be resolved to a file path, the call does nothing and the current cast
     * continues.
     */
    private fun castLocalUri(uri: Uri) {
        val path = FileUtils.getFile(this, uri)?.path
        if (path != null) {
            startCasting(path)
        }
    }

    private fun initData() = with(binding){
        recyclerView.adapter = itemVideoCastAdapter

        itemVideoCastAdapter.items = (videoList)

        // startIndex already holds the intent's index here because onCreate runs initViews first.
        recyclerView.smoothScrollToPosition(startIndex)
        itemVideoCastAdapter.selectPosition(startIndex)

        itemVideoCastAdapter.setClickListener { image , position ->
            startIndex = position
            currentIndex = position
            castLocalUri(Uri.parse(image.uri))
        }

        // Casts the starting video at once; an empty list or an out-of-range index throws inside
        // the wrapper and is dropped.
        runCatchingOrNull {
            castLocalUri(Uri.parse(videoList[startIndex].uri))
        }
    }

    private fun initListeners() = with(binding) {

        // Toggles the local player and sends the matching pause or play to the device; with no
        // player yet, the tap is ignored.
        imagePlay.setThrottledClick {
            player?.let { _player ->
                if (_player.isPlaying) {
                    _player.pause()
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePause()
                } else {
                    _player.play()
                    configApp.getRepository(configApp.connectedDevice.getDeviceType())?.remotePlay()
                }
            }
        }

        iconBack.setThrottledClick {
            finish()
        }

        cardViewStopCast.setThrottledClick {

            // Both calls cancel the cast on the device; finish() runs without waiting for this
            // coroutine, and onDestroy calls stopRemoteCast again.
            lifecycleScope.launch {
                stopRemoteCast()
                configApp
                    .getRepository(configApp.connectedDevice.getDeviceType())
                    ?.cancelCast()
            }

            finish()
        }

        // Wraps around: with 3 videos, index 2 moves to 0.
        imageNext.setThrottledClick {
            if (currentIndex < videoList.size - 1) {
                currentIndex++
            } else {
                currentIndex = 0
            }

            startIndex = currentIndex
            runCatchingOrNull {
                castLocalUri(Uri.parse(videoList[currentIndex].uri))
            }
        }

        // Wraps backward: index 0 moves to size - 1; with an empty list that is -1, and the
        // throwing lookup is absorbed by runCatchingOrNull.
        imagePrevious.setThrottledClick {
            if (currentIndex > 0) {
                currentIndex--
            } else {
                currentIndex = videoList.size - 1
            }

            startIndex = currentIndex
            runCatchingOrNull {
                castLocalUri(Uri.parse(videoList[currentIndex].uri))
            }
        }

        imageNextSkip.setThrottledClick {
            player?.let { p ->
                val newPos = (p.currentPosition + 10_000).coerceAtMost(p.duration)
                p.seekTo(newPos)
            }
        }

        imagePreviousSkip.setThrottledClick {
            player?.let { p ->
                val newPos = (p.currentPosition - 10_000).coerceAtLeast(0L)
                p.seekTo(newPos)
            }
        }
    }

    /**
     * Must run before initData, which reads startIndex for the first cast and list selection.
     */
    private fun initViews() = with(binding) {
        this@VideoCastActivity.window.statusBarColor = getColor(R.color.navigation_bar)
        appNameText.text = App.instance.pendingCommand
        startIndex = intent.getIntExtra(INDEX_IMAGE_EXTRA, 0)
        currentIndex = startIndex
    }

    private fun prepareItem(index: Int) {
        // The title is shown and the player created only for an index inside videoList.
        if (index in videoList.indices) {
            showItemTitle(index)
            createExoPlayer(Uri.parse(videoList[index].uri))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showItemTitle(index: Int) = with(binding) {
        // The label and the text view both show the display name resolved from the same URI.
        fileNameText.text = FileUtils.getFileName(this@VideoCastActivity, Uri.parse(videoList[index].uri))
        fileNameLabel.text = FileUtils.getFileName(this@VideoCastActivity, Uri.parse(videoList[index].uri))
    }

    /**
     * Order matters: views set the indices, data starts the first cast, and the listeners use the
     * state they leave.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.navigationBarColor = Color.WHITE
        WindowUtils.applyStatusBarInsets(window)
        initViews()
        initData()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops serving the file, tells the device to cancel, ends the progress loop and frees the
        // player.
        httpServer?.stop()
        httpServer?.closeAllConnections()
        stopRemoteCast()
        handler.removeCallbacks(progressUpdater)
        player?.release()
        player = null
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
    }

    /**
     * Runs on the main thread; the old player is released before a new one is built, so only one
     * decoder is held.
     */
    private fun createExoPlayer(uri: Uri) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                player?.release()
                player = ExoPlayer.Builder(this@VideoCastActivity).build().apply {
                    mediaItem = MediaItem.fromUri(uri.toString())
                    setMediaItem(mediaItem)
                    prepare()
                    // Playback begins as soon as the media is prepared, which triggers STATE_READY
                    // in playerListener.
                    playWhenReady = true

                    addListener(playerListener)
                }

                binding.playerView.player = player
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps the play icon, the seek bar range and the duration label in line with the local
     * player.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_IDLE -> {
                    Timber.tag("Main111").d("ExoPlayer is in IDLE state")
                }

                Player.STATE_BUFFERING -> {
                    Timber.tag("Main111").d("ExoPlayer is BUFFERING")
                }

                Player.STATE_READY -> {
                    Timber.tag("Main111").d("ExoPlayer is READY to play")
                    if (player?.playWhenReady == true) {
                        binding.imagePlay.setImageResource(
                            if(player?.isPlaying == true) R.drawable.img_exo_pause else R.drawable.ic_exo_play
                        )
                        // Seek bar range is in whole seconds; a 95,500 ms video gives max 95.
                        binding.seekBar.max = ((player?.duration ?: 0L) / 1000).toInt()
                        // Hiển thị tổng thời lượng
                        binding.durationText.text = formatTime(player?.duration ?: 0L)
                        Timber.tag("Main111").d("ExoPlayer is PLAYING")
                    } else {
                        Timber.tag("Main111").d("ExoPlayer is PAUSED")
                    }
                }

                Player.STATE_ENDED -> {
                    Timber.tag("Main111").d("ExoPlayer has ENDED playing")
                    binding.imagePlay.setImageResource(R.drawable.ic_exo_play)
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                Timber.tag("Main111").d("ExoPlayer is PLAYING")
                binding.imagePlay.setImageResource(R.drawable.img_exo_pause)
            } else {
                Timber.tag("Main111").d("ExoPlayer is NOT PLAYING")
                binding.imagePlay.setImageResource(R.drawable.ic_exo_play)
            }
        }
    }


    // Cập nhật SeekBar mỗi giây
    private val progressUpdater = object : Runnable {
        // Reposts itself every second even while player is null; only removeCallbacks in
        // startRemoteCast or onDestroy stops it.
        override fun run() {
            player?.let {
                val currentPosition = it.currentPosition
                binding.seekBar.progress = (currentPosition / 1000).toInt()
                // Hiển thị thời gian đã phát
                binding.currentTimeText.text = formatTime(currentPosition)
            }
            handler.postDelayed(this, 1000)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun formatTime(milliseconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
