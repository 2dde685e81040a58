package tv.remote.control.firetv.tvremote.features

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.BindException
import standin.StandinTv
import standin.StandinTvs
import com.basic.common.widget.LsImageView
import com.basic.common.widget.LsTextView
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.language.LanguageActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity
import tv.remote.control.firetv.tvremote.features.setting.SettingActivity
import tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity
import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity
import tv.remote.control.firetv.tvremote.domain.model.DataFAQs
import tv.remote.control.firetv.tvremote.domain.model.Language
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Locale

/** S2-S9: the shell's screens, run from the launcher (or the screen's own start) the way a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    companion object {
        const val TV = "127.0.9.8"

        /**
         * Runs once, before any test starts a screen, so discovery sees these properties from the
         * first launch on.
         */
        @BeforeClass
        @JvmStatic
        fun discoveryOnLoopback() {
            System.setProperty("connectsdk.ssdp.interface", "lo")
            System.setProperty("connectsdk.ssdp.interval", "1000")
        }
    }

    /**
     * A getter rather than a stored value, so each read goes through App.instance as it stands at
     * that moment; Robolectric builds a new Application for each test.
     */
    private val prefs get() = App.instance.prefs
    /**
     * Captured when JUnit constructs the class, which it does once per test, so this is the locale
     * in force before that test ran.
     */
    private val defaultLocale = Locale.getDefault()

    /** The language screen sets the process's default locale. */
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * With no preferences set, the launcher settles on the language screen, and each onboarding
     * step is followed by hand; the final relaunch must then settle on Main because the flags were
     * saved.
     */
    @Test
    fun firstLaunchGoesThroughOnboardingThenStraightToMain() {
        val language = StartApp.launchAndSettle() as LanguageActivity
        tap(language.binding.viewDone)
        assertTrue(prefs.isAcceptLanguage.get())
        assertEquals("en", prefs.language.get())
        val tutorial = follow<TutorialActivity>(language)
        assertTrue(language.isFinishing)
        // Two taps move through pages 0 to 1 to 2, and the third, on the last page, ends the
        // tutorial.
        repeat(3) { tap(tutorial.binding.buttonContinue) }
        assertTrue(prefs.isAcceptedTutorial.get())
        val paywall = follow<IAPActivity>(tutorial)
        assertTrue(paywall.intent.getBooleanExtra(IAPActivity.IS_FIRST, false))
        // The close icon appears only after a while, so this polls with real sleeps and looper
        // idles instead of tapping straight away.
        waitUntil { paywall.binding.iconClose.visibility == View.VISIBLE }
        tap(paywall.binding.iconClose)
        val main = follow<MainActivity>(paywall)
        // The default of true means this fails both when the extra is missing and when it is true;
        // only an explicit false passes.
        assertFalse(main.intent.getBooleanExtra("isPurchased", true))

        assertEquals(MainActivity::class.java, StartApp.launchAndSettle().javaClass)
    }

    @Test
    fun languagePickIsSavedAndArabicLaysOutRightToLeft() {
        val language = StartApp.launchAndSettle() as LanguageActivity
        val list = language.binding.recyclerLanguages
        // One row per Language entry, with English in row 0.
        assertEquals(Language.entries.size, list.adapter!!.itemCount)
        assertEquals(language.getString(R.string.englishName), rowText(list, 0, R.id.textLanguage))
        val arabic = Language.entries.indexOf(Language.ARABIC)
        // Scrolling and then idling lets the RecyclerView lay the row out; without it
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(arabic); idle()
        tap(list.findViewHolderForAdapterPosition(arabic)!!.itemView)
        assertEquals(Language.ARABIC, language.languageAdapter.selectedLanguage)
        // Only viewDone writes the preference; a row tap changes just the adapter's selection.
        assertEquals("a row tap alone saves nothing", "en", prefs.language.get())
        tap(language.binding.viewDone)
        assertEquals("ar", prefs.language.get())
        // The open screen re-applied the locale; the next one lays out right to left.
        assertEquals("ar", language.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, language.resources.configuration.layoutDirection)
        val tutorial = follow<TutorialActivity>(language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, tutorial.binding.root.layoutDirection)
        // Compared against the literal Arabic label, which shows the tutorial's resources resolve
        // in the saved locale.
        assertEquals("التالي", tutorial.binding.tvContinue.text.toString())
    }

    @Test
    fun languageFromSettingsIsReappliedOnTheOpenScreens() {
        val main = launchMain()
        tap(main.binding.setting)
        // SettingActivity is built from the intent Main started for result 2002, since no launch
        // path reaches it.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, startedForResult(main, 2002)).setup().get()
        tap(settings.binding.viewLanguage)
        val language = follow<LanguageActivity>(settings)
        // Calls the adapter's callback directly instead of tapping a row, choosing German without
        // scrolling the list.
        language.languageAdapter.onLanguageClick!!(Language.GERMAN)
        tap(language.binding.viewDone)
        assertEquals("de", prefs.language.get())
        // Both screens that were already open must show the new locale in their configuration.
        listOf(main, settings).forEach { assertEquals("de", it.resources.configuration.locales[0].language) }
        // Main, already open under settings, is brought back rather than started twice.
        val back = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // Bitwise test: the flag counts as set when the masked value is nonzero.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The next screen opened shows its strings in German.
        tap(main.binding.setting)
        val again = Robolectric.buildActivity(SettingActivity::class.java, startedForResult(main, 2002)).setup().get()
        assertEquals("Sprache", (again.binding.viewLanguage.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun tutorialPagesMoveWithContinueAndTheDotsAndTheLastPageEndsIt() {
        // With language accepted but the tutorial not yet seen, the launcher settles on the
        // tutorial.
        prefs.isAcceptLanguage.set(true)
        val tutorial = StartApp.launchAndSettle() as TutorialActivity
        val pager = tutorial.binding.viewPagerTutorial
        assertEquals(0, pager.currentItem)
        tap(tutorial.binding.buttonContinue)
        assertEquals(1, pager.currentItem)
        assertFalse(prefs.isAcceptedTutorial.get())
        // clickables returns the views that have click listeners, in layout order, so index 2 is
        // the third dot.
        tap(clickables(tutorial.binding.dotsIndicator)[2])
        assertEquals(2, pager.currentItem)
        assertEquals(tutorial.getString(R.string.tutorial_button_last), tutorial.binding.tvContinue.text.toString())
        tap(clickables(tutorial.binding.dotsIndicator)[0])
        assertEquals(0, pager.currentItem)
        assertEquals(tutorial.getString(R.string.tutorial_button_next), tutorial.binding.tvContinue.text.toString())
        tap(clickables(tutorial.binding.dotsIndicator)[2])
        tap(tutorial.binding.buttonContinue)
        assertTrue(prefs.isAcceptedTutorial.get())
        assertTrue(tutorial.isFinishing)
        follow<IAPActivity>(tutorial)
    }

    @Test
    fun premiumUserEndsTheTutorialStraightOnMain() {
        prefs.isAcceptLanguage.set(true)
        prefs.isUpgraded.set(true)
        val tutorial = StartApp.launchAndSettle() as TutorialActivity
        // Jumps to the last page without smooth scrolling, so the next Continue tap ends the
        // tutorial.
        tutorial.binding.viewPagerTutorial.setCurrentItem(2, false)
        tap(tutorial.binding.buttonContinue)
        follow<MainActivity>(tutorial)
    }

    @Test
    fun mainShowsFourTabsNoDeviceAndOpensSettingsAndConnect() {
        val main = launchMain()
        val b = main.binding
        // The pager holds four pages; tapping the channel tab moves it to index 1.
        assertEquals(4, b.viewPager.adapter!!.itemCount)
        assertEquals(main.getString(R.string.no_device), b.textTitle.text.toString())
        assertTrue(b.premium.isShown)
        b.tabChannel.performClick(); idle()
        assertEquals(1, b.viewPager.currentItem)
        assertEquals(main.getString(R.string.channel), b.textTitle.text.toString())
        b.tabMirror.performClick(); idle()
        assertEquals(main.getString(R.string.mirror), b.textTitle.text.toString())
        b.tabRemote.performClick(); idle()
        assertEquals(main.getString(R.string.no_device), b.textTitle.text.toString())

        tap(b.setting)
        // The settings button opens settings for result with request code 2002.
        assertEquals(SettingActivity::class.java.name, startedForResult(main, 2002).component!!.className)
        tap(b.viewConnect)
        assertEquals(SearchDeviceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        prefs.isUpgraded.set(true)
        // The premium badge is decided when Main is created, so a new Main is built after the flag
        // is set.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().let { assertFalse(it.binding.premium.isShown) }
    }

    @Test
    fun mainTitleShowsTheConnectedTv() {
        System.setProperty("standin.tvs", "renderer")
        System.setProperty("standin.renderer.host", TV)
        System.setProperty("standin.renderer.name", "Shell Den TV")
        val tvs = startTvs()
        try {
            val main = launchMain()
            val network = App.instance.getSystemService(ConnectivityManager::class.java)!!
            // Makes Robolectric's active network report Wi-Fi with internet, so the app sees a
            // Wi-Fi connection before searching.
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            tap(main.binding.viewConnect)
            val search = Robolectric.buildActivity(SearchDeviceActivity::class.java, startedForResult(main, 3003)).setup().get()
            val rows = search.deviceAdapter
            // Discovery over loopback can take several seconds, hence the longer wait of 20 s.
            waitUntil(20_000) { rows.items.any { it.ipAddress == TV } }
            rows.onDeviceClick!!(rows.items.first { it.ipAddress == TV })
            waitUntil(10_000) { main.binding.textTitle.text.toString() == "Shell Den TV" }
        } finally {
            tvs.forEach { it.close() }
            listOf("standin.tvs", "standin.renderer.host", "standin.renderer.name").forEach { System.clearProperty(it) }
        }
    }

    @Test
    fun themedWidgetsTakeThemeColoursAndFontsOnEveryScreen() {
        val screens = listOf(LanguageActivity::class.java, TutorialActivity::class.java, IAPActivity::class.java,
            MainActivity::class.java, SettingActivity::class.java, FaqActivity::class.java)
        // Every screen is built directly, its whole view tree is flattened, and only the library's
        // Ls widgets are kept.
        val widgets = screens.flatMap { descendants(Robolectric.buildActivity(it).setup().get().window.decorView) }
            .filter { it.javaClass.name.startsWith("com.basic.common.widget.Ls") }
        // Lets work posted during setup run before the colours and fonts are read.
        idle()
        // Guards against the checks below passing on an empty list: at least six themed text views
        // with a colour attribute must exist.
        assertTrue(widgets.count { it is LsTextView && it.textColorAttr != -1 } >= 6)
        widgets.forEach { w ->
            when (w) {
                is LsTextView -> {
                    val fonts = w.fontManager
                    // fontWeight is clamped to 0..3 and indexes the list: weight 1 expects bold,
                    // and 7 clamps to 3, boldItalic.
                    val font = listOf(fonts.regularTypeface, fonts.boldTypeface, fonts.italicTypeface, fonts.boldItalicTypeface)[w.fontWeight.coerceIn(0, 3)]
                    assertEquals(checkNotNull(font), w.typeface)
                    // Compared only when the theme has a colour for that attribute; a null colour
                    // skips the check.
                    w.colorManager.theme.getColorAt(w.textColorAttr)?.let { assertEquals(it, w.currentTextColor) }
                }
                is LsImageView -> w.colorManager.theme.getColorAt(w.tintColorAttr)?.let { assertEquals(it, w.imageTintList!!.defaultColor) }
            }
        }
    }

    @Test
    fun withoutAStoreTheUserStaysUnpaidAndATestPurchaseClosesThePaywall() {
        val main = launchMain()
        tap(main.binding.premium)
        val paywall = Robolectric.buildActivity(IAPActivity::class.java, startedForResult(main, 1001)).setup().get()
        idle()
        // blockingFirst waits for the first emission; without a store it is an empty product list.
        assertEquals(emptyList<Any>(), paywall.billingManager.observeProducts().blockingFirst())
        // The year price keeps its placeholder text when no products load.
        assertEquals("Price year", paywall.binding.priceYear.text.toString())
        tap(paywall.binding.viewYear)
        tap(paywall.binding.viewContinue)
        assertFalse(prefs.isUpgraded.get())
        assertFalse(paywall.isFinishing)
        // A purchase attempt without a store starts nothing and leaves the paywall open.
        assertEquals(null, shadowOf(paywall).nextStartedActivity)
        // Every premium gate stays closed: the cast tab's PDF card opens the paywall.
        assertEquals(IAPActivity::class.java.name, castPdf(main).component!!.className)

        // Setting the flag alone, then idling, must close the paywall with RESULT_OK.
        prefs.isUpgraded.set(true)
        idle()
        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        // Hands the paywall's result to Main the way the system would deliver it.
        shadowOf(main).receiveResult(paywall.intent, Activity.RESULT_OK, null)
        Robolectric.buildActivity(MainActivity::class.java).setup().get().let { assertFalse(it.binding.premium.isShown) }
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().let { assertFalse(it.binding.viewPremium.isShown) }
        // The gate opens: with no TV yet, the PDF card asks for one.
        assertEquals(SearchDeviceActivity::class.java.name, castPdf(main).component!!.className)
    }

    @Test
    fun aPurchaseOnTheFirstRunPaywallGoesOnToMainWhichAsksForAReview() {
        // IS_FIRST marks the first-run paywall, which moves on to Main instead of returning a
        // result.
        val first = Intent(App.instance, IAPActivity::class.java).putExtra(IAPActivity.IS_FIRST, true)
        val paywall = Robolectric.buildActivity(IAPActivity::class.java, first).setup().get()
        prefs.isUpgraded.set(true)
        val main = follow<MainActivity>(paywall)
        assertTrue(main.intent.getBooleanExtra("isPurchased", false))
        assertFalse(main.binding.premium.isShown)
        // Advances the looper's clock a second so a delayed review request can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(prefs.isLoadAndShowRate.get())
    }

    @Test
    fun paywallIgnoresBackUntilItsCloseIconShows() {
        val paywall = Robolectric.buildActivity(IAPActivity::class.java).setup().get()
        // Back is swallowed while the close icon is hidden.
        paywall.onBackPressedDispatcher.onBackPressed()
        assertFalse(paywall.isFinishing)
        waitUntil { paywall.binding.iconClose.isShown }
        paywall.onBackPressedDispatcher.onBackPressed()
        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).resultCode)
    }

    @Test
    fun remoteKeysAskForPremiumThenForATv() {
        val main = launchMain()
        // A remote key on Main's first page; without premium it opens the paywall.
        tap(main.findViewById<View>(R.id.button_home)!!)
        assertEquals(IAPActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        prefs.isUpgraded.set(true)
        tap(main.findViewById<View>(R.id.button_home)!!)
        // With premium but no TV, the key shows a dialog asking to connect.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.dialog_connect_message), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(SearchDeviceActivity::class.java.name, startedForResult(main, 3003).component!!.className)
    }

    @Test
    fun settingsCardsStartTheirScreensAndIntents() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = settings.binding
        val pkg = settings.packageName
        tap(b.viewReviewApp)
        // started() unwraps choosers, so each check reads the inner intent.
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("market://details?id=$pkg", it.dataString) }
        tap(b.viewShareApp)
        started().let { assertEquals(Intent.ACTION_SEND, it.action); assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=$pkg")) }
        tap(b.viewContactUs)
        started().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:", it.dataString) }
        tap(b.viewPrivacy)
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.startsWith("https://")) }
        tap(b.viewLanguage)
        assertEquals(LanguageActivity::class.java.name, started().component!!.className)
        tap(b.viewPremium)
        assertEquals(IAPActivity::class.java.name, started().component!!.className)
        tap(b.viewFAQ)
        assertEquals(FaqActivity::class.java.name, started().component!!.className)
        tap(b.imgBack)
        assertTrue(settings.isFinishing)
        // Back from settings finishes it with RESULT_OK, which Main reads when it returns.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
    }

    @Test
    fun faqListsFivePairsAndARowOpensAndCloses() {
        val faq = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val list = faq.binding.recyclerView
        // Five rows, one per DataFAQs entry, each scrolled into view before its title is read.
        assertEquals(5, list.adapter!!.itemCount)
        DataFAQs.entries.forEachIndexed { i, pair ->
            list.scrollToPosition(i); idle()
            assertEquals(faq.getString(pair.title), rowText(list, i, R.id.textTitle))
        }
        list.scrollToPosition(0); idle()
        // Re-finds the answer view on each call, since rows can be rebound between taps.
        fun answer(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.textDescription)!!
        assertFalse(answer(0).isShown)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(answer(0).isShown)
        assertEquals(faq.getString(DataFAQs.entries[0].desc), (answer(0) as TextView).text.toString())
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertFalse(answer(0).isShown)
    }

    @Test
    fun reviewIsRequestedOnceAfterAPurchaseOrAReturnFromSettings() {
        // Captures stderr with autoflush, because the failed review request is only printed there.
        val errors = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(errors, true))
        try {
            val main = launchMain()
            tap(main.binding.premium)
            shadowOf(main).receiveResult(startedForResult(main, 1001), Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The review request completes off the main looper, so this waits in real time for its
            // printed failure.
            waitUntil { errors.toString().contains("ReviewException") }
            assertTrue(prefs.isLoadAndShowRate.get())
            // No store: the request fails and the code only prints it. A return from settings asks no more.
            tap(main.binding.setting)
            shadowOf(main).receiveResult(startedForResult(main, 2002), Activity.RESULT_OK, null)
            // Four seconds of looper time plus a real pause leave room for any second request to
            // print.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            Thread.sleep(500); idle()
            // Splitting on the marker gives one more part than there are matches: one exception
            // yields 2 parts, so 1.
            assertEquals(1, errors.toString().split("ReviewException:").size - 1)
        } finally {
            System.setErr(stderr)
        }
    }

    @Test
    fun returnFromSettingsAsksForAReviewWhenNoneWasAsked() {
        val main = launchMain()
        tap(main.binding.setting)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, startedForResult(main, 2002)).setup().get()
        settings.onBackPressedDispatcher.onBackPressed()
        // Forwards the result code settings actually set on back.
        shadowOf(main).receiveResult(settings.intent, shadowOf(settings).resultCode, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(prefs.isLoadAndShowRate.get())
    }


    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A user's tap: the click, then the time a user takes before the next one (the clicks are throttled). */
    private fun tap(view: View) {
        // performClick returns true only when a click listener ran, so this also checks the view
        // is wired.
        assertTrue(view.performClick())
        // 400 ms of looper time clears the click throttle before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * done is tested before any sleep, so a condition that already holds returns at once;
     * otherwise the loop fails with IllegalStateException after maxMillis.
     */
    private fun waitUntil(maxMillis: Long = 6_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50); idle()
        }
    }

    /** Another run on this machine may hold port 8060 for a while (the phone's file server): waits for it. */
    private fun startTvs(): List<StandinTv> {
        // Retries each second for up to 120 s, then rethrows the last BindException.
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                return StandinTvs.startAll()
            } catch (e: BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
    }

    /**
     * Marks onboarding done so the launcher settles on Main.
     */
    private fun launchMain(): MainActivity {
        prefs.isAcceptLanguage.set(true)
        prefs.isAcceptedTutorial.set(true)
        return StartApp.launchAndSettle() as MainActivity
    }

    /**
     * Idles first so click handlers run, then checks the request code and that the same intent
     * heads the plain started queue, removing it so later reads don't see it again.
     */
    private fun startedForResult(from: Activity, requestCode: Int): Intent {
        idle()
        val started = checkNotNull(shadowOf(from).nextStartedActivityForResult) { "nothing started for a result" }
        assertEquals(requestCode, started.requestCode)
        assertEquals(started.intent, shadowOf(from).nextStartedActivity)
        return started.intent
    }

    /** The next Intent the app started, unwrapped from its chooser. */
    private fun started(): Intent {
        idle()
        // Reads the queue on the application's shadow rather than the activity's.
        val intent = checkNotNull(shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity)
        // The typed getParcelableExtra overload needs API 33 or later.
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else intent
    }

    /** Main's cast tab, its PDF card tapped: what it opened. */
    private fun castPdf(main: MainActivity): Intent {
        // Opens the cast tab, then taps the PDF card on the page castFlow holds.
        main.binding.tabCast.performClick(); idle()
        tap(main.castFlow.value.binding.viewCastPdf)
        return checkNotNull(shadowOf(main).nextStartedActivity)
    }

    /**
     * Pre-order list, starting with the view itself and followed by every descendant.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    private fun rowText(list: RecyclerView, position: Int, id: Int): String =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    /**
     * Stops at the first view with click listeners and does not look inside it.
     */
    private fun clickables(view: View): List<View> = when {
        view.hasOnClickListeners() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity [from] started (after its click), created and resumed. */
    private inline fun <reified T : Activity> follow(from: Activity): T {
        idle()
        val intent: Intent = checkNotNull(shadowOf(from).nextStartedActivity) { "${from.javaClass.simpleName} started nothing" }
        // Checks the class name before building, so a wrong screen fails with a clear message
        // instead of a cast error.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
