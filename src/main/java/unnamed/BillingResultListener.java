/*
 * Callback interface that receives a non-null BillingResult from the billing library.
 */
package unnamed;
import androidx.annotation.NonNull;

public interface BillingResultListener {

    void onBillingResult(@NonNull com.android.billingclient.api.BillingResult billingResult);
}
