/*
 * An annotation kept only in source under both the Java and Kotlin retention rules, so it never
 * appears in class files. Its level constants repeat the values held in Scopes: zero for NONE and
 * one for ONE.
 */
package unnamed;
import androidx.annotation.RestrictTo;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;
import org.jetbrains.annotations.NotNull;

import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Retention(RetentionPolicy.SOURCE)
@Retention(AnnotationRetention.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface ScopeMarker {
    /**
     * Holds the numeric scope values, plus the single instance that defaultScope refers to.
     */
    final class Scopes {
        public static final int NONE = 0;
        public static final int ONE = 1;
        public static final Scopes INSTANCE = new Scopes();
    }

    int LEVEL_NONE = Scopes.NONE;

    int LEVEL_ONE = Scopes.ONE;

    @NotNull
    Scopes defaultScope = Scopes.INSTANCE;
}
