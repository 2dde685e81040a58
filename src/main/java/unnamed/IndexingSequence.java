/*
 * Wraps a Kotlin Sequence so that iterating it yields each element paired with its zero-based
 * position. Each call to iterator() opens a new iterator on the wrapped sequence and keeps its own
 * counter, so every pass starts again at index 0. The result is read-only: the counter only moves
 * forward and remove is refused.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public final class IndexingSequence<T> implements Sequence<IndexedValue<? extends T>> {
   @NotNull
   public final Sequence<T> sequence;

   public IndexingSequence(@NotNull final Sequence<? extends T> sequence) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      // The cast only narrows the wildcard to T. Elements are read from the sequence and never
      // added to it.
      this.sequence = (Sequence<T>) sequence;
   }

   @Override
   @NotNull
   public Iterator<IndexedValue<? extends T>> iterator() {
      return new Iterator<IndexedValue<? extends T>>() {
         public int index;
         @NotNull
         public final Iterator<T> iterator;

         {
            // The inner iterator is created when this iterator is created. Two passes over the
            // same IndexingSequence therefore each get their own position in the wrapped sequence.
            this.iterator = IndexingSequence.access$getSequence$p(IndexingSequence.this).iterator();
         }

         public final int getIndex() {
            return this.index;
         }

         @NotNull
         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         @Override
         @NotNull
         public IndexedValue<T> next() {
            // The post-increment hands out 0, 1, 2 and so on. After Integer.MAX_VALUE elements the
            // counter wraps to a negative value, and the check turns that into an exception
            // instead of a negative index.
            int current = this.index++;
            if (current < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            return new IndexedValue<>(current, this.iterator.next());
         }

         public final void setIndex(int index) {
            this.index = index;
         }

         @Override
         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      };
   }

   /**
    * Static accessor that the anonymous iterator calls to read the wrapped sequence of the
    * enclosing instance.
    */
   public static final Sequence access$getSequence$p(final IndexingSequence $this) {
      return $this.sequence;
   }
}
