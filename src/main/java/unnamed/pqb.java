package unnamed;

/**
 * Takes the receiver and a wa7 descriptor and returns a value of type V.
 */
public interface pqb<T, V> {

    V a(T receiver, @ys9 wa7<?> property);
}
