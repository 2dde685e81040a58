package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Create callback adapter, combine multiple adapters to deal uniformly with them
 */
@RequiresApi(21)
public final class CallbackUtils {

    /**
     * Zero adapters give a new no-op adapter. Exactly one adapter is returned unwrapped, even if
     * it is an EmptyCallback. Two or more are wrapped in a composite.
     */
    @NonNull
    public static CallbackAdapter combine(@NonNull List<CallbackAdapter> callbacks) {
        if (callbacks.isEmpty()) {
            return CallbackUtils.empty();
        } else if (callbacks.size() == 1) {
            return callbacks.get(0);
        } else {
            return new CompositeCallback(callbacks);
        }
    }

    @NonNull
    public static CallbackAdapter combineAll(@NonNull CallbackAdapter... callbacks) {
        // The varargs array is viewed as a list, so the same rules as combine apply.
        return combine(Arrays.asList(callbacks));
    }

    /**
     * Return callback adapter that does nothing
     *
     * @return callback adapter, that just ignores incoming parameters
     */
    @NonNull
    public static CallbackAdapter empty() {
        return new EmptyCallback();
    }

    /**
     * Empty callback adapter, just stub for no callback case, do not provide any logic
     */
    public static final class EmptyCallback extends CallbackAdapter {

        @Override
        public void onItem(@NonNull CameraCaptureResult item) {
            // just stub
        }

        @Override
        public void onItemRemoved(@NonNull CameraCaptureFailure itemRemoval) {
            // just stub
        }

    }

    /**
     * Holds multiple callback adapters in one abstraction,
     * empty callback implementations are not stored.
     */
    public static final class CompositeCallback extends CallbackAdapter {

        /**
         * Holds only non-empty adapters, in the order they were given.
         */
        public final List<CallbackAdapter> callbacks = new ArrayList<>();

        public CompositeCallback(@NonNull List<CallbackAdapter> callbacks) {
            // If every input is an EmptyCallback, this list stays empty and every call does
            // nothing.
            for (CallbackAdapter callback : callbacks) {

                // not store empty callbacks, they're needless
                if (!(callback instanceof EmptyCallback)) {
                    this.callbacks.add(callback);
                }
            }
        }

        @Override
        public void onStart() {
            // Adapters run in list order; an exception from one stops the ones after it.
            for (CallbackAdapter callback : callbacks) {
                callback.onStart();
            }
        }

        @Override
        public void onItem(@NonNull CameraCaptureResult item) {
            for (CallbackAdapter callback : callbacks) {
                callback.onItem(item);
            }
        }

        @Override
        public void onItemRemoved(@NonNull CameraCaptureFailure itemRemoval) {
            for (CallbackAdapter callback : callbacks) {
                callback.onItemRemoved(itemRemoval);
            }
        }

        @NonNull
        public List<CallbackAdapter> getCallbacks() {
            // Returns the internal list itself, so changing it changes which adapters receive
            // calls.
            return callbacks;
        }
    }
}
