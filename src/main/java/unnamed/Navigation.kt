package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity
import androidx.annotation.StringRes
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.language.LanguageActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.setting.SettingActivity
import tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity
import tv.remote.control.firetv.tvremote.features.setting.guide.GuideConnectActivity
import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity

// The app's routes between screens. Each route starts its screen, then runs `done` (callers finish
// themselves there).

const val REQUEST_PREMIUM = 1001
const val REQUEST_SETTINGS = 2002
const val REQUEST_SEARCH_DEVICE = 3003
const val EXTRA_PURCHASED = "isPurchased"

internal fun Activity.start(intent: Intent, requestCode: Int, done: () -> Unit) {
    if (requestCode != 0) startActivityForResult(intent, requestCode) else startActivity(intent)
    done()
}

private fun Activity.home(purchased: Boolean, clearTask: Boolean) =
    Intent(this, MainActivity::class.java).putExtra(EXTRA_PURCHASED, purchased).apply {
        // Back to a Main already open (from settings) rather than a second one on top.
        addFlags(if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

/** The paywall; [isFirst] marks the onboarding pass (it then goes on to Main). */
fun Activity.navigateToPremium(isFirst: Boolean = false, requestCode: Int = REQUEST_PREMIUM, done: () -> Unit = {}) =
    start(Intent(this, IAPActivity::class.java).putExtra(IAPActivity.IS_FIRST, isFirst), requestCode, done)

fun Activity.navigateToLanguage(done: () -> Unit) = start(Intent(this, LanguageActivity::class.java), 0, done)

fun Activity.navigateToFaq(done: () -> Unit) = start(Intent(this, FaqActivity::class.java), 0, done)

fun Activity.navigateToGuide(done: () -> Unit) = start(Intent(this, GuideConnectActivity::class.java), 0, done)

/** Settings, for a result: Main shows the review prompt when it comes back OK. */
fun Activity.openSettings(done: () -> Unit) = start(Intent(this, SettingActivity::class.java), REQUEST_SETTINGS, done)

/** After the language step: the tutorial while it hasn't been seen, else Main ([clearTask]: as a new task). */
fun LsThemedActivity<*>.proceed(clearTask: Boolean = false, done: () -> Unit) {
    if (!lsPrefs.isAcceptedTutorial.get()) start(Intent(this, TutorialActivity::class.java), 0, done)
    else start(home(false, clearTask), 0, done)
}

/**
 * End of the tutorial for a user who hasn't paid. The app has no ad network, so [showAd] shows
 * nothing and this goes straight to the first-run paywall.
 */
fun Activity.showAdAndContinue(showAd: Boolean, done: () -> Unit) = navigateToPremium(isFirst = true, requestCode = 0, done = done)

/** End of the tutorial for a premium user: Main. */
fun Activity.continueWithoutAd(done: () -> Unit) = start(home(false, false), 0, done)

object Router {
    fun openHome(activity: Activity, done: () -> Unit) = activity.start(activity.home(false, false), 0, done)

    /** First launch: language, then tutorial (when the language was already chosen). */
    fun openOnboarding(activity: LsThemedActivity<*>, clearTask: Boolean = false, done: () -> Unit) {
        val intent = if (!activity.lsPrefs.isAcceptLanguage.get()) Intent(activity, LanguageActivity::class.java)
        else Intent(activity, TutorialActivity::class.java)
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.start(intent, 0, done)
    }
}

object ActivityNavigator {
    /** Leaves the first-run paywall for Main, telling it whether a purchase was made. */
    @JvmStatic
    fun navigateNext(activity: Activity, purchased: Boolean, done: () -> Unit) = activity.start(activity.home(purchased, true), 0, done)

    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showMessage(activity: Activity, @StringRes stringId: Int) = showToast(activity, activity.getString(stringId))
}
