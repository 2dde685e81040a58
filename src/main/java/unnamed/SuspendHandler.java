package unnamed;

@ApiMarker
public interface SuspendHandler extends BaseHandler {
    /**
     * May return null, and obj may also be null.
     */
    @Nullable2
    Object handle(@NonNull2 HandlerScope handlerScope, @Nullable2 Object obj);
}
