/*
 * Judges whether the children a LinearLayoutManager has laid out are in a state where a layout
 * change may run. isContiguous measures each child's span along one axis, margins included, and
 * checks that the spans butt together and cover the start. hasAnimatingChild searches every
 * child's view tree for a LayoutTransition that is changing layout, and isLayoutUnsafe combines
 * the two. Each call reads the manager's children as they are at that moment.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Contains methods to check whether layout changes are safe to perform
 */
public final class LayoutChecker {

    /**
     * These shared zero-margin parameters are used for children whose layout params carry no
     * margins, so the margin terms in isContiguous add nothing for them.
     */
    public static final ViewGroup.MarginLayoutParams emptyMargins = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        emptyMargins.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public LayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Returns if the view hierarchy is contiguous.
     */
    public final boolean isContiguous() {
        int childCount = layoutManager.getChildCount();
        // Zero children count as contiguous.
        if (childCount == 0) return true;
        // When the manager's orientation is HORIZONTAL the left and right edges are measured;
        // otherwise the top and bottom edges are.
        boolean vertical = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;

        int[][] childCoordinates = new int[childCount][2];

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            ViewGroup.LayoutParams possibleLayoutParams = child.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams;
            if (possibleLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) possibleLayoutParams;
            } else {
                layoutParams = emptyMargins;
            }

            childCoordinates[i][0] = vertical ? child.getLeft() - layoutParams.leftMargin : child.getTop() - layoutParams.topMargin;
            childCoordinates[i][1] = vertical ? child.getRight() + layoutParams.rightMargin : child.getBottom() + layoutParams.bottomMargin;
        }

        // Sorting by start edge lets the next loop compare neighbours whatever the order of the
        // child indexes.
        Arrays.sort(childCoordinates, new Comparator<int[]>() {
            @Override
            public int compare(int[] o1, int[] o2) {
                return o1[0] - o2[0];
            }
        });

        // Any gap or overlap fails: spans [0,100] and [100,200] pass, while [0,100] and [110,200]
        // return false.
        for (int i = 1; i < childCount; i++) {
            if (childCoordinates[i - 1][1] != childCoordinates[i][0])
                return false;
        }

        // spacing is the length of the first sorted span. The run must start at or before 0 and
        // end at or past that length: for [-20,80] and [80,180], spacing is 100, -20 <= 0 and 180
        // >= 100, so the result is true.
        int spacing = childCoordinates[0][1] - childCoordinates[0][0];
        return childCoordinates[0][0] <= 0 && childCoordinates[childCount - 1][1] >= spacing;
    }

    public final boolean hasAnimatingChild() {
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (hasAnimatingLayout(layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a non-ViewGroup, including null. Otherwise it checks this group's own
     * transition before recursing depth-first into each child.
     */
    public static boolean hasAnimatingLayout(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            final LayoutTransition animator = group.getLayoutTransition();
            if (animator != null && animator.isChangingLayout()) {
                return true;
            }
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasAnimatingLayout(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if a child is running a layout transition while the children are not
     * contiguous or there is at most one child.
     */
    public boolean isLayoutUnsafe() {
        // A single animating child counts as unsafe even when it is contiguous, while two or more
        // contiguous children give false whatever animates.
        return (!isContiguous() || layoutManager.getChildCount() <= 1) && hasAnimatingChild();
    }

}
