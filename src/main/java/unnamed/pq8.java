package unnamed;

import java.util.Map;

/**
 * Implementations expose their width and height, and x maps each qh key to an int.
 */
public interface pq8 {
    int getHeight();

    int getWidth();

    void k();

    @ys9
    Map<qh, Integer> x();
}
