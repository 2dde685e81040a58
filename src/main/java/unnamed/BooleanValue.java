package unnamed;

public final class BooleanValue implements ValueHolder<Boolean> {

    @Override
    @NotNull
    public Boolean getValue() {
        // Boxes the stored primitive on each call, so this never returns null.
        return Boolean.valueOf(value);
    }

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public final boolean value;
}
