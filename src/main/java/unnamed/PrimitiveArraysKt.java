package unnamed;

/**
 * Each method rejects a null array, then hands that same array to the matching view constructor.
 * No copy is made here, so whether later writes to the array show through depends on the view
 * class.
 */
public final class PrimitiveArraysKt {
    @NonNull2
    public static final BooleanArrayList asBooleanList(@NonNull2 boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new BooleanArrayView(array);
    }

    @NonNull2
    public static final ByteArrayList asByteList(@NonNull2 byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ByteArrayView(array);
    }

    @NonNull2
    public static final CharArrayList asCharList(@NonNull2 char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new CharArrayView(array);
    }

    @NonNull2
    public static final DoubleArrayList asDoubleList(@NonNull2 double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new DoubleArrayView(array);
    }

    @NonNull2
    public static final FloatArrayList asFloatList(@NonNull2 float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new FloatArrayView(array);
    }

    @NonNull2
    public static final IntArrayList asIntList(@NonNull2 int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new IntArrayView(array);
    }

    @NonNull2
    public static final LongArrayList asLongList(@NonNull2 long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new LongArrayView(array);
    }

    @NonNull2
    public static final ShortArrayList asShortList(@NonNull2 short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ShortArrayView(array);
    }
}
