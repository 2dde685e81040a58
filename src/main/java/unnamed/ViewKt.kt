/*
 * Extension helpers for Android views that toggle visibility, set tints and padding, show or hide
 * the soft keyboard, load images through Glide, throttle clicks and visit RecyclerView holders.
 * Keyboard state is read from the root window insets, and keyboardVisibilityChanges re-checks it
 * each time onPreDrawFlow emits. Both Glide loaders report their result to a done callback, and
 * their listeners return false so Glide still puts the image or error drawable into the view. Each
 * throttled click setup stores its last click time in the listener it creates, so every call keeps
 * its own separate throttle window.
 */
@file:JvmName("ViewKt")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.thekhaeng.pushdownanim.PushDownAnim
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE also removes the view from layout, while invisible() keeps the space it takes up.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Passing null clears any tint, and a color is wrapped in a single-color ColorStateList that
 * applies to every state.
 */
fun ImageView.setImageTint(@ColorInt color: Int? = null) {
    if (color == null) this.imageTintList = null
    else this.imageTintList = ColorStateList.valueOf(color)
}

/**
 * Gives false when the view has no root window insets yet, such as before it is attached to a
 * window.
 */
fun View.isImeVisible() =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

/**
 * Cancels the Glide request tied to this view, so a late load cannot fill it afterwards.
 */
fun ImageView.clearImage() {
    Glide.with(context).clear(this)
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    this.backgroundTintList = ColorStateList.valueOf(color)
}

fun View.setHorizontalPadding(@Px horizontalPadding: Int) {
    this.setPadding(horizontalPadding, this.paddingTop, horizontalPadding, this.paddingBottom)
}

fun View.setVerticalPadding(@Px verticalPadding: Int) {
    this.setPadding(this.paddingLeft, verticalPadding, this.paddingRight, verticalPadding)
}

fun EditText.showKeyboard() {
    // The field is focused first so the keyboard has a target, and SHOW_IMPLICIT only asks for the
    // keyboard without forcing it.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

// Re-checks the IME visibility on every pre-draw pass and emits only when it changes.
fun View.keyboardVisibilityChanges(): Flow<Boolean> =
    this@keyboardVisibilityChanges.onPreDrawFlow()
        .map { this.isImeVisible() }
        .distinctUntilChanged()

// Emits Unit each time the view tree is about to be drawn; the listener is removed when collection stops.
fun View.onPreDrawFlow() = callbackFlow<Unit> {

    // Returning true lets the pending draw go ahead, so the listener only signals and never
    // cancels a frame.
    val listener = ViewTreeObserver.OnPreDrawListener {
        this@callbackFlow.trySendBlocking(Unit)
        true
    }

    viewTreeObserver.addOnPreDrawListener(listener)

    awaitClose {
        viewTreeObserver.removeOnPreDrawListener(listener)
    }

}

/**
 * aspectRatio is capped at 1 and used as Glide's sizeMultiplier, so 0.5 decodes at half the target
 * size while 1.5 acts as 1.
 */
fun ImageView.loadImage(
    url: Any?,
    aspectRatio: Float = 1f,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    done: (Drawable?) -> Unit = {}
) {
    Glide.with(context)
        .load(url)
        .centerCrop()
        .sizeMultiplier(aspectRatio.coerceAtMost(1f))
        .apply {
            // A placeholder or error drawable is set only when its id is given, and otherwise
            // Glide's defaults apply.
            placeholderRes?.let { placeholder(placeholderRes) }
            errorRes?.let { error(errorRes) }
        }
        .transition(DrawableTransitionOptions.withCrossFade())
        .listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // done gets null on failure, and returning false lets Glide still show the
                    // error drawable.
                    done(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set this drawable with the crossfade, and done
                    // receives the same drawable.
                    done(resource)
                    return false
                }
            }
        )
        .into(this)
}

/**
 * Loads without a size multiplier, and done gets the decoded Bitmap, or null when loading fails.
 */
fun ImageView.loadBitmap(
    url: Any?,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    done: (Bitmap?) -> Unit = {}
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .centerCrop()
        .apply {
            placeholderRes?.let { placeholder(placeholderRes) }
            errorRes?.let { error(errorRes) }
        }
        .transition(BitmapTransitionOptions.withCrossFade())
        .listener(object : RequestListener<Bitmap> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                done(null)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                done(resource)
                return false
            }

        })
        .into(this)
}

inline fun View.setThrottledClick(
    throttleTime: Long = 300,
    touchScale: Float = 0.92f,
    crossinline action: () -> Unit
) {
    PushDownAnim.setPushDownAnimTo(this).setScale(PushDownAnim.MODE_SCALE, touchScale).setOnClickListener(
        object : View.OnClickListener {
            // Starting one throttleTime below zero lets the first click pass even when
            // elapsedRealtime is still small.
            var lastClickTime: Long = -throttleTime
            override fun onClick(v: View) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // lastClickTime starts one throttleTime before boot, so the first click always
                // passes, even right after boot.
                if (elapsedRealtime - lastClickTime < throttleTime) return
                action()
                // The time is read again after action runs, so the window counts from when the
                // action ends. With 300 ms, a click 200 ms after that is dropped because 200 <
                // 300.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    )
}

/**
 * lastClickTime is a local captured by the lambda, so each call to this function gets its own
 * throttle state.
 */
inline fun View.setThrottledClicks(
    throttleTime: Long = 250,
    checkAtEndOfThrottle: Boolean = false,
    crossinline clicks: (View) -> Unit
) {

    // When true, the listener is attached through PushDownAnim with its default press effect.
    // Otherwise a plain listener is used, and both throttle the same way.
    if (checkAtEndOfThrottle) {
        var lastClickTime = -throttleTime
        PushDownAnim.setPushDownAnimTo(this).setOnClickListener { view ->
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime < throttleTime) return@setOnClickListener
            // The receiver view is passed to clicks, not the lambda's view parameter.
            clicks(this)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    } else {
        var lastClickTime = -throttleTime
        this.setOnClickListener { view ->
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime < throttleTime) return@setOnClickListener
            clicks(this)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

}

/**
 * Visits only the children currently attached to the RecyclerView, not every adapter item. The
 * cast throws ClassCastException if any holder is not a T.
 */
inline fun <reified T : RecyclerView.ViewHolder> RecyclerView.forEachViewHolder(action: (T) -> Unit) {
    repeat(childCount) { index ->
        val holder = this.getChildViewHolder(this.getChildAt(index))
        action(holder as T)
    }
}
