/*
 * Draws three white stroked rings that grow from the center and fade as they grow, driven by one
 * looping animator whose updates store the phase and redraw. Stopping or leaving the window
 * cancels the animator, and a view whose animator isn't running draws nothing.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Pulsing rings shown while the speech recognizer listens: [start] runs them, [stop] clears them. */
class ListeningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.STROKE }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { phase = it.animatedValue as Float; invalidate() }
    }

    fun start() {
        // The isStarted check keeps a second call from restarting the cycle at zero.
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
        phase = 0f
        // The animator is no longer running, so this redraw clears the rings.
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (!animator.isRunning) return
        val max = minOf(width, height) / 2f
        for (ring in 0 until 3) {
            // Rings are a third of a cycle apart: at phase 0.5 they get t of 0.5, 0.833 and 0.167,
            // and t 0.5 gives half the radius and alpha 127.
            val t = (phase + ring / 3f) % 1f
            paint.alpha = ((1 - t) * 255).toInt()
            paint.strokeWidth = 2 * resources.displayMetrics.density
            canvas.drawCircle(width / 2f, height / 2f, max * t, paint)
        }
    }
}
