/*
 * Empty marker interface; @NullMarked treats unannotated types in its scope as non-null.
 */
package unnamed;

import org.jspecify.annotations.NullMarked;

@NullMarked
public interface FormatMarker {
}
