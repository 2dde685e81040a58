/*
 * Shows the static connection guide with status bar and navigation bar insets applied. Its only
 * behaviour is the back image, which finishes the activity.
 */
package tv.remote.control.firetv.tvremote.features.setting.guide

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import tv.remote.control.firetv.tvremote.databinding.ActivityGuideConnectBinding
import unnamed.WindowUtils
import unnamed.setThrottledClick

/** How to get a TV into the search list and connected. */
@AndroidEntryPoint
class GuideConnectActivity : Hilt_GuideConnectActivity<ActivityGuideConnectBinding>(ActivityGuideConnectBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.applyStatusBarInsets(window)
        WindowUtils.applyNavigationInsets(window)
        binding.imgBack.setThrottledClick { finish() }
    }
}
