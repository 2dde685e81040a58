/*
 * Wraps each kind of primitive array in a matching list view, with one factory per element type.
 * Each method first rejects a null array through Kotlin's parameter check and then passes the
 * array to the constructor of its view class.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveArraysKt {
    @NonNull
    public static final BooleanArrayList asBooleanList(@NonNull boolean[] array) {
        // A null array from a Java caller throws here with the parameter name "array", so no view
        // is ever built around null.
        Intrinsics.checkNotNullParameter(array, "array");
        return new BooleanArrayView(array);
    }

    @NonNull
    public static final ByteArrayList asByteList(@NonNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ByteArrayView(array);
    }

    @NonNull
    public static final CharArrayList asCharList(@NonNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new CharArrayView(array);
    }

    @NonNull
    public static final DoubleArrayList asDoubleList(@NonNull double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new DoubleArrayView(array);
    }

    @NonNull
    public static final FloatArrayList asFloatList(@NonNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new FloatArrayView(array);
    }

    @NonNull
    public static final IntArrayList asIntList(@NonNull int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new IntArrayView(array);
    }

    @NonNull
    public static final LongArrayList asLongList(@NonNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new LongArrayView(array);
    }

    @NonNull
    public static final ShortArrayList asShortList(@NonNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ShortArrayView(array);
    }
}
