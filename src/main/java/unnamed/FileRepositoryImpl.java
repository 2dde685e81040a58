/*
 * Scans device media of one category, sorts the files newest first, stores them in app config and
 * reports progress through a subject. syncFiles emits Loading, fills a fresh list through
 * CursorFileCollector inside runCatchingOrNull, sorts it when it holds more than one file, saves
 * it with setFiles, and then emits Idle carrying the list. The work runs on the calling thread.
 * syncProgress returns the same subject every time. Because it is a BehaviorSubject seeded with a
 * no-argument Idle, a new subscriber at once gets the latest state.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import tv.remote.control.firetv.tvremote.domain.manager.CursorManager;
import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

@Singleton
@SourceDebugExtension({"SMAP\nFileRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileRepositoryImpl.kt\ntv/remote/control/firetv/tvremote/data/repository/FileRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,51:1\n1011#2,2:52\n*S KotlinDebug\n*F\n+ 1 FileRepositoryImpl.kt\ntv/remote/control/firetv/tvremote/data/repository/FileRepositoryImpl\n*L\n44#1:52,2\n*E\n"})
public final class FileRepositoryImpl implements FileRepository {
    @NotNull
    public final AppConfig configApp;

    @NotNull
    public final CursorManager cursorManager;

    @NotNull
    public final Subject<SyncFileProgress> progressState;

    @Inject
    public FileRepositoryImpl(@NotNull CursorManager cursorManager, @NotNull AppConfig configApp) {
        this.cursorManager = cursorManager;
        this.configApp = configApp;
        final BehaviorSubject<SyncFileProgress> subjectD = BehaviorSubject.createDefault(new SyncFileProgress.Idle());
        this.progressState = subjectD;
    }

    // Gives CursorFileCollector access to the cursor manager.
    public static final CursorManager access$getCursorManager$p(FileRepositoryImpl fileRepositoryImpl) {
        return fileRepositoryImpl.cursorManager;
    }

    @Override // tv.remote.control.firetv.tvremote.domain.repository.FileRepository
    public void syncFiles(@NotNull FileRepository.FileCategory category) {
        this.progressState.onNext(SyncFileProgress.Loading.INSTANCE);
        ArrayList list = new ArrayList();
        // The list is filled in place and the return value is ignored, so whatever the collector
        // added before it stopped is what gets sorted and saved.
        DeviceExtensionsKt.runCatchingOrNull(new CursorFileCollector(category, this, list));
        // Lists of zero or one file are already in order, so the sort is skipped.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new LastModifiedComparator());
        }
        this.configApp.setFiles(list);
        // Idle with the list marks the end of the sync; the earlier Loading lets observers see it
        // start.
        this.progressState.onNext(new SyncFileProgress.Idle(list));
    }

    @Override // tv.remote.control.firetv.tvremote.domain.repository.FileRepository
    @NotNull
    public Subject<SyncFileProgress> syncProgress() {
        return this.progressState;
    }
}
