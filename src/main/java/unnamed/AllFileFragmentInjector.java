package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** Sets the @Inject fields of AllFileFragment for AppComponent. */
public final class AllFileFragmentInjector {
    private AllFileFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.AllFileFragment.navigator")
    public static void injectExternalLinkLauncher(AllFileFragment instance, ExternalLinkLauncher navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("unnamed.AllFileFragment.fileRepo")
    public static void injectFileRepository(AllFileFragment instance, FileRepository fileRepo) {
        instance.fileRepo = fileRepo;
    }

    @InjectedFieldSignature("unnamed.AllFileFragment.adapter")
    public static void injectFileAdapter(AllFileFragment instance, AllFileFragment.FileAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("unnamed.AllFileFragment.configApp")
    public static void injectAppConfig(AllFileFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
