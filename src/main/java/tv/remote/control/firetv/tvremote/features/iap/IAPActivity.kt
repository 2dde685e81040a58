/*
 * Shows a subscription paywall with an auto-advancing pager of rating cards, a weekly trial card,
 * a yearly card and a pulsing continue button. The chosen product id lives in a BehaviorSubject:
 * clicks push ids into it, its subscriber restyles the cards, and buy calls read its latest value.
 * Prices from billingManager are saved to prefs and written into the labels, and then the yearly
 * plan is reselected. Back presses do nothing until the close icon appears after three seconds or
 * an upgrade is seen, and then they either navigate onward or finish with a result.
 */
package tv.remote.control.firetv.tvremote.features.iap

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.card.MaterialCardView
import com.uber.autodispose.android.lifecycle.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.R
import unnamed.PaywallBinding
import unnamed.ActivityNavigator
import unnamed.RatingAdapter
import unnamed.WindowUtils
import unnamed.ThemeManager
import unnamed.applySystemBarInsets
import unnamed.setThrottledClick
import unnamed.setThrottledClicks
import unnamed.formatPrice
import unnamed.runCatchingOrNull
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class IAPActivity : tv.remote.control.firetv.tvremote.features.iap.Hilt_IAPActivity<PaywallBinding>(PaywallBinding::inflate) {

    @Inject
    lateinit var viewAdapter: RatingAdapter

    @Inject
    lateinit var colorManager: ThemeManager

    // Emits on every page change; the pager advances once it stays quiet for 3 seconds
    private val autoScrollTrigger: Subject<Unit> = BehaviorSubject.createDefault(Unit)
    /**
     * Read once from the IS_FIRST extra, defaulting to false; it picks between navigating onward
     * and returning a result when the screen closes.
     */
    private val isFirst: Boolean by lazy { intent.getBooleanExtra(IS_FIRST, false) }
    /**
     * Because a BehaviorSubject always holds a value, blockingFirst returns at once, and the
     * initial "buy_year" styles the yearly card as selected on the first subscription.
     */
    private var selectedPlan: Subject<String> = BehaviorSubject.createDefault("buy_year")
    /**
     * Set only by the upgrade subscription; it becomes RESULT_OK or is handed to navigateNext.
     */
    private var purchased = false
    /**
     * Gates the back callback and becomes true after the 3 second timer or an upgrade.
     */
    private var iconShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setSystemBarsLight(this, true)
        super.onCreate(savedInstanceState)
        window.navigationBarColor = Color.parseColor("#ECF5FF")
        WindowUtils.transparentBars(window)
        WindowUtils.setSystemBarsLight(this, true)

        // initView attaches the adapter and page callback before the observables start, so the
        // debounced scroll has pages to move through.
        initView()
        initObservables()
        bindClickListeners()
    }

    /**
     * Fills the view with the theme's primary color when checked, and otherwise clears it to
     * transparent.
     */
    private fun applyBackground(view: View, checked: Boolean) {
        view.setBackgroundColor(if (checked) colorManager.theme.primary else Color.TRANSPARENT)
    }

    private fun initObservables() {
        // Until this fires, iconShown stays false and the back callback swallows every back press.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this).subscribe {
                iconShown = true; binding.iconClose.visibility = View.VISIBLE
            }

        // The subject's initial value starts the first countdown. Each setCurrentItem below
        // triggers onPageSelected, which emits again, so the loop keeps going: with 4 items, index
        // 3 wraps to 0 and any other index moves to index + 1.
        autoScrollTrigger.debounce(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this).subscribe {
                binding.viewPager.setCurrentItem(
                    if (binding.viewPager.currentItem == viewAdapter.items
                            .lastIndex
                    ) 0 else binding.viewPager.currentItem + 1
                )

            }

        // Only true values pass. Both flags are set before onBackPressed so the back callback
        // proceeds and reports a purchase.
        prefs.isUpgraded.asObservable().filter { it }
            .autoDispose(this).subscribe { purchased = true; iconShown = true; onBackPressed() }

        selectedPlan.autoDispose(this).subscribe {
            updateSelectedPlan(it)
        }

        // Each pair maps a product id to a list of details. Only the first entry is read, and an
        // empty list falls back to price 0.0 and currency "USD", while a null list is skipped by
        // the safe call.
        billingManager.observeProducts().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(this).subscribe {
                it?.forEach { pair ->
                    val price = pair.second.firstOrNull()?.price ?: 0.0
                    val currencyCode = pair.second.firstOrNull()?.currencyCode ?: "USD"
                    when (pair.first) {
                        "buy_week_3days_trial" -> {
                            prefs.priceAmountWeek3DaysTrial.set(price.toFloat())
                            prefs.currencyWeek3DaysTrial.set(currencyCode)
                            binding.priceWeek.text =
                                getString(R.string.price_week, formatPrice(price.toFloat(), currencyCode))
                        }

                        "buy_year" -> {
                            prefs.priceAmountYear.set(price.toFloat())
                            prefs.currencyYear.set(currencyCode)
                            binding.priceYear.text =
                                getString(R.string.price_year, formatPrice(price.toFloat(), currencyCode))
                            // Shows the yearly price as a weekly amount, e.g. 52.0 / 52 = 1.0, in
                            // the same currency.
                            binding.priceWeekOfYear.text =
                                getString(R.string.price_week_of_year, formatPrice(price.toFloat() / 52.0f, currencyCode))
                        }
                    }
                }
                // Runs after every product emission, so a weekly choice made earlier is reset to
                // the yearly plan.
                selectedPlan.onNext("buy_year")
            }

        // Called only after the subscription above is in place, so the results of this query reach
        // it.
        billingManager.queryProducts()
    }

    private fun initView() {
        // The top inset becomes the status bar spacer's height and the bottom inset becomes the
        // bottom view's margin.
        binding.root.applySystemBarInsets { top, bottom ->
            binding.statusBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = top
            }
            binding.viewBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = bottom
            }
        }
        binding.viewPager.apply {
            adapter = viewAdapter
            // A limit equal to the item count keeps every page built while the pager cycles.
            offscreenPageLimit = viewAdapter.itemCount
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    autoScrollTrigger.onNext(Unit)
                    super.onPageSelected(position)
                }
            })
        }
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.viewContinue.let {
            startPulseAnimation(it)
        }

    }

    private fun bindClickListeners() {
        // Replaces default back handling. On the first launch, finish runs inside navigateNext's
        // callback; otherwise a result is set first.
        onBackPressedDispatcher.addCallback(this) {
            if (iconShown) {
                if (isFirst) {
                    ActivityNavigator.navigateNext(this@IAPActivity, purchased) { finish() }
                } else {
                    setResult(if (purchased) RESULT_OK else RESULT_CANCELED)
                    finish()
                }
            }
        }

        binding.iconClose.setThrottledClick { onBackPressedDispatcher.onBackPressed() }
        binding.terms.setThrottledClick { navigator.openTerms() }
        binding.store.setThrottledClick { navigator.rateApp() }
        binding.privacy.setThrottledClick { navigator.openPrivacyPolicy() }
        // Continue buys whatever plan is currently selected, while the two plan cards select their
        // plan and buy immediately.
        binding.viewContinue.setThrottledClicks {
            launchPurchase()
        }
        binding.viewWeek.setThrottledClicks {
            selectedPlan.onNext("buy_week_3days_trial")
            // blockingFirst returns the id pushed on the line above.
            billingManager.buy(this, selectedPlan.blockingFirst(), "subs")
        }
        binding.viewYear.setThrottledClicks {
            selectedPlan.onNext("buy_year")
            billingManager.buy(this, "buy_year", "subs")

        }
    }

    private fun launchPurchase() {
        billingManager.buy(this, selectedPlan.blockingFirst(), "subs")
    }

    /**
     * Any id other than the two known ones leaves both cards unselected and shows the plain
     * continue label. The final stroke colors come from the ContextCompat calls at the end of the
     * block.
     */
    private fun updateSelectedPlan(plan: String) {
        val isTrial = plan == "buy_week_3days_trial"
        val isYear = plan == "buy_year"
        with(binding) {
            // Animates the change in viewNoPayment's visibility along with the other restyling.
            TransitionManager.beginDelayedTransition(root)
            viewYear.setStrokeColor(if (isYear) getColor(R.color.colorPrimary) else Color.TRANSPARENT)
            checkboxYear.setImageResource(if (isYear) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected)
            viewWeek.setStrokeColor(if (isTrial) getColor(R.color.colorPrimary) else Color.TRANSPARENT)
            checkboxWeek.setImageResource(if (isTrial) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected)
            textContinue.text = getString(if (isTrial) R.string.start_free_trial else R.string.action_continue)

            viewNoPayment.visibility = if (isTrial) View.VISIBLE else View.GONE
            binding.viewYear.setStrokeColor(
                if (isYear) ContextCompat.getColor(this@IAPActivity, R.color.colorPrimary) else Color.parseColor("#25FF6E3D")
            )
            binding.viewWeek.setStrokeColor(
                if (isTrial) ContextCompat.getColor(this@IAPActivity, R.color.colorPrimary) else Color.parseColor("#25FF6E3D")
            )

        }
    }

    /**
     * Each axis runs 0.97 → 1.03 → 0.97 → 1.03 → 0.97 within 1000 ms, and both axes play together.
     */
    private fun startPulseAnimation(view: View) {
        val scaleX =
            ObjectAnimator.ofFloat(view, "scaleX", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f).apply {
                duration = 1000
            }
        val scaleY =
            ObjectAnimator.ofFloat(view, "scaleY", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f).apply {
                duration = 1000
            }
        scaleX.interpolator = AccelerateDecelerateInterpolator()
        scaleY.interpolator = AccelerateDecelerateInterpolator()

        val animatorSet = AnimatorSet().apply { playTogether(scaleX, scaleY) }

        // Restarts the pulse 300 ms after each run ends
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                runCatchingOrNull {
                    // A 300 ms pause sits between runs. runCatchingOrNull absorbs failures when the view
                    // is no longer usable.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The isDestroyed check stops the loop once the activity is gone.
                        runCatchingOrNull { if (!isDestroyed) animatorSet.start() }
                    }, 300)
                }

            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet.start()
    }

    /**
     * Shows ic_check when checked and clears the image otherwise.
     */
    private fun setCheckIcon(view: AppCompatImageView, checked: Boolean) {
        view.setImageDrawable(if (checked) ContextCompat.getDrawable(this, R.drawable.ic_check) else null)
    }

    private fun setCardStroke(view: MaterialCardView, checked: Boolean) {
        // A checked card gets no stroke and an unchecked one gets card_stroke_width, truncated to
        // whole pixels.
        view.setStrokeWidth(if (checked) 0 else resources.getDimension(R.dimen.card_stroke_width).toInt())
    }

    /**
     * Snaps the view to -offset, waits 1750 ms, slides it to +offset over 1200 ms, then starts
     * again from the end action, so each cycle lasts about 2950 ms. Running in lifecycleScope
     * cancels a pending delay when the activity is destroyed.
     */
    private fun startTranslationAnim(view: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            val offset = resources.getDimension(R.dimen.dp_200)
            runCatchingOrNull { view.translationX = -offset }
            delay(1750)
            runCatchingOrNull {
                view.animate().translationX(offset).setDuration(1200) // Chuyển sang phải
                    .withEndAction { startTranslationAnim(view) }.start()
            }
        }
    }

    companion object {
        /**
         * Intent extra key that isFirst reads.
         */
        const val IS_FIRST = "IS_FIRST"
    }

}
