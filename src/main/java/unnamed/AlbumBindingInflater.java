package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AlbumBindingInflater extends dn5 implements hm5 {
    public static final AlbumBindingInflater INSTANCE = new AlbumBindingInflater();

    public AlbumBindingInflater() {
        super(3, FragmentAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/FragmentAlbumBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
    }

    @ys9
    public final FragmentAlbumBinding inflate(@ys9 LayoutInflater p1, @xu9 ViewGroup p2, boolean p3) {
        ks6.p(p1, "p0");
        return FragmentAlbumBinding.inflate(p1, p2, p3);
    }
}
