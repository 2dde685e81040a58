package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity;

/** Implemented by the component that injects a CastWebActivity. */
public interface CastWebActivity_GeneratedInjector {
    void injectCastWebActivity(CastWebActivity castWebActivity);
}
