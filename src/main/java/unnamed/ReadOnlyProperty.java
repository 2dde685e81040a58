package unnamed;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

/**
 * Takes the receiver and a wa7 descriptor and returns a value of type V.
 */
public interface ReadOnlyProperty<T, V> {

    V getValue(T receiver, @NotNull KProperty<?> property);
}
