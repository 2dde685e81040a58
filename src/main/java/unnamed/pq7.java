package unnamed;

@rq7
@ep4
public interface pq7 {
    /**
     * Default-argument entry for d. In mask, bit 2 drops keys to null, bit 4 uses pq7$a.a for
     * type, and bit 8 drops span. For example, mask 6 defaults keys and type but passes span. A
     * non-null superMarker always throws.
     */
    static void a(pq7 scope, int count, rl5 keys, rl5 type, rl5 span, jm5 content, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: items");
        }
        scope.d(count, (mask & 2) != 0 ? null : keys, (mask & 4) != 0 ? pq7$a.a : type, (mask & 8) != 0 ? null : span, content);
    }

    /**
     * Default-argument entry for b. Mask bits 1, 2 and 4 replace type, key and span with null.
     * Content is always passed through.
     */
    static void c(pq7 scope, Object type, Object key, xsd span, hm5 content, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: item");
        }
        scope.b((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : span, content);
    }

    @ep4
    void b(@xu9 Object type, @xu9 Object key, @xu9 xsd span, @ys9 hm5<? super cq7, ? super za2, ? super Integer, n9f> content);

    void d(int count, @xu9 rl5<? super Integer, ? extends Object> keys, @ys9 rl5<? super Integer, ? extends Object> type,
            @xu9 rl5<? super Integer, xsd> span,
            @ys9 jm5<? super cq7, ? super Integer, ? super za2, ? super Integer, n9f> content);
}
