/*
 * Field-injection helper that stores the FaqAdapter supplied by the component into FaqActivity's
 * adapter field; the annotation records which field that is.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity;

/** Sets the @Inject fields of FaqActivity for AppComponent. */
public final class FaqActivityInjector {
    private FaqActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity.adapter")
    public static void injectFaqAdapter(FaqActivity instance, FaqAdapter adapter) {
        instance.adapter = adapter;
    }
}
