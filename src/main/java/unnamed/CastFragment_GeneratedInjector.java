package unnamed;

import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

/** Implemented by the component that injects a CastFragment. */
public interface CastFragment_GeneratedInjector {
    void injectCastFragment(CastFragment castFragment);
}
