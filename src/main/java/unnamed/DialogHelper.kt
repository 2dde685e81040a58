package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity

object DialogHelper {
    /** The keyboard screen, which types into the current TV. */
    @JvmStatic
    fun showKeyboard(context: Context) =
        context.startActivity(Intent(context, KeyBoardActivity::class.java).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
}
