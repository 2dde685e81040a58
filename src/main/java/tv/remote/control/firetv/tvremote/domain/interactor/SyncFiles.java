/*
 * Turns a request to sync one file category into an RxJava stream: buildObservable emits a single
 * timestamp and, in doOnNext, calls the repository's syncFiles for that category.
 */
package tv.remote.control.firetv.tvremote.domain.interactor;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

import javax.inject.Inject;
import androidx.annotation.NonNull;
import io.reactivex.Observable;

public final class SyncFiles extends Interactor<FileRepository.FileCategory> {
    @NonNull
    private final FileRepository fileRepository;

    @Inject
    public SyncFiles(@NonNull FileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }

    @Override
    @NonNull
    public Observable<?> buildObservable(@NonNull FileRepository.FileCategory params) {
        // The timestamp is read when the stream is built, but syncFiles runs only on subscription,
        // once per subscriber.
        return Observable.just(System.currentTimeMillis()).doOnNext(time ->
            fileRepository.syncFiles(params)
        );
    }
}
