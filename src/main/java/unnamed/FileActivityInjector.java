/*
 * Declares the component method that injects a FileActivity, plus static helpers that each assign
 * one dependency to the matching field of the activity. The helpers only write fields; nothing
 * here calls them or fixes their order, which is up to whatever implements injectFileActivity.
 */
package unnamed;

import tv.remote.control.firetv.tvremote.domain.interactor.SyncFiles;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity;

/** Implemented by the component that injects a FileActivity. */
public interface FileActivityInjector {
    void injectFileActivity(FileActivity fileActivity);

    static void injectSyncFiles(FileActivity instance, SyncFiles syncFiles) {
        instance.syncFiles = syncFiles;
    }

    static void injectFileAdapter(FileActivity instance, AllFileFragment.FileAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    static void injectAppConfig(FileActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    static void injectFileRepository(FileActivity instance, FileRepository fileRepo) {
        instance.fileRepo = fileRepo;
    }
}
