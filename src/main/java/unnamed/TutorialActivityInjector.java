/*
 * Field injection for TutorialActivity: the component passes the activity and a
 * PreviewTutorialAdapter, which goes straight into its field; the annotation string names that
 * field.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity;

/** Sets the @Inject fields of TutorialActivity for AppComponent. */
public final class TutorialActivityInjector {
    private TutorialActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity.previewTutorialAdapter")
    public static void injectPreviewTutorialAdapter(TutorialActivity instance, PreviewTutorialAdapter previewTutorialAdapter) {
        instance.previewTutorialAdapter = previewTutorialAdapter;
    }
}
