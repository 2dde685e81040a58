package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

// What the remotes' keys share: the key click (the gates' dialogs are DialogHelper's).

/** A remote key: throttled like [setThrottledClicks], with a short haptic tick when [vibrate] is set. */
inline fun View.setThrottledClicks(vibrate: Boolean, crossinline clicks: (View) -> Unit) =
    setThrottledClicks { view ->
        if (vibrate) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        clicks(view)
    }
