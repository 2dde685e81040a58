package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/** A dialog over a view binding; subclasses fill the views in [setupViews]. */
abstract class BaseBindingDialog<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding read outside the dialog's view lifetime")

    /** Whether the dialog covers the whole screen. */
    open fun isFullScreen() = false

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Shows the dialog over [activity] unless it is already showing or the activity saved its state. */
    fun show(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        if (isAdded || manager.isStateSaved) return
        show(manager, javaClass.simpleName)
    }
}
