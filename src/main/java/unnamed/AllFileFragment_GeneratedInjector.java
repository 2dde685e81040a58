package unnamed;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** Implemented by the component that injects a AllFileFragment. */
public interface AllFileFragment_GeneratedInjector {
    void injectAllFileFragment(AllFileFragment allFileFragment);
}
