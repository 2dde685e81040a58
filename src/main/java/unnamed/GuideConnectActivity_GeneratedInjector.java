package unnamed;

import tv.remote.control.firetv.tvremote.features.setting.guide.GuideConnectActivity;

/**
 * Implemented by the activity component: injects a GuideConnectActivity.
 */
public interface GuideConnectActivity_GeneratedInjector {
    void injectGuideConnectActivity(GuideConnectActivity activity);
}
