package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.CastActivity;

/** Implemented by the component that injects a CastActivity. */
public interface CastActivity_GeneratedInjector {
    void injectCastActivity(CastActivity castActivity);
}
