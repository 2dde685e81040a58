/*
 * Holds a non-null name paired with an ArgumentValue in public final fields. The constructor
 * rejects null for either through Kotlin's parameter checks. getLabel returns the same field as
 * getName, and getValue returns the same field as getArgument.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NamedArgument {
    @NonNull
    public final ArgumentValue argument;
    @NonNull
    public final String name;

    public NamedArgument(@NonNull String name, @NonNull ArgumentValue argument) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(argument, "argument");
        this.name = name;
        this.argument = argument;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @NonNull
    public final ArgumentValue getArgument() {
        return this.argument;
    }

    @NonNull
    public final ArgumentValue getValue() {
        return this.argument;
    }

    @NonNull
    public final String getLabel() {
        return this.name;
    }
}
