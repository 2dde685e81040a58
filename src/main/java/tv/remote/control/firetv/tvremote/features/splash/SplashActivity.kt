/*
 * Shows a splash screen and, 250 ms after creation, routes once to either home or onboarding.
 * onCreate subscribes to a BehaviorSubject, then emits a single Unit into it. The emission is
 * delayed, moved to the main thread and tied to the activity lifecycle, so no navigation happens
 * if the activity is destroyed first. An AtomicBoolean makes sure navigation runs at most once.
 * linkifyText is a separate helper that makes given substrings of a TextView clickable.
 */
package tv.remote.control.firetv.tvremote.features.splash

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import tv.remote.control.firetv.tvremote.databinding.ActivitySplashBinding
import unnamed.runCatchingOrNull
import unnamed.Router
import unnamed.WindowUtils

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    /**
     * Becomes true on the first navigateOnce call, and every later call returns early.
     */
    private val startedFlag = AtomicBoolean(false)
    private val splashTrigger = BehaviorSubject.create<Unit>()

    companion object {
        private fun triggerNavigation(activity: SplashActivity) = activity.onTriggered()
        private fun routeToNextScreen(activity: SplashActivity) {
            // When the tutorial is accepted, home opens; otherwise onboarding opens with its task
            // cleared. Both routes finish the splash in their callback.
            if (activity.lsPrefs.isAcceptedTutorial.get()) {
                Router.openHome(activity) {
                    activity.finish()
                }
            } else {
                Router.openOnboarding(activity, clearTask = true) {
                    activity.finish()
                }
            }
        }
    }

    private fun navigateOnce() {
        // getAndSet returns the previous value atomically, so only the first caller sees false.
        if (startedFlag.getAndSet(true)) return
        routeToNextScreen(this)
    }

    /**
     * Each item's text is searched starting one character after the previous match's start, so the
     * texts must appear in the given order. With "Terms and Privacy", "Terms" spans 0..5 and
     * "Privacy" spans 10..17.
     */
    fun linkifyText(textView: TextView, vararg items: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
        var currentIndex = -1
        items.forEach { item ->
            val clickableSpan =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val spannable = (widget as TextView).text as Spannable
                        // Resetting the selection to 0 clears the highlight that
                        // LinkMovementMethod leaves on the tapped span before the item's listener
                        // runs.
                        Selection.setSelection(spannable, 0)
                        widget.invalidate()
                        item.second.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.WHITE
                        ds.isUnderlineText = true
                    }
                }
            currentIndex = textView.text.toString().indexOf(item.first, currentIndex + 1)
            val startIndex = currentIndex
            val endIndex = currentIndex + item.first.length
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun onTriggered() {
        navigateOnce()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system bar appearance is set before super.onCreate runs.
        WindowUtils.setSystemBarsLight(this, isLightTheme = false)
        super.onCreate(savedInstanceState)
        window.navigationBarColor = Color.parseColor("#ECF5FF")
        WindowUtils.applyNavigationInsets(window)
        WindowUtils.applyStatusBarInsets(window)
        val provider = AndroidLifecycleScopeProvider.from(this)
        // delay runs on RxJava's computation scheduler, so observeOn brings the callback back to
        // the main thread; AutoDispose ends the subscription at onDestroy.
        splashTrigger
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe { runCatchingOrNull { triggerNavigation(this@SplashActivity) } }
        // The value is emitted only after the subscription exists, so the delayed trigger fires
        // exactly once.
        splashTrigger.onNext(Unit)
    }
}
