/*
 * Shared integer constants for three buffer sizes: large, medium and small.
 */
package unnamed;

public final class BufferSizes {

    public static final int BUFFER_SIZE_LARGE = 8192;
    public static final int BUFFER_SIZE_MEDIUM = 4096;
    public static final int BUFFER_SIZE_SMALL = 512;
}
