package unnamed;

/**
 * Every callback is an empty no-op, so subclasses override only the events they need.
 */
@RequiresApi(value = 21)
public abstract class CallbackAdapter {
    public void onStart() {
    }

    public void onItem(@NonNull Item item) {
    }

    public void onItemRemoved(@NonNull ItemRemoval itemRemoval) {
    }
}
