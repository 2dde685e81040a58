package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity;

/** Implemented by the component that injects VideoCastActivity (AppComponent). */
public interface VideoCastActivity_GeneratedInjector {
    void injectVideoCastActivity(VideoCastActivity videoCastActivity);
}
