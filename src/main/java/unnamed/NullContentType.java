package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

/**
 * Default type function for pq7.d. It returns null for every index.
 */
public final class NullContentType extends Lambda implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Nullable
    public final Void invoke(int index) {
        return null;
    }

    /**
     * The argument is unboxed through Number, so a non-numeric argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
