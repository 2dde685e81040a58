/*
 * Chooses a list of sizes from candidate sizes for a given output format, and needs API 21 or
 * later.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.util.Size;

import java.util.List;

@RequiresApi(21)
public interface SizeSelector {

    @NonNull
    List<Size> selectSizes(@NonNull List<Size> inputList, int outputFormat);
}
