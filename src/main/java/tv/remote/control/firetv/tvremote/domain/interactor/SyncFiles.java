package tv.remote.control.firetv.tvremote.domain.interactor;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

import unnamed.Inject;
import unnamed.NonNull2;
import unnamed.Observable;

/**
 * Runs a file sync for one category. Callers get the emitted start time, not the sync result.
 */
public final class SyncFiles extends Interactor<FileRepository.FileCategory> {
    @NonNull2
    private final FileRepository fileRepository;

    @Inject
    public SyncFiles(@NonNull2 FileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }

    @Override
    @NonNull2
    public Observable<?> buildObservable(@NonNull2 FileRepository.FileCategory params) {
        // The time is read when this method is called, not on subscribe. syncFiles runs once per
        // subscription, only when that value is emitted.
        return Observable.just(System.currentTimeMillis()).doOnNext(time ->
            fileRepository.syncFiles(params)
        );
    }
}
