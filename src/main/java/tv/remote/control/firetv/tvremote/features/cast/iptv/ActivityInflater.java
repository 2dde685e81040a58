package tv.remote.control.firetv.tvremote.features.cast.iptv;

import android.view.LayoutInflater;

import unnamed.ActivityIptvBinding;
import unnamed.dn5;
import unnamed.ks6;
import unnamed.rl5;
import unnamed.ys9;

/**
 * Single shared inflater handed to the base class to build ActivityIptvBinding. The signature
 * string names the inflate method this object wraps.
 */
public final class ActivityInflater extends dn5 implements rl5<LayoutInflater, ActivityIptvBinding> {
   public static final ActivityInflater INSTANCE = new ActivityInflater();

   public ActivityInflater() {
      super(1, ActivityIptvBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltv/remote/control/firetv/tvremote/databinding/ActivityIptvBinding;", 0);
   }

   @Override
   @ys9
   public final ActivityIptvBinding invoke(@ys9 LayoutInflater p0) {
      ks6.p(p0, "p0");
      return ActivityIptvBinding.inflate(p0);
   }
}
