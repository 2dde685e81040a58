package unnamed;

import tv.remote.control.firetv.tvremote.features.iap.IAPActivity;

/**
 * Implemented by the activity component: injects a IAPActivity.
 */
public interface IAPActivityComponent {
    void injectIAPActivity(IAPActivity activity);
}
