package unnamed;

/**
 * Marker with no members, limited to library scope.
 */
@Restriction(Restriction.Scope.LIBRARY)
public interface LibraryMarker2 {
}
