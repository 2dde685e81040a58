/*
 * Singleton function that builds an ActivitySearchDeviceBinding from a LayoutInflater.
 * SearchDeviceActivity passes it to its base class constructor as the binding inflater.
 */
package tv.remote.control.firetv.tvremote.features.search_device;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.databinding.ActivitySearchDeviceBinding;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Lambda;

public final class SearchDeviceActivity$BindingInflater extends Lambda<ActivitySearchDeviceBinding> implements Function1<LayoutInflater, ActivitySearchDeviceBinding> {
  public static final SearchDeviceActivity$BindingInflater INSTANCE = new SearchDeviceActivity$BindingInflater();

  @Override
  @NotNull
  public final ActivitySearchDeviceBinding invoke(@NotNull LayoutInflater inflater) {
    // Delegates wholly to the binding's static inflate, which inflates without a parent view.
    return ActivitySearchDeviceBinding.inflate(inflater);
  }

  public SearchDeviceActivity$BindingInflater() {
    // One argument: the LayoutInflater that invoke passes to ActivitySearchDeviceBinding.inflate.
    super(1);
  }
}
