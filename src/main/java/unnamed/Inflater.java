package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class Inflater extends dn5 implements hm5 {

    /**
     * One shared instance adapts the three-argument binding inflate call to a generic invoke.
     */
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(3, ItemTitleAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemTitleAlbumBinding;", 0);
    }

    @ys9
    public final ItemTitleAlbumBinding inflate4(@ys9 LayoutInflater p0, @xu9 ViewGroup p1, boolean p2) {
        ks6.p(p0, "p0");
        return ItemTitleAlbumBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // attachToParent must be a non-null Boolean, or unboxing throws.
        return this.inflate4((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
    }
}
