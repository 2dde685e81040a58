/*
 * Exposes one process-wide ViewModelFactory, built once at class load from the default provider,
 * and a static lookup that forwards each request to it. All callers therefore go through the same
 * factory instance.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

@RequiresApi(21)
public class ViewModelHolder {

    @NonNull
    public static final ViewModelFactory sharedFactory = new ViewModelFactory(ViewModelFactoryProvider.defaultFactory());

     @Nullable
     public static <T extends ViewModel> T getViewModel(@NonNull Class<T> viewModelClass) {
        // Returns whatever the shared factory returns, which may be null as the annotation allows.
        return sharedFactory.getViewModel(viewModelClass);
     }
}
