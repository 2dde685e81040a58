package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * Implementations expose their width and height, and x maps each qh key to an int.
 */
public interface MeasureResult {
    int getHeight();

    int getWidth();

    void placeChildren();

    @NotNull
    Map<AlignmentLine, Integer> getAlignmentLines();
}
