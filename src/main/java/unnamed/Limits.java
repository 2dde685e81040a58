/*
 * Holds one compile-time constant, LIMIT, equal to 7.
 */
package unnamed;

public final class Limits {

    public static final int LIMIT = 7;
}
