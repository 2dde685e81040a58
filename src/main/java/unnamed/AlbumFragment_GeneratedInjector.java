package unnamed;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** Implemented by the component that injects a AlbumFragment. */
public interface AlbumFragment_GeneratedInjector {
    void injectAlbumFragment(AlbumFragment albumFragment);
}
