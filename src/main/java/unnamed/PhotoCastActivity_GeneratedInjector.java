package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity;

/** Implemented by the component that injects PhotoCastActivity (AppComponent). */
public interface PhotoCastActivity_GeneratedInjector {
    void injectPhotoCastActivity(PhotoCastActivity photoCastActivity);
}
