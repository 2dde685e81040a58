// Stands in for the Roku ECP client's callback (bundled library in package unnamed, not served here): the outcome of
// an asynchronous ECP call.
package unnamed;

public abstract class RokuCallback {
    public abstract void onSuccess(RokuRequestExecutor.Result result);

    public abstract void onError(RokuRequestType requestType, RokuRequestExecutor.Result result);
}
