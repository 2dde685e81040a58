/*
 * Loads photos grouped by category and shows one pager page per category, led by a combined page,
 * with tabs labelled in the same order. A preview strip is refilled with the selected page's
 * photos, and tapping one passes that list and its index to handleShowPdf, but only after the
 * premium and device checks pass. Tab selections write the tab's text into
 * App.instance.pendingCommand. onCreate sets "All photos" there first, then starts loading in a
 * coroutine tied to the activity lifecycle.
 */
package tv.remote.control.firetv.tvremote.features.cast.photo

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.databinding.ActivityPhotosBinding
import unnamed.AppConfig
import unnamed.openConnectWifi
import unnamed.handleShowPdf
import unnamed.navigateToPremium
import javax.inject.Inject
import unnamed.VideoPagerAdapter
import unnamed.PhotoFragment
import unnamed.PhotoLoader
import unnamed.PreviewStorageAdapter
import tv.remote.control.firetv.tvremote.R
import unnamed.WindowUtils
import unnamed.setThrottledClick

@AndroidEntryPoint
class PhotosActivity : Hilt_PhotosActivity<ActivityPhotosBinding>(ActivityPhotosBinding::inflate) {

    private val photoLoader = PhotoLoader()

    @Inject lateinit var previewStorageAdapter: PreviewStorageAdapter
    @Inject lateinit var configApp: AppConfig

    /**
     * Runs block only with premium and a connected device; otherwise it opens the premium or connect
     * screen and the action is dropped.
     */
    private fun checkReadyThen(block: () -> Unit) {
        // Premium is checked before the connection, so a user without premium and without a device
        // sees only the premium screen.
        val isReady = lsPrefs.isUpgraded.get()
        if (!isReady) {
            navigateToPremium {
            }
            return
        }
        val deviceConfig = configApp.connectedDevice
        if (deviceConfig == null) {
            openConnectWifi {}
            return
        }
        block()
    }

    /**
     * Built on first access, bound to this activity's fragment manager and lifecycle.
     */
    private val pagerAdapter by lazy {
        VideoPagerAdapter(
            supportFragmentManager = supportFragmentManager,
            lifecycle = lifecycle
        )
    }

    private fun initData() {
        lifecycleScope.launch {
            val categoryPhotos = photoLoader.loadPhotos(this@PhotosActivity)
            // The first page shows the photos of every category together
            val allPhotos = listOf(categoryPhotos.values.flatten()) + categoryPhotos.values.toList()
            // Example: categories {A:[a1,a2], B:[b1]} give pages [[a1,a2,b1],[a1,a2],[b1]] and
            // labels ["All photos","A","B"], so index i in both lists means the same page.
            val categoryKeys = listOf("All photos") + categoryPhotos.keys.toList()
            val fragments = allPhotos.map {
                PhotoFragment().apply {
                    arguments = Bundle().apply {
                        // Bundle only stores string lists as ArrayList, hence the copy.
                        putStringArrayList("images", ArrayList(it))
                    }
                }
            }

            pagerAdapter.setFragments(ArrayList(fragments))
            binding.viewPager.adapter = pagerAdapter

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Looks up the page by position, which relies on allPhotos keeping the
                    // fragment order.
                    previewStorageAdapter.items = (allPhotos[position].toList())
                }
            })

            // Preview storage
            binding.previewList.adapter = previewStorageAdapter
            binding.previewList.setHasFixedSize(true)
            // position is the index in the current preview list, which changes with the selected
            // page.
            previewStorageAdapter.setOnPhotoClickListener { item, position ->
                "Photo position: $position"
                checkReadyThen {
                    "Photo position 2: $position"
                    // Passes a copy of the list as it is at tap time.
                    handleShowPdf(ArrayList(previewStorageAdapter.items), position) {

                    }
                }
            }

            // attach() needs the pager adapter set first, which happens above.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = categoryKeys[position]
            }.attach()

            // Xử lý khi người dùng chọn một tab
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The text is turned into a string, so a tab without text stores "null".
                    App.instance.pendingCommand = "${tab.text}"
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun trackAllPhotosView() {
        // Matches the first tab's label, which is the page shown when the pager opens.
        App.instance.pendingCommand = "All photos"
    }

    private fun setupBackButton() {
        binding.iconBack.setThrottledClick {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
        WindowUtils.applyStatusBarInsets(window)
        WindowUtils.applyNavigationInsets(window)
        trackAllPhotosView()
        // Returns at once; the pager, tabs and preview strip are filled once the photos have
        // loaded.
        initData()
        setupBackButton()
    }
}
