/*
 * Singleton initializer for the lazy adapter delegate in SearchDeviceActivity. Each invoke builds
 * a new DeviceAdapter, but the lazy calls it only once.
 */
package tv.remote.control.firetv.tvremote.features.search_device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import unnamed.DeviceAdapter;

public final class SearchDeviceActivity$AdapterFactory extends Lambda<DeviceAdapter> implements Function0<DeviceAdapter> {
  public static final SearchDeviceActivity$AdapterFactory INSTANCE = new SearchDeviceActivity$AdapterFactory();

  @Override
  @NotNull
  public final DeviceAdapter invoke() {
    return new DeviceAdapter();
  }

  public SearchDeviceActivity$AdapterFactory() {
    // Arity zero, matching Function0.
    super(0);
  }
}
