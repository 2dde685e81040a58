package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity;

/** Implemented by the component that injects a WebActivity. */
public interface WebActivity_GeneratedInjector {
    void injectWebActivity(WebActivity webActivity);
}
