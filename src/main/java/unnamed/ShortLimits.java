/*
 * Holds 65535, the largest unsigned 16-bit value.
 */
package unnamed;

public final class ShortLimits {
    public static final int MAX_UNSIGNED_SHORT = 65535;
}
