/*
 * An empty marker interface whose use the androidx RestrictTo annotation limits to code inside the
 * same library.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker2 {
}
