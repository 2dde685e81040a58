/*
 * Lists the device's videos grouped by folder and lets the user cast them. A MediaStore query runs
 * on the IO dispatcher and builds a folder-to-videos map. That map becomes an "All videos" page
 * followed by one page per folder, each shown as a ViewPager page with a matching tab title.
 * Selecting a page swaps the injected VideoAdapter's items, and tapping an item casts that list
 * from the tapped position through runIfConnected. Tab selections and the initial screen write
 * their title into App.instance.pendingCommand.
 */
package tv.remote.control.firetv.tvremote.features.cast.videos

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.databinding.ActivityVideosBinding
import tv.remote.control.firetv.tvremote.domain.model.VideoItem
import unnamed.AppConfig
import unnamed.openConnectWifi
import unnamed.handleShowVideos
import unnamed.navigateToPremium
import unnamed.VideoAdapter
import unnamed.VideoListFragment
import unnamed.VideoPagerAdapter
import androidx.core.content.ContextCompat
import tv.remote.control.firetv.tvremote.R
import unnamed.WindowUtils
import unnamed.setThrottledClick

@AndroidEntryPoint
class VideosActivity :
    Hilt_VideosActivity<ActivityVideosBinding>(ActivityVideosBinding::inflate) {
    @Inject
    lateinit var previewStorageVideoAdapter: VideoAdapter

    @Inject
    lateinit var configApp: AppConfig

    /**
     * Lazy, so the pager adapter is built on first use in initData, using the activity's fragment
     * manager and lifecycle.
     */
    private val fragmentAdapter by lazy { VideoPagerAdapter(supportFragmentManager, lifecycle) }

    private fun isDeviceConnected(): Boolean {
        return configApp.connectedDevice != null
    }

    // Runs the action only when casting is allowed and a remote client is available
    private fun runIfConnected(action: () -> Unit) {
        // Premium is checked before the device, so without it the premium screen opens even when a
        // device is connected.
        if (!lsPrefs.isUpgraded.get()) {
            navigateToPremium {}
        } else if (configApp.connectedDevice != null) {
            action()
        } else {
            openConnectWifi {}
        }
    }

    private fun setupBackButton() {
        binding.iconBack.setThrottledClick { finish() }
    }

    private fun logScreenView() {
        binding.let {
    App.instance.pendingCommand = "All videos"
    }
}

/**
 * Blocking ContentResolver query, so initData calls it only on Dispatchers.IO. Rows arrive newest
 * DATE_TAKEN first, so each folder's list is newest-first. Because mutableMapOf keeps insertion
 * order, folders appear in the order of their newest video.
 */
fun loadVideoFolders(context: Context): Map<String, List<VideoItem>> {
    val folders = mutableMapOf<String, MutableList<VideoItem>>()

    // On API 29 and later this queries the combined external volume; older versions use the single
    // external content URI.
    val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.DATE_TAKEN
    )

    val sortOrder = "${MediaStore.Video.Media.DATE_TAKEN} DESC"

    context.contentResolver.query(
        collection,
        projection,
        null,
        null,
        sortOrder
    )?.use { cursor ->
        val idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val folderCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
        val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

        while (cursor.moveToNext()) {
            val id = cursor.getLong(idCol)
            // Videos with no bucket name are grouped together under "Unknown".
            val folder = cursor.getString(folderCol) ?: "Unknown"
            val duration = cursor.getLong(durationCol)
            val uri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                id
            ).toString()

            val video = VideoItem(uri, duration)
            // The first row seen for a folder creates its list, and later rows append in cursor
            // order.
            folders.getOrPut(folder) { mutableListOf() }.add(video)
        }
    }
    return folders
}

private fun initData() {
    binding.let {
    lifecycleScope.launch {
        val folders = withContext(Dispatchers.IO) { loadVideoFolders(this@VideosActivity) }
        // Index 0 holds every video, concatenated folder by folder, and later indices follow map
        // order, so they line up with allTitles. With Camera(3) and Downloads(2), the pages hold
        // 5, 3 and 2 items and the titles are All videos, Camera and Downloads.
        val allVideos: List<List<VideoItem>> =
            listOf(folders.values.flatten()) + folders.values.toList()
        val allTitles: List<String> =
            listOf("All videos") + folders.keys.toList()

        // Each page fragment receives its list through the "videos" argument as a parcelable
        // ArrayList.
        val fragments = allVideos.map { videoList ->
            VideoListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("videos", ArrayList(videoList))
                }
            }
        }
        fragmentAdapter.setFragments(ArrayList(fragments))
        it.viewPager.adapter = fragmentAdapter
            it.viewPager.offscreenPageLimit = 1

        it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page position indexes allVideos directly, so the preview list always shows
                // the selected page's videos.
                previewStorageVideoAdapter.items = (allVideos[position].toMutableList().toList())
            }
        })
        it.recyclerView.adapter = previewStorageVideoAdapter
        it.recyclerView.setHasFixedSize(true)

        // pos is an index into the adapter's current items. A copy of the whole list is sent so
        // casting can start at that position.
        previewStorageVideoAdapter.setOnItemClick { _, pos ->
            runIfConnected {
                handleShowVideos(ArrayList(previewStorageVideoAdapter.items), pos) {}

            }
        }
        // Tab titles come from allTitles at the same position as the pages.
        TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
            tab.text = allTitles[position]
        }.attach()
    }
        // Registered right away, outside the coroutine, so it is in place before the tabs are
        // created.
        it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                App.instance.pendingCommand = tab.text.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }
}



override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sets the navigation bar colour and applies status and navigation bar insets before the
    // content is loaded.
    window.navigationBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
    WindowUtils.applyStatusBarInsets(window)
    WindowUtils.applyNavigationInsets(window)
    logScreenView()
    initData()
    setupBackButton()
}
}
