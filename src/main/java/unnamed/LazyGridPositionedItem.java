/*
 * Holds one lazy grid item after measuring, with its packed offset and size, lane, span and the
 * placeables that make it up, and draws those placeables into a placement scope. For each
 * placeable, place reads the parent data through getAnimation. A FiniteAnimationSpec there sends
 * the position through the shared animator; otherwise the item offset is used unchanged. The
 * result is then mirrored along the main axis when reverseLayout is set, and shifted by
 * contentOffset. isVertical decides which packed coordinate is the main axis in every size and
 * offset helper.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension(value = {"SMAP\nLazyGridMeasuredItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyGridMeasuredItem.kt\nandroidx/compose/foundation/lazy/grid/LazyGridPositionedItem\n+ 2 IntOffset.kt\nandroidx/compose/ui/unit/IntOffset\n*L\n1#1,196:1\n194#1:197\n86#2:198\n86#2:199\n*S KotlinDebug\n*F\n+ 1 LazyGridMeasuredItem.kt\nandroidx/compose/foundation/lazy/grid/LazyGridPositionedItem\n*L\n178#1:197\n185#1:198\n187#1:199\n*E\n"})
public final class LazyGridPositionedItem implements LazyGridItemInfo {
    public final int crossAxisSpacing;
    @NotNull()
    public final LazyGridItemPlacementAnimator animator;
    // Cached by the constructor so hasAnimations does not rescan the placeables.
    public final boolean animated;
    public final boolean isVertical;
    // Main-axis extent of the whole layout; it is read only to mirror positions when reverseLayout
    // is true.
    public final int mainAxisLayoutSize;
    public final int mainAxisOffset;
    @NotNull()
    public final List<Placeable> placeables;
    public final boolean reverseLayout;
    // Packed offset added to every placeable's final position after any reversal, so it is never
    // mirrored itself.
    public final long contentOffset;
    // Packed x and y of the item inside the grid; both the animated and the plain placement start
    // from it.
    public final long offset;
    public final int index;
    @NotNull()
    public final Object key;
    public final int lane;
    public final int span;
    // Packed width and height; getMainAxisSize and getCrossAxisSize pick the half that matches
    // isVertical.
    public final long size;
    
    public LazyGridPositionedItem(long offset, int index, Object key, int lane, int span, long size, int mainAxisOffset, int crossAxisSpacing, boolean isVertical, List<? extends Placeable> placeables, LazyGridItemPlacementAnimator animator, long contentOffset, int mainAxisLayoutSize, boolean reverseLayout) {
        this.offset = offset;
        this.index = index;
        this.key = key;
        this.lane = lane;
        this.span = span;
        this.size = size;
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisSpacing = crossAxisSpacing;
        this.isVertical = isVertical;
        // Stored as given, without a copy; the cast only drops the wildcard.
        this.placeables = (List<Placeable>) placeables;
        this.animator = animator;
        this.contentOffset = contentOffset;
        this.mainAxisLayoutSize = mainAxisLayoutSize;
        this.reverseLayout = reverseLayout;
        // The item animates if any of its placeables carries an animation spec.
        int count = getPlaceablesCount();
        boolean hasAnimation = false;
        for (int i = 0; i < count; i++) {
            if (getAnimation(i) != null) {
                hasAnimation = true;
                break;
            }
        }
        this.animated = hasAnimation;
    }
    
    @Override()
    public long getSize() {
        return size;
    }
    
    @Override()
    public long getOffset() {
        return offset;
    }
    
    @Override()
    public int getIndex() {
        return index;
    }
    
    @NotNull()
    @Override()
    public Object getKey() {
        return key;
    }
    
    @Override()
    public int getLane() {
        return lane;
    }
    
    @Override()
    public int getSpan() {
        return span;
    }
    
    public final int getCrossAxisOffset() {
        // The cross axis is x for a vertical grid and y for a horizontal one, so an offset of (40,
        // 300) in a vertical grid returns 40.
        return isVertical ? IntOffset.getX(getOffset()) : IntOffset.getY(getOffset());
    }
    
    public final boolean hasAnimations() {
        return animated;
    }
    
    public final int getPlaceablesCount() {
        return placeables.size();
    }
    
    // Applies convert to the y value when isVertical and to the x value otherwise; in a vertical
    // grid, (10, 20) with convert adding 5 gives (10, 25).
    public final long mapOffset(long $this$mapOffset, kotlin.jvm.functions.Function1<? super java.lang.Integer, java.lang.Integer> convert) {
        // Only the main axis coordinate is converted.
        int x = isVertical ? IntOffset.getX($this$mapOffset) : convert.invoke(IntOffset.getX($this$mapOffset));
        boolean vertical = isVertical;
        int y = IntOffset.getY($this$mapOffset);
        return IntOffsetKt.IntOffset(x, vertical ? convert.invoke(y) : y);
    }
    
    public final int getItemMainAxisSize(int placeableIndex) {
        return getMainAxisSizeOf(placeables.get(placeableIndex));
    }
    
    public final int getMainAxisSizeOf(Placeable placeable) {
        // Height for a vertical grid and width for a horizontal one; the reversal math and
        // getItemMainAxisSize both depend on this choice.
        return isVertical ? placeable.getHeight() : placeable.getWidth();
    }
    
    public final void place(@NotNull()
    Placeable.PlacementScope scope) {
        int count = getPlaceablesCount();
        for (int i = 0; i < count; i++) {
            Placeable placeable = placeables.get(i);
            int minOffset = mainAxisOffset - getMainAxisSizeOf(placeable);
            int maxOffset = crossAxisSpacing;
            long placeOffset;
            // An animated placeable asks the animator for its current offset, keyed by item key
            // and placeable index, and the item offset is passed in as well.
            if (getAnimation(i) != null) {
                placeOffset = animator.getAnimatedOffset(getKey(), i, minOffset, maxOffset, getOffset());
            } else {
                placeOffset = getOffset();
            }
            if (reverseLayout) {
                // Mirror the main axis position inside the layout.
                int x;
                if (isVertical) {
                    x = IntOffset.getX(placeOffset);
                } else {
                    int currentX = IntOffset.getX(placeOffset);
                    x = mainAxisLayoutSize - currentX - getMainAxisSizeOf(placeable);
                }
                int y;
                if (isVertical) {
                    int currentY = IntOffset.getY(placeOffset);
                    // Measured from the far end: with mainAxisLayoutSize 1000, y 100 and height
                    // 200, the placeable lands at 700, so its bottom edge sits 100 from the end.
                    y = mainAxisLayoutSize - currentY - getMainAxisSizeOf(placeable);
                } else {
                    y = IntOffset.getY(placeOffset);
                }
                placeOffset = IntOffsetKt.IntOffset(x, y);
            }
            // Vertical grids use the absolute placement call; horizontal grids use the relative
            // one, which mirrors x in right-to-left layouts.
            if (isVertical) {
                long visualOffset = this.contentOffset;
                Placeable.PlacementScope.placeWithLayer$default(scope, placeable, IntOffsetKt.IntOffset(IntOffset.getX(placeOffset) + IntOffset.getX(visualOffset), IntOffset.getY(placeOffset) + IntOffset.getY(visualOffset)), 0.0F, null, 6, null);
            } else {
                long visualOffset = this.contentOffset;
                Placeable.PlacementScope.placeRelativeWithLayer$default(scope, placeable, IntOffsetKt.IntOffset(IntOffset.getX(placeOffset) + IntOffset.getX(visualOffset), IntOffset.getY(placeOffset) + IntOffset.getY(visualOffset)), 0.0F, null, 6, null);
            }
        }
    }
    
    public final int getMainAxisSize() {
        // For a vertical item sized 120 by 80 this returns 80, and getCrossAxisSize returns 120.
        return isVertical ? IntSize.getHeight(getSize()) : IntSize.getWidth(getSize());
    }
    
    public final int getCrossAxisSize() {
        return isVertical ? IntSize.getWidth(getSize()) : IntSize.getHeight(getSize());
    }
    
    @Nullable()
    public final FiniteAnimationSpec<IntOffset> getAnimation(int placeableIndex) {
        // Any parent data other than a FiniteAnimationSpec, null included, means that placeable is
        // placed without animation.
        Object parentData = placeables.get(placeableIndex).getParentData();
        return parentData instanceof FiniteAnimationSpec ? (FiniteAnimationSpec<IntOffset>) parentData : null;
    }
    
    // The marker argument is ignored; every other value goes to the main constructor.
    public LazyGridPositionedItem(long offset, int index, Object key, int lane, int span, long size, int mainAxisOffset, int crossAxisSpacing, boolean isVertical, List placeables, LazyGridItemPlacementAnimator animator, long contentOffset, int mainAxisLayoutSize, boolean reverseLayout, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(offset, index, key, lane, span, size, mainAxisOffset, crossAxisSpacing, isVertical, placeables, animator, contentOffset, mainAxisLayoutSize, reverseLayout);
    }
}
