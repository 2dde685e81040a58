/*
 * Injectable full-screen dialog that inflates its layout through LoadingAdsBindingInflater and
 * shows the please-wait string.
 */
package unnamed;

import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.databinding.DialogLoadingAdsBinding;

import javax.inject.Inject;

public final class LoadingAdsDialog extends BaseBindingDialog<DialogLoadingAdsBinding> {

    @Inject
    public LoadingAdsDialog() {
        super(LoadingAdsBindingInflater.INSTANCE);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void setupViews() {
        // The user cannot dismiss it by pressing back or touching outside, so it has to be closed
        // from code.
        setCancelable(false);

        getBinding().message.setText(getString(R.string.please_wait));
    }
}
