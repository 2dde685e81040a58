/*
 * Immutable padding value whose four side sizes, start, top, end and bottom, are fixed in the
 * constructor. b and c resolve start and end against a LayoutDirection, swapping them unless the
 * direction is Ltr, while d and a return top and bottom directly. Equality, hashing and toString
 * each use all four sides.
 */
package unnamed;

@ah6
@SourceDebugExtension("SMAP\nPadding.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Padding.kt\nandroidx/compose/foundation/layout/PaddingValuesImpl\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,436:1\n155#2:437\n155#2:438\n155#2:439\n155#2:440\n*S KotlinDebug\n*F\n+ 1 Padding.kt\nandroidx/compose/foundation/layout/PaddingValuesImpl\n*L\n305#1:437\n307#1:438\n309#1:439\n311#1:440\n*E\n")
public final class PaddingValuesImpl implements PaddingValues {
    public final float bottom;
    public final float getBottom() {
        return this.bottom;
    }

    // Carrier for the annotations of the bottom property
    @nsd
    public static void getBottom$annotations() {}

    public final float end;
    public final float getEnd() {
        return this.end;
    }

    // Carrier for the annotations of the end property
    @nsd
    public static void getEnd$annotations() {}

    public final float start;
    public final float getStart() {
        return this.start;
    }

    // Carrier for the annotations of the start property
    @nsd
    public static void getStart$annotations() {}

    public final float top;
    public final float getTop() {
        return this.top;
    }

    // Carrier for the annotations of the top property
    @nsd
    public static void getTop$annotations() {}

    /**
     * Argument order is start, top, end, bottom, not the order in which the fields are declared.
     */
    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    /**
     * Ignores the marker argument and delegates to the four-value constructor.
     */
    public PaddingValuesImpl(float f, float f2, float f3, float f4, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, f2, f3, f4);
    }

    // Each set bit of the mask replaces the matching argument with 0 dp
    public PaddingValuesImpl(float f, float f2, float f3, float f4, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is start, 2 top, 4 end, 8 bottom; for example mask 5 replaces start and end and
        // keeps the given top and bottom, while mask 0 keeps all four arguments.
        this((mask & 1) != 0 ? Dp.i(0) : f, (mask & 2) != 0 ? Dp.i(0) : f2, (mask & 4) != 0 ? Dp.i(0) : f3,
                (mask & 8) != 0 ? Dp.i(0) : f4, null);
    }

    @Override
    public float b(@NonNull2 LayoutDirection layoutDirection) {
        Intrinsics.p(layoutDirection, "layoutDirection");
        // Any direction other than Ltr, such as Rtl, yields end instead.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public float c(@NonNull2 LayoutDirection layoutDirection) {
        Intrinsics.p(layoutDirection, "layoutDirection");
        // Mirror of b: end for Ltr, start for every other direction.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public float d() {
        return this.top;
    }

    @Override
    public float a() {
        return this.bottom;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        // Also rejects null and any other PaddingValues implementation, even one with the same
        // four sides.
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        if (Dp.t(this.start, paddingValuesImpl.start) && Dp.t(this.top, paddingValuesImpl.top) && Dp.t(this.end, paddingValuesImpl.end) && Dp.t(this.bottom, paddingValuesImpl.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same four sides as equals, folded with the multiply-by-31 pattern so objects
        // that compare equal hash alike.
        return (((((Dp.x(this.start) * 31) + Dp.x(this.top)) * 31) + Dp.x(this.end)) * 31) + Dp.x(this.bottom);
    }

    @Override
    @NonNull2
    public String toString() {
        // Prints the sides in constructor order.
        return "PaddingValues(start=" + Dp.N(this.start) + ", top=" + Dp.N(this.top) + ", end=" + Dp.N(this.end) + ", bottom=" + Dp.N(this.bottom) + ")";
    }
}
