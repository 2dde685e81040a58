package unnamed;

public final class KeyIterator<K, V> extends bze<K, V, K> {
    // Keys and values alternate in the buffer, so each step skips one key/value pair.
    @Override
    public K next() {
        n42.a(f());
        // The index advances before the read, so the key sits two slots back.
        m(e() + 2);
        return (K) c()[e() - 2];
    }
}
