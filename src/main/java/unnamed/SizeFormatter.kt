/*
 * Turns a byte count into a size string with one unit, always in US number format.
 */
package unnamed

import java.util.Locale

/** File sizes for display: "0 KB", "512 KB", "1.5 MB", "2.3 GB". */
object SizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            // Below one megabyte there are no decimals, so 1536 bytes (1.5 KB) prints as "2 KB";
            // negative counts also land here.
            kb < 1024 -> String.format(Locale.US, "%.0f KB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.1f MB", kb / 1024)
            else -> String.format(Locale.US, "%.1f GB", kb / (1024 * 1024))
        }
    }
}
