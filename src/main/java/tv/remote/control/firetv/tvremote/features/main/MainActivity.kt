/*
 * Hosts four fragment pages in a ViewPager2 that the user switches only through tab clicks, and
 * keeps a shared title, voice button and tab tint in step with the selected page and the connected
 * device. Page changes go into a BehaviorSubject, and device state, connect requests and pair-code
 * requests come as Rx streams from AppConfig. All of these are observed on the main thread and
 * disposed with the activity lifecycle. A store review prompt is shown at most once. It can follow
 * a successful payment or settings result, or a launch that carries the purchased extra, and a
 * preference flag guards it.
 */
package tv.remote.control.firetv.tvremote.features.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.connectsdk.device.ConnectableDevice
import com.google.android.play.core.review.ReviewManagerFactory
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.Device
import tv.remote.control.firetv.tvremote.databinding.ActivityMainBinding
import unnamed.CastFragment
import unnamed.AppsFragment
import unnamed.AppConfig
import unnamed.ConnectedDialog
import unnamed.DisconnectDialog
import unnamed.MainPagerAdapter
import unnamed.MirrorFragment
import unnamed.PairCodeDialog
import tv.remote.control.firetv.tvremote.R
import unnamed.RemoteFragment
import unnamed.WindowUtils
import unnamed.getDeviceColor
import unnamed.getDeviceName
import unnamed.getLocalizedString
import unnamed.isChromecastDevice
import unnamed.openConnectWifi
import unnamed.navigateToPremium
import unnamed.openSettings
import unnamed.runCatchingOrNull
import unnamed.setImageTint
import unnamed.setThrottledClick
import unnamed.setThrottledClicks

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    @Inject
    lateinit var connectedDialog: ConnectedDialog

    @Inject
    lateinit var pairCodeFireTvDialog: PairCodeDialog

    @Inject
    lateinit var configApp: AppConfig

    private val viewModel: ViewModel by viewModels()
    /**
     * A BehaviorSubject replays its latest page index to a new subscriber, so a page selected
     * before observeConnectionState subscribes still updates the title and tabs.
     */
    private val connectionSubject: Subject<Int> = BehaviorSubject.create()

    /**
     * Each lazy holder creates its fragment once. The same instances go into the pager adapter,
     * and getRemoteController returns the instance shown on page 0.
     */
    private val remoteController: Lazy<RemoteFragment> =
        lazy { RemoteFragment() }
    val sidebarView: Lazy<AppsFragment> = lazy { AppsFragment() }
    val appIndex: Lazy<MirrorFragment> = lazy { MirrorFragment() }
    val castFlow: Lazy<CastFragment> = lazy { CastFragment() }
    private val pairDialog: Lazy<DisconnectDialog> = lazy { DisconnectDialog() }
    /**
     * Reads the intent extra on first access and falls back to false when the extra is absent.
     */
    private val purchasedLazy: Lazy<Boolean> = lazy {
        intent.getBooleanExtra(KEY_EXTRA_PURCHASED, false)
    }

    private fun setupViewPager() {
        window.navigationBarColor = Color.WHITE
        WindowUtils.transparentBars(window)
        WindowUtils.applyNavigationInsets(window)
        with(binding) {
            viewPager.apply {
                // Swiping is disabled, so pages change only through setCurrentItem in the tab
                // listeners.
                isUserInputEnabled = false
                adapter = MainPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                ).apply {
                    // This order fixes the page indices: 0 remote, 1 apps, 2 cast, 3 mirror. The
                    // tab listeners, both title `when` blocks and updateTabColors rely on these
                    // indices.
                    setFragments(
                        remoteController.value,
                        sidebarView.value,
                        castFlow.value,
                        appIndex.value,
                    )
                }
                // A limit of 4 on each side covers all four pages, so none of the fragments is
                // torn down when tabs switch.
                offscreenPageLimit = 4
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        connectionSubject.onNext(position)
                    }
                })
            }
            setting.setThrottledClicks(checkAtEndOfThrottle = true) {
                this@MainActivity.openSettings { }
            }
            // Forwards to the remote fragment. The button is shown only on page 0 with a connected
            // device that is not a Chromecast.
            voice.setThrottledClicks(checkAtEndOfThrottle = true) {
                getRemoteController().onDeviceActionClicked()
            }
        }
    }

    /**
     * The pager and its binding setup run first so that the subscriptions below find the adapter
     * and page callback already in place.
     */
    private fun initUi() {
        setupViewPager()
        observeConnectionState()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Back closes the activity at once instead of stepping back through pages.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        with(binding) {
            premium.setThrottledClick { this@MainActivity.navigateToPremium(requestCode = REQUEST_PAYMENT_CODE) }
            // Passing false jumps to the page without a scroll animation.
            tabRemote.setOnClickListener { viewPager.setCurrentItem(0, false) }
            tabChannel.setOnClickListener { viewPager.setCurrentItem(1, false) }
            tabCast.setOnClickListener { viewPager.setCurrentItem(2, false) }
            tabMirror.setOnClickListener { viewPager.setCurrentItem(3, false) }
            viewConnect.setThrottledClick {
                // With no current device, the Wi-Fi connect screen opens. Otherwise the device
                // info dialog opens; its disconnect button drops the device and shows the no-device title.
                if (configApp.connectedDevice == null) {
                    this@MainActivity.openConnectWifi { }
                } else {
                    pairDialog.value.show(
                        this@MainActivity, configApp.connectedDevice.getDeviceName(),
                    ) {
                        // Drops the current device and then resets the title, because no
                        // device-state emission here updates the title for page 0.
                        App.instance.disconnectDevice()
                        textTitle.text = this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.no_device
                        )
                    }
                }
            }
        }
    }

    /**
     * The selected tab's icon and label take the device color and all others take the primaryFixed
     * theme color. For example, index 2 tints only the cast pair.
     */
    private fun updateTabColors(selectedIndex: Int) {
        val context = this@MainActivity
        val primaryColor =
            ContextCompat.getColor(context, configApp.connectedDevice.getDeviceColor())
        val defaultColor =
            ContextCompat.getColor(context, R.color.md_theme_primaryFixed)

        binding.apply {
            imageRemote.setImageTint(if (selectedIndex == 0) primaryColor else defaultColor)
            textRemote.setTextColor(if (selectedIndex == 0) primaryColor else defaultColor)

            imageChannel.setImageTint(if (selectedIndex == 1) primaryColor else defaultColor)
            textChannel.setTextColor(if (selectedIndex == 1) primaryColor else defaultColor)

            imageCast.setImageTint(if (selectedIndex == 2) primaryColor else defaultColor)
            textCast.setTextColor(if (selectedIndex == 2) primaryColor else defaultColor)

            imageMirror.setImageTint(if (selectedIndex == 3) primaryColor else defaultColor)
            textMirror.setTextColor(if (selectedIndex == 3) primaryColor else defaultColor)
        }
    }

    private fun getRemoteController(): RemoteFragment =
        remoteController.value

    private fun observeConnectionState() {
        with(binding) {
            // Only requests whose first flag is true get through. After handling one, the
            // subscriber pushes (false, null) back into the same stream, and the filter drops it.
            // For example, (true, device) shows the connected dialog once, then the reset value is
            // ignored.
            configApp.connectDeviceRequest()
                .filter { it.first }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this@MainActivity))
                .subscribe {
                    if (it.first && it.second != null)
                        connectDeviceOnActivity(it.second!!)
                    configApp.connectDeviceRequest().onNext(Pair(false, null))
                }

            // Pages 1 to 3 always show their own label. Page 0 shows no_device when the state has
            // no device, and otherwise the friendly name of AppConfig's connected device.
            configApp.deviceState()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this@MainActivity))
                .subscribe { deviceResult: Device ->
                    val deviceName = when {
                        viewPager.currentItem == 1 -> this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.channel
                        )

                        viewPager.currentItem == 2 -> this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.cast
                        )

                        viewPager.currentItem == 3 -> this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.mirror
                        )

                        deviceResult.device == null && viewPager.currentItem == 0 ->
                            this@MainActivity.getLocalizedString(
                                lsPrefs.getLanguage2().get(), R.string.no_device
                            )

                        else -> App.instance.configApp.connectedDevice!!.friendlyName
                    }

                    // Hidden when there is no device, when the device is a Chromecast, or when any
                    // page other than remote is selected.
                    voice.isVisible = !(
                        deviceResult.device == null ||
                                deviceResult.device.isChromecastDevice() || viewPager.currentItem != 0
                        )

                    textTitle.text = deviceName

                    updateTabColors(viewPager.currentItem)
                }

            // hide() exposes only the Observable side, so this subscriber cannot push values into
            // the subject.
            connectionSubject
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this@MainActivity))
                .subscribe { state ->

                    val status = when (state) {
                        // Unlike the device-state stream, page 0 here takes the name from
                        // getDeviceName on configApp.connectedDevice. The else branch covers index
                        // 3 and any other index.
                        0 -> if (configApp.connectedDevice == null)
                            this@MainActivity.getLocalizedString(
                                lsPrefs.getLanguage2().get(), R.string.no_device
                            )
                        else
                            configApp.connectedDevice.getDeviceName()

                        1 -> this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.channel
                        )

                        2 -> this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.cast
                        )

                        else -> this@MainActivity.getLocalizedString(
                            lsPrefs.getLanguage2().get(), R.string.mirror
                        )
                    }

                    textTitle.text = status
                    // The dropdown arrow shows only on the remote page, where tapping the title
                    // area acts on the device.
                    iconDown.isVisible = state == 0
                    voice.isVisible = !(
                        configApp.connectedDevice == null ||
                                configApp.connectedDevice.isChromecastDevice() || state != 0
                        )

                    updateTabColors(state)
                }

            // The emitted value is ignored. A request opens the pair-code dialog only when a
            // device is connected and the activity is neither finishing nor destroyed.
            configApp.pairCodeRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this@MainActivity))
                .subscribe {
                    configApp.connectedDevice?.let { device ->
                        val activity = this@MainActivity
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.pairCodeFireTvDialog.show(activity, device)
                        }
                    }
                }
        }
    }

    private val isPurchased: Boolean
        get() = purchasedLazy.value

    /**
     * The flag is set before the flow starts, so a failed or dismissed review request is never
     * retried.
     */
    private fun showRatingPrompt() {
        if (lsPrefs.isLoadAndShowRate.get()) {
            return
        }
        lsPrefs.isLoadAndShowRate.set(true)
        lifecycleScope.launch(Dispatchers.Main) {
            delay(250)
            try {
                val manager = ReviewManagerFactory.create(this@MainActivity)
                // await suspends on the Play Core task. Errors from the request or launch are
                // caught separately and only printed.
                val reviewInfo = manager.requestReviewFlow().await()
                if (reviewInfo != null) {
                    try {
                        manager.launchReviewFlow(this@MainActivity, reviewInfo).await()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A successful payment waits 500 ms and a successful settings result waits 3000 ms before the
     * one-time rating check. Other results only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_PAYMENT_CODE && resultCode == RESULT_OK -> lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                showRatingPrompt()
            }

            requestCode == CODE_SETTING && resultCode == RESULT_OK -> lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                showRatingPrompt()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When launched with the purchased extra set to true, the rating prompt is tried shortly
        // after creation, before the UI is built.
        if (isPurchased) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                showRatingPrompt()
            }
        }
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the premium button disappears on return once the
        // upgrade flag is set.
        binding.premium.isVisible = !lsPrefs.isUpgraded.get()
    }

    private fun connectDeviceOnActivity(
        device: ConnectableDevice
    ) {
        // The dialog is posted through a main-dispatcher coroutine, and runCatchingOrNull wraps
        // the launch call.
        runCatchingOrNull {
            lifecycleScope.launch(Dispatchers.Main) {
                connectedDialog.show(this@MainActivity, device)
            }
        }
    }

    companion object {
        /**
         * These request codes tell apart the results that onActivityResult handles.
         */
        private const val REQUEST_PAYMENT_CODE = 1001
        private const val CODE_SETTING = 2002
        private const val KEY_EXTRA_PURCHASED = "isPurchased"
    }
}
