package tv.remote.control.firetv.tvremote.features.cast.iptv;

import unnamed.kj7;
import unnamed.n9f;
import unnamed.ol5;

/**
 * Callback for the second sample row. Invoking it does nothing and returns n9f.a.
 */
public final class Sample2Noop extends kj7 implements ol5 {
   public static final Sample2Noop INSTANCE = new Sample2Noop();

   public final void invokeAction() {
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return n9f.a;
   }

   public Sample2Noop() {
      super(0);
   }
}
