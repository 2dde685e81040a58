package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** Sets the @Inject fields of AlbumFragment for AppComponent. */
public final class AlbumFragmentInjector {
    private AlbumFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.AlbumFragment.fileRepo")
    public static void injectFileRepository(AlbumFragment instance, FileRepository fileRepo) {
        instance.fileRepo = fileRepo;
    }

    @InjectedFieldSignature("unnamed.AlbumFragment.adapter")
    public static void injectAlbumFileAdapter(AlbumFragment instance, AlbumFragment.FileAlbumAdapter adapter) {
        instance.adapter = adapter;
    }
}
