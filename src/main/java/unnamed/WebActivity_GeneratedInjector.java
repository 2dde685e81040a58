package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity;

/** Implemented by the component that injects WebActivity (AppComponent). */
public interface WebActivity_GeneratedInjector {
    void injectWebActivity(WebActivity webActivity);
}
