/*
 * Wraps ActivityIptvBinding.inflate as a one-argument Function1. IPTVActivity passes the shared
 * INSTANCE to its base class, which calls invoke with a LayoutInflater to create the screen's
 * binding.
 */
package tv.remote.control.firetv.tvremote.features.cast.iptv;

import android.view.LayoutInflater;

import tv.remote.control.firetv.tvremote.databinding.ActivityIptvBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class ActivityInflater extends FunctionReferenceImpl implements Function1 {
   public static final ActivityInflater INSTANCE = new ActivityInflater();

   public ActivityInflater() {
      super(1, ActivityIptvBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltv/remote/control/firetv/tvremote/databinding/ActivityIptvBinding;", 0);
   }

   @Override
   @NotNull
   public final ActivityIptvBinding invoke(@NotNull Object p0) {
      // A null argument throws here, before the cast; a non-null argument that is not a
      // LayoutInflater fails at the cast.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityIptvBinding.inflate((LayoutInflater) p0);
   }
}
