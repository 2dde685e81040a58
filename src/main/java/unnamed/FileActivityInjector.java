package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.domain.interactor.SyncFiles;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity;

/** Implemented by the component that injects FileActivity; the static methods set its @Inject fields. */
public interface FileActivityInjector {
    void injectFileActivity(FileActivity fileActivity);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.file.FileActivity.syncFiles")
    static void injectSyncFiles(FileActivity instance, SyncFiles syncFiles) {
        instance.syncFiles = syncFiles;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.file.FileActivity.fileAdapter")
    static void injectFileItemAdapter(FileActivity instance, AllFileFragment.FileAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.file.FileActivity.configApp")
    static void injectAppConfig(FileActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.file.FileActivity.fileRepo")
    static void injectFileRepository(FileActivity instance, FileRepository fileRepo) {
        instance.fileRepo = fileRepo;
    }
}
