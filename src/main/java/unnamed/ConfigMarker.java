package unnamed;

/**
 * Empty marker interface; its meaning lies wholly in its annotations, with parent z9.
 */
@aj5
@qh3(parent = z9.class)
public interface ConfigMarker {
}
