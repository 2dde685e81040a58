// Stands in for the Roku ECP client's asynchronous executor (bundled library in package unnamed, not served here):
// sends the call on its own thread and tells the callback.
package unnamed;

public class RokuRequestExecutor {
    public static class Result {
        private final Object value;
        private final Exception error;

        Result(Object value, Exception error) {
            this.value = value;
            this.error = error;
        }

        public Object getValue() {
            return value;
        }

        public Exception getError() {
            return error;
        }
    }

    private final RokuRequest request;
    private final RokuCallback callback;

    public RokuRequestExecutor(RokuRequest request, RokuCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void execute(RokuRequestType type) {
        Thread t = new Thread(() -> {
            try {
                callback.onSuccess(new Result(request.send(), null));
            } catch (Exception e) {
                callback.onError(type, new Result(null, e));
            }
        }, "roku-" + type);
        t.setDaemon(true);
        t.start();
    }
}
