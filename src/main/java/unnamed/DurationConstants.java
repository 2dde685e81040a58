/*
 * Defines a shared default duration constant of 200.
 */
package unnamed;

public final class DurationConstants extends DurationConstantsBase {
    public static final long DEFAULT_DURATION = 200L;
}
