/*
 * Searches images online for the typed query and casts a tapped image to the connected device as a
 * photo. Pressing search clears the collected pages and starts four page requests at once, each in
 * its own coroutine. Each reply is stored in foundPages under its page number, and the adapter is
 * given every stored page flattened in page order. pagesLoading counts requests still in flight,
 * so the progress bar hides only when the last one returns. A tapped image is cast only after
 * runWhenConfigured confirms both premium status and a connected device.
 */
package tv.remote.control.firetv.tvremote.features.cast.image_online

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.databinding.ActivityImageOnlineBinding
import unnamed.AppConfig
import unnamed.GoogleSearchApiImpl
import unnamed.ImageOnlineAdapter
import tv.remote.control.firetv.tvremote.R
import unnamed.WindowUtils
import unnamed.setThrottledClick
import unnamed.openConnectWifi
import unnamed.navigateToPremium

@AndroidEntryPoint
class ImageOnlineActivity : Hilt_ImageOnlineActivity<ActivityImageOnlineBinding>(ActivityImageOnlineBinding::inflate) {
    /**
     * Supplies the connected device; when it is null, runWhenConfigured opens the Wi-Fi connect
     * screen instead of casting.
     */
    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var googleSearchApiImpl: GoogleSearchApiImpl
    /**
     * Displays the merged result list and emits the image the user taps.
     */
    @Inject
    lateinit var imageOnlineAdapter: ImageOnlineAdapter

    /** The current search's images by page, listed in page order, and its pages still loading. */
    private val foundPages = sortedMapOf<Int, List<Image>>()
    /**
     * Raised before each request starts and lowered when it returns, so it reaches zero only after
     * the last outstanding page answers.
     */
    private var pagesLoading = 0

    /**
     * Premium is checked before the device, so a user lacking both sees only the premium screen.
     * Either screen drops the action.
     */
    private fun runWhenConfigured(action: () -> Unit) {
        if (!lsPrefs.isUpgraded.get()) {
            navigateToPremium {}
        } else {
            if (configApp.connectedDevice != null) {
                action()
            } else {
                openConnectWifi {}
            }
        }
    }

    private fun setUpCloseButton() {
        val close = getBinding().close
        close.setThrottledClick {
            finish()
        }
    }

    /**
     * toggleSoftInput flips the keyboard's shown state rather than forcing it hidden, and does so
     * only while the input method is active.
     */
    fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
            if (imm.isActive) {
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
            }
        }
    }

    fun setUpObserver() {
        // The subscription ends on ON_DESTROY. A null image URL is sent to the cast as an empty
        // string.
        imageOnlineAdapter.itemClicks().autoDispose(this@ImageOnlineActivity, Lifecycle.Event.ON_DESTROY).subscribe { image ->
            runWhenConfigured {
                navigator.startCast(
                    image.imageUrl.orEmpty(),
                    true,
                    CastMimeType.Photo,
                )

            }

        }
    }

    fun setUpRecyclerView() {
        with(getBinding()) {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = imageOnlineAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUpSearchInput() {
        // Only the search action is consumed by returning true; other actions return false, so
        // their default handling still runs.
        getBinding().searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!isNetworkConnected()){
                    getBinding().textNetworkSearchOnline.visibility = View.VISIBLE
                    getBinding().textNetworkSearchOnline.text = "Please check your internet connection!!"
                } else {
                    getBinding().progressBar.visibility = View.VISIBLE
                    getBinding().textNetworkSearchOnline.visibility = View.GONE

                    // Clearing first keeps pages from the previous query out of the merged list.
                    foundPages.clear()
                    // Stepping by 10 over 1..31 requests exactly four pages: 1, 11, 21 and 31.
                    for (item in 1..31 step 10){
                        searchPage(item)
                    }

                }
                // Runs after both branches, so the keyboard is also toggled when offline.
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@ImageOnlineActivity.window.navigationBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
        WindowUtils.applyStatusBarInsets(this@ImageOnlineActivity.window)
        WindowUtils.applyNavigationInsets(this@ImageOnlineActivity.window)

        setUpObserver()
        setUpCloseButton()
        setUpSearchInput()
        setUpRecyclerView()

    }

    fun isNetworkConnected(): Boolean {
        val cm = this@ImageOnlineActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when an active network exists and reports itself connected; with no
        // active network it returns false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun searchPage(page: Int) {
        page.toString()
        // An empty query starts no request and leaves pagesLoading unchanged.
        if (getBinding().searchInput.text.isNotEmpty()){
            // Counted before launch, so a reply that arrives early cannot see zero while later
            // pages are still pending.
            pagesLoading++
            lifecycleScope.launch {
                getBinding().progressBar.visibility = View.VISIBLE
                // The query text is read when this request starts, not when the search key was
                // pressed.
                val getData = googleSearchApiImpl.searchImages(getBinding().searchInput.text.toString(), page)
                pagesLoading--
                // A null result adds no images. The progress bar hides in both branches, once no
                // page is loading.
                if (getData != null){
                    foundPages[page] = getData
                    // The sorted map orders pages by key, whatever order the replies arrive in.
                    // For example, if page 21 returns before page 1, the adapter first shows page
                    // 21 alone, then page 1's images followed by page 21's.
                    imageOnlineAdapter.setImages(foundPages.values.flatten())
                    if (pagesLoading == 0) getBinding().progressBar.visibility = View.GONE
                } else {
                    if (pagesLoading == 0) getBinding().progressBar.visibility = View.GONE

                }
            }

        }
    }

}
