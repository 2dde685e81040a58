package unnamed;

public final class EmptyCallable extends ReactiveSource<Object> implements ScalarCallable<Object> {

    /**
     * One shared instance; it holds no state.
     */
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public Object call() { return null; // null scalar
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Object> observer) {
        // Subscribers get an immediate completion and no items. call() reports the scalar as null.
        EmptyDisposable.complete(observer);
    }
}
