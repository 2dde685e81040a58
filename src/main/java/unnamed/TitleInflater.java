package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Wraps ItemTitleInAppsGamesBinding.inflate as a three-argument function for
 * AnimatedBindingHolder. The descriptor passed to super names that same method.
 */
public final class TitleInflater extends dn5 implements hm5 {
   public static final TitleInflater INSTANCE = new TitleInflater();

   @ys9
   public final ItemTitleInAppsGamesBinding inflate(@ys9 LayoutInflater p0, @xu9 ViewGroup p1, boolean p2) {
      ks6.p(p0, "p0");
      return ItemTitleInAppsGamesBinding.inflate(p0, p1, p2);
   }

   public TitleInflater() {
      super(3, ItemTitleInAppsGamesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemTitleInAppsGamesBinding;", 0);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // The third argument is unboxed, so it must be a non-null Boolean.
      return this.inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
   }
}
