package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Singleton passed to the adapter base to create ItemVideoCastBinding rows.
 */
public final class BindingInflater extends dn5 implements hm5 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, ItemVideoCastBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemVideoCastBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument is unboxed from Boolean, so a null there throws NullPointerException.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    @ys9
    public final ItemVideoCastBinding inflateBinding(@ys9 LayoutInflater p0, @xu9 ViewGroup parent, boolean attachToParent) {
        ks6.p(p0, "p0");
        return ItemVideoCastBinding.inflate(p0, parent, attachToParent);
    }
}
