package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Wraps ItemChannelBinding.inflate as a three-argument function for AnimatedBindingHolder. The
 * descriptor passed to super names that same method.
 */
public final class ChannelInflater extends dn5 implements hm5 {
    public static final ChannelInflater INSTANCE = new ChannelInflater();

    @ys9
    public final ItemChannelBinding inflate(@ys9 LayoutInflater p0, @xu9 ViewGroup p1, boolean p2) {
        ks6.p(p0, "p0");
        return ItemChannelBinding.inflate(p0, p1, p2);
    }

    public ChannelInflater() {
        super(3, ItemChannelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemChannelBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed, so it must be a non-null Boolean.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
