/*
 * Pairs a value with an integer index in an immutable holder with value-based equality, hashing
 * and text. Copies can replace either part, and a mask-driven helper keeps chosen parts of the
 * source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    // Bit 1 of the mask keeps this index, bit 2 keeps this value.
    public static IndexedValue copyWithDefaults(IndexedValue indexedValue, int index, Object newValue, int mask,
            Object ignored) {
        // Example: mask 3 ignores both arguments and returns an equal copy, while mask 0 uses both
        // as passed.
        if ((mask & 1) != 0) {
            index = indexedValue.index;
        }
        if ((mask & 2) != 0) {
            newValue = indexedValue.value;
        }
        return indexedValue.copy(index, newValue);
    }

    public final int getIndex() {
        return index;
    }

    public final T getValue() {
        return value;
    }

    @NotNull
    public final IndexedValue<T> copy(int index, T value) {
        return new IndexedValue<>(index, value);
    }

    /**
     * Returns the same field as getIndex, and getItem below mirrors getValue.
     */
    public final int getPosition() {
        return index;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) other;
        // Intrinsics.areEqual compares null-safely, so two holders with the same index and null
        // values are equal.
        return index == indexedValue.index && Intrinsics.areEqual(value, indexedValue.value);
    }

    public final T getItem() {
        return getValue();
    }

    @Override
    public int hashCode() {
        // Example: index 2 with a null value gives 2 * 31 + 0 = 62.
        int hashCode = Integer.hashCode(index) * 31;
        T t = value;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
