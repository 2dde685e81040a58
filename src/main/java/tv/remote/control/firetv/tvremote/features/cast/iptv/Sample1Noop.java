package tv.remote.control.firetv.tvremote.features.cast.iptv;

import unnamed.kj7;
import unnamed.n9f;
import unnamed.ol5;

/**
 * Callback for the first sample row. Invoking it does nothing and returns n9f.a.
 */
public final class Sample1Noop extends kj7 implements ol5 {
   public static final Sample1Noop INSTANCE = new Sample1Noop();

   public final void invokeAction() {
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return n9f.a;
   }

   public Sample1Noop() {
      super(0);
   }
}
