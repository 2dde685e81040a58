package tv.remote.control.firetv.tvremote.features.cast.iptv;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for the second sample row. Invoking it does nothing and returns Unit.INSTANCE.
 */
public final class Sample2Noop extends Lambda implements Function0 {
   public static final Sample2Noop INSTANCE = new Sample2Noop();

   public final void invokeAction() {
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public Sample2Noop() {
      super(0);
   }
}
