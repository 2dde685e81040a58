package tv.remote.control.firetv.tvremote.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import unnamed.AppPrefs
import unnamed.BaseBindingDialog
import javax.inject.Inject

/** A dialog over a view binding that reads the app's preferences (set by BaseDialogPreferencesInjector). */
abstract class BaseDialog<V : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> V) : BaseBindingDialog<V>(inflate) {
    @Inject
    lateinit var preferences: AppPrefs
}
