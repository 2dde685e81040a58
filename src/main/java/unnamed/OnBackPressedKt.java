package unnamed;

public final class OnBackPressedKt {
    /**
     * Wraps the lambda in a callback and registers it. With a view state it uses the dispatcher's
     * owner-taking overload, otherwise the plain one. Returns the callback so the caller can
     * change or remove it.
     */
    @NonNull2
    public static final BackPressedCallback addCallback(@NonNull2 OnBackPressedDispatcher onBackPressedDispatcher, @Nullable2 ViewState viewState, boolean enabled, @NonNull2 Function1<? super BackPressedCallback, Unit> onBackPressed) {
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        BackPressedCallback callback = new BackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // The callback passes itself, so the lambda can disable or remove its own
                // registration.
                onBackPressed.invoke(this);
            }
        };

        if (viewState != null) {
            onBackPressedDispatcher.addCallback(viewState, callback);
        } else {
            onBackPressedDispatcher.addCallback(callback);
        }

        return callback;
    }

    public static BackPressedCallback addCallback$default(OnBackPressedDispatcher onBackPressedDispatcher, ViewState viewState, boolean enabled, Function1 onBackPressed, int mask, Object marker) {
        // Bit 0 of the mask defaults the owner to null, bit 1 defaults enabled to true.
        if ((mask & 1) != 0) {
            viewState = null;
        }

        if ((mask & 2) != 0) {
            enabled = true;
        }

        return OnBackPressedKt.addCallback(onBackPressedDispatcher, viewState, enabled, onBackPressed);
    }
}
