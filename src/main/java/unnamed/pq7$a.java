package unnamed;

/**
 * Default type function for pq7.d. It returns null for every index.
 */
public final class pq7$a extends kj7 implements rl5 {
    public static final pq7$a a = new pq7$a();

    public pq7$a() {
        super(1);
    }

    @xu9
    public final Void a(int index) {
        return null;
    }

    /**
     * The argument is unboxed through Number, so a non-numeric argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object index) {
        return a(((Number) index).intValue());
    }
}
