package unnamed;

/**
 * Has no members. Its only role is as a type named by generated code.
 */
@jj3(
    level = nj3.HIDDEN,
    message = "Inserted into generated code and should not be used directly"
)
public final class GeneratedCodeMarker {}
