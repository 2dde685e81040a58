package unnamed;

import android.view.View;

public final class TagGetter extends kj7<rs7> implements rl5<View, rs7> {
    public static final TagGetter INSTANCE = new TagGetter();

    @Override
    @xu9
    public final rs7 invoke(@ys9 View viewParent) {
        ks6.p(viewParent, "viewParent");
        Object tag = viewParent.getTag(pkb.a.a);
        // A tag of any other type under this key counts as absent.
        return tag instanceof rs7 ? (rs7) tag : null;
    }

    public TagGetter() {
        super(1);
    }
}
