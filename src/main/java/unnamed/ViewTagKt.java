package unnamed;

import android.view.View;

public final class ViewTagKt {
    /**
     * Recursively looks for [rs7] in the [View] and its parents.
     * Returns the first [rs7] found, or null if none.
     */
    @s87(name = "get")
    @xu9
    public static final rs7 get(@ys9 View $this$viewState) {
        ks6.p($this$viewState, "<this>");
        return jyc.F0(jyc.p1(hyc.n($this$viewState, ParentViewGetter.INSTANCE), TagGetter.INSTANCE));
    }

    @s87(name = "set")
    public static final void set(@ys9 View $this$viewState, @xu9 rs7 value) {
        ks6.p($this$viewState, "<this>");
        // Uses the same tag key TagGetter reads, so get on this view or a descendant finds the
        // value.
        $this$viewState.setTag(pkb.a.a, value);
    }
}
