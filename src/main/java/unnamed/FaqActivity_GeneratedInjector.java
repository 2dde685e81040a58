package unnamed;

import tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity;

/** Implemented by the component that injects FaqActivity (AppComponent). */
public interface FaqActivity_GeneratedInjector {
    void injectFaqActivity(FaqActivity faqActivity);
}
