/*
 * Inflates the binding through the constructor's function with attachToParent false, returning its
 * root for the fragment to attach, and drops it in onDestroyView so the fragment holds no views
 * between view lifetimes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

/** Fragment over a view binding; [binding] lives from onCreateView to onDestroyView. */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment() {

    /**
     * Set by the component after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefs: AppPrefs

    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding read outside the view's lifetime")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
