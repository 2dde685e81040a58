/*
 * Defers a single call: when the task is run, it passes the stored params and listener to J0 on
 * the stored billingClient and returns null, so any result travels through the listener rather
 * than the Callable's return value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Object> {
    public final com.android.billingclient.api.b billingClient;
    public final com.android.billingclient.api.h params;
    public final BillingResponseListener listener;

    public AcknowledgeTask(com.android.billingclient.api.b billingClient, com.android.billingclient.api.h params, BillingResponseListener listener) {
        this.billingClient = billingClient;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        this.billingClient.J0(this.params, this.listener);
        return null;
    }
}
