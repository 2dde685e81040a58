package tv.remote.control.firetv.tvremote.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs

/**
 * A touch surface (touchpad, volume/channel rocker, d-pad ring). A tap is published on [clicks] as
 * its raw screen point (x, y) and also runs the click listener; a drag longer than the touch slop
 * is published on [swipes] as its main direction.
 */
open class LsConstraintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Direction { Left, Right, Top, Bottom }

    private val clickSubject = PublishSubject.create<Pair<Float, Float>>()
    private val swipeSubject = PublishSubject.create<Direction>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    val clicks: Observable<Pair<Float, Float>> get() = clickSubject.hide()
    val swipes: Observable<Direction> get() = swipeSubject.hide()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (abs(dx) <= touchSlop && abs(dy) <= touchSlop) {
                    clickSubject.onNext(event.rawX to event.rawY)
                    performClick()
                } else if (abs(dx) > abs(dy)) {
                    swipeSubject.onNext(if (dx > 0) Direction.Right else Direction.Left)
                } else {
                    swipeSubject.onNext(if (dy > 0) Direction.Bottom else Direction.Top)
                }
            }
        }
        return true
    }
}
