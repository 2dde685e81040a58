package unnamed;

import tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity;

/**
 * Implemented by the activity component: injects a FaqActivity.
 */
public interface FaqActivity_GeneratedInjector {
    void inject(FaqActivity activity);
}
