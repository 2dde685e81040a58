/*
 * Registers a back-press handler on an OnBackPressedDispatcher by wrapping a Kotlin function in an
 * OnBackPressedCallback. addCallback builds the callback, ties it to a lifecycle owner when one is
 * given, and returns it so the caller can enable, disable or remove it. addCallback$default fills
 * in omitted arguments from a bit mask before delegating.
 */
package unnamed;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnBackPressedKt {
    @NotNull
    public static final OnBackPressedCallback addCallback(@NotNull OnBackPressedDispatcher onBackPressedDispatcher, @Nullable LifecycleOwner viewState, boolean enabled, @NotNull Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // The callback passes itself, so the handler can disable or remove it from inside.
                onBackPressed.invoke(this);
            }
        };

        // With an owner, the dispatcher adds and removes the callback as that lifecycle changes;
        // without one, it stays registered until it is removed.
        if (viewState != null) {
            onBackPressedDispatcher.addCallback(viewState, callback);
        } else {
            onBackPressedDispatcher.addCallback(callback);
        }

        return callback;
    }

    public static OnBackPressedCallback addCallback$default(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner viewState, boolean enabled, Function1 onBackPressed, int mask, Object marker) {
        // Bit 0 of the mask defaults the owner to null, bit 1 defaults enabled to true.
        if ((mask & 1) != 0) {
            viewState = null;
        }

        if ((mask & 2) != 0) {
            enabled = true;
        }

        // E.g. mask 3 registers an enabled callback with no owner, whatever viewState and enabled
        // were passed.
        return OnBackPressedKt.addCallback(onBackPressedDispatcher, viewState, enabled, onBackPressed);
    }
}
