package unnamed;

import tv.remote.control.firetv.tvremote.features.iap.IAPActivity;

/** Implemented by the component that injects IAPActivity (AppComponent). */
public interface IAPActivityComponent {
    void injectIAPActivity(IAPActivity iAPActivity);
}
