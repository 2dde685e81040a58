/*
 * Gathers objects into one ArrayList; addAll flattens an object array, Collection, Iterable or
 * Iterator into its individual elements, in order. size and toArray read the gathered result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {
    public final ArrayList<Object> items;

    public SpreadList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Object other) {
        // A null argument is ignored without error.
        if (other == null) return;

        if (other instanceof Object[]) {
            Object[] array = (Object[]) other;
            if (array.length > 0) {
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
            return;
        }

        // Collection is tested before Iterable so collections go through the bulk
        // ArrayList.addAll.
        if (other instanceof Collection) {
            items.addAll((Collection<?>) other);
            return;
        }

        if (other instanceof Iterable) {
            for (Object o : ((Iterable<?>) other)) {
                items.add(o);
            }
            return;
        }

        if (other instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) other;
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
            return;
        }

        // Any other type throws, including a primitive array such as int[], which is not an
        // Object[].
        throw new UnsupportedOperationException("Don't know how to spread " + other.getClass());
    }

    public int size() {
        return items.size();
    }

    public Object[] toArray(Object[] array) {
        return items.toArray(array);
    }
}
