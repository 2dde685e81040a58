package unnamed;

import tv.remote.control.firetv.tvremote.features.setting.guide.GuideConnectActivity;

/** Implemented by the component that injects GuideConnectActivity (AppComponent). */
public interface GuideConnectActivity_GeneratedInjector {
    void injectGuideConnectActivity(GuideConnectActivity guideConnectActivity);
}
