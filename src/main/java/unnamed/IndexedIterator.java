/*
 * Wraps an iterator so that each element comes out paired with its zero-based position in an
 * IndexedValue. The position is counted in the index field. Removal is always refused.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public final class IndexedIterator<T>
implements Iterator<IndexedValue<? extends T>>,
KMappedMarker {
    @NotNull
    public final Iterator<T> iterator;
    public int index;

    public IndexedIterator(@NotNull Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
    }

    @Override
    @NotNull
    public final IndexedValue<T> next() {
        int n = this.index;
        // The count advances before the wrapped next() runs, so it moves even if that call throws.
        this.index = n + 1;
        // A negative value means the int wrapped past Integer.MAX_VALUE.
        if (n < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        T t = this.iterator.next();
        return new IndexedValue<T>(n, t);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
