// Stands in for the shared view-model factory of unnamed/ViewModelHolder.java, a piece of a library that can't be identified and that no served library holds:
// it makes each ViewModel class once through an androidx ViewModelProvider.Factory and hands the same instance to
// every later caller. The default factory makes a view model through its no-argument constructor.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val factory: ViewModelProvider.Factory) {
    private val made = HashMap<Class<*>, ViewModel>()

    @Synchronized
    fun <T : ViewModel> getViewModel(viewModelClass: Class<T>): T =
        viewModelClass.cast(made.getOrPut(viewModelClass) { factory.create(viewModelClass) })!!
}

object ViewModelFactoryProvider {
    @JvmStatic
    fun defaultFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
