/*
 * No-argument action used by the swipe-to-refresh handler. SearchDeviceActivity passes it to
 * runIfConnected, so a device sync starts only when the network is available.
 */
package tv.remote.control.firetv.tvremote.features.search_device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tv.remote.control.firetv.tvremote.common.App;


public final class SearchDeviceActivity$DeviceReloader extends Lambda implements Function0 {
  public static final SearchDeviceActivity$DeviceReloader INSTANCE = new SearchDeviceActivity$DeviceReloader();

  @Override
  public Object invoke() {
    reloadDevices();
    // Returns Unit to meet the Function0 contract; the sync outcome is not reported back.
    return Unit.INSTANCE;
  }

  public final void reloadDevices() {
    App.Companion.getInstance().syncDevices();
  }

  public SearchDeviceActivity$DeviceReloader() {
    super(0);
  }
}
