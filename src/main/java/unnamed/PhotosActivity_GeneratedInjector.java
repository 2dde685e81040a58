package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity;

/** Implemented by the component that injects PhotosActivity (AppComponent). */
public interface PhotosActivity_GeneratedInjector {
    void injectPhotosActivity(PhotosActivity photosActivity);
}
