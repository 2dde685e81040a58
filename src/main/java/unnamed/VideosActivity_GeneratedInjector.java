package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity;

/** Implemented by the component that injects VideosActivity (AppComponent). */
public interface VideosActivity_GeneratedInjector {
    void injectVideosActivity(VideosActivity videosActivity);
}
