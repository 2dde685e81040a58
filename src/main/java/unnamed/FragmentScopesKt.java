/*
 * Static helper that returns the FragmentScope for a fragment by delegating to
 * FragmentScopeProvider.Companion.get.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentScopesKt {
    /**
     * Returns the scope for the given fragment.
     */
    @NotNull
    public static final FragmentScope getFragmentScope(@NotNull androidx.fragment.app.Fragment fragment) {
        // Throws on a null fragment before any lookup takes place.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return FragmentScopeProvider.Companion.get(fragment);
    }
}
