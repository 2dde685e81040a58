package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FileAlbumItemBindingInflater extends dn5 implements hm5 {
    public static final FileAlbumItemBindingInflater INSTANCE = new FileAlbumItemBindingInflater();

    public FileAlbumItemBindingInflater() {
        super(3, ItemFileAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemFileAlbumBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
    }

    @ys9
    public final ItemFileAlbumBinding inflate(@ys9 LayoutInflater p1, @xu9 ViewGroup p2, boolean p3) {
        ks6.p(p1, "p0");
        return ItemFileAlbumBinding.inflate(p1, p2, p3);
    }
}
