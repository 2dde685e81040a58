/*
 * Static helpers: a shared sentinel object meant to be compared by identity, and guards that throw
 * on iterator modification or an out-of-range index. The Void-returning throwers never return
 * normally.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderUtils {
    @NotNull
    public static final Object Placeholder = new Object();

    public static final Object getPlaceholder() {
        return Placeholder;
    }

    public static final Void throwIteratorError() {
        return throwModificationException();
    }

    public static final void checkIndexAndSize(int index, int size) {
        checkIndexBounds(index, size);
    }

    public static final Void throwModificationException() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    public static final void checkIndexBounds(int index, int size) {
        // The range is half-open: with size 3, indices 0 to 2 pass while 3 and -1 throw, and a
        // size of 0 rejects every index.
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
    }
}
