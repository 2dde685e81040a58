package unnamed;

import java.util.Map;

/**
 * Iterates map entries from a buffer that stores keys and values
 * in alternating array elements.
 */
public final class EntryIterator<K, V>
        extends bze<K, V, Map.Entry<K, V> > {

    @ys9
    public final kqa<K,V> parentIterator;
    public EntryIterator(@ys9 kqa<K, V> parentIterator) {
        super();
        this.parentIterator = parentIterator;
    }

    @Override
    @ys9
    public Map.Entry<K, V> next() {
        // f() is checked before the position moves.
        n42.a(f());
        // Keys and values alternate, so each step skips two slots. For example, 4 becomes 6, and
        // the key is read from 4 and the value from 5.
        m(e() + 2);

        return new ze9<K,V>(parentIterator,
                c()[e() - 2], c()[e() - 1]);

    }
}
