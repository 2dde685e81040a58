package unnamed;

/**
 * getValue and getLabel return the same fields as getArgument and getName.
 */
public final class NamedArgument {
    @NonNull2
    public final ArgumentValue argument;
    @NonNull2
    public final String name;

    /**
     * Rejects a null name or argument with NullPointerException before storing anything.
     */
    public NamedArgument(@NonNull2 String name, @NonNull2 ArgumentValue argument) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(argument, "argument");
        this.name = name;
        this.argument = argument;
    }

    @NonNull2
    public final String getName() {
        return this.name;
    }

    @NonNull2
    public final ArgumentValue getArgument() {
        return this.argument;
    }

    @NonNull2
    public final ArgumentValue getValue() {
        return this.argument;
    }

    @NonNull2
    public final String getLabel() {
        return this.name;
    }
}
