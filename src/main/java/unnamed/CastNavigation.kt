/*
 * Starts the cast tab's screens with explicit intents, putting the choice the next screen needs
 * into an extra. Each call goes through start with request code 0; the calls without onOpened pass
 * an empty callback.
 */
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

fun AppCompatActivity.handleChooseCast(actionType: CastType) =
    start(Intent(this, FileActivity::class.java).putExtra(FileActivity.CAST_TYPE_EXTRA_KEY, actionType), 0) {}

fun AppCompatActivity.handleChooseLinkStream(onOpened: () -> Unit) =
    start(Intent(this, IPTVActivity::class.java), 0, onOpened)

fun AppCompatActivity.handleInputLinkImage() =
    start(Intent(this, ImageOnlineActivity::class.java), 0) {}

/**
 * Only the ordinal travels, so the number names a site only through Web's constant order;
 * reordering those constants changes which site an intent selects.
 */
fun AppCompatActivity.handleChooseWeb(web: Web) =
    start(Intent(this, WebActivity::class.java).putExtra(WebActivity.WEB_ORDINAL_EXTRA, web.ordinal), 0) {}

/** Opens one of the IPTV sample lists ("Sample1".."Sample3"). */
object SampleNavigator {
    /**
     * Lets Java call SampleNavigator.openSample directly, without going through INSTANCE.
     */
    @JvmStatic
    fun openSample(activity: Activity, sample: String, onOpened: () -> Unit) =
        activity.start(Intent(activity, SampleIPTVActivity::class.java).putExtra(SampleIPTVActivity.EXTRA_KEY, sample), 0, onOpened)
}
