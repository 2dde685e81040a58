/*
 * Shows the tutorial pages in a ViewPager2 fed by the injected adapter, with a dot indicator and a
 * continue button. The button moves forward one page at a time. On the adapter's last page it
 * calls doTask instead, which records that the tutorial was accepted. doTask then finishes the
 * activity through either the ad path or the no-ad path, chosen by the upgraded preference. A
 * page-change callback swaps the button label, and the ad view is hidden on every resume.
 */
package tv.remote.control.firetv.tvremote.features.tutorial

import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ActivityTutorialBinding
import unnamed.PreviewTutorialAdapter
import unnamed.WindowUtils
import unnamed.continueWithoutAd
import unnamed.setThrottledClicks
import unnamed.showAdAndContinue
import javax.inject.Inject

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity<ActivityTutorialBinding>(ActivityTutorialBinding::inflate) {
    @Inject
    lateinit var previewTutorialAdapter: PreviewTutorialAdapter

    private fun setupContinueButton() {
        binding.buttonContinue.setThrottledClicks(checkAtEndOfThrottle = true) {
            // When the pager is on the adapter's last index, the tutorial ends; with three items
            // that index is 2. On any other page, the pager moves to the next page, which also
            // fires onPageSelected and updates the label.
            if (binding.viewPagerTutorial.currentItem == previewTutorialAdapter.items.lastIndex) {
                doTask()
            } else {
                binding.viewPagerTutorial.currentItem = binding.viewPagerTutorial.currentItem + 1
            }
        }
    }

    private fun setupViewPager() {
        binding.viewPagerTutorial.apply {
            adapter = previewTutorialAdapter
            // Setting the limit to the item count keeps every page attached rather than rebuilding
            // pages while swiping.
            offscreenPageLimit = previewTutorialAdapter.itemCount
            isUserInputEnabled = true

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The third page gets its own button label.
                    if (position == 2) {
                        binding.tvContinue.text = getString(R.string.tutorial_button_last)
                    } else {
                        binding.tvContinue.text = getString(R.string.tutorial_button_next)
                    }
                }
            },
            )
        }
        binding.dotsIndicator.attachTo(binding.viewPagerTutorial)
    }

    private fun hideAd() {
        binding.viewAd.isGone = true
    }

    // Stores the tutorial flag, then finishes the activity after the premium-dependent step.
    fun doTask() {
        lifecycleScope.launch {
            // The flag is saved before either branch runs, so it is set whether or not an ad is
            // shown.
            lsPrefs.isAcceptedTutorial.set(true)
            if (!lsPrefs.isUpgraded.get()) {
                this@TutorialActivity.showAdAndContinue(true) {
                    finish()
                }
            } else {
                this@TutorialActivity.continueWithoutAd {
                    finish()
                }
            }
            delay(500)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        WindowUtils.setSystemBarsLight(this, false)
        WindowUtils.applyNavigationInsets(window)
        WindowUtils.applyStatusBarInsets(window)
        super.onCreate(bundle)
        setupViewPager()
        setupContinueButton()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad view stays gone after returning from another
        // screen.
        hideAd()
    }
}
