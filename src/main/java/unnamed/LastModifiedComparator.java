/*
 * Orders File objects by last-modification time, newest first, and is used to sort synced files.
 */
package unnamed;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import java.io.File;
import java.util.Comparator;

@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 FileRepositoryImpl.kt\ntv/remote/control/firetv/tvremote/data/repository/FileRepositoryImpl\n*L\n1#1,328:1\n44#2:329\n*E\n"})
public final class LastModifiedComparator<T> implements Comparator {
    // Newest files first.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The arguments are swapped to reverse the order: for files stamped 2000 and 1000,
        // compareValues(1000, 2000) is negative, so the 2000 file sorts first.
        return ComparisonsKt.compareValues(((File) second).lastModified(), ((File) first).lastModified());
    }
}
