package tv.remote.control.firetv.tvremote.features.cast.iptv;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for the first sample row. Invoking it does nothing and returns Unit.INSTANCE.
 */
public final class Sample1Noop extends Lambda implements Function0 {
   public static final Sample1Noop INSTANCE = new Sample1Noop();

   public final void invokeAction() {
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public Sample1Noop() {
      super(0);
   }
}
