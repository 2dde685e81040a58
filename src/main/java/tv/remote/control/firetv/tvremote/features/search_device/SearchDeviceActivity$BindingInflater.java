package tv.remote.control.firetv.tvremote.features.search_device;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.databinding.ActivitySearchDeviceBinding;

import android.view.LayoutInflater;

import unnamed.FunctionReference;

/**
 * Stateless inflater handed to the base activity constructor, so one shared instance is enough.
 */
public final class SearchDeviceActivity$BindingInflater extends FunctionReference implements Function1<LayoutInflater, ActivitySearchDeviceBinding> {
  public static final SearchDeviceActivity$BindingInflater INSTANCE = new SearchDeviceActivity$BindingInflater();

  @Override
  @NotNull
  public final ActivitySearchDeviceBinding invoke(@NotNull LayoutInflater inflater) {
    return ActivitySearchDeviceBinding.inflate(inflater);
  }

  public SearchDeviceActivity$BindingInflater() {
    // The name and signature describe ActivitySearchDeviceBinding.inflate. They must stay in step
    // with the method that invoke calls.
    super(1, ActivitySearchDeviceBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Ltv/remote/control/firetv/tvremote/databinding/ActivitySearchDeviceBinding;",
        0);
  }
}
