package unnamed;

/**
 * Shared default for DisconnectDialog.onDisconnect. It has no state, so the single INSTANCE is
 * reused.
 */
public final class NoOpCallback extends kj7 implements ol5 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return n9f.a;
    }

    public final void invokeNoOp() {
    }
}
