package unnamed;

public abstract class AbstractOperation {
    @Nullable2
    public abstract DataSource<?> getSource();

    @Nullable2
    public abstract Object transform(@Nullable2 Object inputData);

    @Override
    @NonNull2
    public String toString() {
        // Debug form is the class name, then "@", then the hash string.
        return DebugStrings.className(this) + "@" + DebugStrings.hashString(this);
    }
}
