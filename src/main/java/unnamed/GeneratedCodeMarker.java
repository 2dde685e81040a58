/*
 * Empty marker class that Kotlin code cannot reference, because of its HIDDEN deprecation.
 */
package unnamed;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Inserted into generated code and should not be used directly"
)
public final class GeneratedCodeMarker {}
