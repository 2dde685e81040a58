package unnamed;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** Sets the injected fields of a AlbumFragment; the component calls one method a field. */
public final class AlbumFragmentInjector {
    private AlbumFragmentInjector() {
    }

    public static void injectFileRepository(AlbumFragment instance, FileRepository fileRepo) {
        instance.fileRepo = fileRepo;
    }

    public static void injectAlbumFileAdapter(AlbumFragment instance, AlbumFragment.FileAlbumAdapter adapter) {
        instance.adapter = adapter;
    }
}
