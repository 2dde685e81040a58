/*
 * Do-nothing callback passed to navigateToGuide from the can't-find-TV link in
 * SearchDeviceActivity.
 */
package tv.remote.control.firetv.tvremote.features.search_device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SearchDeviceActivity$EmptyAction extends Lambda implements Function0 {
  public static final SearchDeviceActivity$EmptyAction INSTANCE = new SearchDeviceActivity$EmptyAction();

  /**
   * Empty body, so invoke only returns Unit.
   */
  public final void run() {}

  @Override
  public Object invoke() {
    run();
    return Unit.INSTANCE;
  }

  public SearchDeviceActivity$EmptyAction() {
    super(0);
  }
}
