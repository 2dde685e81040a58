package unnamed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import tv.remote.control.firetv.tvremote.domain.model.CastType
import tv.remote.control.firetv.tvremote.domain.model.Web
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity
import tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity
import tv.remote.control.firetv.tvremote.features.cast.iptv.IPTVActivity
import tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity

// The hand-offs from the cast tab to its screens. Each starts its screen, then runs onOpened.

internal fun Activity.openCastScreen(intent: Intent, onOpened: () -> Unit = {}) {
    startActivity(intent)
    onOpened()
}

fun AppCompatActivity.handleChooseCast(actionType: CastType) =
    openCastScreen(Intent(this, FileActivity::class.java).putExtra(FileActivity.CAST_TYPE_EXTRA_KEY, actionType))

fun AppCompatActivity.handleChooseLinkStream(onOpened: () -> Unit) =
    openCastScreen(Intent(this, IPTVActivity::class.java), onOpened)

fun AppCompatActivity.handleInputLinkImage() =
    openCastScreen(Intent(this, ImageOnlineActivity::class.java))

fun AppCompatActivity.handleChooseWeb(web: Web) =
    openCastScreen(Intent(this, WebActivity::class.java).putExtra(WebActivity.WEB_ORDINAL_EXTRA, web.ordinal))

/** The premium screen (the cast features need premium). */
fun AppCompatActivity.handleVipButtonClick(onOpened: () -> Unit) =
    openCastScreen(Intent().setClassName(this, "$packageName.features.iap.IAPActivity"), onOpened)

/** The screen that finds and connects a TV. */
fun AppCompatActivity.handleConnectButtonClick(onOpened: () -> Unit) =
    openCastScreen(Intent().setClassName(this, "$packageName.features.search_device.SearchDeviceActivity"), onOpened)

/** Opens one of the IPTV sample lists ("Sample1".."Sample3"). */
object SampleNavigator {
    @JvmStatic
    fun openSample(activity: Activity, sample: String, onOpened: () -> Unit) =
        activity.openCastScreen(Intent(activity, SampleIPTVActivity::class.java).putExtra(SampleIPTVActivity.EXTRA_KEY, sample), onOpened)
}
