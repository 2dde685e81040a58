/*
 * Hands each of four dependencies to its AllFileFragment field, one static setter per field, so
 * the component can fill the fragment without the fragment building anything itself; the setters
 * only assign and keep no state.
 */
package unnamed;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** Sets the injected fields of a AllFileFragment; the component calls one method a field. */
public final class AllFileFragmentInjector {
    /**
     * No instances: every member is static.
     */
    private AllFileFragmentInjector() {
    }

    public static void injectExternalLinkLauncher(AllFileFragment instance, ExternalLinkLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectFileRepository(AllFileFragment instance, FileRepository fileRepo) {
        instance.fileRepo = fileRepo;
    }

    public static void injectFileAdapter(AllFileFragment instance, AllFileFragment.FileAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAppConfig(AllFileFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
