/*
 * Lists local files of one cast type (video, audio or photo, taken from the launching intent) in a
 * two-page pager, and can also show one folder's files in a recycler. On create it checks storage
 * permission. If granted, it syncs the matching file category at once; if not, it requests
 * permission and syncs when the result arrives. Clicks from the shared adapter go through
 * checkAndRun, which casts the file with its mime type only when casting can proceed. Back hides
 * an open folder before closing the screen, and onDestroy resets the repository's sync progress to
 * an empty idle state.
 */
package tv.remote.control.firetv.tvremote.features.cast.file

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastType
import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress
import tv.remote.control.firetv.tvremote.domain.interactor.SyncFiles
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository
import unnamed.AlbumBrowserBinding
import unnamed.AlbumFragment
import unnamed.AllFileFragment
import unnamed.AppConfig
import tv.remote.control.firetv.tvremote.R as CommonR
import unnamed.AllFileFragment.FileAdapter
import unnamed.FilePagerAdapter
import unnamed.isImage
import unnamed.isVideo
import tv.remote.control.firetv.tvremote.R
import unnamed.ActivityNavigator
import unnamed.WindowUtils
import unnamed.openConnectWifi
import unnamed.navigateToPremium

@AndroidEntryPoint
class FileActivity : Hilt_FileActivity<AlbumBrowserBinding>(AlbumBrowserBinding::inflate) {

    companion object {
        /**
         * The intent must carry a CastType under this key; if it does not, onCreate shows a toast
         * and finishes.
         */
        const val CAST_TYPE_EXTRA_KEY = "CAST_TYPE_EXTRA"

        /**
         * Both request codes equal 1, so the result handlers separate their cases only by whether
         * storage is granted at that moment.
         */
        const val STORAGE_REQUEST_CODE = 1
        const val SETTINGS_REQUEST_CODE = 1
    }

    @Inject
    lateinit var syncFiles: SyncFiles

    @Inject
    lateinit var fileAdapter: FileAdapter

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var fileRepo: FileRepository

    /**
     * Read once, on first access. The as? cast gives null for a missing or differently typed
     * extra, which onCreate rejects before any later castType!! runs.
     */
    private val castType by lazy {
        intent.getSerializableExtra(CAST_TYPE_EXTRA_KEY) as? CastType
    }

    /**
     * Despite its name, this forwards file clicks from the adapter to openFile. AutoDispose, bound
     * from onCreate, disposes the subscription at onDestroy.
     */
    private fun observeLocaleChanges() {
        fileAdapter.itemClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { openFile(it) }
    }

    private fun setupViews() {
        binding.textTitle.text = when (castType) {
            CastType.Video -> "Video"
            CastType.Audio -> "Audio"
            else -> "Photo"
        }
        // Page 0 is AllFileFragment and page 1 is AlbumFragment; the tab click listener and
        // selectTab rely on this order.
        val adapter = FilePagerAdapter(supportFragmentManager)
        adapter.addFragments(AllFileFragment(), AlbumFragment())
        binding.viewPager.setAdapter(adapter)
        // The recycler shares the injected adapter whose clicks are observed, so files shown by
        // showFiles also open through openFile.
        binding.recyclerView.setAdapter(fileAdapter)
        // The default argument 0 highlights the first tab, matching the pager's starting page.
        selectTab()
    }

    private fun setupListeners() {
        // Back first leaves an opened folder, then closes the screen
        onBackPressedDispatcher.addCallback(
            this
        ) {
            if (binding.recyclerView.visibility == View.VISIBLE) {
                binding.textTitle.text = when (castType) {
                    CastType.Video -> "Video"
                    CastType.Audio -> "Audio"
                    else -> "Photo"
                }
                binding.recyclerView.visibility = View.GONE
                binding.pressControl.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
            } else {
                finish()
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab highlight in step when the page changes by swiping, not only by tab
            // clicks.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        // One listener serves both tabs and picks the page by comparing the clicked view.
        val tabClick = View.OnClickListener {
                if (it == binding.viewAll) {
                    binding.viewPager.currentItem = 0
                } else if (it == binding.viewAlbum) {
                    binding.viewPager.currentItem = 1
                }
            }
        binding.viewAll.setOnClickListener(tabClick)
        binding.viewAlbum.setOnClickListener(tabClick)

        // Routing through the dispatcher makes close behave like back, so an open folder is hidden
        // before the screen closes.
        binding.close.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Any position other than 0 highlights the second tab; for example, position 1 calls
     * highlightSecondTab.
     */
    private fun selectTab(type: Int = 0) {
        when (type) {
            0 -> {
                highlightFirstTab()
            }

            else -> {
                highlightSecondTab()
            }
        }
    }

    // Runs the action only when casting is enabled and a device is available
    fun checkAndRun(action: () -> Unit) {
        // Without premium, or with no device connected, the premium or connect screen opens and the
        // action is dropped.
        if (!lsPrefs.isUpgraded.get()) {
            navigateToPremium {}
        } else if (configApp.connectedDevice != null) {
            action()
        } else {
            openConnectWifi {}
        }
    }

    fun openFile(file: File) {
        checkAndRun {
            // A null or unmatched cast type falls back to Photo, the same default the titles use.
            val type = when (castType) {
                CastType.Video -> CastMimeType.Video
                CastType.Audio -> CastMimeType.Audio
                else -> CastMimeType.Photo
            }
            navigator.startCast(file.path, false, type)
        }
    }

    /**
     * Each cast type maps to a repository file category, and anything else syncs photos.
     */
    fun syncFilesForType() {
        when (castType) {
            CastType.Video -> {
                syncFiles.execute(FileRepository.FileCategory.Video)
            }

            CastType.Audio -> {
                syncFiles.execute(FileRepository.FileCategory.Audio)
            }

            else -> {
                syncFiles.execute(FileRepository.FileCategory.Photo)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with code 1 syncs if storage is now granted; otherwise the same code reaches
        // the next branch, which shows a toast and finishes.
        if (requestCode == STORAGE_REQUEST_CODE && permissionManager.hasStorage(castType!!)) {
            syncFilesForType()
        } else if (requestCode == SETTINGS_REQUEST_CODE && !permissionManager.hasStorage(castType!!)) {
            ActivityNavigator.showToast(this, "Please accept permission storage to using feature!")
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check must come first, because every castType!! below assumes it passed.
        if (castType == null) {
            ActivityNavigator.showToast(this, "Something wrong, please check again!")
            finish()
            return
        }
        // Without permission, the sync waits for onRequestPermissionsResult or onActivityResult.
        if (permissionManager.hasStorage(castType!!)) {
            syncFilesForType()
        } else {
            permissionManager.requestStorage(this, castType!!, STORAGE_REQUEST_CODE)
        }
        window.navigationBarColor = getColor(R.color.navigation_bar)
        WindowUtils.setSystemBarsLight(this, true)

        setupViews()
        observeLocaleChanges()
        setupListeners()
    }

    override fun onDestroy() {
        // Publishes an idle state with an empty list, replacing whatever progress this screen's
        // sync left in the repository.
        fileRepo.syncProgress().onNext(SyncFileProgress.Idle(emptyList()))
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == STORAGE_REQUEST_CODE && permissionManager.hasStorage(castType!!)) {
            syncFilesForType()
        } else if (requestCode == SETTINGS_REQUEST_CODE && !permissionManager.hasStorage(castType!!)) {
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            settingsIntent.data = Uri.parse("package:$packageName")
            startActivityForResult(settingsIntent, SETTINGS_REQUEST_CODE)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * A null parent keeps the type title instead of a folder name.
     */
    fun showFiles(
        parent: File?,
        files: List<File>
    ) {
        binding.textTitle.text = parent?.name ?: when (castType) {
            CastType.Video -> "Video"
            CastType.Audio -> "Audio"
            else -> "Photo"
        }
        // Only the first file picks the layout. An empty list or a leading image or video gets a
        // 4-column grid; a folder whose first file is neither, such as audio, gets a vertical
        // list.
        val manager = if (files.firstOrNull() == null) {
            GridLayoutManager(
                this,
                4,
                GridLayoutManager.VERTICAL,
                false
            )
        } else if (files.first().isImage() || files.first().isVideo()) {
            GridLayoutManager(
                this,
                4,
                GridLayoutManager.VERTICAL,
                false
            )
        } else {
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        binding.recyclerView.setLayoutManager(manager)
        fileAdapter.items = (files)

        // Making the recycler visible is what the back callback checks to decide between hiding
        // the folder and finishing.
        binding.recyclerView.visibility = View.VISIBLE
        binding.pressControl.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
    }

    /**
     * One card gets the selected colour and the other turns transparent, so exactly one tab looks
     * selected.
     */
    fun highlightSecondTab() {
        val selectedColor = getColor(R.color.cast_tab_selected)
        binding.viewAlbum.setCardBackgroundColor(selectedColor)
        binding.viewAll.setCardBackgroundColor(Color.TRANSPARENT)
    }

    fun highlightFirstTab() {
        val selectedColor = getColor(R.color.cast_tab_selected)
        binding.viewAll.setCardBackgroundColor(selectedColor)
        binding.viewAlbum.setCardBackgroundColor(Color.TRANSPARENT)
    }
}
