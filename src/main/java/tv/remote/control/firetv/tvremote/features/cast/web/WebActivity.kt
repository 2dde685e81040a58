/*
 * Hosts an in-app WebView for browsing the site picked by the launching intent, spots video links
 * on the pages it shows, and offers them in a cast panel. Page progress from the WebChromeClient
 * passes through emitCastCandidate into progressSubject. Page URLs seen during resource loads pass
 * through urlSubject. Both feed the debounced loadingSubject, which runs YoutubeDL in
 * extractLinkUrl and stores the result through processVideoInfo. Direct .mp4 or .m3u8 resources
 * are stored from onLoadResource instead and announced through refreshSubject. extractedUrls and
 * extractedItems are shared across the main, IO and worker threads under the extractedUrls lock,
 * and the back and forward stacks are built from pages that reach 100% progress.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.mapper.VideoInfo
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.MalformedURLException
import java.net.URL
import java.util.Stack
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.domain.model.Web
import tv.remote.control.firetv.tvremote.databinding.ActivityWebBinding
import unnamed.AppConfig
import unnamed.VideoFormat
import unnamed.openConnectWifi
import unnamed.runCatchingOrNull
import unnamed.navigateToPremium
import unnamed.WebViewConfigurator
import unnamed.clearImage
import unnamed.WindowUtils
import unnamed.hideKeyboard
import unnamed.keyboardVisibilityChanges
import unnamed.loadImage
import unnamed.setImageTint
import unnamed.setThrottledClick

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    // --- 基础属性 ---
    var casting = false

    /**
     * runWhenReady reads connectedDevice from this to decide between running the cast action and
     * opening the Wi-Fi connect screen.
     */
    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var sheetDataCanCast: SheetDataCanCast

    /**
     * When the extra is absent, the default is the Youtube ordinal.
     */
    private val webOrdinal by lazy { intent.getIntExtra(WEB_ORDINAL_EXTRA, Web.Youtube.ordinal) }
    /**
     * An ordinal outside Web.entries, such as 99 when there are fewer entries, makes getOrNull
     * return null, so the screen falls back to Youtube.
     */
    private val web by lazy { Web.entries.getOrNull(webOrdinal) ?: Web.Youtube }

    /**
     * Holds the last candidate page and its load progress (0 to 100), as fed by emitCastCandidate.
     * navigateBack resets it to "" to 0, and urlSubject's filter and showVideoCast compare against
     * its current first value.
     */
    private val progressSubject: BehaviorSubject<Pair<String, Int>> = BehaviorSubject.createDefault("" to 0)
    /**
     * Receives the WebView's page URL on every resource load, so it emits very often;
     * showVideoCast compares against its latest value for automatic results.
     */
    private val urlSubject = BehaviorSubject.createDefault("")   // 默认发一个空值

    // 待提取的链接及其是否为 TikTok 链接
    private val loadingSubject: BehaviorSubject<Pair<String, Boolean>> = BehaviorSubject.createDefault("" to false)

    /**
     * Keyed by page URL. ExtractResult.Idle marks a link whose extraction is running; a null value
     * one whose extraction found nothing.
     */
    internal val extractedUrls = HashMap<String, ExtractResult?>()
    /**
     * Append-only list of found items in discovery order, guarded by the extractedUrls lock; both
     * refresh pipelines show only its last element.
     */
    internal val extractedItems = ArrayList<ExtractResult.ExtractUrl>()
    internal val sslSocketFactory by lazy { SSLSocketFactory.getDefault() as SSLSocketFactory }
    /**
     * Pinged after a directly detected resource is stored; the two sample pipelines in
     * initObservable turn pings into panel updates.
     */
    internal val refreshSubject = PublishSubject.create<Unit>()

    // 状态存储
    internal var currentTitle = ""
    /**
     * currentTitle, currentUrlCast and currentUrl are always set together by showVideoCast from
     * the item it last displayed.
     */
    internal var currentUrlCast = ""
    internal var currentUrl = ""
    /**
     * Pages whose load reached 100%, with the current page on top; a push is skipped when the URL
     * equals the top, so there are no consecutive duplicates.
     */
    private val backStack = Stack<String>()

    /**
     * Pages left by navigateBack, replayed by navigateForward.
     */
    private val forwardStack = Stack<String>()

    /**
     * The WebView is configured before loadPage installs its clients and starts loading. Observers
     * subscribe afterwards, which is fine because BehaviorSubjects replay their latest value to
     * new subscribers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = Color.WHITE
        WindowUtils.setSystemBarsLight(this, true)

        // 初始化UI
        with(binding) {

            tvTitle.text = web.name
            // TikTok pages get a WebView set up with the user agent from the string resource;
            // every other site uses the default setup.
            if (web == Web.Tiktok) {
                WebViewConfigurator.Builder(this@WebActivity)
                    .setupWithUserAgent(webView, getString(R.string.web_default_url))
            } else {
                WebViewConfigurator.Builder(this@WebActivity).setup(webView)
            }
            loadPage(web.url)    // 立即加载

            initObservable()
            setupListeners()
        }
    }

    /**
     * Clearing is posted to the Rx IO pool, so it can run after super.onDestroy returns; backStack
     * is cleared outside the lock.
     */
    override fun onDestroy() {
        runInIo {
            synchronized(extractedUrls) {
                extractedUrls.clear()
                extractedItems.clear()
            }
            backStack.clear()
        }
        super.onDestroy()
    }

    /**
     * WebView history and page state come back from the bundle written by onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    private fun ActivityWebBinding.setupListeners() {
        // System back goes one page back while backStack has two or more entries. With one entry,
        // navigateBack(true) finishes; with none, this finishes directly.
        onBackPressedDispatcher.addCallback(this@WebActivity) {
            if (backStack.isNotEmpty()) navigateBack(true) else finish()
        }
        close.setThrottledClick { finish() }
        // 地址栏
        cancel.setThrottledClick { website.hideKeyboard() }
        website.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    // Empty text returns false so the IME keeps its default handling. Text is
                    // loaded exactly as typed, with no scheme added.
                    website.text.toString().takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
                        ?: return@setOnEditorActionListener false
                    website.hideKeyboard()
                    true
                }

                else -> false
            }
        }

        // 视频投屏控制
        viewInfoVideoCast.setThrottledClick {
            // Tapping the panel runs the cast action only through runWhenReady's premium and
            // device checks.
            runWhenReady {
                ListenerViewClick(this@WebActivity).invoke()
            }
        }

        // Only hides the panel. Stored items stay, so the next refresh ping can show it again.
        closeVideoCast.setThrottledClick { viewInfoVideoCast.isVisible = false }
        // 底部导航
        viewBack.setThrottledClick { navigateBack(false) }
        viewPlay.setThrottledClick { sheetDataCanCast.showSheet(this@WebActivity) }
        viewNext.setThrottledClick { navigateForward() }
    }

    /**
     * The progress chain drops the home URL and pages below 100%, then ignores a repeat of the
     * same URL and lets one emission through per 3 seconds. The cast pipeline is therefore asked
     * at most once per finished page.
     */
    private fun initObservable() {
        with(binding) {
            // 键盘弹出时显示取消按钮
            root.keyboardVisibilityChanges()
                .onEach { cancel.isVisible = it }
                .launchIn(lifecycleScope)

            // skip(1) drops the default ("" to false). debounce keeps only the last candidate
            // after 3 quiet seconds: if A arrives and B arrives 1 s later, only B is extracted.
            loadingSubject.skip(1)
                .debounce(3L, TimeUnit.SECONDS)
                .autoDispose(scope())
                .subscribe { (url, isTiktok) -> extractLinkUrl(url, isTiktok) }

            // 页面加载完成后提交提取
            progressSubject
                .filter { pair -> pair.first != web.url && pair.second == 100 }
                .distinctUntilChanged { old, new -> old.first == new.first }
                .throttleFirst(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(scope())
                .subscribe { loadingSubject.onNext(it.first to isTiktokUrl(it.first)) }

            // Ignores the page already tracked by progressSubject and the home URL. It throttles
            // before removing repeats, so the same URL can still pass again after 3 seconds if
            // another URL came between.
            urlSubject
                .filter { url -> url != progressSubject.value?.first && url != web.url }
                .throttleFirst(3L, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(scope())
                .subscribe { url ->
                    website.setText(url)
                    // Joins the same debounced stream as the progress chain, so both sources go
                    // through one extraction path.
                    loadingSubject.onNext(url to isTiktokUrl(url))
                }

            // sample emits only when a ping arrived in the window. The 1 s pipeline shows the
            // newest item as automatic (isAuto true), checked against urlSubject.
            refreshSubject.sample(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(scope())
                .subscribe {
                    runInIo {
                        // The lock is held only to read the last element; the UI change is posted
                        // back to the main thread.
                        synchronized(extractedUrls) { extractedItems.lastOrNull() }
                            ?.let { runOnUiThread { showVideoCast(it, true) } }
                    }
                }

            // The 3 s pipeline shows the same newest item as manual (isAuto false), checked
            // against progressSubject's page.
            refreshSubject.sample(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(scope())
                .subscribe {
                    runInIo {
                        synchronized(extractedUrls) { extractedItems.lastOrNull() }
                            ?.let { runOnUiThread { showVideoCast(it, false) } }
                    }
                }
        }
    }

    /**
     * The premium dialog takes precedence. The action runs only when isUpgraded is set and a device
     * is connected.
     */
    private fun runWhenReady(ol: () -> Unit) {
        // The premium check runs first, so a non-upgraded user never reaches the device check.
        if (!lsPrefs.isUpgraded.get()) {
            navigateToPremium { }
        } else if (configApp.connectedDevice != null) {
            ol()
        } else {
            openConnectWifi { }
        }
    }

    // -------- 导航 --------
    private fun navigateBack(finishIfEmpty: Boolean) {
        // Clears the page URL that urlSubject's filter and showVideoCast compare against.
        progressSubject.onNext("" to 0)
        // Needs two entries: the top is the current page and the one under it is the target. For
        // [A, B], B moves to forwardStack and A is loaded.
        if (backStack.size > 1) {
            // 当前页面出栈，放入前进栈
            val currentUrl = backStack.pop().takeIf { it.isNotEmpty() } ?: return
            if (currentUrl.isNotEmpty()) {
                if (forwardStack.isEmpty() || forwardStack.peek() != currentUrl) {
                    forwardStack.push(currentUrl) // 避免重复
                }
            }
            // 加载返回的目标页面
            val targetUrl = backStack.peek()
            binding.webView.loadUrl(targetUrl)
        } else {
            if (finishIfEmpty) finish()
        }
    }

    /**
     * The target is pushed before loading. The later 100% callback then finds it on top and does
     * not push it twice, as long as originalUrl matches.
     */
    private fun navigateForward() {
        if (forwardStack.isEmpty()) return
        val tar = forwardStack.pop().takeIf { it.isNotEmpty() } ?: return
        // 当前页面进返回栈
        backStack.push(tar)
        binding.webView.loadUrl(tar)
    }

    /**
     * Runs only when a page reaches 100%. Unavailable buttons are unclickable, tinted disabled and
     * dimmed to 0.7 alpha.
     */
    private fun refreshNavigationButtons() {
        val canBack = backStack.size > 1
        val canForward = forwardStack.isNotEmpty()
        binding.viewBack.isClickable = canBack
        binding.back.setImageTint(getColor(if (canBack) R.color.cast_text_normal else R.color.cast_text_disabled))
        binding.back.alpha = if (canBack) 1f else 0.7f
        binding.viewNext.isClickable = canForward
        binding.next.setImageTint(getColor(if (canForward) R.color.cast_text_normal else R.color.cast_text_disabled))
        binding.next.alpha = if (canForward) 1f else 0.7f
    }

    /**
     * Both clients are reinstalled on every call. The default URL applies only when no argument is
     * given.
     */
    fun loadPage(url: String = "https://www.youtube.com/") {
        // 设置 WebChromeClient 与 WebViewClient
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // A null originalUrl skips the address bar update, candidate emission and stack
                // bookkeeping for this callback.
                val originalUrl = view.originalUrl ?: return
                binding.website.setText(originalUrl)
                emitCastCandidate(originalUrl, newProgress)
                // Stack and button updates wait for 100% so that only completed pages enter
                // history.
                if (newProgress == 100) {
                    if (originalUrl.isNotEmpty()) {
                        if (backStack.isEmpty() || backStack.peek() != originalUrl) {
                            backStack.push(originalUrl)
                        }
                    }
                    refreshNavigationButtons()
                }
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Runs for every subresource. kUrl is the page and u is the resource. On isBitchuteUrl
            // pages a URL ending in .mp4 is stored directly. Elsewhere, URLs containing .mp4 or
            // .m3u8 are stored directly for the four listed site checks, on a new thread; on
            // other pages CastWebListener asks the resource's server what it is and stores videos.
            override fun onLoadResource(view: WebView?, url: String?) {
                // A resource is handled only when the page URL, the title and the resource URL are
                // all non-null.
                val kUrl = view?.url ?: return
                val t = view.title ?: return
                val u = url ?: return
                urlSubject.onNext(kUrl)
                // On Bitchute pages, only resources ending in .mp4 are stored directly, typed
                // "mp4" with no thumbnail.
                if (isBitchuteUrl(kUrl) && u.endsWith(".mp4")) {
                    runInIo {
                        val item = ExtractResult.ExtractUrl(t, "", u, kUrl, "mp4", null)
                        synchronized(extractedUrls) {
                            extractedUrls[kUrl] = item
                            extractedItems.add(item)
                        }
                        refreshSubject.onNext(Unit)
                    }
                } else {
                    // 在后台线程中检查资源是否为可投屏的视频
                    object : Thread() {
                        override fun run() {
                            // The thread starts for every resource, and this test ends it early
                            // unless the URL contains .mp4 or .m3u8.
                            if (!u.contains(".mp4") && !u.contains(".m3u8")) return
                            // Resources on Facebook, Instagram, Pinterest or Playeur pages are
                            // stored as type "video". For other sites CastWebListener.detect runs,
                            // and runCatchingOrNull discards any exception from it.
                            if (isFacebookLink(kUrl) || isInstagramUrl(kUrl) || isPinterestUrl(kUrl) ||
                                isPlayeurUrl(kUrl)
                            ) {
                                val item = ExtractResult.ExtractUrl(t, "", u, kUrl, "video", null)
                                synchronized(extractedUrls) {
                                    extractedUrls[kUrl] = item
                                    extractedItems.add(item)
                                }
                                refreshSubject.onNext(Unit)
                            } else runCatchingOrNull { CastWebListener(this@WebActivity, u, kUrl, t).detect() }
                        }
                    }.start()
                }
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Any load error clears the WebView cache and its own history; backStack and
                // forwardStack stay as they are.
                binding.webView.clearCache(true)
                binding.webView.clearHistory()
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A request without a URL returns true, which cancels the load.
                val url = request?.url?.toString() ?: return true
                if (url.startsWith("intent://")) {
                    try {
                        val context = binding.webView.context
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

                        if (intent != null) {
                            // 只允许可从浏览器打开的目标
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // With component and selector removed, the intent can only resolve
                            // implicitly among browsable activities.
                            intent.component = null
                            intent.selector = null
                            val packageManager = context.packageManager
                            val info = packageManager.resolveActivity(
                                intent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )

                            // For http or https targets, only browser_fallback_url is loaded,
                            // inside this WebView. A missing or non-http fallback cancels the load
                            // and nothing opens.
                            if (intent.scheme == "https" || intent.scheme == "http") {

                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    ?: return true
                                if (isValidUrl(fallbackUrl)) {
                                    binding.webView.loadUrl(fallbackUrl)
                                }
                                return true

                            } else {

                                // For other schemes, a resolved activity is started. Otherwise a
                                // valid fallback opens through an ACTION_VIEW intent.
                                if (info != null) {
                                    context.startActivity(intent)
                                } else {
                                    val fallbackUrl =
                                        intent.getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null && isValidUrl(fallbackUrl)) {
                                        val intent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                        context.startActivity(intent)
                                    }
                                }

                                return true
                            }
                        }
                    } catch (e: Exception) {
                    }

                    // Reached when parsing throws, the intent is null or startActivity fails;
                    // false lets the WebView try the URL itself.
                    return false
                }

                // tiếp tục bình thường với http, https, ftp
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        binding.webView.loadUrl(url)
    }

    // -------- 提取逻辑 --------

    fun isFacebookLink(url: String): Boolean = url.contains("facebook.com")

    /**
     * 检查是否为有效的 URL
     */
    fun isValidUrl(url: String) = try {
        val urlObject = URL(url)
        "http" == urlObject.protocol || "https" == urlObject.protocol
    } catch (e: MalformedURLException) {
        e.printStackTrace()
        false
    }

    fun isYoutubeUrl(url: String) = url.contains("youtube.com")

    fun isYahooUrl(url: String) = url.contains("yahoo.com")

    fun isBitchuteUrl(url: String) = url.contains("bitchute.com")

    fun isDailymotionUrl(url: String) = url.contains("dailymotion.com")

    fun isGoogleUrl(url: String) = url.contains("google.com")

    fun isIfunnyUrl(url: String) = url.contains("ifunny.co")

    fun isImdbUrl(url: String) = url.contains("imdb.com")

    fun isImgurUrl(url: String) = url.contains("imgur.com")

    fun isInstagramUrl(url: String) = url.contains("instagram.com")

    fun isPixabayUrl(url: String) = url.contains("pixabay.com")

    fun isPinterestUrl(url: String) = url.contains("pinterest.com")

    fun isPlayeurUrl(url: String) = url.contains("playeur.com")

    fun isSharechatUrl(url: String) = url.contains("sharechat.com")

    fun isSnapchatUrl(url: String) = url.contains("snapchat.com")

    fun isTiktokUrl(url: String) = url.contains("tiktok.com")

    fun isTumblrUrl(url: String) = url.contains("tumblr.com")

    fun isTwitchUrl(url: String) = url.contains("twitch.tv")

    fun isXUrl(url: String) = url.contains("x.com")

    fun isVeohUrl(url: String) = url.contains("veoh.com")

    // Marks a link whose extraction found nothing.
    internal fun addExtractedPlaceholder(url: String) {
        // extractLinkUrl treats a null value like an absent key, so a link with this placeholder
        // is fetched again the next time it is queued.
        synchronized(extractedUrls) { extractedUrls[url] = null }
    }

    /**
     * Runs on Main. A link with no stored result shows the loading overlay, marks the link and
     * runs YoutubeDL getInfo on IO. An exception there leaves the null placeholder and hides the
     * overlay. A stored ExtractUrl is shown again without another fetch.
     */
    private fun extractLinkUrl(link: String, isTiktok: Boolean) {
        // Starts on Main, so the overlay animation and the map check run on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val prepareState = synchronized(extractedUrls) { extractedUrls[link] }
            // Absent or null means fetch, and a stored ExtractUrl is shown again. Idle, meaning a
            // fetch is already running, falls through both branches and does nothing.
            if (prepareState == null) {
                binding.loadingView.animate().alpha(1f).setDuration(250L).start()
                // Marked Idle before switching threads, so a repeat of this link while the fetch
                // runs does nothing.
                synchronized(extractedUrls) { extractedUrls[link] = ExtractResult.Idle }
                withContext(Dispatchers.IO) {
                    // runCatching turns any getInfo failure into null.
                    val videoInfo = runCatching { YoutubeDL.getInstance().getInfo(link) }.getOrNull()
                    if (videoInfo == null) {
                        addExtractedPlaceholder(link)
                        withContext(Dispatchers.Main) {
                            binding.loadingView.animate().alpha(0f).setDuration(250L).start()
                        }
                        return@withContext
                    }
                    // No separate format list is passed; processVideoInfo takes the stream URL
                    // from videoInfo.url alone.
                    processVideoInfo(link, videoInfo, emptyList(), isTiktok)
                }
            } else if (prepareState is ExtractResult.ExtractUrl) {
                withContext(Dispatchers.Main) {
                    showVideoCast(prepareState, isTiktok)
                }
            }
        }
    }

    /**
     * With the panel hidden, any non-image item is shown. With it visible, an automatic item must
     * belong to urlSubject's page and a manual one to progressSubject's page. Otherwise the item
     * is ignored, so the visible panel is not replaced by a result from another page.
     */
    internal fun showVideoCast(ex: ExtractResult.ExtractUrl, isAuto: Boolean) {
        // 图片资源不显示
        if (ex.urlCast.contains(".jpg") || ex.urlCast.contains(".webp") ||
            ex.urlCast.contains(".png") || ex.urlCast.contains(".jpeg")
        ) return
        if (binding.viewInfoVideoCast.isVisible && !isAuto && ex.url != progressSubject.value?.first) return
        if (binding.viewInfoVideoCast.isVisible && isAuto && ex.url != urlSubject.value) return
        currentTitle = ex.title
        currentUrlCast = ex.urlCast
        currentUrl = ex.url
        val thumbnail = binding.thumbnail
        // The old thumbnail is cleared first so it does not stay visible while the new one loads.
        thumbnail.clearImage()
        if (isAuto) {
            thumbnail.loadImage(ex.thumbnail)
        } else {
            thumbnail.loadImage(ex.thumbnail)
        }
        binding.tvUrlCast.text = ex.urlCast
        binding.viewInfoVideoCast.isVisible = true
        // Hides the loading overlay started by extractLinkUrl, whichever path produced the item.
        binding.loadingView.animate().alpha(0f).setDuration(250L).start()
    }

    /**
     * Only http and https pages qualify. The branches are checked top to bottom, so the first
     * matching domain decides. A Google URL whose query contains "youtube.com" takes the YouTube
     * branch. Google and Yahoo pages never emit. The listed media sites and unknown sites emit on
     * every progress tick.
     */
    private fun emitCastCandidate(urlCurrent: String, ticks: Int) {
        if (!isValidUrl(urlCurrent)) return
        when {
            isYoutubeUrl(urlCurrent) -> {
                if (urlCurrent.contains("watch?v")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isTwitchUrl(urlCurrent) -> {
                if (urlCurrent.contains("/clip/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isImdbUrl(urlCurrent) -> {
                if (urlCurrent.contains("/list/") || urlCurrent.contains("/video/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isXUrl(urlCurrent) -> {
                if (urlCurrent.contains("/status/") || urlCurrent.contains("/mediaviewer")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isDailymotionUrl(urlCurrent) -> {
                if (urlCurrent.contains("/video/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isSharechatUrl(urlCurrent) -> {
                if (urlCurrent.contains("/video/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            // 搜索页不提取
            isGoogleUrl(urlCurrent) || isYahooUrl(urlCurrent) -> Unit

            isPinterestUrl(urlCurrent) -> {
                if (urlCurrent.contains("/pin/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isVeohUrl(urlCurrent) -> {
                if (urlCurrent.contains("/watch/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isTiktokUrl(urlCurrent) -> {
                if (urlCurrent.contains("/video/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            isFacebookLink(urlCurrent) -> {
                if (urlCurrent.contains("/watch/")) {
                    progressSubject.onNext(urlCurrent to ticks)
                }
            }

            // Pages on these sites emit regardless of path, the same as the else branch.
            isIfunnyUrl(urlCurrent) || isSnapchatUrl(urlCurrent) || isImgurUrl(urlCurrent) ||
                isTumblrUrl(urlCurrent) || isBitchuteUrl(urlCurrent) || isPlayeurUrl(urlCurrent) ||
                isPixabayUrl(urlCurrent) || isInstagramUrl(urlCurrent) -> {
                progressSubject.onNext(urlCurrent to ticks)
            }

            else -> progressSubject.onNext(urlCurrent to ticks)
        }
    }

    // -------- 工具 --------

    /**
     * 处理提取的视频信息
     *
     * @param url 视频页面的 URL
     * @param videoInfo 提取到的视频信息
     * @param trFormats 提取到的音视频格式列表
     * @param isTiktok 是否为 TikTok 链接
     */
    private suspend fun processVideoInfo(
        url: String,
        videoInfo: VideoInfo,
        trFormats: List<VideoFormat>,
        isTiktok: Boolean
    ) {
        // Stored and shown on Main. With a null videoInfo.url nothing is stored, and the link
        // gets its null entry back.
        withContext(Dispatchers.Main) {
            // A missing stream URL restores the null placeholder and hides the overlay, so the
            // link is fetched again later.
            val urlCast = videoInfo.url ?: run {
                addExtractedPlaceholder(url)
                binding.loadingView.animate().alpha(0f).setDuration(250L).start()
                return@withContext
            }
            // Empty strings replace missing title, thumbnail and extension; size is always null
            // here.
            val item = ExtractResult.ExtractUrl(
                videoInfo.title.orEmpty(),
                videoInfo.thumbnail.orEmpty(),
                urlCast,
                url,
                videoInfo.ext.orEmpty(),
                null
            )
            // The map entry replaces the Idle marker, and the list append makes this item the one
            // the refresh pipelines show next.
            synchronized(extractedUrls) {
                extractedUrls[url] = item
                extractedItems.add(item)
            }
            // isTiktok is passed as isAuto, so TikTok results are checked against urlSubject and
            // others against progressSubject.
            showVideoCast(item, isTiktok)
        }
    }

    /**
     * In extractedUrls, Idle marks a running fetch and ExtractUrl a finished one; the page URL is
     * the key, and urlCast is what gets cast.
     */
    sealed class ExtractResult {
        data class ExtractUrl(
            val title: String,
            val thumbnail: String,
            val urlCast: String,
            val url: String,
            val type: String,
            val size: String?
        ) : ExtractResult()

        object Idle : ExtractResult()
    }

    // Runs list bookkeeping off the main thread.
    private fun runInIo(block: () -> Unit) {
        // Scheduled on the Rx IO pool with no lifecycle binding, so a block can still run after
        // the activity is destroyed.
        Schedulers.io().scheduleDirect(block)
    }

    companion object {
        /**
         * Intent extra holding the Web entry ordinal that webOrdinal reads.
         */
        const val WEB_ORDINAL_EXTRA = "WEB_ORDINAL_EXTRA"
    }
}
