package unnamed;

@ApiInterface
public interface ScreenFactory {
    /**
     * Must return a non-null Screen; args may be null.
     */
    @ApiMethod
    @NonNull2
    Screen create(@NonNull2 ScreenContext context, @Nullable2 ScreenArgs args, int displayMode);
}
