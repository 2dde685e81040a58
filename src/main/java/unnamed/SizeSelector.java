package unnamed;

import android.util.Size;

import java.util.List;

@MinApi(21)
public interface SizeSelector {

    /**
     * Picks sizes from inputList for outputFormat. The result must be non-null.
     */
    @NonNull
    List<Size> selectSizes(@NonNull List<Size> inputList, int outputFormat);
}
