package unnamed;

@jj3(level = nj3.ERROR, message = "This is internal API and may be removed in the future releases")
@vq6
public interface ChildLink extends xs3 {
    @xu9
    j07 getParent();

    /**
     * Takes a non-null cause.
     */
    @vq6
    boolean childCancelled(@ys9 Throwable cause);

    public static final class Factory {
        @vq6
        public static void create() {
        }
    }
}
